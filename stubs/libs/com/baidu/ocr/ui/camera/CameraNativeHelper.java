/*
 * Stand-in for the Baidu OCR UI's CameraNativeHelper (com.baidu.ocr.ui.camera), which no registry
 * serves. The real one loads native quality-control libraries for the camera screen; there is no camera
 * and no native part here, so init does nothing and never calls the callback.
 */
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String token, CameraNativeInitCallback callback) {
        // Nothing to initialise: no native library, no camera.
    }
}
