/*
 * Inflates the activity_offline_detail layout, or wraps a root inflated elsewhere, and binds its
 * 14 required child views to final public fields. The path runs through inflate, then bind, then
 * the private constructor. bind checks each id in order and either builds the binding or throws
 * for the first view it cannot find. One field has the app's own ConstTopBar type and is looked up
 * and cast the same way as the platform widgets.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;

/**
 * Instances come only from bind, so every field is guaranteed non-null.
 */
public final class ActivityOfflineDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignUp;

  /**
   * Bound as a ConstTopBar, so the view under R.id.constTopBar must be of that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvOfflineTitle;

  @NonNull
  public final TextView tvPlaceContent;

  @NonNull
  public final TextView tvPlaceTitle;

  @NonNull
  public final TextView tvSponsorContent;

  @NonNull
  public final TextView tvSponsorTitle;

  @NonNull
  public final TextView tvStageContent;

  @NonNull
  public final TextView tvStageTitle;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stores references only. bind, its sole caller, has already checked each one for null.
   */
  private ActivityOfflineDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSignUp, @NonNull ConstTopBar constTopBar,
      @NonNull TextView tvDetailContent, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvOfflineTitle, @NonNull TextView tvPlaceContent,
      @NonNull TextView tvPlaceTitle, @NonNull TextView tvSponsorContent,
      @NonNull TextView tvSponsorTitle, @NonNull TextView tvStageContent,
      @NonNull TextView tvStageTitle, @NonNull TextView tvTimeContent,
      @NonNull TextView tvTimeTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.constTopBar = constTopBar;
    this.tvDetailContent = tvDetailContent;
    this.tvDetailTitle = tvDetailTitle;
    this.tvOfflineTitle = tvOfflineTitle;
    this.tvPlaceContent = tvPlaceContent;
    this.tvPlaceTitle = tvPlaceTitle;
    this.tvSponsorContent = tvSponsorContent;
    this.tvSponsorTitle = tvSponsorTitle;
    this.tvStageContent = tvStageContent;
    this.tvStageTitle = tvStageTitle;
    this.tvTimeContent = tvTimeContent;
    this.tvTimeTitle = tvTimeTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root and not the parent.
    // Parent is still passed so the inflater can derive the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_offline_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the root of activity_offline_detail and a ConstraintLayout, because
   * it is cast to that type after the lookups.
   */
  @NonNull
  public static ActivityOfflineDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups stop at the first absent view. With both tvPlaceTitle and viewLine missing, only
    // tvPlaceTitle is reported, because it comes first.
    missingId: {
      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.constTopBar;
      // The search covers the whole subtree under rootView, so the top bar may sit at any depth in
      // the layout.
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.tvDetailContent;
      TextView tvDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContent == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvOfflineTitle;
      TextView tvOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTitle == null) {
        break missingId;
      }

      id = R.id.tvPlaceContent;
      TextView tvPlaceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceContent == null) {
        break missingId;
      }

      id = R.id.tvPlaceTitle;
      TextView tvPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceTitle == null) {
        break missingId;
      }

      id = R.id.tvSponsorContent;
      TextView tvSponsorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorContent == null) {
        break missingId;
      }

      id = R.id.tvSponsorTitle;
      TextView tvSponsorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorTitle == null) {
        break missingId;
      }

      id = R.id.tvStageContent;
      TextView tvStageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStageContent == null) {
        break missingId;
      }

      id = R.id.tvStageTitle;
      TextView tvStageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStageTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeContent;
      TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 14 views were found.
      return new ActivityOfflineDetailBinding((ConstraintLayout) rootView, btnSignUp, constTopBar,
          tvDetailContent, tvDetailTitle, tvOfflineTitle, tvPlaceContent, tvPlaceTitle,
          tvSponsorContent, tvSponsorTitle, tvStageContent, tvStageTitle, tvTimeContent,
          tvTimeTitle, viewLine);
    }
    // Converts the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
