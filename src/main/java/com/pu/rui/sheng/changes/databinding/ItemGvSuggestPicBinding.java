/*
 * Binds item_gv_suggest_pic, a RelativeLayout root with a delete ImageView and a picture
 * ImageView. Instances come only from bind, reached directly or after inflate. They hold both
 * children in final fields so they can be read without further lookups.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

public final class ItemGvSuggestPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemGvSuggestIvDelete;

  @NonNull
  public final ImageView itemGvSuggestIvPic;

  private ItemGvSuggestPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemGvSuggestIvDelete, @NonNull ImageView itemGvSuggestIvPic) {
    this.rootView = rootView;
    this.itemGvSuggestIvDelete = itemGvSuggestIvDelete;
    this.itemGvSuggestIvPic = itemGvSuggestIvPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGvSuggestPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGvSuggestPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gv_suggest_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGvSuggestPicBinding bind(@NonNull View rootView) {
    int id;
    // The delete view is checked before the picture view, so if both IDs are absent the delete ID
    // is the one reported.
    missingId: {
      id = R.id.item_gv_suggest_iv_delete;
      // Returns null when the root is not a ViewGroup as well as when the ID is absent, so both
      // cases end in the missing-ID exception.
      ImageView itemGvSuggestIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemGvSuggestIvDelete == null) {
        break missingId;
      }

      id = R.id.item_gv_suggest_iv_pic;
      ImageView itemGvSuggestIvPic = ViewBindings.findChildViewById(rootView, id);
      if (itemGvSuggestIvPic == null) {
        break missingId;
      }

      return new ItemGvSuggestPicBinding((RelativeLayout) rootView, itemGvSuggestIvDelete,
          itemGvSuggestIvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
