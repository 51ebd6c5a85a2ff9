/*
 * Binds the fragment_start layout, whose root is a LinearLayout, to typed references for a content
 * ConstraintLayout, a FrameLayout, a RecyclerView, a divider View and a set of TextViews. Both
 * inflate overloads lead into bind. bind resolves every child by resource ID, stops at the first
 * absent one and throws. Otherwise it hands all the views to the private constructor. Callers
 * therefore get either a fully populated binding or an exception, never a partly filled one, and
 * read the views through the public final fields.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

public final class FragmentStartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, only narrowed
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constMainContent;

  @NonNull
  public final FrameLayout frameLayoutStar;

  @NonNull
  public final RecyclerView recyclerViewStart;

  @NonNull
  public final TextView tvKongWangTop7;

  @NonNull
  public final TextView tvTimeTop2;

  @NonNull
  public final TextView tvTimeTop3;

  @NonNull
  public final TextView tvTimeTop4;

  @NonNull
  public final TextView tvTimeTop5;

  @NonNull
  public final TextView tvTimeTop6;

  @NonNull
  public final TextView tvTimeTop8;

  @NonNull
  public final TextView tvTimeTop81;

  @NonNull
  public final TextView tvTimeTop9;

  @NonNull
  public final TextView tvTimeTop91;

  @NonNull
  public final TextView tvTimeTopGL1;

  @NonNull
  public final TextView tvTimeTopGL2;

  @NonNull
  public final TextView tvTimeTopGL3;

  @NonNull
  public final TextView tvTimeTopGL4;

  @NonNull
  public final TextView tvTimeTopGL5;

  @NonNull
  public final TextView tvTimeTopGL6;

  @NonNull
  public final TextView tvTimeTopNL1;

  @NonNull
  public final TextView tvTimeTopNL2;

  @NonNull
  public final TextView tvTimeTopNL3;

  @NonNull
  public final TextView tvTimeTopNL4;

  @NonNull
  public final TextView tvTimeTopNL5;

  @NonNull
  public final TextView tvTimeTopNL6;

  @NonNull
  public final TextView tvWuBuYuShi;

  @NonNull
  public final View viewLine;

  private FragmentStartBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constMainContent, @NonNull FrameLayout frameLayoutStar,
      @NonNull RecyclerView recyclerViewStart, @NonNull TextView tvKongWangTop7,
      @NonNull TextView tvTimeTop2, @NonNull TextView tvTimeTop3, @NonNull TextView tvTimeTop4,
      @NonNull TextView tvTimeTop5, @NonNull TextView tvTimeTop6, @NonNull TextView tvTimeTop8,
      @NonNull TextView tvTimeTop81, @NonNull TextView tvTimeTop9, @NonNull TextView tvTimeTop91,
      @NonNull TextView tvTimeTopGL1, @NonNull TextView tvTimeTopGL2,
      @NonNull TextView tvTimeTopGL3, @NonNull TextView tvTimeTopGL4,
      @NonNull TextView tvTimeTopGL5, @NonNull TextView tvTimeTopGL6,
      @NonNull TextView tvTimeTopNL1, @NonNull TextView tvTimeTopNL2,
      @NonNull TextView tvTimeTopNL3, @NonNull TextView tvTimeTopNL4,
      @NonNull TextView tvTimeTopNL5, @NonNull TextView tvTimeTopNL6,
      @NonNull TextView tvWuBuYuShi, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constMainContent = constMainContent;
    this.frameLayoutStar = frameLayoutStar;
    this.recyclerViewStart = recyclerViewStart;
    this.tvKongWangTop7 = tvKongWangTop7;
    this.tvTimeTop2 = tvTimeTop2;
    this.tvTimeTop3 = tvTimeTop3;
    this.tvTimeTop4 = tvTimeTop4;
    this.tvTimeTop5 = tvTimeTop5;
    this.tvTimeTop6 = tvTimeTop6;
    this.tvTimeTop8 = tvTimeTop8;
    this.tvTimeTop81 = tvTimeTop81;
    this.tvTimeTop9 = tvTimeTop9;
    this.tvTimeTop91 = tvTimeTop91;
    this.tvTimeTopGL1 = tvTimeTopGL1;
    this.tvTimeTopGL2 = tvTimeTopGL2;
    this.tvTimeTopGL3 = tvTimeTopGL3;
    this.tvTimeTopGL4 = tvTimeTopGL4;
    this.tvTimeTopGL5 = tvTimeTopGL5;
    this.tvTimeTopGL6 = tvTimeTopGL6;
    this.tvTimeTopNL1 = tvTimeTopNL1;
    this.tvTimeTopNL2 = tvTimeTopNL2;
    this.tvTimeTopNL3 = tvTimeTopNL3;
    this.tvTimeTopNL4 = tvTimeTopNL4;
    this.tvTimeTopNL5 = tvTimeTopNL5;
    this.tvTimeTopNL6 = tvTimeTopNL6;
    this.tvWuBuYuShi = tvWuBuYuShi;
    this.viewLine = viewLine;
  }

  /**
   * Returns LinearLayout rather than View, so callers can use layout-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with no parent, the root gets no layout params from a parent and is not
   * added anywhere.
   */
  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root, but
    // attachToRoot stays false so the call returns the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_start, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated LinearLayout, which
    // bind needs for its final cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout; the view must be a LinearLayout or the cast
   * before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the ID of the
    // lookup that failed; each step assigns id before searching.
    missingId: {
      id = R.id.constMainContent;
      // findChildViewById searches the views below rootView and returns null when nothing matches,
      // so the null check is what routes to the error. The result is cast to the variable's type,
      // so a view of another class under this ID throws ClassCastException instead.
      ConstraintLayout constMainContent = ViewBindings.findChildViewById(rootView, id);
      if (constMainContent == null) {
        break missingId;
      }

      id = R.id.frameLayoutStar;
      FrameLayout frameLayoutStar = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutStar == null) {
        break missingId;
      }

      id = R.id.recyclerViewStart;
      RecyclerView recyclerViewStart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStart == null) {
        break missingId;
      }

      id = R.id.tvKongWangTop7;
      TextView tvKongWangTop7 = ViewBindings.findChildViewById(rootView, id);
      if (tvKongWangTop7 == null) {
        break missingId;
      }

      id = R.id.tvTimeTop2;
      TextView tvTimeTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTop2 == null) {
        break missingId;
      }

      id = R.id.tvTimeTop3;
      TextView tvTimeTop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTop3 == null) {
        break missingId;
      }

      id = R.id.tvTimeTop4;
      TextView tvTimeTop4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTop4 == null) {
        break missingId;
      }

      id = R.id.tvTimeTop5;
      TextView tvTimeTop5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTop5 == null) {
        break missingId;
      }

      id = R.id.tvTimeTop6;
      TextView tvTimeTop6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTop6 == null) {
        break missingId;
      }

      id = R.id.tvTimeTop8;
      TextView tvTimeTop8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTop8 == null) {
        break missingId;
      }

      id = R.id.tvTimeTop81;
      TextView tvTimeTop81 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTop81 == null) {
        break missingId;
      }

      id = R.id.tvTimeTop9;
      TextView tvTimeTop9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTop9 == null) {
        break missingId;
      }

      id = R.id.tvTimeTop91;
      TextView tvTimeTop91 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTop91 == null) {
        break missingId;
      }

      id = R.id.tvTimeTopGL1;
      TextView tvTimeTopGL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTopGL1 == null) {
        break missingId;
      }

      id = R.id.tvTimeTopGL2;
      TextView tvTimeTopGL2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTopGL2 == null) {
        break missingId;
      }

      id = R.id.tvTimeTopGL3;
      TextView tvTimeTopGL3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTopGL3 == null) {
        break missingId;
      }

      id = R.id.tvTimeTopGL4;
      TextView tvTimeTopGL4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTopGL4 == null) {
        break missingId;
      }

      id = R.id.tvTimeTopGL5;
      TextView tvTimeTopGL5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTopGL5 == null) {
        break missingId;
      }

      id = R.id.tvTimeTopGL6;
      TextView tvTimeTopGL6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTopGL6 == null) {
        break missingId;
      }

      id = R.id.tvTimeTopNL1;
      TextView tvTimeTopNL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTopNL1 == null) {
        break missingId;
      }

      id = R.id.tvTimeTopNL2;
      TextView tvTimeTopNL2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTopNL2 == null) {
        break missingId;
      }

      id = R.id.tvTimeTopNL3;
      TextView tvTimeTopNL3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTopNL3 == null) {
        break missingId;
      }

      id = R.id.tvTimeTopNL4;
      TextView tvTimeTopNL4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTopNL4 == null) {
        break missingId;
      }

      id = R.id.tvTimeTopNL5;
      TextView tvTimeTopNL5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTopNL5 == null) {
        break missingId;
      }

      id = R.id.tvTimeTopNL6;
      TextView tvTimeTopNL6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTopNL6 == null) {
        break missingId;
      }

      id = R.id.tvWuBuYuShi;
      TextView tvWuBuYuShi = ViewBindings.findChildViewById(rootView, id);
      if (tvWuBuYuShi == null) {
        break missingId;
      }

      // Held as a plain View, so any view class under this ID satisfies the lookup.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Because rootView is cast after the lookups, a
      // missing child is reported before a wrong root type would be.
      return new FragmentStartBinding((LinearLayout) rootView, constMainContent, frameLayoutStar,
          recyclerViewStart, tvKongWangTop7, tvTimeTop2, tvTimeTop3, tvTimeTop4, tvTimeTop5,
          tvTimeTop6, tvTimeTop8, tvTimeTop81, tvTimeTop9, tvTimeTop91, tvTimeTopGL1, tvTimeTopGL2,
          tvTimeTopGL3, tvTimeTopGL4, tvTimeTopGL5, tvTimeTopGL6, tvTimeTopNL1, tvTimeTopNL2,
          tvTimeTopNL3, tvTimeTopNL4, tvTimeTopNL5, tvTimeTopNL6, tvWuBuYuShi, viewLine);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so a
    // missing viewLine yields a message ending in id/viewLine.
    String missingId = rootView.getResources().getResourceName(id);
    // The cause is always a NullPointerException, so callers can tell which view was missing only
    // from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
