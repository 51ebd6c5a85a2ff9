/*
 * Binds the item_gv_suggest_pic_1 layout: a RelativeLayout root with a delete ImageView and a
 * picture ImageView. bind finds the delete view first, then the picture view, and builds the
 * holder only when both exist.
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

public final class ItemGvSuggestPic1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemGvSuggestIvDelete;

  @NonNull
  public final ImageView itemGvSuggestIvPic;

  private ItemGvSuggestPic1Binding(@NonNull RelativeLayout rootView,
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
  public static ItemGvSuggestPic1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGvSuggestPic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is read with attachToRoot false, and the root is then added to parent by hand
    // when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_gv_suggest_pic_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGvSuggestPic1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs are the same ones ItemGvSuggestPicBinding uses, and bind checks only IDs and
      // root type. It therefore accepts any RelativeLayout root holding both, whichever layout it
      // came from.
      id = R.id.item_gv_suggest_iv_delete;
      ImageView itemGvSuggestIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemGvSuggestIvDelete == null) {
        break missingId;
      }

      id = R.id.item_gv_suggest_iv_pic;
      ImageView itemGvSuggestIvPic = ViewBindings.findChildViewById(rootView, id);
      if (itemGvSuggestIvPic == null) {
        break missingId;
      }

      return new ItemGvSuggestPic1Binding((RelativeLayout) rootView, itemGvSuggestIvDelete,
          itemGvSuggestIvPic);
    }
    // Reaching this line means a break left the block, so id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
