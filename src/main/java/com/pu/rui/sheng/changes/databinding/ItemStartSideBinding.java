/*
 * Binds the views of the item_start_side layout to typed fields, so callers reach them without
 * repeated ID lookups. Either inflate overload builds a view tree and passes its root to bind.
 * bind finds each of the twelve required children by ID in a fixed order and builds the immutable
 * holder only when all of them are present. The root must be a ConstraintLayout, because bind
 * casts it. A missing child ends the search at that point and raises a NullPointerException naming
 * the first absent ID.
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
 * Holds view references only; nothing in this class reads or writes the views' content, so all
 * display logic lives with the caller.
 */
public final class ItemStartSideBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other views, but bind still requires them and fails if either is
   * absent.
   */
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
  public final TextView tvDiPanGan1;

  @NonNull
  public final TextView tvDiPanGan2;

  @NonNull
  public final TextView tvJiuXing;

  @NonNull
  public final TextView tvTianPanGan1;

  @NonNull
  public final TextView tvTianPanGan2;

  @NonNull
  public final TextView tvYinGan;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ItemStartSideBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull TextView tvAnGan, @NonNull TextView tvBaMen,
      @NonNull TextView tvBaShen, @NonNull TextView tvChangSheng, @NonNull TextView tvDiPanGan1,
      @NonNull TextView tvDiPanGan2, @NonNull TextView tvJiuXing, @NonNull TextView tvTianPanGan1,
      @NonNull TextView tvTianPanGan2, @NonNull TextView tvYinGan) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvAnGan = tvAnGan;
    this.tvBaMen = tvBaMen;
    this.tvBaShen = tvBaShen;
    this.tvChangSheng = tvChangSheng;
    this.tvDiPanGan1 = tvDiPanGan1;
    this.tvDiPanGan2 = tvDiPanGan2;
    this.tvJiuXing = tvJiuXing;
    this.tvTianPanGan1 = tvTianPanGan1;
    this.tvTianPanGan2 = tvTianPanGan2;
    this.tvYinGan = tvYinGan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it.
   */
  @NonNull
  public static ItemStartSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards; the parent still
    // supplies layout params for the root. When attachToParent is true, parent must be non-null or
    // the addView call fails.
    View root = inflater.inflate(R.layout.item_start_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root, not the parent, so getRoot returns the item view itself.
    return bind(root);
  }

  @NonNull
  public static ItemStartSideBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: any break jumps past the return to the throw below, with id still holding the
    // ID that failed. Example: if tvBaShen is absent, the first four lookups succeed, id is
    // R.id.tvBaShen at the break, and the message names that resource.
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

      id = R.id.tvAnGan;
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

      id = R.id.tvDiPanGan1;
      TextView tvDiPanGan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiPanGan1 == null) {
        break missingId;
      }

      id = R.id.tvDiPanGan2;
      TextView tvDiPanGan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiPanGan2 == null) {
        break missingId;
      }

      id = R.id.tvJiuXing;
      TextView tvJiuXing = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuXing == null) {
        break missingId;
      }

      id = R.id.tvTianPanGan1;
      TextView tvTianPanGan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTianPanGan1 == null) {
        break missingId;
      }

      id = R.id.tvTianPanGan2;
      TextView tvTianPanGan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTianPanGan2 == null) {
        break missingId;
      }

      id = R.id.tvYinGan;
      TextView tvYinGan = ViewBindings.findChildViewById(rootView, id);
      if (tvYinGan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new ItemStartSideBinding((ConstraintLayout) rootView, guideline1, guideline2, tvAnGan,
          tvBaMen, tvBaShen, tvChangSheng, tvDiPanGan1, tvDiPanGan2, tvJiuXing, tvTianPanGan1,
          tvTianPanGan2, tvYinGan);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
