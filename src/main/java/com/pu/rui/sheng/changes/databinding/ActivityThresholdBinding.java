/*
 * Binds the activity_threshold layout to an object exposing its top bar and line view besides the
 * root. Callers get an instance from inflate or bind, and bind throws naming the first of the two
 * ids it cannot find.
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

public final class ActivityThresholdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views bind has already checked; it does no lookups or validation of its own.
   */
  private ActivityThresholdBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without the inflater attaching it, and is then added to parent by hand
    // when requested. That keeps the returned view the layout root, and it requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.activity_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThresholdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // Any lookup returning null jumps past the return to the error code, with id still set to that
    // lookup. For example, if viewLine is absent, id is R.id.viewLine.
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

      return new ActivityThresholdBinding((ConstraintLayout) rootView, constTopBar, viewLine);
    }
    // Turns the numeric id into its resource name so the NullPointerException below names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
