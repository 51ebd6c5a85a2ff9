/*
 * Wraps an item laid out under a LinearLayout with two TextViews, one for content and one for
 * title. bind resolves both by resource ID and stores them in final fields. The inflate overloads
 * differ only in whether a parent container is used and whether the new root is added to it.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

public final class ItemConsultMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsultMineContent;

  @NonNull
  public final TextView tvConsultMineTitle;

  private ItemConsultMineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConsultMineContent, @NonNull TextView tvConsultMineTitle) {
    this.rootView = rootView;
    this.tvConsultMineContent = tvConsultMineContent;
    this.tvConsultMineTitle = tvConsultMineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not generated from any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consult_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Content is searched before title, so when both are absent the message names the content
      // ID.
      id = R.id.tv_consult_mine_content;
      TextView tvConsultMineContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultMineContent == null) {
        break missingId;
      }

      id = R.id.tv_consult_mine_title;
      TextView tvConsultMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultMineTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even after
      // both children were found.
      return new ItemConsultMineBinding((LinearLayout) rootView, tvConsultMineContent,
          tvConsultMineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
