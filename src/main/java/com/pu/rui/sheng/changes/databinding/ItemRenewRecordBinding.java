/*
 * Wraps the item_renew_record layout by holding direct references to its five id-bearing children.
 * Both inflate overloads create the view tree and then hand it to bind. bind looks up each child
 * once and either returns a fully populated binding or throws NullPointerException naming the
 * first absent id.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

/**
 * The constructor is private and bind is the only caller, so every public field points at a view
 * found under the root.
 */
public final class ItemRenewRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvRenewMoney;

  @NonNull
  public final TextView tvRenewTime;

  @NonNull
  public final TextView tvRenewType;

  private ItemRenewRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView tvRenewMoney, @NonNull TextView tvRenewTime, @NonNull TextView tvRenewType) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvRenewMoney = tvRenewMoney;
    this.tvRenewTime = tvRenewTime;
    this.tvRenewType = tvRenewType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout_ attributes become LayoutParams for that parent,
   * but never lets the inflater attach. Attaching is done with addView instead, so attachToParent
   * true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemRenewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_renew_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenewRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline1;
      // findChildViewById is generic, so a view with this id that is not a Guideline fails here
      // with ClassCastException rather than with the missing-view message.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_renew_money;
      TextView tvRenewMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewMoney == null) {
        break missingId;
      }

      id = R.id.tv_renew_time;
      TextView tvRenewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewTime == null) {
        break missingId;
      }

      id = R.id.tv_renew_type;
      TextView tvRenewType = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewType == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a missing child is reported
      // before a root that is not a ConstraintLayout.
      return new ItemRenewRecordBinding((ConstraintLayout) rootView, guideline1, guideline2,
          tvRenewMoney, tvRenewTime, tvRenewType);
    }
    // Example: if only tv_renew_time is absent, the first three lookups succeed and id still holds
    // R.id.tv_renew_time. The message then ends with its package:id/tv_renew_time resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
