/*
 * Gives typed, non-null handles to thirteen views of the activity_open_city_agent layout under a
 * LinearLayout root: six TextViews, a Button, an ImageView, a RecyclerView, two ConstraintLayouts,
 * a ConstTopBar and a plain View. Callers either inflate the layout through one of the two inflate
 * overloads or wrap an existing view hierarchy with bind. Both routes meet in bind, which looks up
 * all thirteen ids in a fixed order and only then calls the private constructor. A returned
 * binding therefore never holds a null field, and because the fields are final, each keeps
 * pointing at the same view for the binding's lifetime.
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

public final class ActivityOpenCityAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ConstraintLayout constPrice;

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
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightInterestsTitle;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, after every argument has passed its null check. The parameter order
   * must match the call in bind; swapping two arguments of the same type, such as two of the six
   * TextViews, would still compile but would bind the wrong views.
   */
  private ActivityOpenCityAgentBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpen,
      @NonNull ConstraintLayout constPrice, @NonNull ConstraintLayout constTop,
      @NonNull ConstTopBar constTopBar, @NonNull ImageView ivTopHeadPic,
      @NonNull RecyclerView recyclerViewRight, @NonNull TextView tvDayPrice,
      @NonNull TextView tvExpire, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvRightInterestsTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.constPrice = constPrice;
    this.constTop = constTop;
    this.constTopBar = constTopBar;
    this.ivTopHeadPic = ivTopHeadPic;
    this.recyclerViewRight = recyclerViewRight;
    this.tvDayPrice = tvDayPrice;
    this.tvExpire = tvExpire;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvRightInterestsTitle = tvRightInterestsTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenCityAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached, so the
    // caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenCityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater apply the parent's layout
    // params without adding the root; the add is done below only on request, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_city_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenCityAgentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Ids are checked in the order written here; if several are missing, only the first one
      // reached is reported. For example, if both btnOpen and viewLine are absent, the message
      // names btnOpen.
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

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRightInterestsTitle;
      TextView tvRightInterestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightInterestsTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails with a
      // ClassCastException rather than the missing-id message.
      return new ActivityOpenCityAgentBinding((LinearLayout) rootView, btnOpen, constPrice,
          constTop, constTopBar, ivTopHeadPic, recyclerViewRight, tvDayPrice, tvExpire, tvName,
          tvPhone, tvPrice, tvRightInterestsTitle, viewLine);
    }
    // getResourceName turns the int id back into its full package:type/entry name, so a missing
    // tvPrice produces a message ending in ":id/tvPrice"; an id unknown to these resources throws
    // Resources.NotFoundException from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
