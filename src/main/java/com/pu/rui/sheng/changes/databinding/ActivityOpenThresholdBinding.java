/*
 * Binds the views of the activity_open_threshold layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds sixteen views by id in a fixed order and builds the instance through the
 * private constructor; it can also be called directly on a view that already exists. The root must
 * be a LinearLayout and every listed id must be found, or bind throws instead of returning a
 * partial binding. An instance holds nothing but these view references, each set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;

public final class ActivityOpenThresholdBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout to
   * match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ConstraintLayout constPrice;

  @NonNull
  public final LinearLayout constRight;

  @NonNull
  public final ConstraintLayout constTop;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final ImageView ivTopHeadPic;

  @NonNull
  public final RecyclerView recyclerViewRight;

  @NonNull
  public final TextView tvDayPrice;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRightInterestsTitle;

  @NonNull
  public final TextView tvSpecialPrice;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineDelete;

  /**
   * Private, so bind is the only way to get an instance; it stores references without checking
   * them, because bind has already turned any null lookup into an exception.
   */
  private ActivityOpenThresholdBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpen,
      @NonNull ConstraintLayout constPrice, @NonNull LinearLayout constRight,
      @NonNull ConstraintLayout constTop, @NonNull ConstTopBar constTopBar,
      @NonNull ImageView ivTopHeadPic, @NonNull RecyclerView recyclerViewRight,
      @NonNull TextView tvDayPrice, @NonNull TextView tvExpire, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPhone,
      @NonNull TextView tvRightInterestsTitle, @NonNull TextView tvSpecialPrice,
      @NonNull View viewLine, @NonNull View viewLineDelete) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.constPrice = constPrice;
    this.constRight = constRight;
    this.constTop = constTop;
    this.constTopBar = constTopBar;
    this.ivTopHeadPic = ivTopHeadPic;
    this.recyclerViewRight = recyclerViewRight;
    this.tvDayPrice = tvDayPrice;
    this.tvExpire = tvExpire;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPhone = tvPhone;
    this.tvRightInterestsTitle = tvRightInterestsTitle;
    this.tvSpecialPrice = tvSpecialPrice;
    this.viewLine = viewLine;
    this.viewLineDelete = viewLineDelete;
  }

  /**
   * Returns the very view that was passed to bind, not a copy or a fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the inflater has no container from which to build LayoutParams for the
   * root, so its layout_ attributes take effect only once the caller adds it to a parent.
   */
  @NonNull
  public static ActivityOpenThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false so the inflater can still build LayoutParams
    // from it. Attaching is left to the addView below, so root is always the layout's own root and
    // never the parent, which is what inflate would return with attach set to true.
    View root = inflater.inflate(R.layout.activity_open_threshold, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with a null parent this addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOpenThresholdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so when a lookup returns null and breaks
    // out, id still names the view that failed. Checks run top to bottom: if both btnOpen and
    // tvName are absent, the message names btnOpen.
    missingId: {
      id = R.id.btnOpen;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.constPrice;
      ConstraintLayout constPrice = ViewBindings.findChildViewById(rootView, id);
      if (constPrice == null) {
        break missingId;
      }

      id = R.id.constRight;
      LinearLayout constRight = ViewBindings.findChildViewById(rootView, id);
      if (constRight == null) {
        break missingId;
      }

      id = R.id.constTop;
      ConstraintLayout constTop = ViewBindings.findChildViewById(rootView, id);
      if (constTop == null) {
        break missingId;
      }

      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.ivTopHeadPic;
      ImageView ivTopHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHeadPic == null) {
        break missingId;
      }

      id = R.id.recyclerViewRight;
      RecyclerView recyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      id = R.id.tvDayPrice;
      TextView tvDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPrice == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRightInterestsTitle;
      TextView tvRightInterestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightInterestsTitle == null) {
        break missingId;
      }

      id = R.id.tvSpecialPrice;
      TextView tvSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPrice == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineDelete;
      View viewLineDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDelete == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed; if rootView is not a LinearLayout it
      // throws ClassCastException here rather than reporting a missing id.
      return new ActivityOpenThresholdBinding((LinearLayout) rootView, btnOpen, constPrice,
          constRight, constTop, constTopBar, ivTopHeadPic, recyclerViewRight, tvDayPrice, tvExpire,
          tvName, tvOriginalPrice, tvPhone, tvRightInterestsTitle, tvSpecialPrice, viewLine,
          viewLineDelete);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edited to drop or rename any of these ids fails at the first bind with this
    // message, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
