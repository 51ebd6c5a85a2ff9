/*
 * Binds the item_shi_gan layout, whose root must be a ConstraintLayout holding one Guideline and
 * two TextViews. inflate feeds the new tree to bind, and bind either returns all three children or
 * throws NullPointerException naming the first one not found.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

public final class ItemShiGanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine40;

  @NonNull
  public final TextView tvShiGanContent;

  @NonNull
  public final TextView tvShiGanTitle1;

  /**
   * Stores references without checking them; the non-null guarantee comes from bind validating
   * each view first.
   */
  private ItemShiGanBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine40,
      @NonNull TextView tvShiGanContent, @NonNull TextView tvShiGanTitle1) {
    this.rootView = rootView;
    this.guideLine40 = guideLine40;
    this.tvShiGanContent = tvShiGanContent;
    this.tvShiGanTitle1 = tvShiGanTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiGanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView runs only when asked. As a result, the
   * root's LayoutParams still come from parent when one is given.
   */
  @NonNull
  public static ItemShiGanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shi_gan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiGanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideLine40;
      // A view with this id that is not a Guideline throws ClassCastException at this assignment
      // instead of falling into the missing-id path.
      Guideline guideLine40 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine40 == null) {
        break missingId;
      }

      id = R.id.tvShiGanContent;
      TextView tvShiGanContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShiGanContent == null) {
        break missingId;
      }

      id = R.id.tvShiGanTitle1;
      TextView tvShiGanTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShiGanTitle1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is some other
      // ViewGroup.
      return new ItemShiGanBinding((ConstraintLayout) rootView, guideLine40, tvShiGanContent,
          tvShiGanTitle1);
    }
    // id holds whichever of the three ids failed last, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
