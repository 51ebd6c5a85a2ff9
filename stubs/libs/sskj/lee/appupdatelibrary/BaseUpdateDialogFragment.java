/*
 * Stand-in for the app-update library's BaseUpdateDialogFragment (sskj.lee.appupdatelibrary), which no
 * registry serves. An androidx DialogFragment (the app shows it with getSupportFragmentManager()) that
 * reads the BaseVersion from arguments[INTENT_KEY]; a mandatory update makes it not cancelable.
 * startUpdate() opens the download URL with an ACTION_VIEW intent: downloading and installing the APK is
 * left to the device (browser / download manager), this stand-in has no download service.
 */
package sskj.lee.appupdatelibrary;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

public abstract class BaseUpdateDialogFragment extends DialogFragment {

    public static String INTENT_KEY = "result_key";

    protected BaseVersion version;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        Object value = args == null ? null : args.getSerializable(INTENT_KEY);
        version = value instanceof BaseVersion ? (BaseVersion) value : null;
        setCancelable(version == null || !version.isMustUp());
    }

    /** Opens the version's URL in whatever app handles it. */
    protected void startUpdate() {
        if (version == null || version.getUrl() == null || getActivity() == null) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrl())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "无法打开下载地址", Toast.LENGTH_SHORT).show();
        }
    }
}
