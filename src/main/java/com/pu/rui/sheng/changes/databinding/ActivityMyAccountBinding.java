/*
 * Binds the account screen: the top bar, the renew-record frame, the head picture and five text
 * views for renew, level, money, phone and time. inflate creates the tree from
 * R.layout.activity_my_account and calls bind. bind looks the eight views up in a fixed order and
 * either returns a binding holding all of them or throws naming the first id not found. Callers
 * read the public final fields directly; the root is exposed through getRoot for setContentView or
 * for a parent.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;

/**
 * Binds the views of R.layout.activity_my_account; bind throws if one of them is missing.
 */
public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final FrameLayout flRenewRecord;

  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final TextView tvImmediatelyRenew;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ActivityMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstTopBar constTopBar, @NonNull FrameLayout flRenewRecord,
      @NonNull ImageView ivHeadPic, @NonNull TextView tvImmediatelyRenew, @NonNull TextView tvLevel,
      @NonNull TextView tvMoney, @NonNull TextView tvPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.constTopBar = constTopBar;
    this.flRenewRecord = flRenewRecord;
    this.ivHeadPic = ivHeadPic;
    this.tvImmediatelyRenew = tvImmediatelyRenew;
    this.tvLevel = tvLevel;
    this.tvMoney = tvMoney;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still shapes the root's layout
    // params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. With tvMoney and tvTime both absent, the
    // five lookups before tvMoney succeed and the break happens at tvMoney. Only tvMoney is named;
    // tvTime is never searched.
    missingId: {
      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.flRenewRecord;
      FrameLayout flRenewRecord = ViewBindings.findChildViewById(rootView, id);
      if (flRenewRecord == null) {
        break missingId;
      }

      id = R.id.ivHeadPic;
      ImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.tvImmediatelyRenew;
      TextView tvImmediatelyRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediatelyRenew == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityMyAccountBinding((ConstraintLayout) rootView, constTopBar, flRenewRecord, ivHeadPic, tvImmediatelyRenew, tvLevel, tvMoney, tvPhone, tvTime);
    }
    // getResourceName turns the int id into its full resource name, in the form package:id/name,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
