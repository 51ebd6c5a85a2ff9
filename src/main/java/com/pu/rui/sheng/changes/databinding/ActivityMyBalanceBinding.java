/*
 * Inflates the activity_my_balance layout, or wraps a root that is already inflated, and looks up
 * its 24 required child views by id once, exposing them as final public fields. Control always
 * runs inflate, then bind, then the private constructor. bind either finds every view and builds
 * the object or throws, so no half-filled binding can exist. The fields are set once and never
 * reassigned, and the class keeps no other state.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

/**
 * Only bind can create instances, because the constructor is private, so every field is non-null
 * whenever a caller holds one.
 */
public final class ActivityMyBalanceBinding implements ViewBinding {
  /**
   * The top-level view of the layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplicationWithdrawal;

  @NonNull
  public final Button btnCost;

  @NonNull
  public final Button btnWithdrawalRecord;

  @NonNull
  public final ConstraintLayout constMiddle;

  /**
   * Typed as LinearLayout, so bind assigns whatever is found under R.id.constTop to that class. A
   * view of another class there makes bind fail with ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout constTop;

  /**
   * The Guideline views are bound like every other view, so removing either one from the layout
   * makes bind throw even if no code reads it.
   */
  @NonNull
  public final Guideline g33;

  @NonNull
  public final Guideline g66;

  @NonNull
  public final ImageView ivTopBack;

  @NonNull
  public final LinearLayout linearLayoutStatus;

  @NonNull
  public final TextView tvBalanceDetail;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBiNum;

  @NonNull
  public final TextView tvBiTitle;

  @NonNull
  public final TextView tvFundNum;

  @NonNull
  public final TextView tvFundTitle;

  @NonNull
  public final TextView tvGiveBiNum;

  @NonNull
  public final TextView tvGiveBiTitle;

  @NonNull
  public final TextView tvTotalBiNum;

  @NonNull
  public final TextView tvTotalBiTitle;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewLineBiLeft;

  @NonNull
  public final View viewLineBiMiddle;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewRight;

  /**
   * Only stores references. bind is its sole caller and has already null-checked every argument.
   */
  private ActivityMyBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApplicationWithdrawal, @NonNull Button btnCost,
      @NonNull Button btnWithdrawalRecord, @NonNull ConstraintLayout constMiddle,
      @NonNull LinearLayout constTop, @NonNull Guideline g33, @NonNull Guideline g66,
      @NonNull ImageView ivTopBack, @NonNull LinearLayout linearLayoutStatus,
      @NonNull TextView tvBalanceDetail, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvBiNum, @NonNull TextView tvBiTitle, @NonNull TextView tvFundNum,
      @NonNull TextView tvFundTitle, @NonNull TextView tvGiveBiNum,
      @NonNull TextView tvGiveBiTitle, @NonNull TextView tvTotalBiNum,
      @NonNull TextView tvTotalBiTitle, @NonNull View viewLeft, @NonNull View viewLineBiLeft,
      @NonNull View viewLineBiMiddle, @NonNull View viewMiddle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnApplicationWithdrawal = btnApplicationWithdrawal;
    this.btnCost = btnCost;
    this.btnWithdrawalRecord = btnWithdrawalRecord;
    this.constMiddle = constMiddle;
    this.constTop = constTop;
    this.g33 = g33;
    this.g66 = g66;
    this.ivTopBack = ivTopBack;
    this.linearLayoutStatus = linearLayoutStatus;
    this.tvBalanceDetail = tvBalanceDetail;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBiNum = tvBiNum;
    this.tvBiTitle = tvBiTitle;
    this.tvFundNum = tvFundNum;
    this.tvFundTitle = tvFundTitle;
    this.tvGiveBiNum = tvGiveBiNum;
    this.tvGiveBiTitle = tvGiveBiTitle;
    this.tvTotalBiNum = tvTotalBiNum;
    this.tvTotalBiTitle = tvTotalBiTitle;
    this.viewLeft = viewLeft;
    this.viewLineBiLeft = viewLineBiLeft;
    this.viewLineBiMiddle = viewLineBiMiddle;
    this.viewMiddle = viewMiddle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root has no parent.
   */
  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false while still passing parent. The inflater can then
    // build the root's LayoutParams from the parent, and the returned view is the layout's own
    // root rather than the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_balance, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views inflated here and roots inflated elsewhere go through the same lookups in bind.
    return bind(root);
  }

  /**
   * rootView must be the root of activity_my_balance and must be a ConstraintLayout, because it is
   * cast to that type once all lookups pass.
   */
  @NonNull
  public static ActivityMyBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so after a break id holds exactly the id that
    // failed. Lookups run in field order and stop at the first gap. If tvBiNum and viewRight were
    // both absent, the break at tvBiNum ends the search and only tvBiNum is reported.
    missingId: {
      id = R.id.btnApplicationWithdrawal;
      // findChildViewById searches the children of rootView and their descendants for the id and
      // returns null when none matches. Every null check below relies on that.
      Button btnApplicationWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnApplicationWithdrawal == null) {
        break missingId;
      }

      id = R.id.btnCost;
      Button btnCost = ViewBindings.findChildViewById(rootView, id);
      if (btnCost == null) {
        break missingId;
      }

      id = R.id.btnWithdrawalRecord;
      Button btnWithdrawalRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawalRecord == null) {
        break missingId;
      }

      id = R.id.constMiddle;
      ConstraintLayout constMiddle = ViewBindings.findChildViewById(rootView, id);
      if (constMiddle == null) {
        break missingId;
      }

      id = R.id.constTop;
      LinearLayout constTop = ViewBindings.findChildViewById(rootView, id);
      if (constTop == null) {
        break missingId;
      }

      id = R.id.g33;
      Guideline g33 = ViewBindings.findChildViewById(rootView, id);
      if (g33 == null) {
        break missingId;
      }

      id = R.id.g66;
      Guideline g66 = ViewBindings.findChildViewById(rootView, id);
      if (g66 == null) {
        break missingId;
      }

      id = R.id.ivTopBack;
      ImageView ivTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBack == null) {
        break missingId;
      }

      id = R.id.linearLayoutStatus;
      LinearLayout linearLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStatus == null) {
        break missingId;
      }

      id = R.id.tvBalanceDetail;
      TextView tvBalanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDetail == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvBiNum;
      TextView tvBiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBiNum == null) {
        break missingId;
      }

      id = R.id.tvBiTitle;
      TextView tvBiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiTitle == null) {
        break missingId;
      }

      id = R.id.tvFundNum;
      TextView tvFundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFundNum == null) {
        break missingId;
      }

      id = R.id.tvFundTitle;
      TextView tvFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundTitle == null) {
        break missingId;
      }

      id = R.id.tvGiveBiNum;
      TextView tvGiveBiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveBiNum == null) {
        break missingId;
      }

      id = R.id.tvGiveBiTitle;
      TextView tvGiveBiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveBiTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalBiNum;
      TextView tvTotalBiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBiNum == null) {
        break missingId;
      }

      id = R.id.tvTotalBiTitle;
      TextView tvTotalBiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBiTitle == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewLineBiLeft;
      View viewLineBiLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBiLeft == null) {
        break missingId;
      }

      id = R.id.viewLineBiMiddle;
      View viewLineBiMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBiMiddle == null) {
        break missingId;
      }

      id = R.id.viewMiddle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded.
      return new ActivityMyBalanceBinding((ConstraintLayout) rootView, btnApplicationWithdrawal,
          btnCost, btnWithdrawalRecord, constMiddle, constTop, g33, g66, ivTopBack,
          linearLayoutStatus, tvBalanceDetail, tvBalanceTitle, tvBiNum, tvBiTitle, tvFundNum,
          tvFundTitle, tvGiveBiNum, tvGiveBiTitle, tvTotalBiNum, tvTotalBiTitle, viewLeft,
          viewLineBiLeft, viewLineBiMiddle, viewMiddle, viewRight);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
