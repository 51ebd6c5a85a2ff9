/*
 * Binds the sixteen child views of the activity_recharge_pay layout, rooted at a ConstraintLayout:
 * a ConstTopBar, a Button, an EditText, four ImageViews, seven TextViews and two plain Views.
 * Callers inflate the layout with either inflate overload or pass an existing tree to bind, and
 * every path returns through bind. bind resolves the children one by one in a fixed order. It
 * either returns a binding whose sixteen references are all non-null or throws a
 * NullPointerException naming the first unresolved id, so it never produces a partly filled
 * binding. The binding holds references only and sets no text, images or listeners.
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

public final class ActivityRechargePayBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are children found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final EditText editTextRenMinBi;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivAliPayIcon;

  @NonNull
  public final ImageView ivWeChatPay;

  @NonNull
  public final ImageView ivWeChatPayIcon;

  @NonNull
  public final TextView tvAliPaySubTitle;

  @NonNull
  public final TextView tvAliPayTitle;

  @NonNull
  public final TextView tvRechargeMode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRenMinBi;

  @NonNull
  public final TextView tvWeChatPaySubTitle;

  @NonNull
  public final TextView tvWeChatPayTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has returned a
   * view.
   */
  private ActivityRechargePayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ConstTopBar constTopBar, @NonNull EditText editTextRenMinBi,
      @NonNull ImageView ivAliPay, @NonNull ImageView ivAliPayIcon, @NonNull ImageView ivWeChatPay,
      @NonNull ImageView ivWeChatPayIcon, @NonNull TextView tvAliPaySubTitle,
      @NonNull TextView tvAliPayTitle, @NonNull TextView tvRechargeMode, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRenMinBi, @NonNull TextView tvWeChatPaySubTitle,
      @NonNull TextView tvWeChatPayTitle, @NonNull View viewLine, @NonNull View viewLine2) {
    // Plain assignments; the constructor checks nothing and relies on bind having already rejected
    // nulls.
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.constTopBar = constTopBar;
    this.editTextRenMinBi = editTextRenMinBi;
    this.ivAliPay = ivAliPay;
    this.ivAliPayIcon = ivAliPayIcon;
    this.ivWeChatPay = ivWeChatPay;
    this.ivWeChatPayIcon = ivWeChatPayIcon;
    this.tvAliPaySubTitle = tvAliPaySubTitle;
    this.tvAliPayTitle = tvAliPayTitle;
    this.tvRechargeMode = tvRechargeMode;
    this.tvTitle = tvTitle;
    this.tvTitleRenMinBi = tvTitleRenMinBi;
    this.tvWeChatPaySubTitle = tvWeChatPaySubTitle;
    this.tvWeChatPayTitle = tvWeChatPayTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing attachToRoot as false lets the inflater derive layout params
    // for root from parent, while the check below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_recharge_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since parent is dereferenced only when attachToParent is true.
      parent.addView(root);
    }
    // Attaching root to parent does not change root's own children, so bind finds the same views
    // on either path.
    return bind(root);
  }

  @NonNull
  public static ActivityRechargePayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A labeled block: any break skips the return and lands at the error path with id set to the
    // view that was not found.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.editTextRenMinBi;
      EditText editTextRenMinBi = ViewBindings.findChildViewById(rootView, id);
      if (editTextRenMinBi == null) {
        break missingId;
      }

      // The four ImageViews are resolved by separate ids, so each must exist as its own element in
      // the layout.
      id = R.id.ivAliPay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.ivAliPayIcon;
      ImageView ivAliPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPayIcon == null) {
        break missingId;
      }

      id = R.id.ivWeChatPay;
      ImageView ivWeChatPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChatPay == null) {
        break missingId;
      }

      id = R.id.ivWeChatPayIcon;
      ImageView ivWeChatPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChatPayIcon == null) {
        break missingId;
      }

      id = R.id.tvAliPaySubTitle;
      TextView tvAliPaySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPaySubTitle == null) {
        break missingId;
      }

      id = R.id.tvAliPayTitle;
      TextView tvAliPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayTitle == null) {
        break missingId;
      }

      id = R.id.tvRechargeMode;
      TextView tvRechargeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleRenMinBi;
      TextView tvTitleRenMinBi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRenMinBi == null) {
        break missingId;
      }

      id = R.id.tvWeChatPaySubTitle;
      TextView tvWeChatPaySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatPaySubTitle == null) {
        break missingId;
      }

      id = R.id.tvWeChatPayTitle;
      TextView tvWeChatPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatPayTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; reordering either side would still
      // compile but swap views of the same type, such as the seven TextViews.
      return new ActivityRechargePayBinding((ConstraintLayout) rootView, btnPay, constTopBar,
          editTextRenMinBi, ivAliPay, ivAliPayIcon, ivWeChatPay, ivWeChatPayIcon, tvAliPaySubTitle,
          tvAliPayTitle, tvRechargeMode, tvTitle, tvTitleRenMinBi, tvWeChatPaySubTitle,
          tvWeChatPayTitle, viewLine, viewLine2);
    }
    // For example, if tvRechargeMode is absent, id equals R.id.tvRechargeMode here and
    // getResourceName yields its package:id/tvRechargeMode name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
