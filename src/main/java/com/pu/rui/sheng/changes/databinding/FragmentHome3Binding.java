/*
 * Binds the fragment_home_3 layout, whose ConstraintLayout root holds a ConstTopBar, a
 * SmartRefreshLayout, a RecyclerView and a plain View. Each inflate overload builds the tree and
 * hands it to bind, and bind looks up the four children in order. It throws on the first child
 * that is absent, so a binding always holds all four references.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHome3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final SmartRefreshLayout freshRecord;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final View viewLine;

  /**
   * Private; instances come only from bind, after all four lookups have returned non-null views.
   */
  private FragmentHome3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstTopBar constTopBar, @NonNull SmartRefreshLayout freshRecord,
      @NonNull RecyclerView messageRecyclerView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constTopBar = constTopBar;
    this.freshRecord = freshRecord;
    this.messageRecyclerView = messageRecyclerView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens by hand below, so with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A break skips the remaining lookups and the constructor and
    // jumps to the error path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.freshRecord;
      SmartRefreshLayout freshRecord = ViewBindings.findChildViewById(rootView, id);
      if (freshRecord == null) {
        break missingId;
      }

      id = R.id.messageRecyclerView;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, which matches the type getRoot returns.
      return new FragmentHome3Binding((ConstraintLayout) rootView, constTopBar, freshRecord,
          messageRecyclerView, viewLine);
    }
    // For example, a layout without messageRecyclerView leaves id at R.id.messageRecyclerView, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
