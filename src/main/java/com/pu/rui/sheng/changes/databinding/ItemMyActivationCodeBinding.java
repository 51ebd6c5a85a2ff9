/*
 * Holds one activation-code row, a FrameLayout root with five TextViews for state, code, code
 * type, user and send time. bind resolves all five by ID in that order and constructs the holder
 * only when every one is present, so a caller can fill the row by reading fields. inflate creates
 * the view from item_my_activation_code before binding.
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

public final class ItemMyActivationCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvActivateState;

  @NonNull
  public final TextView tvActivationCode;

  @NonNull
  public final TextView tvActivationCodeType;

  @NonNull
  public final TextView tvActivationUser;

  @NonNull
  public final TextView tvSendTime;

  private ItemMyActivationCodeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvActivateState, @NonNull TextView tvActivationCode,
      @NonNull TextView tvActivationCodeType, @NonNull TextView tvActivationUser,
      @NonNull TextView tvSendTime) {
    this.rootView = rootView;
    this.tvActivateState = tvActivateState;
    this.tvActivationCode = tvActivationCode;
    this.tvActivationCodeType = tvActivationCodeType;
    this.tvActivationUser = tvActivationUser;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned detached. When attachToParent is true it is
    // added with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_activation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyActivationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only tv_activation_user is missing, the first three lookups succeed and id
    // becomes R.id.tv_activation_user. The fourth lookup returns null, and the break sends that ID
    // to the message; tv_send_time is never looked up.
    missingId: {
      id = R.id.tv_activate_state;
      TextView tvActivateState = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateState == null) {
        break missingId;
      }

      id = R.id.tv_activation_code;
      TextView tvActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationCode == null) {
        break missingId;
      }

      id = R.id.tv_activation_code_type;
      TextView tvActivationCodeType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationCodeType == null) {
        break missingId;
      }

      id = R.id.tv_activation_user;
      TextView tvActivationUser = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationUser == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a wrong root type surfaces as
      // ClassCastException here.
      return new ItemMyActivationCodeBinding((FrameLayout) rootView, tvActivateState,
          tvActivationCode, tvActivationCodeType, tvActivationUser, tvSendTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name for the ID, and the exception type is
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
