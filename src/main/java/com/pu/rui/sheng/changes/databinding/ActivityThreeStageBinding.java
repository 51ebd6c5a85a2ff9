/*
 * Binds the activity_three_stage layout to an object holding its top bar and line view alongside
 * the root. The inflate overloads end in bind, which requires both ids and throws naming whichever
 * is missing first.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;

public final class ActivityThreeStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is through bind, after both lookups returned
   * non-null.
   */
  private ActivityThreeStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstTopBar constTopBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constTopBar = constTopBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without letting the inflater attach, so the layout root is what bind receives.
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_three_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeStageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // If constTopBar is missing, the message names it even when viewLine is missing too, since the
    // first break ends the search.
    missingId: {
      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root of the wrong class is reported as a
      // ClassCastException only when both children exist.
      return new ActivityThreeStageBinding((ConstraintLayout) rootView, constTopBar, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
