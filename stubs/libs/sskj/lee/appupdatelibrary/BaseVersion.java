/*
 * Stand-in for the app-update library's BaseVersion (sskj.lee.appupdatelibrary), which no registry
 * serves. The record an update dialog shows; the app's VersionBean extends it and is passed to the
 * dialog as a Serializable argument.
 */
package sskj.lee.appupdatelibrary;

import java.io.Serializable;

public abstract class BaseVersion implements Serializable {

    private static final long serialVersionUID = 1L;

    public abstract String getTitle();

    public abstract String getContent();

    /** Where the new APK is downloaded from. */
    public abstract String getUrl();

    /** true: the update cannot be put off (the dialog has no 以后再说 and cannot be cancelled). */
    public abstract boolean isMustUp();
}
