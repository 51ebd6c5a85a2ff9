/*
 * Holds the views of one course item: a RelativeLayout root containing a FrameLayout, two
 * ImageViews and a TextView. bind looks up the four children in a fixed order and either builds
 * the holder with all of them or throws. Both inflate overloads end in bind, so every instance is
 * created that way.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCourse;

  @NonNull
  public final ImageView ivCoursePic;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final TextView tvCourseItemName;

  private ItemCourseBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flCourse,
      @NonNull ImageView ivCoursePic, @NonNull ImageView ivPlayBtn,
      @NonNull TextView tvCourseItemName) {
    this.rootView = rootView;
    this.flCourse = flCourse;
    this.ivCoursePic = ivCoursePic;
    this.ivPlayBtn = ivPlayBtn;
    this.tvCourseItemName = tvCourseItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    int id;
    // If iv_play_btn is absent, fl_course and iv_course_pic are found first, and id is then
    // R.id.iv_play_btn at the break. The exception names that ID, and the two views already found
    // are dropped.
    missingId: {
      id = R.id.fl_course;
      FrameLayout flCourse = ViewBindings.findChildViewById(rootView, id);
      if (flCourse == null) {
        break missingId;
      }

      id = R.id.iv_course_pic;
      ImageView ivCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (ivCoursePic == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.tv_course_item_name;
      TextView tvCourseItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseItemName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here instead of the
      // missing-ID error.
      return new ItemCourseBinding((RelativeLayout) rootView, flCourse, ivCoursePic, ivPlayBtn,
          tvCourseItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, carrying the resolved resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
