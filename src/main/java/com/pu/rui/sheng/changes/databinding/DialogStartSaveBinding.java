package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

/**
 * A view binding class for the layout file R.layout.dialog_start_save.
 * 
 * This class contains references to the views defined in the layout XML file, 
 * allowing direct access to them without the need for findViewById() calls.
 * The views are accessible via public constant fields.
 */
public final class DialogStartSaveBinding implements ViewBinding {
  
  /** The root view of the layout. */
  private final ConstraintLayout rootView;

  /** A Button view with the id btnSave. */
  public final Button btnSave;

  /** A EditText view with the id editTextBeiZhu. */
  public final EditText editTextBeiZhu;

  /** A EditText view with the id editTextPerson. */
  public final EditText editTextPerson;

  /** A EditText view with the id editTextPlace. */
  public final EditText editTextPlace;

  /** A EditText view with the id editTextZhuTi. */
  public final EditText editTextZhuTi;

  /** A TextView view with the id tvBeiZhu. */
  public final TextView tvBeiZhu;

  /** A TextView view with the id tvPerson. */
  public final TextView tvPerson;

  /** A TextView view with the id tvPlace. */
  public final TextView tvPlace;

  /** A TextView view with the id tvZhuTi. */
  public final TextView tvZhuTi;

  /**
   * Each edit field has its own label field. A caller can change one without the other, because
   * binding only checks that both exist.
   */
  private DialogStartSaveBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull EditText editTextBeiZhu, @NonNull EditText editTextPerson,
      @NonNull EditText editTextPlace, @NonNull EditText editTextZhuTi,
      @NonNull TextView tvBeiZhu, @NonNull TextView tvPerson, @NonNull TextView tvPlace,
      @NonNull TextView tvZhuTi) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editTextBeiZhu = editTextBeiZhu;
    this.editTextPerson = editTextPerson;
    this.editTextPlace = editTextPlace;
    this.editTextZhuTi = editTextZhuTi;
    this.tvBeiZhu = tvBeiZhu;
    this.tvPerson = tvPerson;
    this.tvPlace = tvPlace;
    this.tvZhuTi = tvZhuTi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of DialogStartSaveBinding by inflating the dialog_start_save layout.
   * 
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of DialogStartSaveBinding, representing the inflated layout.
   */
  @NonNull
  public static DialogStartSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are ignored until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of DialogStartSaveBinding by inflating the dialog_start_save layout and 
   * attaches it to the given parent if attachToParent is true.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to which the inflated layout may be attached (if attachToParent is true).
   * @param attachToParent Whether to attach the inflated layout hierarchy to the provided parent.
   * @return A new instance of DialogStartSaveBinding, representing the inflated layout.
   */
  @NonNull
  public static DialogStartSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the returned view is always the layout root, which
    // bind needs in order to cast it.
    View root = inflater.inflate(R.layout.dialog_start_save, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root View to a new instance of DialogStartSaveBinding.
   *
   * @param rootView The root view of the layout to bind.
   * @return A new instance of DialogStartSaveBinding, representing the bound layout.
   * @throws NullPointerException If any of the required views are missing from the root view.
   */
  @NonNull
  public static DialogStartSaveBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that could not be found.
    int id;
    // There are nine lookups in field order. The error reports only the first id that is missing,
    // so a layout missing several views needs more than one run to see them all.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById returns null on a missing id instead of throwing, and the check below
      // turns that into a jump to the error path.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editTextBeiZhu;
      EditText editTextBeiZhu = ViewBindings.findChildViewById(rootView, id);
      if (editTextBeiZhu == null) {
        break missingId;
      }

      id = R.id.editTextPerson;
      EditText editTextPerson = ViewBindings.findChildViewById(rootView, id);
      if (editTextPerson == null) {
        break missingId;
      }

      id = R.id.editTextPlace;
      EditText editTextPlace = ViewBindings.findChildViewById(rootView, id);
      if (editTextPlace == null) {
        break missingId;
      }

      id = R.id.editTextZhuTi;
      EditText editTextZhuTi = ViewBindings.findChildViewById(rootView, id);
      if (editTextZhuTi == null) {
        break missingId;
      }

      id = R.id.tvBeiZhu;
      TextView tvBeiZhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiZhu == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvZhuTi;
      TextView tvZhuTi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuTi == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A different root element in dialog_start_save makes
      // this throw ClassCastException instead of the missing-view error.
      return new DialogStartSaveBinding((ConstraintLayout) rootView, btnSave, editTextBeiZhu,
          editTextPerson, editTextPlace, editTextZhuTi, tvBeiZhu, tvPerson, tvPlace, tvZhuTi);
    }
    // The id here is always the one whose lookup returned null, because each step assigns id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
