/*
 * Holds typed references to the views of the activity_transfer_other layout: a button, an amount
 * EditText, two Guidelines, two RelativeLayout rows with three TextViews, a ConstTopBar and a
 * plain View named viewLine, all under a ConstraintLayout root. The only way to get an instance is
 * through inflate or bind. inflate builds the view tree from the layout and passes its root to
 * bind, which looks up every child by id and either constructs the object or throws. Each field is
 * final, so after construction it keeps pointing at the same view.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;

public final class ActivityTransferOtherBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so the ViewBinding contract is the single way
   * to get at the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RelativeLayout rlToUser;

  @NonNull
  public final RelativeLayout rlWithDrawMoney;

  @NonNull
  public final TextView tvToUser;

  @NonNull
  public final TextView tvToUserPhone;

  @NonNull
  public final TextView tvWithDrawMoney;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityTransferOtherBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ConstTopBar constTopBar, @NonNull EditText etMoney, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull RelativeLayout rlToUser,
      @NonNull RelativeLayout rlWithDrawMoney, @NonNull TextView tvToUser,
      @NonNull TextView tvToUserPhone, @NonNull TextView tvWithDrawMoney, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.constTopBar = constTopBar;
    this.etMoney = etMoney;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.rlToUser = rlToUser;
    this.rlWithDrawMoney = rlWithDrawMoney;
    this.tvToUser = tvToUser;
    this.tvToUserPhone = tvToUserPhone;
    this.tvWithDrawMoney = tvWithDrawMoney;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout params from a parent until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the root by hand below. A non-null parent still
    // supplies the root's layout params. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_transfer_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTransferOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnOk;
      // Lookups run in a fixed order, starting with btnOk. If btnOk and etMoney are both missing,
      // id still holds R.id.btnOk when the block is left, so the message names only btnOk.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.rlToUser;
      RelativeLayout rlToUser = ViewBindings.findChildViewById(rootView, id);
      if (rlToUser == null) {
        break missingId;
      }

      id = R.id.rlWithDrawMoney;
      RelativeLayout rlWithDrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlWithDrawMoney == null) {
        break missingId;
      }

      id = R.id.tvToUser;
      TextView tvToUser = ViewBindings.findChildViewById(rootView, id);
      if (tvToUser == null) {
        break missingId;
      }

      id = R.id.tvToUserPhone;
      TextView tvToUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvToUserPhone == null) {
        break missingId;
      }

      id = R.id.tvWithDrawMoney;
      TextView tvWithDrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawMoney == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ActivityTransferOtherBinding((ConstraintLayout) rootView, btnOk, constTopBar,
          etMoney, guideline1, guideline2, rlToUser, rlWithDrawMoney, tvToUser, tvToUserPhone,
          tvWithDrawMoney, viewLine);
    }
    // Turns the int id into a readable name of the form package:id/entry, for example ending in
    // id/tvToUser, so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal that the layout lacks a required view. No partially
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
