/*
 * Binds tab_custom_admission, a ConstraintLayout holding an ImageView (ivBottom) and a TextView
 * (tvCustomTab), to typed fields. inflate inflates without attaching, adds the view to the parent
 * only when asked, and then calls bind. bind finds both children by ID and casts the root, or
 * throws a NullPointerException naming the missing ID.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

public final class TabCustomAdmissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final TextView tvCustomTab;

  private TabCustomAdmissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottom,
      @NonNull TextView tvCustomTab) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.tvCustomTab = tvCustomTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomAdmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.tab_custom_admission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomAdmissionBinding bind(@NonNull View rootView) {
    // Keeps the ID that is being looked up so the failure path can report it.
    int id;
    missingId: {
      // ivBottom is looked up before tvCustomTab, so if both are missing the message names
      // ivBottom.
      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.tvCustomTab;
      TextView tvCustomTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTab == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both children are found, and throws
      // ClassCastException for another root type.
      return new TabCustomAdmissionBinding((ConstraintLayout) rootView, ivBottom, tvCustomTab);
    }
    // Produces a name such as "com.pu.rui.sheng.changes:id/tvCustomTab" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
