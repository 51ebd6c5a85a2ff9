package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

/**
 * A view binding class for the layout file R.layout.dialog_start_1.
 * 
 * This class contains references to the views defined in the layout XML file, 
 * allowing direct access to them without the need for findViewById() calls.
 * The views are accessible via public constant fields.
 */
public final class DialogStart1Binding implements ViewBinding {
  
  /** The root view of the layout. */
  private final ConstraintLayout rootView;

  /** A ConstraintLayout view with the id const1. */
  public final ConstraintLayout const1;

  /** A ConstraintLayout view with the id constBaMen. */
  public final ConstraintLayout constBaMen;

  /** A ConstraintLayout view with the id constBaShen. */
  public final ConstraintLayout constBaShen;

  /** A ConstraintLayout view with the id constJiuXing. */
  public final ConstraintLayout constJiuXing;

  /** A Guideline view with the id guideLine40BaMen. */
  public final Guideline guideLine40BaMen;

  /** A Guideline view with the id guideLine40BaShen. */
  public final Guideline guideLine40BaShen;

  /** A Guideline view with the id guideLine40JiuXing. */
  public final Guideline guideLine40JiuXing;

  /** A LinearLayout view with the id linTop. */
  public final LinearLayout linTop;

  /** A RecyclerView view with the id recyclerViewShiGan. */
  public final RecyclerView recyclerViewShiGan;

  /** A RecyclerView view with the id recyclerViewTianGan. */
  public final RecyclerView recyclerViewTianGan;

  /** A TextView view with the id tv1. */
  public final TextView tv1;

  /** A TextView view with the id tv2. */
  public final TextView tv2;

  /** A TextView view with the id tv3. */
  public final TextView tv3;

  /** A TextView view with the id tv4. */
  public final TextView tv4;

  /** A TextView view with the id tv51. */
  public final TextView tv51;

  /** A TextView view with the id tv52. */
  public final TextView tv52;

  /** A TextView view with the id tv6. */
  public final TextView tv6;

  /** A TextView view with the id tv7. */
  public final TextView tv7;

  /** A TextView view with the id tv81. */
  public final TextView tv81;

  /** A TextView view with the id tv82. */
  public final TextView tv82;

  /** A TextView view with the id tvBaMenContent. */
  public final TextView tvBaMenContent;

  /** A TextView view with the id tvBaMenTitle. */
  public final TextView tvBaMenTitle;

  /** A TextView view with the id tvBaShenContent. */
  public final TextView tvBaShenContent;

  /** A TextView view with the id tvBaShenTitle. */
  public final TextView tvBaShenTitle;

  /** A TextView view with the id tvGongNeiTitle. */
  public final TextView tvGongNeiTitle;

  /** A TextView view with the id tvJiuXingContent. */
  public final TextView tvJiuXingContent;

  /** A TextView view with the id tvJiuXingTitle. */
  public final TextView tvJiuXingTitle;

  /** A TextView view with the id tvNameTop. */
  public final TextView tvNameTop;

  /** A TextView view with the id tvShiGanTitle. */
  public final TextView tvShiGanTitle;

  /**
   * Only bind calls this, and only after every child has been found, so no field is ever null once
   * an instance exists.
   */
  private DialogStart1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout const1, @NonNull ConstraintLayout constBaMen,
      @NonNull ConstraintLayout constBaShen, @NonNull ConstraintLayout constJiuXing,
      @NonNull Guideline guideLine40BaMen, @NonNull Guideline guideLine40BaShen,
      @NonNull Guideline guideLine40JiuXing, @NonNull LinearLayout linTop,
      @NonNull RecyclerView recyclerViewShiGan, @NonNull RecyclerView recyclerViewTianGan,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv51, @NonNull TextView tv52, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv81, @NonNull TextView tv82, @NonNull TextView tvBaMenContent,
      @NonNull TextView tvBaMenTitle, @NonNull TextView tvBaShenContent,
      @NonNull TextView tvBaShenTitle, @NonNull TextView tvGongNeiTitle,
      @NonNull TextView tvJiuXingContent, @NonNull TextView tvJiuXingTitle,
      @NonNull TextView tvNameTop, @NonNull TextView tvShiGanTitle) {
    this.rootView = rootView;
    this.const1 = const1;
    this.constBaMen = constBaMen;
    this.constBaShen = constBaShen;
    this.constJiuXing = constJiuXing;
    this.guideLine40BaMen = guideLine40BaMen;
    this.guideLine40BaShen = guideLine40BaShen;
    this.guideLine40JiuXing = guideLine40JiuXing;
    this.linTop = linTop;
    this.recyclerViewShiGan = recyclerViewShiGan;
    this.recyclerViewTianGan = recyclerViewTianGan;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv51 = tv51;
    this.tv52 = tv52;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv81 = tv81;
    this.tv82 = tv82;
    this.tvBaMenContent = tvBaMenContent;
    this.tvBaMenTitle = tvBaMenTitle;
    this.tvBaShenContent = tvBaShenContent;
    this.tvBaShenTitle = tvBaShenTitle;
    this.tvGongNeiTitle = tvGongNeiTitle;
    this.tvJiuXingContent = tvJiuXingContent;
    this.tvJiuXingTitle = tvJiuXingTitle;
    this.tvNameTop = tvNameTop;
    this.tvShiGanTitle = tvShiGanTitle;
  }

  /**
   * The type here is the layout's own root type, not plain View, so callers can use the container
   * API without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of DialogStart1Binding by inflating the dialog_start_1 layout.
   * 
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of DialogStart1Binding, representing the inflated layout.
   */
  @NonNull
  public static DialogStart1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout params declared on the root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of DialogStart1Binding by inflating the dialog_start_1 layout and 
   * attaches it to the given parent if attachToParent is true.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to which the inflated layout may be attached (if attachToParent is true).
   * @param attachToParent Whether to attach the inflated layout hierarchy to the provided parent.
   * @return A new instance of DialogStart1Binding, representing the inflated layout.
   */
  @NonNull
  public static DialogStart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true, so the root is added
    // by hand on the next line and bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_start_1, parent, false);
    if (attachToParent) {
      // This dereferences parent without a check, so attachToParent true with a null parent throws
      // a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root View to a new instance of DialogStart1Binding.
   *
   * @param rootView The root view of the layout to bind.
   * @return A new instance of DialogStart1Binding, representing the bound layout.
   * @throws NullPointerException If any of the required views are missing from the root view.
   */
  @NonNull
  public static DialogStart1Binding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that could not be found.
    int id;
    // Lookups run in the same order as the fields, and each one replaces id before searching, so a
    // failure reports the first view that is absent.
    missingId: {
      id = R.id.const1;
      // The search goes through the children of rootView; a view with the same id that sits
      // outside that subtree is not found.
      ConstraintLayout const1 = ViewBindings.findChildViewById(rootView, id);
      if (const1 == null) {
        break missingId;
      }

      id = R.id.constBaMen;
      ConstraintLayout constBaMen = ViewBindings.findChildViewById(rootView, id);
      if (constBaMen == null) {
        break missingId;
      }

      id = R.id.constBaShen;
      ConstraintLayout constBaShen = ViewBindings.findChildViewById(rootView, id);
      if (constBaShen == null) {
        break missingId;
      }

      id = R.id.constJiuXing;
      ConstraintLayout constJiuXing = ViewBindings.findChildViewById(rootView, id);
      if (constJiuXing == null) {
        break missingId;
      }

      id = R.id.guideLine40BaMen;
      // A Guideline is a view too, so a missing guideline stops binding in the same way as a
      // missing TextView.
      Guideline guideLine40BaMen = ViewBindings.findChildViewById(rootView, id);
      if (guideLine40BaMen == null) {
        break missingId;
      }

      id = R.id.guideLine40BaShen;
      Guideline guideLine40BaShen = ViewBindings.findChildViewById(rootView, id);
      if (guideLine40BaShen == null) {
        break missingId;
      }

      id = R.id.guideLine40JiuXing;
      Guideline guideLine40JiuXing = ViewBindings.findChildViewById(rootView, id);
      if (guideLine40JiuXing == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.recyclerViewShiGan;
      RecyclerView recyclerViewShiGan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShiGan == null) {
        break missingId;
      }

      id = R.id.recyclerViewTianGan;
      RecyclerView recyclerViewTianGan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTianGan == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv51;
      TextView tv51 = ViewBindings.findChildViewById(rootView, id);
      if (tv51 == null) {
        break missingId;
      }

      id = R.id.tv52;
      TextView tv52 = ViewBindings.findChildViewById(rootView, id);
      if (tv52 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv81;
      TextView tv81 = ViewBindings.findChildViewById(rootView, id);
      if (tv81 == null) {
        break missingId;
      }

      id = R.id.tv82;
      TextView tv82 = ViewBindings.findChildViewById(rootView, id);
      if (tv82 == null) {
        break missingId;
      }

      id = R.id.tvBaMenContent;
      TextView tvBaMenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBaMenContent == null) {
        break missingId;
      }

      id = R.id.tvBaMenTitle;
      TextView tvBaMenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaMenTitle == null) {
        break missingId;
      }

      id = R.id.tvBaShenContent;
      TextView tvBaShenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBaShenContent == null) {
        break missingId;
      }

      id = R.id.tvBaShenTitle;
      TextView tvBaShenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaShenTitle == null) {
        break missingId;
      }

      id = R.id.tvGongNeiTitle;
      TextView tvGongNeiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGongNeiTitle == null) {
        break missingId;
      }

      id = R.id.tvJiuXingContent;
      TextView tvJiuXingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuXingContent == null) {
        break missingId;
      }

      id = R.id.tvJiuXingTitle;
      TextView tvJiuXingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuXingTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTop;
      TextView tvNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTop == null) {
        break missingId;
      }

      id = R.id.tvShiGanTitle;
      TextView tvShiGanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShiGanTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a view of another type
      // throws ClassCastException here after all children were found.
      return new DialogStart1Binding((ConstraintLayout) rootView, const1, constBaMen, constBaShen,
          constJiuXing, guideLine40BaMen, guideLine40BaShen, guideLine40JiuXing, linTop,
          recyclerViewShiGan, recyclerViewTianGan, tv1, tv2, tv3, tv4, tv51, tv52, tv6, tv7, tv81,
          tv82, tvBaMenContent, tvBaMenTitle, tvBaShenContent, tvBaShenTitle, tvGongNeiTitle,
          tvJiuXingContent, tvJiuXingTitle, tvNameTop, tvShiGanTitle);
    }
    // This is reached only through a break, so id holds a real resource id and getResourceName can
    // give a readable name such as package:id/tv1.
    String missingId = rootView.getResources().getResourceName(id);
    // This throws a NullPointerException rather than returning null, so callers never have to
    // check for a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
