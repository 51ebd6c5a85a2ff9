/*
 * Holds typed references to the activity_with_draw_apply layout under a ConstraintLayout root. The
 * layout has two buttons (btnAgree and btnRefuse), a ConstTopBar, an EditText named editRemark, a
 * Guideline g5, an ImageView ivProof, two TextViews and two plain Views, viewClick and viewLine.
 * inflate builds the tree from the layout and passes the root to bind. bind finds all ten children
 * by id in a fixed order and constructs the binding only when every one is present; otherwise it
 * throws naming the first missing id. The fields are final, so they keep referring to the views
 * found at bind time.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;

public final class ActivityWithDrawApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final Guideline g5;

  @NonNull
  public final ImageView ivProof;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after all ten arguments are known to be non-null.
   */
  private ActivityWithDrawApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnRefuse, @NonNull ConstTopBar constTopBar,
      @NonNull EditText editRemark, @NonNull Guideline g5, @NonNull ImageView ivProof,
      @NonNull TextView tvRemarkTitle, @NonNull TextView tvTitle, @NonNull View viewClick,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.constTopBar = constTopBar;
    this.editRemark = editRemark;
    this.g5 = g5;
    this.ivProof = ivProof;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTitle = tvTitle;
    this.viewClick = viewClick;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only shapes the root's layout params, and
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_with_draw_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search starts with btnAgree. If btnAgree and ivProof are both missing, id still holds
      // R.id.btnAgree at the break, so only btnAgree is named.
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.editRemark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      // g5 is as required as the others: a layout without it fails here even if every later view
      // exists.
      id = R.id.g5;
      Guideline g5 = ViewBindings.findChildViewById(rootView, id);
      if (g5 == null) {
        break missingId;
      }

      id = R.id.ivProof;
      ImageView ivProof = ViewBindings.findChildViewById(rootView, id);
      if (ivProof == null) {
        break missingId;
      }

      id = R.id.tvRemarkTitle;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityWithDrawApplyBinding((ConstraintLayout) rootView, btnAgree, btnRefuse,
          constTopBar, editRemark, g5, ivProof, tvRemarkTitle, tvTitle, viewClick, viewLine);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry, for example
    // ending in id/viewClick, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
