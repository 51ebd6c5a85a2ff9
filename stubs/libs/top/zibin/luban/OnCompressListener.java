/*
 * Stand-in for Luban's OnCompressListener (top.zibin.luban), which no registry serves. Luban.Builder
 * calls all three on the main thread: onStart, then onSuccess with the compressed file or onError.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
