/*
 * Binds the activity_register layout, a ConstraintLayout root holding twenty named children: a
 * ConstTopBar, a Button, four ConstraintLayouts, four EditTexts, four ImageViews, five plain Views
 * and one TextView. The inflate overloads create the tree and hand it to bind, and bind can also
 * be called on a tree inflated elsewhere. bind looks up each child by id in a fixed sequence and
 * builds the binding only if all twenty are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id that failed. The resulting fields are final and
 * public, so callers read views straight from the binding.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the narrower ConstraintLayout type that the cast in bind
   * establishes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister;

  /**
   * constAccount, constInvitationCode, constPwd and constVerificationCode are typed
   * ConstraintLayout, so the layout elements with those ids must be of that type or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout constAccount;

  @NonNull
  public final ConstraintLayout constInvitationCode;

  @NonNull
  public final ConstraintLayout constPwd;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final ConstraintLayout constVerificationCode;

  @NonNull
  public final EditText editTextInvitationCode;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextPwd;

  @NonNull
  public final EditText editTextVerificationCode;

  @NonNull
  public final ImageView ivInvitationCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivVerificationCode;

  /**
   * line1 to line4 and viewLine are bound as plain View, so any view class in the layout satisfies
   * them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final View viewLine;

  /**
   * Reachable only from bind, where all twenty child arguments have passed a null check before
   * this runs.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegister,
      @NonNull ConstraintLayout constAccount, @NonNull ConstraintLayout constInvitationCode,
      @NonNull ConstraintLayout constPwd, @NonNull ConstTopBar constTopBar,
      @NonNull ConstraintLayout constVerificationCode, @NonNull EditText editTextInvitationCode,
      @NonNull EditText editTextPhone, @NonNull EditText editTextPwd,
      @NonNull EditText editTextVerificationCode, @NonNull ImageView ivInvitationCode,
      @NonNull ImageView ivPhone, @NonNull ImageView ivPwd, @NonNull ImageView ivVerificationCode,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull TextView tvVerificationCode, @NonNull View viewLine) {
    // Only stores references; no listener, text or state is set up here.
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.constAccount = constAccount;
    this.constInvitationCode = constInvitationCode;
    this.constPwd = constPwd;
    this.constTopBar = constTopBar;
    this.constVerificationCode = constVerificationCode;
    this.editTextInvitationCode = editTextInvitationCode;
    this.editTextPhone = editTextPhone;
    this.editTextPwd = editTextPwd;
    this.editTextVerificationCode = editTextVerificationCode;
    this.ivInvitationCode = ivInvitationCode;
    this.ivPhone = ivPhone;
    this.ivPwd = ivPwd;
    this.ivVerificationCode = ivVerificationCode;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tvVerificationCode = tvVerificationCode;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes be resolved
    // against that container.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block leaves id as the first id whose lookup returned null; reaching
    // the return means every lookup succeeded.
    missingId: {
      // This sequence decides which id is named when several are absent: a layout lacking both
      // btnRegister and line4 reports btnRegister.
      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.constAccount;
      ConstraintLayout constAccount = ViewBindings.findChildViewById(rootView, id);
      if (constAccount == null) {
        break missingId;
      }

      id = R.id.constInvitationCode;
      ConstraintLayout constInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (constInvitationCode == null) {
        break missingId;
      }

      id = R.id.constPwd;
      ConstraintLayout constPwd = ViewBindings.findChildViewById(rootView, id);
      if (constPwd == null) {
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

      // Each lookup starts again from rootView and searches the descendants of its children, so a
      // view nested deeper in the tree is still found.
      id = R.id.editTextInvitationCode;
      EditText editTextInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextInvitationCode == null) {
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

      id = R.id.editTextVerificationCode;
      EditText editTextVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivInvitationCode;
      ImageView ivInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationCode == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivPwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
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

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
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

      // Argument order must match the constructor exactly; with four EditTexts and five Views of
      // the same types, a swap would still compile.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnRegister, constAccount,
          constInvitationCode, constPwd, constTopBar, constVerificationCode, editTextInvitationCode,
          editTextPhone, editTextPwd, editTextVerificationCode, ivInvitationCode, ivPhone, ivPwd,
          ivVerificationCode, line1, line2, line3, line4, tvVerificationCode, viewLine);
    }
    // getResourceName turns the raw int into package:type/entry form, for example
    // package:id/editTextPwd when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so the caller gets either a complete binding or an
    // exception, never a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
