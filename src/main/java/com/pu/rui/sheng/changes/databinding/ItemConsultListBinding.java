/*
 * Holds a consult-list row, a FrameLayout root with a CircleImageView and a TextView child, so
 * callers touch those views through fields instead of searching the tree. inflate builds the view
 * from its layout and passes it to bind, and bind can also wrap a row that was inflated elsewhere.
 * Either way the child lookups happen once, when the holder is created.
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
import com.pu.rui.sheng.changes.view.CircleImageView;

public final class ItemConsultListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivHeadPic;

  @NonNull
  public final TextView tvTitle;

  private ItemConsultListBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivHeadPic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeadPic = ivHeadPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params.
    // Attaching is done by hand below, which means attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_consult_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultListBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break reports the first child that was not found.
    missingId: {
      id = R.id.ivHeadPic;
      CircleImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemConsultListBinding((FrameLayout) rootView, ivHeadPic, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
