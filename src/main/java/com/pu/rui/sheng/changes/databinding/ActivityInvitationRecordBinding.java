/*
 * Gives typed access to the four child views of the activity_invitation_record layout. inflate
 * creates the layout and passes its root to bind. bind finds each child by id and builds the
 * binding only when all four exist; otherwise it throws a NullPointerException with the missing
 * id's resource name.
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

public final class ActivityInvitationRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstTopBar constTopBar;

  /**
   * A SmartRefreshLayout from the scwang refresh library, found by the id freshRecord.
   */
  @NonNull
  public final SmartRefreshLayout freshRecord;

  @NonNull
  public final RecyclerView recyclerViewRecord;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances are built only by bind, after every lookup has succeeded.
   */
  private ActivityInvitationRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstTopBar constTopBar, @NonNull SmartRefreshLayout freshRecord,
      @NonNull RecyclerView recyclerViewRecord, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constTopBar = constTopBar;
    this.freshRecord = freshRecord;
    this.recyclerViewRecord = recyclerViewRecord;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, which bind needs. The
    // parent is passed so that the root gets layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_invitation_record, parent, false);
    // Adds the root by hand only when asked, and parent is read only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The local types must match the classes in the layout, or the assignments throw
   * ClassCastException. The search covers the views under rootView, not the root itself.
   */
  @NonNull
  public static ActivityInvitationRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id kept in `id`.
    int id;
    // The order of the checks decides which id is reported. If freshRecord and viewLine are both
    // missing, the error names freshRecord.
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

      id = R.id.recyclerViewRecord;
      RecyclerView recyclerViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecord == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached with all four views found. The cast needs the layout's root element to be a
      // ConstraintLayout.
      return new ActivityInvitationRecordBinding((ConstraintLayout) rootView, constTopBar,
          freshRecord, recyclerViewRecord, viewLine);
    }
    // Gives a package:type/entry name, such as one ending in id/recyclerViewRecord, for the id
    // that stopped the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
