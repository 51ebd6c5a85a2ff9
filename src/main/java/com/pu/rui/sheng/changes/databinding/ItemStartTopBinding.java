/*
 * Binds the twenty-two text views of the item_start_top layout to typed fields, using the caller's
 * container as the root. inflate places the layout's content straight into the given parent and
 * binds against that parent, so getRoot returns the container. bind resolves each view by ID in
 * the same order as the fields. It stops at the first absent view and throws a
 * NullPointerException that names it. The views form prefix groups (tvFt, tvGl, tvNl, tvTianGan)
 * plus tvKongWang, and the class holds references only and writes no text.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

public final class ItemStartTopBinding implements ViewBinding {
  /**
   * The container passed to inflate, or whatever view was given to bind; it is not cast, so any
   * View type works.
   */
  @NonNull
  private final View rootView;

  /**
   * tvFt11 and tvFt21 are separate IDs from tvFt1 and tvFt2, and bind requires all four.
   */
  @NonNull
  public final TextView tvFt1;

  @NonNull
  public final TextView tvFt11;

  @NonNull
  public final TextView tvFt2;

  @NonNull
  public final TextView tvFt21;

  /**
   * The tvGl group has six views (day, hour, minute, month, title and year), each looked up and
   * stored on its own.
   */
  @NonNull
  public final TextView tvGlDay;

  @NonNull
  public final TextView tvGlHour;

  @NonNull
  public final TextView tvGlMinute;

  @NonNull
  public final TextView tvGlMonth;

  @NonNull
  public final TextView tvGlTitle;

  @NonNull
  public final TextView tvGlYear;

  @NonNull
  public final TextView tvKongWang;

  /**
   * The tvNl group matches tvGl field for field, with six views in all.
   */
  @NonNull
  public final TextView tvNlDay;

  @NonNull
  public final TextView tvNlHour;

  @NonNull
  public final TextView tvNlMinute;

  @NonNull
  public final TextView tvNlMonth;

  @NonNull
  public final TextView tvNlTitle;

  @NonNull
  public final TextView tvNlYear;

  /**
   * The tvTianGan group has five views and no minute entry, so it has no counterpart to tvGlMinute
   * or tvNlMinute.
   */
  @NonNull
  public final TextView tvTianGanDay;

  @NonNull
  public final TextView tvTianGanHour;

  @NonNull
  public final TextView tvTianGanMonth;

  @NonNull
  public final TextView tvTianGanTitle;

  @NonNull
  public final TextView tvTianGanYear;

  /**
   * Private; bind is the only caller and runs only after all twenty-two views are found, so every
   * field is non-null for the life of the instance.
   */
  private ItemStartTopBinding(@NonNull View rootView, @NonNull TextView tvFt1,
      @NonNull TextView tvFt11, @NonNull TextView tvFt2, @NonNull TextView tvFt21,
      @NonNull TextView tvGlDay, @NonNull TextView tvGlHour, @NonNull TextView tvGlMinute,
      @NonNull TextView tvGlMonth, @NonNull TextView tvGlTitle, @NonNull TextView tvGlYear,
      @NonNull TextView tvKongWang, @NonNull TextView tvNlDay, @NonNull TextView tvNlHour,
      @NonNull TextView tvNlMinute, @NonNull TextView tvNlMonth, @NonNull TextView tvNlTitle,
      @NonNull TextView tvNlYear, @NonNull TextView tvTianGanDay, @NonNull TextView tvTianGanHour,
      @NonNull TextView tvTianGanMonth, @NonNull TextView tvTianGanTitle,
      @NonNull TextView tvTianGanYear) {
    this.rootView = rootView;
    this.tvFt1 = tvFt1;
    this.tvFt11 = tvFt11;
    this.tvFt2 = tvFt2;
    this.tvFt21 = tvFt21;
    this.tvGlDay = tvGlDay;
    this.tvGlHour = tvGlHour;
    this.tvGlMinute = tvGlMinute;
    this.tvGlMonth = tvGlMonth;
    this.tvGlTitle = tvGlTitle;
    this.tvGlYear = tvGlYear;
    this.tvKongWang = tvKongWang;
    this.tvNlDay = tvNlDay;
    this.tvNlHour = tvNlHour;
    this.tvNlMinute = tvNlMinute;
    this.tvNlMonth = tvNlMonth;
    this.tvNlTitle = tvNlTitle;
    this.tvNlYear = tvNlYear;
    this.tvTianGanDay = tvTianGanDay;
    this.tvTianGanHour = tvTianGanHour;
    this.tvTianGanMonth = tvTianGanMonth;
    this.tvTianGanTitle = tvTianGanTitle;
    this.tvTianGanYear = tvTianGanYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The inflated result is not kept; the returned binding refers to parent, and the layout's views
   * are found beneath it.
   */
  @NonNull
  public static ItemStartTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at runtime, since @NonNull is only an annotation and bind(parent) needs a real
    // view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the content, so the lookups below can
    // find it under parent.
    inflater.inflate(R.layout.item_start_top, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemStartTopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below. Example: if tvGlMinute is
    // absent, the six lookups before it succeed, id is left as R.id.tvGlMinute, the exception
    // names that ID, and later views are never searched.
    missingId: {
      id = R.id.tvFt1;
      TextView tvFt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFt1 == null) {
        break missingId;
      }

      id = R.id.tvFt11;
      TextView tvFt11 = ViewBindings.findChildViewById(rootView, id);
      if (tvFt11 == null) {
        break missingId;
      }

      id = R.id.tvFt2;
      TextView tvFt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFt2 == null) {
        break missingId;
      }

      id = R.id.tvFt21;
      TextView tvFt21 = ViewBindings.findChildViewById(rootView, id);
      if (tvFt21 == null) {
        break missingId;
      }

      id = R.id.tvGlDay;
      TextView tvGlDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGlDay == null) {
        break missingId;
      }

      id = R.id.tvGlHour;
      TextView tvGlHour = ViewBindings.findChildViewById(rootView, id);
      if (tvGlHour == null) {
        break missingId;
      }

      id = R.id.tvGlMinute;
      TextView tvGlMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvGlMinute == null) {
        break missingId;
      }

      id = R.id.tvGlMonth;
      TextView tvGlMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvGlMonth == null) {
        break missingId;
      }

      id = R.id.tvGlTitle;
      TextView tvGlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGlTitle == null) {
        break missingId;
      }

      id = R.id.tvGlYear;
      TextView tvGlYear = ViewBindings.findChildViewById(rootView, id);
      if (tvGlYear == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the field names, so the reported ID is the
      // alphabetically first missing view.
      id = R.id.tvKongWang;
      TextView tvKongWang = ViewBindings.findChildViewById(rootView, id);
      if (tvKongWang == null) {
        break missingId;
      }

      id = R.id.tvNlDay;
      TextView tvNlDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNlDay == null) {
        break missingId;
      }

      id = R.id.tvNlHour;
      TextView tvNlHour = ViewBindings.findChildViewById(rootView, id);
      if (tvNlHour == null) {
        break missingId;
      }

      id = R.id.tvNlMinute;
      TextView tvNlMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvNlMinute == null) {
        break missingId;
      }

      id = R.id.tvNlMonth;
      TextView tvNlMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNlMonth == null) {
        break missingId;
      }

      id = R.id.tvNlTitle;
      TextView tvNlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNlTitle == null) {
        break missingId;
      }

      id = R.id.tvNlYear;
      TextView tvNlYear = ViewBindings.findChildViewById(rootView, id);
      if (tvNlYear == null) {
        break missingId;
      }

      id = R.id.tvTianGanDay;
      TextView tvTianGanDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanDay == null) {
        break missingId;
      }

      id = R.id.tvTianGanHour;
      TextView tvTianGanHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanHour == null) {
        break missingId;
      }

      id = R.id.tvTianGanMonth;
      TextView tvTianGanMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanMonth == null) {
        break missingId;
      }

      id = R.id.tvTianGanTitle;
      TextView tvTianGanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanTitle == null) {
        break missingId;
      }

      id = R.id.tvTianGanYear;
      TextView tvTianGanYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanYear == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; because every argument is
      // a TextView, a swapped pair would still compile and bind the wrong views.
      return new ItemStartTopBinding(rootView, tvFt1, tvFt11, tvFt2, tvFt21, tvGlDay, tvGlHour,
          tvGlMinute, tvGlMonth, tvGlTitle, tvGlYear, tvKongWang, tvNlDay, tvNlHour, tvNlMinute,
          tvNlMonth, tvNlTitle, tvNlYear, tvTianGanDay, tvTianGanHour, tvTianGanMonth,
          tvTianGanTitle, tvTianGanYear);
    }
    // Reached only through a break; the name comes from the root view's Resources, and
    // getResourceName throws Resources.NotFoundException for an ID it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
