/*
 * Binds the fragment_withdrawal_list layout, a SmartRefreshLayout root around a RecyclerView. The
 * inflate overloads lead into bind. bind finds the RecyclerView by ID and throws a
 * NullPointerException naming the ID when it is absent; otherwise it builds the binding from the
 * root and that list.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWithdrawalListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Refers to the very object held in rootView, because bind passes the root for both; reading
   * either gives the same layout.
   */
  @NonNull
  public final SmartRefreshLayout freshRecord;

  @NonNull
  public final RecyclerView rvRecord;

  private FragmentWithdrawalListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout freshRecord, @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.freshRecord = freshRecord;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params, with attachToRoot false, so the root is
    // returned; attaching on request calls addView and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdrawal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalListBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout; a missing child breaks out to the error below.
    SmartRefreshLayout freshRecord = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvRecord;
      // A null result means no view under rvRecord exists below the root. A view of another class
      // under that ID throws ClassCastException at this cast instead.
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      return new FragmentWithdrawalListBinding((SmartRefreshLayout) rootView, freshRecord, rvRecord);
    }
    // Built from the ID of the failed lookup, giving a message that ends in id/rvRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
