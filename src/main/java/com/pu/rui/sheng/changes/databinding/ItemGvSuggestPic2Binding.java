/*
 * Holds the item_gv_suggest_pic_2 layout, a RelativeLayout root with one ImageView kept as
 * itemDefaultIv. inflate builds the tree and bind wraps it after checking that single child.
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

public final class ItemGvSuggestPic2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemDefaultIv;

  private ItemGvSuggestPic2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemDefaultIv) {
    this.rootView = rootView;
    this.itemDefaultIv = itemDefaultIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGvSuggestPic2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGvSuggestPic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a non-null parent supplies layout params; addView follows only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_gv_suggest_pic_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGvSuggestPic2Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit by break, so a thrown message always
    // names itemDefaultIv.
    missingId: {
      id = R.id.itemDefaultIv;
      ImageView itemDefaultIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDefaultIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemGvSuggestPic2Binding((RelativeLayout) rootView, itemDefaultIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
