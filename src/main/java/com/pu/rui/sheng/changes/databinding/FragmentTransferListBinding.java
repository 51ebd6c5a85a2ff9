/*
 * Binds the fragment_transfer_list layout, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView. Both inflate overloads lead into bind. bind looks up the RecyclerView by ID and
 * either builds the binding or throws a NullPointerException naming the missing ID.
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

public final class FragmentTransferListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both; this field and
   * getRoot are interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout freshRecord;

  @NonNull
  public final RecyclerView rvRecord;

  private FragmentTransferListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the root itself is
    // returned; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_transfer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferListBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout; a missing child breaks out to the error below.
    SmartRefreshLayout freshRecord = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvRecord;
      // Returns null for an absent ID. The result is cast to RecyclerView, so a different view
      // class under rvRecord throws ClassCastException rather than reaching the error path.
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      return new FragmentTransferListBinding((SmartRefreshLayout) rootView, freshRecord, rvRecord);
    }
    // id still holds R.id.rvRecord here, so the message ends in id/rvRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
