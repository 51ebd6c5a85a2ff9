/*
 * Binds the activation code list screen: its ConstraintLayout root, the top bar, a
 * SmartRefreshLayout and a RecyclerView. inflate creates the tree from
 * R.layout.activity_my_activation_code and passes it to bind. bind finds the three views by id in
 * order and returns a binding, or throws on the first one missing.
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

/**
 * Binds the views of R.layout.activity_my_activation_code; bind throws if one of them is missing.
 */
public final class ActivityMyActivationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final SmartRefreshLayout freshRecord;

  @NonNull
  public final RecyclerView rvMyActivation;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private ActivityMyActivationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstTopBar constTopBar, @NonNull SmartRefreshLayout freshRecord,
      @NonNull RecyclerView rvMyActivation) {
    this.rootView = rootView;
    this.constTopBar = constTopBar;
    this.freshRecord = freshRecord;
    this.rvMyActivation = rvMyActivation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached; the caller
    // attaches it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; whether the root is added to it is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.activity_my_activation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyActivationCodeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched. If freshRecord is absent, the exception names freshRecord
    // and rvMyActivation is never looked up.
    missingId: {
      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.freshRecord;
      SmartRefreshLayout freshRecord = ViewBindings.findChildViewById(rootView, id);
      if (freshRecord == null) {
        break missingId;
      }

      id = R.id.rvMyActivation;
      RecyclerView rvMyActivation = ViewBindings.findChildViewById(rootView, id);
      if (rvMyActivation == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ActivityMyActivationCodeBinding((ConstraintLayout) rootView, constTopBar, freshRecord, rvMyActivation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
