/*
 * Hands a dialog's newly created content view and its fragment to the caller for wiring.
 */
package com.pelraro.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public interface DialogCallBack {
    void callBack(View view, DialogFragment fragment);
}
