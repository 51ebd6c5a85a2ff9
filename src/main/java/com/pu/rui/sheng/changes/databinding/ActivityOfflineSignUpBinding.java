/*
 * Inflates the activity_offline_sign_up layout, or wraps a root inflated elsewhere, and binds its
 * 19 required child views, among them three EditText inputs and a RadioButton, to final public
 * fields. Creation always goes through inflate, then bind, then the private constructor, and bind
 * either finds every view or throws for the first gap. The binding holds view references only. Any
 * text typed into the inputs or the checked state of the button is read from those views by
 * callers, not stored here.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;

/**
 * Instances come only from bind, so every field is non-null for as long as the binding exists.
 */
public final class ActivityOfflineSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final ConstraintLayout constGold;

  @NonNull
  public final ConstTopBar constTopBar;

  /**
   * The EditText fields give access to the live input views. Their contents change as the user
   * types, so callers must read them at the moment they need the value.
   */
  @NonNull
  public final EditText editLinkAddress;

  @NonNull
  public final EditText editLinkName;

  @NonNull
  public final EditText editLinkPhone;

  @NonNull
  public final View lineAddress;

  @NonNull
  public final View lineName;

  @NonNull
  public final View linePhone;

  /**
   * Typed as RadioButton, so the view under R.id.rvUseGold must be of that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RadioButton rvUseGold;

  @NonNull
  public final TextView tvAllGolContent;

  @NonNull
  public final TextView tvAllGold;

  @NonNull
  public final TextView tvLinkAddress;

  @NonNull
  public final TextView tvLinkName;

  @NonNull
  public final TextView tvLinkPhone;

  @NonNull
  public final TextView tvNeedGolContent;

  @NonNull
  public final TextView tvNeedGold;

  @NonNull
  public final TextView tvUseGold;

  @NonNull
  public final View viewLine;

  /**
   * Stores references only, after bind has checked them all.
   */
  private ActivityOfflineSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSignUp, @NonNull ConstraintLayout constGold,
      @NonNull ConstTopBar constTopBar, @NonNull EditText editLinkAddress,
      @NonNull EditText editLinkName, @NonNull EditText editLinkPhone, @NonNull View lineAddress,
      @NonNull View lineName, @NonNull View linePhone, @NonNull RadioButton rvUseGold,
      @NonNull TextView tvAllGolContent, @NonNull TextView tvAllGold,
      @NonNull TextView tvLinkAddress, @NonNull TextView tvLinkName, @NonNull TextView tvLinkPhone,
      @NonNull TextView tvNeedGolContent, @NonNull TextView tvNeedGold,
      @NonNull TextView tvUseGold, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.constGold = constGold;
    this.constTopBar = constTopBar;
    this.editLinkAddress = editLinkAddress;
    this.editLinkName = editLinkName;
    this.editLinkPhone = editLinkPhone;
    this.lineAddress = lineAddress;
    this.lineName = lineName;
    this.linePhone = linePhone;
    this.rvUseGold = rvUseGold;
    this.tvAllGolContent = tvAllGolContent;
    this.tvAllGold = tvAllGold;
    this.tvLinkAddress = tvLinkAddress;
    this.tvLinkName = tvLinkName;
    this.tvLinkPhone = tvLinkPhone;
    this.tvNeedGolContent = tvNeedGolContent;
    this.tvNeedGold = tvNeedGold;
    this.tvUseGold = tvUseGold;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for LayoutParams but attachToRoot stays false, so the inflater returns the
    // layout root itself and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_offline_sign_up, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_offline_sign_up and a ConstraintLayout, because it is
   * cast to that type once every lookup has passed.
   */
  @NonNull
  public static ActivityOfflineSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order and stop at the first absent view. If editLinkPhone and tvUseGold
    // were both missing, the message names only editLinkPhone.
    missingId: {
      // Ids such as btnSignUp and viewLine are the same R constants used for the offline detail
      // layout. The search is limited to this rootView's subtree, so each layout finds only its
      // own view.
      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.constGold;
      ConstraintLayout constGold = ViewBindings.findChildViewById(rootView, id);
      if (constGold == null) {
        break missingId;
      }

      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.editLinkAddress;
      EditText editLinkAddress = ViewBindings.findChildViewById(rootView, id);
      if (editLinkAddress == null) {
        break missingId;
      }

      id = R.id.editLinkName;
      EditText editLinkName = ViewBindings.findChildViewById(rootView, id);
      if (editLinkName == null) {
        break missingId;
      }

      id = R.id.editLinkPhone;
      EditText editLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (editLinkPhone == null) {
        break missingId;
      }

      id = R.id.lineAddress;
      View lineAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.lineName;
      View lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.linePhone;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.rvUseGold;
      // findChildViewById returns null when no view under rootView carries the id, which is what
      // each check relies on.
      RadioButton rvUseGold = ViewBindings.findChildViewById(rootView, id);
      if (rvUseGold == null) {
        break missingId;
      }

      id = R.id.tvAllGolContent;
      TextView tvAllGolContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGolContent == null) {
        break missingId;
      }

      id = R.id.tvAllGold;
      TextView tvAllGold = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGold == null) {
        break missingId;
      }

      id = R.id.tvLinkAddress;
      TextView tvLinkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkAddress == null) {
        break missingId;
      }

      id = R.id.tvLinkName;
      TextView tvLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkName == null) {
        break missingId;
      }

      id = R.id.tvLinkPhone;
      TextView tvLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPhone == null) {
        break missingId;
      }

      id = R.id.tvNeedGolContent;
      TextView tvNeedGolContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedGolContent == null) {
        break missingId;
      }

      id = R.id.tvNeedGold;
      TextView tvNeedGold = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedGold == null) {
        break missingId;
      }

      id = R.id.tvUseGold;
      TextView tvUseGold = ViewBindings.findChildViewById(rootView, id);
      if (tvUseGold == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 19 lookups have succeeded.
      return new ActivityOfflineSignUpBinding((ConstraintLayout) rootView, btnSignUp,
          constGold, constTopBar, editLinkAddress, editLinkName, editLinkPhone, lineAddress,
          lineName, linePhone, rvUseGold, tvAllGolContent, tvAllGold, tvLinkAddress, tvLinkName,
          tvLinkPhone, tvNeedGolContent, tvNeedGold, tvUseGold, viewLine);
    }
    // Turns the id kept by the failed step into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from holding a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
