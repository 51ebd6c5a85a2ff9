/*
 * Gives typed access to the sixteen views of the activity_forget_pwd layout. Calling inflate
 * creates the layout and forwards its root to bind. bind looks up each child by id in a fixed
 * order and builds the binding through the private constructor only when every lookup succeeds. If
 * a lookup fails, bind throws a NullPointerException that carries that child's resource name.
 * getRoot hands back the root ConstraintLayout that all the other fields sit under, and no field
 * changes after construction.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * A ConstraintLayout found as a child view, which is separate from the root held in rootView.
   * The same holds for constNewPwd and constVerificationCode.
   */
  @NonNull
  public final ConstraintLayout constAccount;

  @NonNull
  public final ConstraintLayout constNewPwd;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final ConstraintLayout constVerificationCode;

  @NonNull
  public final EditText editTextNewPwd;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextVerificationCode;

  @NonNull
  public final ImageView ivNewPwd;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivVerificationCode;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind. Each argument has already been found and checked
   * for null before this runs.
   */
  private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout constAccount, @NonNull ConstraintLayout constNewPwd,
      @NonNull ConstTopBar constTopBar, @NonNull ConstraintLayout constVerificationCode,
      @NonNull EditText editTextNewPwd, @NonNull EditText editTextPhone,
      @NonNull EditText editTextVerificationCode, @NonNull ImageView ivNewPwd,
      @NonNull ImageView ivPhone, @NonNull ImageView ivVerificationCode, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull TextView tvVerificationCode,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constAccount = constAccount;
    this.constNewPwd = constNewPwd;
    this.constTopBar = constTopBar;
    this.constVerificationCode = constVerificationCode;
    this.editTextNewPwd = editTextNewPwd;
    this.editTextPhone = editTextPhone;
    this.editTextVerificationCode = editTextVerificationCode;
    this.ivNewPwd = ivNewPwd;
    this.ivPhone = ivPhone;
    this.ivVerificationCode = ivVerificationCode;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvVerificationCode = tvVerificationCode;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root that was passed to bind, not a copy of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and false. No parent is involved, and the caller is left to place
   * the returned root in the view tree.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout's root instead of the parent, which
    // is the view bind must receive. The parent is still passed so that the root gets layout
    // params for the parent's type.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // The root is added to parent by hand, after inflation. This is the only place parent is read,
    // so a null parent is only reached when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a root inflated elsewhere, as long as that root holds every required id. Each local's
   * type must match the class of its view in the layout, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id kept in `id`.
    int id;
    // If several ids are missing, the error names only the earliest one in this order. For
    // example, if both line2 and viewLine are absent, line2 is reported.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.constAccount;
      // The lookup searches at any depth under the root, so views placed inside the nested
      // ConstraintLayout fields are found the same way as direct children.
      ConstraintLayout constAccount = ViewBindings.findChildViewById(rootView, id);
      if (constAccount == null) {
        break missingId;
      }

      id = R.id.constNewPwd;
      ConstraintLayout constNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (constNewPwd == null) {
        break missingId;
      }

      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.constVerificationCode;
      ConstraintLayout constVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (constVerificationCode == null) {
        break missingId;
      }

      id = R.id.editTextNewPwd;
      EditText editTextNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewPwd == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editTextVerificationCode;
      EditText editTextVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivNewPwd;
      ImageView ivNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPwd == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivVerificationCode;
      ImageView ivVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationCode == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed. It fails with ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new ActivityForgetPwdBinding((ConstraintLayout) rootView, btnSubmit, constAccount,
          constNewPwd, constTopBar, constVerificationCode, editTextNewPwd, editTextPhone,
          editTextVerificationCode, ivNewPwd, ivPhone, ivVerificationCode, line1, line2, line3,
          tvVerificationCode, viewLine);
    }
    // Converts the id that was current at the break into a package:type/entry name. A missing
    // btnSubmit gives a name ending in id/btnSubmit. getResourceName itself throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
