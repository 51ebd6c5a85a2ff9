/*
 * Binds the item_student_level layout, a ConstraintLayout root holding one guideline, one image
 * view and three text views, to typed fields. Both inflate overloads create a detached root,
 * attach it to the parent only when asked, and pass it to bind. bind looks up all five children
 * and throws a NullPointerException naming the first one missing. The resource IDs use
 * underscores, such as iv_head_profile, while the fields use camel case.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

public final class ItemStudentLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivHeadProfile;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTelephone;

  private ItemStudentLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivHeadProfile,
      @NonNull TextView tvExpireTime, @NonNull TextView tvLevel, @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivHeadProfile = ivHeadProfile;
    this.tvExpireTime = tvExpireTime;
    this.tvLevel = tvLevel;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created without container layout params and must be added by the
   * caller.
   */
  @NonNull
  public static ItemStudentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; parent only supplies layout params. With
    // attachToParent true, a null parent fails at addView, so callers must supply one.
    View root = inflater.inflate(R.layout.item_student_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, a missing tv_level sets id to
    // R.id.tv_level after the first three views were found, and tv_telephone is never searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_head_profile;
      ImageView ivHeadProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadProfile == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown even after all lookups succeed.
      return new ItemStudentLevelBinding((ConstraintLayout) rootView, guideline, ivHeadProfile,
          tvExpireTime, tvLevel, tvTelephone);
    }
    // Reached only through a break; the exception reports a missing layout child, not a null
    // argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
