/*
 * Binds the item_balance_detail layout: a ConstraintLayout root with two Guidelines, an ImageView,
 * three TextViews and a divider View. Both inflate overloads lead into bind. bind looks up each
 * child in order and throws a NullPointerException naming the first absent ID. Only when all are
 * found does it cast the root and call the private constructor, after which the public final
 * fields give direct access to the views.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

public final class ItemBalanceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up like any other child, so one absent from the layout makes bind fail
   * just as a missing text view would.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivIconMoney;

  @NonNull
  public final TextView tvBalanceTime;

  @NonNull
  public final TextView tvBalanceType;

  @NonNull
  public final TextView tvCustomMoney;

  @NonNull
  public final View viewLine;

  private ItemBalanceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView ivIconMoney, @NonNull TextView tvBalanceTime,
      @NonNull TextView tvBalanceType, @NonNull TextView tvCustomMoney,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivIconMoney = ivIconMoney;
    this.tvBalanceTime = tvBalanceTime;
    this.tvBalanceType = tvBalanceType;
    this.tvCustomMoney = tvCustomMoney;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false keeps the returned view the
    // root itself, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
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

      // From here on the resource IDs are snake_case while the fields are camelCase, so a failure
      // names iv_icon_money in the message, not ivIconMoney.
      id = R.id.iv_icon_money;
      ImageView ivIconMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMoney == null) {
        break missingId;
      }

      id = R.id.tv_balance_time;
      TextView tvBalanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTime == null) {
        break missingId;
      }

      id = R.id.tv_balance_type;
      TextView tvBalanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceType == null) {
        break missingId;
      }

      id = R.id.tv_custom_money;
      TextView tvCustomMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomMoney == null) {
        break missingId;
      }

      // Held as a plain View, so any view class under this ID satisfies the lookup.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast after all lookups: a root that is not a ConstraintLayout throws
      // ClassCastException, but only once every child was found.
      return new ItemBalanceDetailBinding((ConstraintLayout) rootView, guideline1, guideline2,
          ivIconMoney, tvBalanceTime, tvBalanceType, tvCustomMoney, viewLine);
    }
    // id holds the failing lookup's ID; for example, if R.id.tv_balance_type is absent, the
    // message ends in id/tv_balance_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
