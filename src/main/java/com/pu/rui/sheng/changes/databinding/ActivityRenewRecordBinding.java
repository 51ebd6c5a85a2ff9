/*
 * Binds the activity_renew_record layout: a ConstTopBar, a SmartRefreshLayout, a RecyclerView and
 * a plain View under a ConstraintLayout root. Each inflate overload ends in bind, which resolves
 * the four children by id and throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityRenewRecordBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final SmartRefreshLayout freshRecord;

  @NonNull
  public final RecyclerView rvRenewRecord;

  @NonNull
  public final View viewLine;

  private ActivityRenewRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstTopBar constTopBar, @NonNull SmartRefreshLayout freshRecord,
      @NonNull RecyclerView rvRenewRecord, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constTopBar = constTopBar;
    this.freshRecord = freshRecord;
    this.rvRenewRecord = rvRenewRecord;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the flag below decides the attach, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_renew_record, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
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

      // The id is rv_renew_record although the field is rvRenewRecord; this id, not the field
      // name, is what must exist in the layout.
      id = R.id.rv_renew_record;
      RecyclerView rvRenewRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRenewRecord == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; a root that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      return new ActivityRenewRecordBinding((ConstraintLayout) rootView, constTopBar, freshRecord,
          rvRenewRecord, viewLine);
    }
    // For a missing freshRecord, id is R.id.freshRecord here and the message ends with its
    // package:id/freshRecord name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
