/*
 * Binds the head_adapter_withdraw layout, a ConstraintLayout root containing a Button. The inflate
 * overloads lead into bind. bind looks the button up by ID, throws a NullPointerException with the
 * ID's resource name when it is absent, and otherwise returns a binding around the cast root.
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

public final class HeadAdapterWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplicationWithdrawal;

  private HeadAdapterWithdrawBinding(@NonNull ConstraintLayout rootView,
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
  public static HeadAdapterWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadAdapterWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the root rather than the parent, while the
    // parent still shapes the layout params; addView then runs only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.head_adapter_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadAdapterWithdrawBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnApplicationWithdrawal;
      // A view of a different class under btnApplicationWithdrawal would throw ClassCastException
      // at this cast instead of leading to the missing-ID error.
      Button btnApplicationWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnApplicationWithdrawal == null) {
        break missingId;
      }

      // The root is cast only once the button lookup has passed; a non-ConstraintLayout root
      // throws ClassCastException at this point.
      return new HeadAdapterWithdrawBinding((ConstraintLayout) rootView, btnApplicationWithdrawal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
