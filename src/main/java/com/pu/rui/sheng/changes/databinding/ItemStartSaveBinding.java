/*
 * Binds the item_start_save layout, the largest of these bindings: a ConstraintLayout root with
 * seventeen TextViews and two plain Views, all held in final fields. inflate creates the tree and
 * passes it to bind. bind looks up the nineteen children in a fixed order and leaves at the first
 * absent one. It then throws NullPointerException naming that id; otherwise it passes all nineteen
 * to the private constructor in the same order. A caller therefore either gets every field
 * populated or gets no binding at all.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

/**
 * getRoot returns the same ConstraintLayout that bind was given, so a binding made through
 * inflate(inflater, parent, true) already has its root inside parent.
 */
public final class ItemStartSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreateStartTime;

  @NonNull
  public final TextView tvCreateStartTimeTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlaceTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTitle;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final TextView tvStartTitleContent;

  @NonNull
  public final TextView tvStartType;

  @NonNull
  public final TextView tvStartTypeTitle;

  /**
   * ve2 and viewEmpty are typed as plain View, so bind accepts any view class under those ids. The
   * TextView-typed ids, by contrast, throw ClassCastException if bound to another class.
   */
  @NonNull
  public final View ve2;

  @NonNull
  public final View viewEmpty;

  /**
   * Seventeen of the parameters are TextViews, so argument order is the only thing tying each
   * field to its id. The call in bind must list them exactly as declared here.
   */
  private ItemStartSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreateStartTime, @NonNull TextView tvCreateStartTimeTitle,
      @NonNull TextView tvDelete, @NonNull TextView tvPerson, @NonNull TextView tvPersonTitle,
      @NonNull TextView tvPlace, @NonNull TextView tvPlaceTitle, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkTitle, @NonNull TextView tvSex, @NonNull TextView tvSexTitle,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeTitle,
      @NonNull TextView tvStartTitle, @NonNull TextView tvStartTitleContent,
      @NonNull TextView tvStartType, @NonNull TextView tvStartTypeTitle, @NonNull View ve2,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.tvCreateStartTime = tvCreateStartTime;
    this.tvCreateStartTimeTitle = tvCreateStartTimeTitle;
    this.tvDelete = tvDelete;
    this.tvPerson = tvPerson;
    this.tvPersonTitle = tvPersonTitle;
    this.tvPlace = tvPlace;
    this.tvPlaceTitle = tvPlaceTitle;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSex = tvSex;
    this.tvSexTitle = tvSexTitle;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvStartTitle = tvStartTitle;
    this.tvStartTitleContent = tvStartTitleContent;
    this.tvStartType = tvStartType;
    this.tvStartTypeTitle = tvStartTypeTitle;
    this.ve2 = ve2;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no LayoutParams from its layout_ attributes
   * and is returned detached. The caller sets params when adding it.
   */
  @NonNull
  public static ItemStartSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams during inflation. Attachment happens afterwards through
   * addView and only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ItemStartSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so that the returned view is the layout root,
    // which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.item_start_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches only under rootView, and id is reassigned before every search. After
      // a break, id holds the view that was not found.
      id = R.id.tvCreateStartTime;
      TextView tvCreateStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateStartTime == null) {
        break missingId;
      }

      id = R.id.tvCreateStartTimeTitle;
      TextView tvCreateStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvPersonTitle;
      TextView tvPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvPlaceTitle;
      TextView tvPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceTitle == null) {
        break missingId;
      }

      // Example: if tvRemark is absent, the seven lookups above it succeed. The block breaks with
      // id equal to R.id.tvRemark, and the eleven lookups after it never run.
      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkTitle;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSexTitle;
      TextView tvSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTitle == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeTitle;
      TextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvStartTitle;
      TextView tvStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTitle == null) {
        break missingId;
      }

      id = R.id.tvStartTitleContent;
      TextView tvStartTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTitleContent == null) {
        break missingId;
      }

      id = R.id.tvStartType;
      TextView tvStartType = ViewBindings.findChildViewById(rootView, id);
      if (tvStartType == null) {
        break missingId;
      }

      id = R.id.tvStartTypeTitle;
      TextView tvStartTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTypeTitle == null) {
        break missingId;
      }

      id = R.id.ve2;
      // A missing ve2 is caught here like any other child, even though any view type is accepted
      // for it.
      View ve2 = ViewBindings.findChildViewById(rootView, id);
      if (ve2 == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all nineteen lookups succeed; a root of
      // another type throws ClassCastException here.
      return new ItemStartSaveBinding((ConstraintLayout) rootView, tvCreateStartTime,
          tvCreateStartTimeTitle, tvDelete, tvPerson, tvPersonTitle, tvPlace, tvPlaceTitle, tvRemark,
          tvRemarkTitle, tvSex, tvSexTitle, tvStartTime, tvStartTimeTitle, tvStartTitle,
          tvStartTitleContent, tvStartType, tvStartTypeTitle, ve2, viewEmpty);
    }
    // The message is the fixed prefix followed by the failing view's name in package:id/name form,
    // which makes a mismatched layout easy to trace from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
