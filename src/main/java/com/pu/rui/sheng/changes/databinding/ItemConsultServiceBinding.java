/*
 * Wraps a consult-service item: a LinearLayout root holding two TextViews, kept as
 * rvConsultServiceTitle and tvConsultServiceContent. Creation always runs through bind, which
 * finds each child by ID under the given root. It fails fast with a NullPointerException naming
 * the missing ID, so a constructed holder never has a null field.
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

public final class ItemConsultServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rvConsultServiceTitle;

  @NonNull
  public final TextView tvConsultServiceContent;

  private ItemConsultServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rvConsultServiceTitle, @NonNull TextView tvConsultServiceContent) {
    this.rootView = rootView;
    this.rvConsultServiceTitle = rvConsultServiceTitle;
    this.tvConsultServiceContent = tvConsultServiceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the parent's layout params without letting
    // the inflater decide attachment; addView is reached only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_consult_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_consult_service_title;
      // findChildViewById searches the root's children and their subtrees, not the root view
      // itself.
      TextView rvConsultServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvConsultServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_consult_service_content;
      TextView tvConsultServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultServiceContent == null) {
        break missingId;
      }

      return new ItemConsultServiceBinding((LinearLayout) rootView, rvConsultServiceTitle,
          tvConsultServiceContent);
    }
    // Reached only by a break; getResourceName turns the int ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
