/*
 * Binds the views of the item_start_tab_row_1 layout to typed fields, using the caller's container
 * as the root. inflate adds the layout's content directly into the given parent and then binds
 * against that parent, so getRoot returns the container and not a new child. bind looks up ten
 * required children by ID in a fixed order. It keeps the last attempted ID so that the first
 * missing view can be named in a NullPointerException.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

public final class ItemStartTabRow1Binding implements ViewBinding {
  /**
   * A plain View with no cast, so bind accepts whatever container it is given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvAnGan;

  @NonNull
  public final TextView tvBaMen;

  @NonNull
  public final TextView tvBaShen;

  @NonNull
  public final TextView tvChangSheng;

  /**
   * There is a single tvDiPan and a single tvTianPan here, where the side item binding has two of
   * each.
   */
  @NonNull
  public final TextView tvDiPan;

  @NonNull
  public final TextView tvJiuXing;

  @NonNull
  public final TextView tvTianPan;

  @NonNull
  public final TextView tvYinGan;

  private ItemStartTabRow1Binding(@NonNull View rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull TextView tvAnGan, @NonNull TextView tvBaMen,
      @NonNull TextView tvBaShen, @NonNull TextView tvChangSheng, @NonNull TextView tvDiPan,
      @NonNull TextView tvJiuXing, @NonNull TextView tvTianPan, @NonNull TextView tvYinGan) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvAnGan = tvAnGan;
    this.tvBaMen = tvBaMen;
    this.tvBaShen = tvBaShen;
    this.tvChangSheng = tvChangSheng;
    this.tvDiPan = tvDiPan;
    this.tvJiuXing = tvJiuXing;
    this.tvTianPan = tvTianPan;
    this.tvYinGan = tvYinGan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload; content can't be inflated detached, because it must land in
   * a parent before it can be bound.
   */
  @NonNull
  public static ItemStartTabRow1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull is only an annotation; this fails early with the message
    // "parent" instead of failing later inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the content, so it joins parent's
    // children before the lookups run.
    inflater.inflate(R.layout.item_start_tab_row_1, parent);
    // Binding parent means the lookups search everything under the container, including children
    // it already had before this call.
    return bind(parent);
  }

  @NonNull
  public static ItemStartTabRow1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break skips the return and falls through to the throw, with id holding the ID that was
    // not found. For example, a missing tvDiPan leaves id equal to R.id.tvDiPan.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tvAnGan;
      TextView tvAnGan = ViewBindings.findChildViewById(rootView, id);
      if (tvAnGan == null) {
        break missingId;
      }

      id = R.id.tvBaMen;
      TextView tvBaMen = ViewBindings.findChildViewById(rootView, id);
      if (tvBaMen == null) {
        break missingId;
      }

      id = R.id.tvBaShen;
      TextView tvBaShen = ViewBindings.findChildViewById(rootView, id);
      if (tvBaShen == null) {
        break missingId;
      }

      id = R.id.tvChangSheng;
      TextView tvChangSheng = ViewBindings.findChildViewById(rootView, id);
      if (tvChangSheng == null) {
        break missingId;
      }

      id = R.id.tvDiPan;
      TextView tvDiPan = ViewBindings.findChildViewById(rootView, id);
      if (tvDiPan == null) {
        break missingId;
      }

      id = R.id.tvJiuXing;
      TextView tvJiuXing = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuXing == null) {
        break missingId;
      }

      id = R.id.tvTianPan;
      TextView tvTianPan = ViewBindings.findChildViewById(rootView, id);
      if (tvTianPan == null) {
        break missingId;
      }

      id = R.id.tvYinGan;
      TextView tvYinGan = ViewBindings.findChildViewById(rootView, id);
      if (tvYinGan == null) {
        break missingId;
      }

      // No cast here, unlike the side item's bind, so a root of any View type is accepted.
      return new ItemStartTabRow1Binding(rootView, guideline1, guideline2, tvAnGan, tvBaMen,
          tvBaShen, tvChangSheng, tvDiPan, tvJiuXing, tvTianPan, tvYinGan);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
