/*
 * Binds the fragment_transfer_list_2 layout, whose root is a FrameLayout with no bound children,
 * so the binding holds only the root; both inflate overloads lead into bind.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pu.rui.sheng.changes.R;

public final class FragmentTransferList2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTransferList2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferList2Binding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only validation. A null view throws with
    // the message rootView, and a root that is not a FrameLayout throws ClassCastException at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTransferList2Binding((FrameLayout) rootView);
  }
}
