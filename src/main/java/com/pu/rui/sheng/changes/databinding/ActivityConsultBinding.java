/*
 * Binds the six views of the consult layout: send button, service avatar, title bar, input box,
 * message list and title text. inflate builds the layout and hands its root to bind, which looks
 * the views up one by one and either returns a binding holding all of them or throws naming the
 * first absent one.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.CircleImageView;
import com.pu.rui.sheng.changes.view.ConstTopBar;

/**
 * Binds the views of R.layout.activity_consult; bind throws if one of them is missing.
 */
public final class ActivityConsultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendMsg;

  @NonNull
  public final CircleImageView civServiceProfile;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rvConsult;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private; bind calls it only after all six lookups came back non-null, so none of the public
   * fields is ever null.
   */
  private ActivityConsultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSendMsg,
      @NonNull CircleImageView civServiceProfile, @NonNull ConstTopBar constTopBar,
      @NonNull EditText etInput, @NonNull RecyclerView rvConsult, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btnSendMsg = btnSendMsg;
    this.civServiceProfile = civServiceProfile;
    this.constTopBar = constTopBar;
    this.etInput = etInput;
    this.rvConsult = rvConsult;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflation from attaching; attaching happens just below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the fields; if etInput is absent, the three before it were
    // found, id equals R.id.etInput at the break, and rvConsult and tvTitleName are never
    // searched.
    missingId: {
      id = R.id.btnSendMsg;
      Button btnSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.civServiceProfile;
      CircleImageView civServiceProfile = ViewBindings.findChildViewById(rootView, id);
      if (civServiceProfile == null) {
        break missingId;
      }

      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rvConsult;
      RecyclerView rvConsult = ViewBindings.findChildViewById(rootView, id);
      if (rvConsult == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be one or this
      // throws ClassCastException.
      return new ActivityConsultBinding((ConstraintLayout) rootView, btnSendMsg, civServiceProfile, constTopBar, etInput, rvConsult, tvTitleName);
    }
    // The int id becomes its package:type/entry name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
