/*
 * Binds the item_start_1 layout: a ConstraintLayout root with two Guidelines and eight TextViews.
 * inflate creates the tree and passes it to bind. bind looks the ten children up in a fixed order,
 * stops at the first one absent, and reports its id in a NullPointerException. When all are
 * present, the views are handed to the private constructor and exposed as final fields.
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
 * Every field is assigned once in the constructor and never changes, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class ItemStart1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvAnGan;

  @NonNull
  public final TextView tvBaMen;

  @NonNull
  public final TextView tvBaShen;

  @NonNull
  public final TextView tvChangSheng;

  @NonNull
  public final TextView tvDiPanGan;

  @NonNull
  public final TextView tvJiuXing;

  @NonNull
  public final TextView tvTianPanGan;

  @NonNull
  public final TextView tvYinGan;

  /**
   * The eight TextView parameters share one type, so arguments passed in the wrong order would
   * still compile but would wire fields to the wrong views.
   */
  private ItemStart1Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull TextView tvAnGan, @NonNull TextView tvBaMen,
      @NonNull TextView tvBaShen, @NonNull TextView tvChangSheng, @NonNull TextView tvDiPanGan,
      @NonNull TextView tvJiuXing, @NonNull TextView tvTianPanGan, @NonNull TextView tvYinGan) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvAnGan = tvAnGan;
    this.tvBaMen = tvBaMen;
    this.tvBaShen = tvBaShen;
    this.tvChangSheng = tvChangSheng;
    this.tvDiPanGan = tvDiPanGan;
    this.tvJiuXing = tvJiuXing;
    this.tvTianPanGan = tvTianPanGan;
    this.tvYinGan = tvYinGan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStart1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for LayoutParams but always with attach false, then adds the root itself
   * when attachToParent is true. A true flag therefore needs a non-null parent.
   */
  @NonNull
  public static ItemStart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_start_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStart1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order listed below, and each one resets id before searching, so the
      // break always leaves the failing id behind.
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

      id = R.id.tvAnGan;
      // Because of the TextView target type, a view with this id of another class throws
      // ClassCastException here.
      TextView tvAnGan = ViewBindings.findChildViewById(rootView, id);
      if (tvAnGan == null) {
        break missingId;
      }

      id = R.id.tvBaMen;
      TextView tvBaMen = ViewBindings.findChildViewById(rootView, id);
      if (tvBaMen == null) {
        break missingId;
      }

      id = R.id.tvBaShen;
      TextView tvBaShen = ViewBindings.findChildViewById(rootView, id);
      if (tvBaShen == null) {
        break missingId;
      }

      id = R.id.tvChangSheng;
      TextView tvChangSheng = ViewBindings.findChildViewById(rootView, id);
      if (tvChangSheng == null) {
        break missingId;
      }

      id = R.id.tvDiPanGan;
      TextView tvDiPanGan = ViewBindings.findChildViewById(rootView, id);
      if (tvDiPanGan == null) {
        break missingId;
      }

      id = R.id.tvJiuXing;
      TextView tvJiuXing = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuXing == null) {
        break missingId;
      }

      id = R.id.tvTianPanGan;
      TextView tvTianPanGan = ViewBindings.findChildViewById(rootView, id);
      if (tvTianPanGan == null) {
        break missingId;
      }

      id = R.id.tvYinGan;
      TextView tvYinGan = ViewBindings.findChildViewById(rootView, id);
      if (tvYinGan == null) {
        break missingId;
      }

      // Argument order here must follow the constructor's parameter order exactly, since type
      // checking cannot tell the TextViews apart.
      return new ItemStart1Binding((ConstraintLayout) rootView, guideline1, guideline2, tvAnGan,
          tvBaMen, tvBaShen, tvChangSheng, tvDiPanGan, tvJiuXing, tvTianPanGan, tvYinGan);
    }
    // Example: if tvBaShen and tvJiuXing are both absent, tvBaShen is checked first, so the
    // message names only tvBaShen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
