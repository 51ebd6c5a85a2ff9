/*
 * View binding for the OK/Cancel dialog layout used by DialogScrollOkCancel. It exposes a
 * ConstraintLayout root, an inner bottom container, a guideline, one divider line and the title,
 * content, OK and Cancel texts. bind looks up all seven children by id and fails with a
 * NullPointerException naming the first one missing.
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

public final class DialogScrollOkCancleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, found by searching under the root like the other children.
   */
  @NonNull
  public final ConstraintLayout constBottom;

  /**
   * Layout helper that draws nothing, but bind still requires it.
   */
  @NonNull
  public final Guideline linV50;

  @NonNull
  public final View lineH1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can build an instance, after every lookup has succeeded.
   */
  private DialogScrollOkCancleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constBottom, @NonNull Guideline linV50, @NonNull View lineH1,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constBottom = constBottom;
    this.linV50 = linV50;
    this.lineH1 = lineH1;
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
  public static DialogScrollOkCancleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScrollOkCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params apply, then adds the view if asked; parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_scroll_ok_cancle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScrollOkCancleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id left on
    // the view that was missing.
    missingId: {
      id = R.id.constBottom;
      // findChildViewById looks through the root's descendants, so views nested inside constBottom
      // are also found.
      ConstraintLayout constBottom = ViewBindings.findChildViewById(rootView, id);
      if (constBottom == null) {
        break missingId;
      }

      id = R.id.linV50;
      Guideline linV50 = ViewBindings.findChildViewById(rootView, id);
      if (linV50 == null) {
        break missingId;
      }

      id = R.id.lineH1;
      View lineH1 = ViewBindings.findChildViewById(rootView, id);
      if (lineH1 == null) {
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

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogScrollOkCancleBinding((ConstraintLayout) rootView, constBottom, linV50,
          lineH1, tvCancel, tvContent, tvOk, tvTitle);
    }
    // Resolves the numeric id to its resource name, so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
