/*
 * Binds the twelve views of the activity_id_card layout to final, typed fields. Calling inflate
 * creates the layout from resources, adds it to a parent only when asked, and then calls bind on
 * the root. bind checks each child in order and constructs the binding only when all twelve are
 * present. If a child is missing, it throws a NullPointerException whose message is that child's
 * resource name.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityIdCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstTopBar constTopBar;

  /**
   * The two FrameLayout fields, frameOtherSide and framePositive, are looked up like any other
   * child, and the views inside them can be found through the same root search.
   */
  @NonNull
  public final FrameLayout frameOtherSide;

  @NonNull
  public final FrameLayout framePositive;

  @NonNull
  public final ImageView ivOtherSide;

  @NonNull
  public final ImageView ivOtherSideFlag;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final ImageView ivPositiveFlag;

  @NonNull
  public final TextView tvOtherSideTitle;

  @NonNull
  public final TextView tvPositiveTitle;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only with non-null
   * arguments.
   */
  private ActivityIdCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstTopBar constTopBar, @NonNull FrameLayout frameOtherSide,
      @NonNull FrameLayout framePositive, @NonNull ImageView ivOtherSide,
      @NonNull ImageView ivOtherSideFlag, @NonNull ImageView ivPositive,
      @NonNull ImageView ivPositiveFlag, @NonNull TextView tvOtherSideTitle,
      @NonNull TextView tvPositiveTitle, @NonNull TextView tvStatusTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constTopBar = constTopBar;
    this.frameOtherSide = frameOtherSide;
    this.framePositive = framePositive;
    this.ivOtherSide = ivOtherSide;
    this.ivOtherSideFlag = ivOtherSideFlag;
    this.ivPositive = ivPositive;
    this.ivPositiveFlag = ivPositiveFlag;
    this.tvOtherSideTitle = tvOtherSideTitle;
    this.tvPositiveTitle = tvPositiveTitle;
    this.tvStatusTitle = tvStatusTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root rather than the
    // parent. Passing the parent still lets the root's layout params match the parent's type.
    View root = inflater.inflate(R.layout.activity_id_card, parent, false);
    // Manual attach. parent is read only on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds all twelve ids, including one inflated elsewhere. A type mismatch
   * between a local here and its view in the layout throws ClassCastException.
   */
  @NonNull
  public static ActivityIdCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id kept in `id`.
    int id;
    // Lookups run in a fixed order, so the first missing id wins. For example, if ivPositiveFlag
    // and tvStatusTitle are both absent, only ivPositiveFlag is reported.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById looks below rootView and not at rootView itself.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.frameOtherSide;
      FrameLayout frameOtherSide = ViewBindings.findChildViewById(rootView, id);
      if (frameOtherSide == null) {
        break missingId;
      }

      id = R.id.framePositive;
      FrameLayout framePositive = ViewBindings.findChildViewById(rootView, id);
      if (framePositive == null) {
        break missingId;
      }

      id = R.id.ivOtherSide;
      ImageView ivOtherSide = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherSide == null) {
        break missingId;
      }

      id = R.id.ivOtherSideFlag;
      ImageView ivOtherSideFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherSideFlag == null) {
        break missingId;
      }

      id = R.id.ivPositive;
      ImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.ivPositiveFlag;
      ImageView ivPositiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPositiveFlag == null) {
        break missingId;
      }

      id = R.id.tvOtherSideTitle;
      TextView tvOtherSideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSideTitle == null) {
        break missingId;
      }

      id = R.id.tvPositiveTitle;
      TextView tvPositiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveTitle == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The layout's root element must be a
      // ConstraintLayout, or this cast throws.
      return new ActivityIdCardBinding((ConstraintLayout) rootView, btnSubmit, constTopBar,
          frameOtherSide, framePositive, ivOtherSide, ivOtherSideFlag, ivPositive, ivPositiveFlag,
          tvOtherSideTitle, tvPositiveTitle, tvStatusTitle, viewLine);
    }
    // Converts the numeric id into a package:type/entry name, for example one ending in
    // id/framePositive, so the error names the view that is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
