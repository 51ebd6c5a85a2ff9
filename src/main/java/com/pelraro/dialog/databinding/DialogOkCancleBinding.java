/*
 * View binding for the plain OK/Cancel dialog layout, whose root is a ConstraintLayout. It exposes
 * a guideline, four divider views and the title, content, OK and Cancel texts. inflate creates the
 * view and hands it to bind, which looks up all nine children in a fixed order. Any missing child
 * raises a NullPointerException that names it.
 */
package com.pelraro.dialog.databinding;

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

import com.pelraro.dialog.R;

public final class DialogOkCancleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a layout helper inside the ConstraintLayout and draws nothing; it is still
   * required for bind to succeed.
   */
  @NonNull
  public final Guideline linV5;

  /**
   * The line views are typed as plain View, so any view class with these ids is accepted.
   */
  @NonNull
  public final View lineH1;

  @NonNull
  public final View lineH2;

  @NonNull
  public final View lineHBottom;

  @NonNull
  public final View lineV1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null.
   */
  private DialogOkCancleBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline linV5,
      @NonNull View lineH1, @NonNull View lineH2, @NonNull View lineHBottom, @NonNull View lineV1,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linV5 = linV5;
    this.lineH1 = lineH1;
    this.lineH2 = lineH2;
    this.lineHBottom = lineHBottom;
    this.lineV1 = lineV1;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkCancleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params while
    // letting the caller decide on attachment; attachToParent true with a null parent is not
    // supported.
    View root = inflater.inflate(R.layout.dialog_ok_cancle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkCancleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, so if several ids are missing, only the first one in
    // this order is reported.
    missingId: {
      id = R.id.linV5;
      // findChildViewById searches the views under the root, not the root itself.
      Guideline linV5 = ViewBindings.findChildViewById(rootView, id);
      if (linV5 == null) {
        break missingId;
      }

      id = R.id.lineH1;
      View lineH1 = ViewBindings.findChildViewById(rootView, id);
      if (lineH1 == null) {
        break missingId;
      }

      id = R.id.lineH2;
      View lineH2 = ViewBindings.findChildViewById(rootView, id);
      if (lineH2 == null) {
        break missingId;
      }

      id = R.id.lineHBottom;
      View lineHBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineHBottom == null) {
        break missingId;
      }

      id = R.id.lineV1;
      View lineV1 = ViewBindings.findChildViewById(rootView, id);
      if (lineV1 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child has been found; a root of another type throws
      // ClassCastException here.
      return new DialogOkCancleBinding((ConstraintLayout) rootView, linV5, lineH1, lineH2,
          lineHBottom, lineV1, tvCancel, tvContent, tvOk, tvTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable name such as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
