/*
 * Binds the activity_open_vip layout, whose root is a ConstraintLayout, to nine typed final
 * fields. inflate builds the layout and calls bind, which finds each view by id in a fixed order
 * and constructs the binding privately. If any id is absent it throws, naming the first missing
 * one. Some resource ids here are snake_case while their fields are camelCase, so a search in the
 * layout XML must use the id spelling found in bind.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;

public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts to that type, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final ImageButton ibUseGivenMoney;

  @NonNull
  public final ImageView ivIconMoney;

  @NonNull
  public final RelativeLayout rlUsePresentMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityOpenVipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOpen,
      @NonNull ConstTopBar constTopBar, @NonNull ImageButton ibUseGivenMoney,
      @NonNull ImageView ivIconMoney, @NonNull RelativeLayout rlUsePresentMoney,
      @NonNull TextView tvPrice, @NonNull TextView tvSubTitle, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.constTopBar = constTopBar;
    this.ibUseGivenMoney = ibUseGivenMoney;
    this.ivIconMoney = ivIconMoney;
    this.rlUsePresentMoney = rlUsePresentMoney;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only provides LayoutParams during inflation. Attaching happens through
   * addView, and only if attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it holds the id that came back null.
    missingId: {
      id = R.id.btnOpen;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      // The resource id is ib_use_given_money while the field is ibUseGivenMoney; the same split
      // applies to iv_icon_money and rl_use_present_money below.
      id = R.id.ib_use_given_money;
      ImageButton ibUseGivenMoney = ViewBindings.findChildViewById(rootView, id);
      if (ibUseGivenMoney == null) {
        break missingId;
      }

      id = R.id.iv_icon_money;
      ImageView ivIconMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMoney == null) {
        break missingId;
      }

      id = R.id.rl_use_present_money;
      RelativeLayout rlUsePresentMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlUsePresentMoney == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even
      // though every child was found.
      return new ActivityOpenVipBinding((ConstraintLayout) rootView, btnOpen, constTopBar,
          ibUseGivenMoney, ivIconMoney, rlUsePresentMoney, tvPrice, tvSubTitle, viewLine, viewLine2);
    }
    // Builds the message from the resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
