/*
 * Wraps the login screen's layout root and its six views as typed fields. inflate builds the view
 * tree from R.layout.activity_login and hands it to bind. bind looks each view up by id and
 * constructs the object only once all of them are found. bind can also be called on a tree
 * inflated elsewhere. Fields are set once in the constructor, so a binding always holds the views
 * of one tree.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

/**
 * Binds the views of R.layout.activity_login; bind throws if one of them is missing.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextPwd;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvRegisterTitle;

  /**
   * Private: instances come only from bind, after every view has been found non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText editTextPhone, @NonNull EditText editTextPwd,
      @NonNull LinearLayout linBottom, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvRegisterTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editTextPhone = editTextPhone;
    this.editTextPwd = editTextPwd;
    this.linBottom = linBottom;
    this.tvForgetPwd = tvForgetPwd;
    this.tvRegisterTitle = tvRegisterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply the root's layout params.
    // Attaching is done by hand below, so the same tree goes through bind in both cases.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first view not found. For
    // example, if editTextPhone is absent, btnLogin was already found, the later four are never
    // searched, and the message names editTextPhone.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editTextPwd;
      EditText editTextPwd = ViewBindings.findChildViewById(rootView, id);
      if (editTextPwd == null) {
        break missingId;
      }

      id = R.id.linBottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvRegisterTitle;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, editTextPhone, editTextPwd, linBottom, tvForgetPwd, tvRegisterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
