/*
 * Stand-in for the app-update library's SimpleUpdateFragment (sskj.lee.appupdatelibrary), which no
 * registry serves. An androidx.appcompat AlertDialog with the version's title and content and the
 * buttons 立即更新 (opens the download URL, see BaseUpdateDialogFragment) and 以后再说 (closes). For a
 * mandatory update there is no 以后再说, the dialog cannot be cancelled and stays open after 立即更新.
 */
package sskj.lee.appupdatelibrary;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class SimpleUpdateFragment extends BaseUpdateDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final boolean mustUp = version != null && version.isMustUp();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(version == null ? "" : version.getTitle())
                .setMessage(version == null ? "" : version.getContent())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startUpdate();
                    }
                });
        if (!mustUp) {
            builder.setNegativeButton("以后再说", null);
        }
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(!mustUp);
        if (mustUp) {
            // Keep the dialog open: the button opens the URL again on each tap.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startUpdate();
                        }
                    });
                }
            });
        }
        return dialog;
    }
}
