/*
 * Binds the city-agent layout, whose only typed view is the title bar; bind looks it up under the
 * root and throws when it is absent.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;

/**
 * Binds the views of R.layout.activity_city_agent; bind throws if one of them is missing.
 */
public final class ActivityCityAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstTopBar constTopBar;

  /**
   * Reached only from bind once constTopBar has been found.
   */
  private ActivityCityAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstTopBar constTopBar) {
    this.rootView = rootView;
    this.constTopBar = constTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_city_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityAgentBinding bind(@NonNull View rootView) {
    int id;
    // With a single view the labeled block has one exit: a missing constTopBar sends its id to the
    // message below.
    missingId: {
      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; another root type would throw
      // ClassCastException.
      return new ActivityCityAgentBinding((ConstraintLayout) rootView, constTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
