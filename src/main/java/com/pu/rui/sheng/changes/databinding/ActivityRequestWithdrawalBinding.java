/*
 * Binds the views of the layout R.layout.activity_request_withdrawal to typed, final fields so
 * callers can reach them without their own id lookups. Callers either inflate the layout through
 * one of the two inflate methods, or pass an already inflated root to bind. Both routes end in
 * bind, which finds 32 child views by id, stops at the first one that is absent, and otherwise
 * builds the binding through the private constructor. Once built, the object holds these
 * references for its whole life and does nothing else.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding always matches the view tree it was created from.
 */
public final class ActivityRequestWithdrawalBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts it to ConstraintLayout, so the layout's root element must
   * be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyOpen;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final EditText etInputAccount;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final EditText etOpenAccountBank;

  @NonNull
  public final EditText etWithDrawMoney;

  /**
   * The guidelines are required just like the visible widgets. If either one is removed from the
   * layout, bind throws instead of leaving the field unset.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageButton ibAlipay;

  @NonNull
  public final ImageButton ibUnipay;

  @NonNull
  public final ImageButton ibWechat;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivUnipay;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlInputAccount;

  @NonNull
  public final RelativeLayout rlInputName;

  @NonNull
  public final RelativeLayout rlOpenAccountBank;

  @NonNull
  public final RelativeLayout rlUnipay;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RelativeLayout rlWithDrawMoney;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenAccountBank;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvWithDrawMoney;

  /**
   * The five plain View fields are typed only as View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * The parameters come in the same order as the arguments in bind's final call. If a field is
   * added or removed, the constructor and that call must change together.
   */
  private ActivityRequestWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyOpen, @NonNull ConstTopBar constTopBar,
      @NonNull EditText etInputAccount, @NonNull EditText etInputName,
      @NonNull EditText etOpenAccountBank, @NonNull EditText etWithDrawMoney,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageButton ibAlipay,
      @NonNull ImageButton ibUnipay, @NonNull ImageButton ibWechat, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivUnipay, @NonNull ImageView ivWechat, @NonNull RelativeLayout rlAlipay,
      @NonNull RelativeLayout rlInputAccount, @NonNull RelativeLayout rlInputName,
      @NonNull RelativeLayout rlOpenAccountBank, @NonNull RelativeLayout rlUnipay,
      @NonNull RelativeLayout rlWechat, @NonNull RelativeLayout rlWithDrawMoney,
      @NonNull TextView tvAccount, @NonNull TextView tvName, @NonNull TextView tvOpenAccountBank,
      @NonNull TextView tvTips, @NonNull TextView tvTypeTitle, @NonNull TextView tvWithDrawMoney,
      @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4) {
    // Each argument is stored as given. bind has already checked every one for null, which is why
    // the fields can carry @NonNull.
    this.rootView = rootView;
    this.applyOpen = applyOpen;
    this.constTopBar = constTopBar;
    this.etInputAccount = etInputAccount;
    this.etInputName = etInputName;
    this.etOpenAccountBank = etOpenAccountBank;
    this.etWithDrawMoney = etWithDrawMoney;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ibAlipay = ibAlipay;
    this.ibUnipay = ibUnipay;
    this.ibWechat = ibWechat;
    this.ivAlipay = ivAlipay;
    this.ivUnipay = ivUnipay;
    this.ivWechat = ivWechat;
    this.rlAlipay = rlAlipay;
    this.rlInputAccount = rlInputAccount;
    this.rlInputName = rlInputName;
    this.rlOpenAccountBank = rlOpenAccountBank;
    this.rlUnipay = rlUnipay;
    this.rlWechat = rlWechat;
    this.rlWithDrawMoney = rlWithDrawMoney;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvOpenAccountBank = tvOpenAccountBank;
    this.tvTips = tvTips;
    this.tvTypeTitle = tvTypeTitle;
    this.tvWithDrawMoney = tvWithDrawMoney;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call. An activity would normally hand it to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityRequestWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false. The layout is inflated without a parent, so
    // the root's layout parameters are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent rather than the layout's own root, and bind would
    // then search the wrong view and try to cast it.
    View root = inflater.inflate(R.layout.activity_request_withdrawal, parent, false);
    // The view is added to the parent only after inflation. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads go through the same lookup as a caller who already holds an inflated
    // view.
    return bind(root);
  }

  @NonNull
  public static ActivityRequestWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code below. If all 32
    // lookups succeed, the return inside the block runs and the code after it is never reached.
    missingId: {
      // id is written before each lookup, so at the moment of a break it holds the id that failed.
      // For example, if every view through et_input_account is found but et_input_name is not, the
      // break at the check for etInputName leaves id equal to R.id.et_input_name.
      id = R.id.applyOpen;
      // The search is limited to rootView and its descendants. The result is assigned to the
      // declared type without a cast, so a view in the layout with this id but an incompatible
      // class would fail with a ClassCastException here, not with the missing-view error.
      Button applyOpen = ViewBindings.findChildViewById(rootView, id);
      if (applyOpen == null) {
        break missingId;
      }

      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.et_input_account;
      EditText etInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (etInputAccount == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      EditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.et_open_account_bank;
      EditText etOpenAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (etOpenAccountBank == null) {
        break missingId;
      }

      id = R.id.etWithDrawMoney;
      EditText etWithDrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (etWithDrawMoney == null) {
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

      id = R.id.ib_alipay;
      ImageButton ibAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ibAlipay == null) {
        break missingId;
      }

      id = R.id.ib_unipay;
      ImageButton ibUnipay = ViewBindings.findChildViewById(rootView, id);
      if (ibUnipay == null) {
        break missingId;
      }

      id = R.id.ib_wechat;
      ImageButton ibWechat = ViewBindings.findChildViewById(rootView, id);
      if (ibWechat == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_unipay;
      ImageView ivUnipay = ViewBindings.findChildViewById(rootView, id);
      if (ivUnipay == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_input_account;
      RelativeLayout rlInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlInputAccount == null) {
        break missingId;
      }

      id = R.id.rl_input_name;
      RelativeLayout rlInputName = ViewBindings.findChildViewById(rootView, id);
      if (rlInputName == null) {
        break missingId;
      }

      id = R.id.rl_open_account_bank;
      RelativeLayout rlOpenAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenAccountBank == null) {
        break missingId;
      }

      id = R.id.rl_unipay;
      RelativeLayout rlUnipay = ViewBindings.findChildViewById(rootView, id);
      if (rlUnipay == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.rlWithDrawMoney;
      RelativeLayout rlWithDrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlWithDrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_account_bank;
      TextView tvOpenAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAccountBank == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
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

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Runs only when every lookup has returned non-null. The cast of rootView to
      // ConstraintLayout throws a ClassCastException if a different root view is passed to bind.
      return new ActivityRequestWithdrawalBinding((ConstraintLayout) rootView, applyOpen,
          constTopBar, etInputAccount, etInputName, etOpenAccountBank, etWithDrawMoney, guideline1,
          guideline2, ibAlipay, ibUnipay, ibWechat, ivAlipay, ivUnipay, ivWechat, rlAlipay,
          rlInputAccount, rlInputName, rlOpenAccountBank, rlUnipay, rlWechat, rlWithDrawMoney,
          tvAccount, tvName, tvOpenAccountBank, tvTips, tvTypeTitle, tvWithDrawMoney, viewLine,
          viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the layout entry that is absent, such as one ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException. A caller that wants to react to a
    // mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
