/*
 * Binds layout_start_top, whose root view is itself a StartTopView, so there are no child lookups.
 * bind casts the given view and stores the same object as both the root and startTopView.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.StartTopView;

public final class LayoutStartTopBinding implements ViewBinding {
  @NonNull
  private final StartTopView rootView;

  @NonNull
  public final StartTopView startTopView;

  private LayoutStartTopBinding(@NonNull StartTopView rootView,
      @NonNull StartTopView startTopView) {
    this.rootView = rootView;
    this.startTopView = startTopView;
  }

  @Override
  @NonNull
  public StartTopView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. With attachToParent true, the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_start_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartTopBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard. A null view throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a StartTopView. getRoot and
    // startTopView then return the same view.
    StartTopView startTopView = (StartTopView) rootView;

    return new LayoutStartTopBinding((StartTopView) rootView, startTopView);
  }
}
