/*
 * Binds the activity_student_level layout's top bar, refresh layout, list and line view to typed
 * fields. The inflate overloads end in bind, which finds each required child by id, builds the
 * binding when all four are present, and otherwise throws naming the first missing id. No field
 * other than rootView refers to the root.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStudentLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstTopBar constTopBar;

  /**
   * SmartRefreshLayout is from a third-party library, and bind casts the found view to it, so the
   * view with this id must be of that class.
   */
  @NonNull
  public final SmartRefreshLayout freshLevel;

  /**
   * The field name differs from its layout id rv_stu_level, which is the id bind searches for.
   * Renaming one does not rename the other.
   */
  @NonNull
  public final RecyclerView rvStuLevel;

  @NonNull
  public final View viewLine;

  private ActivityStudentLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstTopBar constTopBar, @NonNull SmartRefreshLayout freshLevel,
      @NonNull RecyclerView rvStuLevel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constTopBar = constTopBar;
    this.freshLevel = freshLevel;
    this.rvStuLevel = rvStuLevel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_student_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // For example, if rv_stu_level is absent, id equals R.id.rv_stu_level at the break, viewLine
    // is never searched, and the message names rv_stu_level.
    missingId: {
      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.freshLevel;
      SmartRefreshLayout freshLevel = ViewBindings.findChildViewById(rootView, id);
      if (freshLevel == null) {
        break missingId;
      }

      id = R.id.rv_stu_level;
      RecyclerView rvStuLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvStuLevel == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once all four children were found.
      return new ActivityStudentLevelBinding((ConstraintLayout) rootView, constTopBar, freshLevel,
          rvStuLevel, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
