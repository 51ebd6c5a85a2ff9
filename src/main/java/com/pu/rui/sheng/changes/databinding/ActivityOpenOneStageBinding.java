/*
 * Gives typed, non-null handles to sixteen views of the activity_open_one_stage layout under a
 * LinearLayout root: seven TextViews, a Button, an ImageView, a RecyclerView, two
 * ConstraintLayouts, one LinearLayout, a ConstTopBar and two plain Views. Callers either inflate
 * the layout through one of the two inflate overloads or wrap an existing view hierarchy with
 * bind. Both routes meet in bind, which looks up every id in a fixed order and builds the instance
 * only if none is missing. Because all fields are final and checked before construction, a
 * returned binding never exposes a null view and never changes which view a field points to.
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

public final class ActivityOpenOneStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ConstraintLayout constPrice;

  /**
   * Typed as LinearLayout even though the neighbouring fields with the same prefix are
   * ConstraintLayouts; the lookup in bind returns whatever type this field declares, so the layout
   * element's class and this type have to stay in step.
   */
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
   * Called only from bind, after every argument has passed its null check. With seven TextViews
   * and two Views in the list, swapping arguments of the same type would still compile but would
   * bind the wrong views.
   */
  private ActivityOpenOneStageBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpen,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenOneStageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenOneStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false applies the parent's layout params without
    // adding the root; the add below happens only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_one_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenOneStageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in the order written, and only the first missing id reached is reported. For
      // example, if constRight and tvSpecialPrice are both absent, the exception names constRight.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with a
      // ClassCastException instead of the missing-id message.
      return new ActivityOpenOneStageBinding((LinearLayout) rootView, btnOpen, constPrice,
          constRight, constTop, constTopBar, ivTopHeadPic, recyclerViewRight, tvDayPrice, tvExpire,
          tvName, tvOriginalPrice, tvPhone, tvRightInterestsTitle, tvSpecialPrice, viewLine,
          viewLineDelete);
    }
    // getResourceName maps the int id back to its full package:type/entry name, so a missing
    // viewLineDelete yields a message ending in ":id/viewLineDelete"; an id these resources do not
    // know throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
