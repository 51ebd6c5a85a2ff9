/*
 * Holds typed references to the views of the fragment_home_2 layout: a ConstraintLayout root with
 * seven buttons, a ConstTopBar and a plain View. Both inflate overloads build the view tree and
 * pass it to bind, and a caller can also call bind directly with a tree that is already inflated.
 * bind looks up each child by id and throws at the first one it cannot find. The binding then only
 * hands back the references it captured, so a replaced view tree needs a new binding.
 */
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
import com.pu.rui.sheng.changes.view.ConstTopBar;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPan;

  @NonNull
  public final Button btnResetTime;

  @NonNull
  public final Button btnSex;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final Button btnYear1;

  @NonNull
  public final Button btnYear2;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind, which has already rejected any null lookup before
   * calling it.
   */
  private FragmentHome2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnPan,
      @NonNull Button btnResetTime, @NonNull Button btnSex, @NonNull Button btnStart,
      @NonNull Button btnTime, @NonNull Button btnYear1, @NonNull Button btnYear2,
      @NonNull ConstTopBar constTopBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnPan = btnPan;
    this.btnResetTime = btnResetTime;
    this.btnSex = btnSex;
    this.btnStart = btnStart;
    this.btnTime = btnTime;
    this.btnYear1 = btnYear1;
    this.btnYear2 = btnYear2;
    this.constTopBar = constTopBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters, because attaching is always done by
    // hand below. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btnPan;
      Button btnPan = ViewBindings.findChildViewById(rootView, id);
      if (btnPan == null) {
        break missingId;
      }

      id = R.id.btnResetTime;
      Button btnResetTime = ViewBindings.findChildViewById(rootView, id);
      if (btnResetTime == null) {
        break missingId;
      }

      id = R.id.btnSex;
      Button btnSex = ViewBindings.findChildViewById(rootView, id);
      if (btnSex == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnTime;
      Button btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btnYear1;
      Button btnYear1 = ViewBindings.findChildViewById(rootView, id);
      if (btnYear1 == null) {
        break missingId;
      }

      id = R.id.btnYear2;
      Button btnYear2 = ViewBindings.findChildViewById(rootView, id);
      if (btnYear2 == null) {
        break missingId;
      }

      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // ClassCastException, even after all lookups succeeded.
      return new FragmentHome2Binding((ConstraintLayout) rootView, btnPan, btnResetTime, btnSex,
          btnStart, btnTime, btnYear1, btnYear2, constTopBar, viewLine);
    }
    // Reached only through a break. Example: if btnPan and btnResetTime resolve but btnSex does
    // not, id still equals R.id.btnSex, so the message names that resource and the later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
