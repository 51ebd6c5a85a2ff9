/*
 * Binds the head_adapter_transfer layout: a ConstraintLayout root holding one Button. Both inflate
 * overloads lead into bind. bind finds the button by ID and throws a NullPointerException naming
 * that ID if it is absent; otherwise it casts the root and builds the binding.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

public final class HeadAdapterTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplicationWithdrawal;

  /**
   * Private, so instances come only from bind, which has already checked that the button is
   * non-null.
   */
  private HeadAdapterTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApplicationWithdrawal) {
    this.rootView = rootView;
    this.btnApplicationWithdrawal = btnApplicationWithdrawal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadAdapterTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadAdapterTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attachToRoot stays false, so the inflated root
    // itself is returned; attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.head_adapter_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadAdapterTransferBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnApplicationWithdrawal;
      // The result is cast to Button, so a view of another class under this ID throws
      // ClassCastException instead of reaching the error path.
      Button btnApplicationWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnApplicationWithdrawal == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a ConstraintLayout
      // fails with ClassCastException here.
      return new HeadAdapterTransferBinding((ConstraintLayout) rootView, btnApplicationWithdrawal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
