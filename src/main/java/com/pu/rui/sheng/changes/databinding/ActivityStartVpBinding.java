/*
 * Binds the activity_start_vp layout's pager, page indicator, top bar and line view to typed
 * fields. The inflate overloads end in bind, which casts the root to ConstraintLayout, looks up
 * four required children by id in order, and throws naming the first one absent.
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
import androidx.viewpager.widget.ViewPager;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityStartVpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root here rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout constMain;

  @NonNull
  public final ConstTopBar constTopBar;

  /**
   * CircleIndicator comes from an external library. bind casts the found view to it, so the id
   * must sit on a view of that class in the layout.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vpStart;

  private ActivityStartVpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constMain, @NonNull ConstTopBar constTopBar,
      @NonNull CircleIndicator indicator, @NonNull View viewLine, @NonNull ViewPager vpStart) {
    this.rootView = rootView;
    this.constMain = constMain;
    this.constTopBar = constTopBar;
    this.indicator = indicator;
    this.viewLine = viewLine;
    this.vpStart = vpStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and never lets the inflater attach, so bind
    // gets the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartVpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // Leaving the block by break means a lookup returned null while id still holds that lookup's
    // id. For example, when only the indicator is missing, id is R.id.indicator and the viewLine
    // and vpStart lookups are skipped.
    missingId: {
      ConstraintLayout constMain = (ConstraintLayout) rootView;

      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vpStart;
      ViewPager vpStart = ViewBindings.findChildViewById(rootView, id);
      if (vpStart == null) {
        break missingId;
      }

      return new ActivityStartVpBinding((ConstraintLayout) rootView, constMain, constTopBar,
          indicator, viewLine, vpStart);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
