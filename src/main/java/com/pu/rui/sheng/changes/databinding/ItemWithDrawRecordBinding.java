/*
 * Binds the item_with_draw_record layout, whose root is a FrameLayout, to five text views. The
 * inflate overloads create a detached root, optionally add it to a parent, and pass it to bind.
 * bind finds each child by ID in field order and builds the holder only if all are present. A
 * missing child ends the search and raises a NullPointerException carrying the absent view's
 * resource name.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

public final class ItemWithDrawRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvWithDrawAccount;

  @NonNull
  public final TextView tvWithDrawMoney;

  @NonNull
  public final TextView tvWithDrawState;

  @NonNull
  public final TextView tvWithDrawTime;

  @NonNull
  public final TextView tvWithDrawType;

  /**
   * Private, so every instance comes through bind with all five views found; the fields are final
   * and never reassigned.
   */
  private ItemWithDrawRecordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvWithDrawAccount, @NonNull TextView tvWithDrawMoney,
      @NonNull TextView tvWithDrawState, @NonNull TextView tvWithDrawTime,
      @NonNull TextView tvWithDrawType) {
    this.rootView = rootView;
    this.tvWithDrawAccount = tvWithDrawAccount;
    this.tvWithDrawMoney = tvWithDrawMoney;
    this.tvWithDrawState = tvWithDrawState;
    this.tvWithDrawTime = tvWithDrawTime;
    this.tvWithDrawType = tvWithDrawType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as false leaves attachment to the caller; true adds the root with
   * addView and requires a non-null parent.
   */
  @NonNull
  public static ItemWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params for the
    // FrameLayout root.
    View root = inflater.inflate(R.layout.item_with_draw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithDrawRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Example: if tvWithDrawState is absent, the account and money lookups succeed, id becomes
    // R.id.tvWithDrawState, and the break skips the remaining two lookups.
    missingId: {
      id = R.id.tvWithDrawAccount;
      TextView tvWithDrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawAccount == null) {
        break missingId;
      }

      id = R.id.tvWithDrawMoney;
      TextView tvWithDrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawMoney == null) {
        break missingId;
      }

      id = R.id.tvWithDrawState;
      TextView tvWithDrawState = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawState == null) {
        break missingId;
      }

      id = R.id.tvWithDrawTime;
      TextView tvWithDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawTime == null) {
        break missingId;
      }

      id = R.id.tvWithDrawType;
      TextView tvWithDrawType = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawType == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type fails here with
      // ClassCastException.
      return new ItemWithDrawRecordBinding((FrameLayout) rootView, tvWithDrawAccount,
          tvWithDrawMoney, tvWithDrawState, tvWithDrawTime, tvWithDrawType);
    }
    // Reached only after a break; the NullPointerException reports a missing layout child, not a
    // null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
