/*
 * Binds a course-category block whose ConstraintLayout root contains a title bar RelativeLayout, a
 * FrameLayout, a TextView and a RecyclerView. bind collects the four by ID and passes them to the
 * private constructor. It only finds the RecyclerView and sets up no adapter or layout manager on
 * it. The inflate overloads create the tree from item_course_classify and then bind it.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

public final class ItemCourseClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final RelativeLayout rlCourseTitleBar;

  @NonNull
  public final RecyclerView rvItemCourse;

  @NonNull
  public final TextView tvCourseCategoryName;

  private ItemCourseClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMore, @NonNull RelativeLayout rlCourseTitleBar,
      @NonNull RecyclerView rvItemCourse, @NonNull TextView tvCourseCategoryName) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.rlCourseTitleBar = rlCourseTitleBar;
    this.rvItemCourse = rvItemCourse;
    this.tvCourseCategoryName = tvCourseCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation; adding to it
    // is a separate step controlled by attachToParent.
    View root = inflater.inflate(R.layout.item_course_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fl_more, rl_course_title_bar, rv_item_course,
    // tv_course_category_name. id is updated before each one, so the first absent child is the one
    // reported.
    missingId: {
      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.rl_course_title_bar;
      // The found view is cast to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException rather than the missing-ID error.
      RelativeLayout rlCourseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_item_course;
      RecyclerView rvItemCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvItemCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_category_name;
      TextView tvCourseCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCategoryName == null) {
        break missingId;
      }

      return new ItemCourseClassifyBinding((ConstraintLayout) rootView, flMore, rlCourseTitleBar,
          rvItemCourse, tvCourseCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
