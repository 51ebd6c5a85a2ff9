package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

/**
 * A view binding class for the layout file R.layout.dialog_start_2.
 * 
 * This class contains references to the views defined in the layout XML file, 
 * allowing direct access to them without the need for findViewById() calls.
 * The views are accessible via public constant fields.
 */
public final class DialogStart2Binding implements ViewBinding {
  
  /** The root view of the layout. */
  private final ConstraintLayout rootView;

  /** A Button view with the id btnCancel. */
  public final Button btnCancel;

  /** A Button view with the id btnTiaGang. */
  public final Button btnTiaGang;

  /**
   * Both buttons are required, because bind refuses to build an instance if either one is absent.
   */
  private DialogStart2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnTiaGang) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTiaGang = btnTiaGang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of DialogStart2Binding by inflating the dialog_start_2 layout.
   * 
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of DialogStart2Binding, representing the inflated layout.
   */
  @NonNull
  public static DialogStart2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of DialogStart2Binding by inflating the dialog_start_2 layout and 
   * attaches it to the given parent if attachToParent is true.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to which the inflated layout may be attached (if attachToParent is true).
   * @param attachToParent Whether to attach the inflated layout hierarchy to the provided parent.
   * @return A new instance of DialogStart2Binding, representing the inflated layout.
   */
  @NonNull
  public static DialogStart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to resolve layout params; attaching stays false, and
    // the explicit addView below decides placement.
    View root = inflater.inflate(R.layout.dialog_start_2, parent, false);
    if (attachToParent) {
      // parent is declared @Nullable but is used here without a check, so it must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root View to a new instance of DialogStart2Binding.
   *
   * @param rootView The root view of the layout to bind.
   * @return A new instance of DialogStart2Binding, representing the bound layout.
   * @throws NullPointerException If any of the required views are missing from the root view.
   */
  @NonNull
  public static DialogStart2Binding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that could not be found.
    int id;
    // If btnCancel is missing, the error names btnCancel even when btnTiaGang is also absent,
    // because the first gap ends the search.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnTiaGang;
      Button btnTiaGang = ViewBindings.findChildViewById(rootView, id);
      if (btnTiaGang == null) {
        break missingId;
      }

      // This cast requires the root of dialog_start_2 to be a ConstraintLayout.
      return new DialogStart2Binding((ConstraintLayout) rootView, btnCancel, btnTiaGang);
    }
    // getResourceName throws NotFoundException if the id is not in this view's resources, and that
    // replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
