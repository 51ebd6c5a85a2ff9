/*
 * Holds typed references to the views of the activity_withdrawal_apply_list layout: a
 * ConstraintLayout root with a top bar, a SmartRefreshLayout, a RecyclerView and a plain View.
 * Both inflate overloads end in bind, and callers may also call bind on a tree they already hold.
 * bind resolves every required child once, and the final fields then stay fixed for the life of
 * the instance.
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

public final class ActivityWithdrawalApplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final SmartRefreshLayout freshRecord;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final View viewLine;

  /**
   * Private so that an instance comes only from bind, after every view it receives has been
   * checked for null.
   */
  private ActivityWithdrawalApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstTopBar constTopBar, @NonNull SmartRefreshLayout freshRecord,
      @NonNull RecyclerView rvRecord, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constTopBar = constTopBar;
    this.freshRecord = freshRecord;
    this.rvRecord = rvRecord;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to build layout params from,
    // and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is left to the next
    // step, so it happens once, and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_withdrawal_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalApplyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each lookup, so a break leaves it naming the first missing view; with
    // freshRecord and viewLine both absent, the message names freshRecord, because its check runs
    // first.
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

      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityWithdrawalApplyListBinding((ConstraintLayout) rootView, constTopBar,
          freshRecord, rvRecord, viewLine);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/rvRecord when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
