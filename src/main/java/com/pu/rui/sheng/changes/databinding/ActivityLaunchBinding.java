/*
 * Binds the five child views of the activity_launch layout, including a Banner from the
 * com.youth.banner library, to final, typed fields. inflate creates the layout and forwards its
 * root to bind. bind finds each child by id and builds the binding only if all of them exist,
 * throwing a NullPointerException that names the missing id otherwise. In this layout the ids are
 * snake_case, while the fields are camelCase.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.youth.banner.Banner;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerSplash;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvClickJump;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLoading;

  /**
   * Private, so instances come only from bind, with every argument already found and non-null.
   */
  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerSplash,
      @NonNull ImageView ivSplash, @NonNull TextView tvClickJump, @NonNull TextView tvCountdown,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.bannerSplash = bannerSplash;
    this.ivSplash = ivSplash;
    this.tvClickJump = tvClickJump;
    this.tvCountdown = tvCountdown;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent. The
    // parent is passed only so that the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    // Attaching happens here instead, and parent is read only on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each local's type must match the layout's class for that id, or the assignment throws
   * ClassCastException. The lookups cover views under rootView, not rootView itself.
   */
  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id kept in `id`.
    int id;
    missingId: {
      // The field names map from snake_case ids, for example R.id.banner_splash to bannerSplash.
      // Renaming an id in the layout changes the constant used here.
      id = R.id.banner_splash;
      Banner bannerSplash = ViewBindings.findChildViewById(rootView, id);
      if (bannerSplash == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.tv_click_jump;
      TextView tvClickJump = ViewBindings.findChildViewById(rootView, id);
      if (tvClickJump == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only when all five views exist. The root element must be a ConstraintLayout, or
      // this cast throws.
      return new ActivityLaunchBinding((ConstraintLayout) rootView, bannerSplash, ivSplash,
          tvClickJump, tvCountdown, tvLoading);
    }
    // Resolves the id current at the break to a package:type/entry name. For example, a missing
    // countdown view gives a name ending in id/tv_countdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
