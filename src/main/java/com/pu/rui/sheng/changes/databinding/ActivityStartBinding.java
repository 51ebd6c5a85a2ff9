/*
 * Binds the views of the activity_start layout to typed fields so callers can reach them without
 * their own lookups. A caller either inflates the layout through one of the inflate overloads,
 * which end in bind, or passes an already inflated root straight to bind. bind looks up every
 * required child by id in a fixed order and builds the instance only when all are found; otherwise
 * it throws, naming the first missing id. All fields are final and set once in the private
 * constructor, so a binding always reflects the one view tree it was built from.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout before any lookup, so a root of another type fails with a ClassCastException
   * rather than the missing-id error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout constMain;

  @NonNull
  public final ConstraintLayout constMainContent;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final FrameLayout frameLayoutStar;

  @NonNull
  public final RecyclerView recyclerViewStart;

  /**
   * Each TextView field from here on is filled from the layout id of the same name. None of them
   * is optional, so removing any of these ids from the layout makes bind throw.
   */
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

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only stores references. Being private, instances come from bind, which has already checked
   * each one for null. The argument order must match the call in bind exactly: many neighbours
   * share the TextView type, so a swap would still compile.
   */
  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constMain, @NonNull ConstraintLayout constMainContent,
      @NonNull ConstTopBar constTopBar, @NonNull FrameLayout frameLayoutStar,
      @NonNull RecyclerView recyclerViewStart, @NonNull TextView tvKongWangTop7,
      @NonNull TextView tvTimeTop2, @NonNull TextView tvTimeTop3, @NonNull TextView tvTimeTop4,
      @NonNull TextView tvTimeTop5, @NonNull TextView tvTimeTop6, @NonNull TextView tvTimeTop8,
      @NonNull TextView tvTimeTop81, @NonNull TextView tvTimeTop9, @NonNull TextView tvTimeTop91,
      @NonNull TextView tvTimeTopGL1, @NonNull TextView tvTimeTopGL2, @NonNull TextView tvTimeTopGL3,
      @NonNull TextView tvTimeTopGL4, @NonNull TextView tvTimeTopGL5,
      @NonNull TextView tvTimeTopGL6, @NonNull TextView tvTimeTopNL1,
      @NonNull TextView tvTimeTopNL2, @NonNull TextView tvTimeTopNL3,
      @NonNull TextView tvTimeTopNL4, @NonNull TextView tvTimeTopNL5,
      @NonNull TextView tvTimeTopNL6, @NonNull TextView tvWuBuYuShi, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constMain = constMain;
    this.constMainContent = constMainContent;
    this.constTopBar = constTopBar;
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
   * Returns the top-level view that inflate produced or bind received, which is the view to attach
   * to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not derived from any container.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it. Attaching separately below means bind always receives the
    // layout root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    // parent is dereferenced only here, so it may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, including one inflated elsewhere; it inflates
   * nothing itself.
   */
  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // The normal exit is the return at the end of the block, and control reaches the code after it
    // only through a break. For example, if tvTimeTop3 is absent, id holds R.id.tvTimeTop3 at the
    // break, the lookups from tvTimeTop4 onward never run, and the message names tvTimeTop3.
    missingId: {
      ConstraintLayout constMain = (ConstraintLayout) rootView;

      id = R.id.constMainContent;
      // findChildViewById searches below rootView and returns null when nothing has the id. Its
      // result is cast to the declared type, so a view with the right id but the wrong class
      // throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout constMainContent = ViewBindings.findChildViewById(rootView, id);
      if (constMainContent == null) {
        break missingId;
      }

      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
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

      // The lookups run one after another, so when several ids are missing only the earliest in
      // this sequence is reported.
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field,
      // giving the same object as constMain.
      return new ActivityStartBinding((ConstraintLayout) rootView, constMain, constMainContent,
          constTopBar, frameLayoutStar, recyclerViewStart, tvKongWangTop7, tvTimeTop2, tvTimeTop3,
          tvTimeTop4, tvTimeTop5, tvTimeTop6, tvTimeTop8, tvTimeTop81, tvTimeTop9, tvTimeTop91,
          tvTimeTopGL1, tvTimeTopGL2, tvTimeTopGL3, tvTimeTopGL4, tvTimeTopGL5, tvTimeTopGL6,
          tvTimeTopNL1, tvTimeTopNL2, tvTimeTopNL3, tvTimeTopNL4, tvTimeTopNL5, tvTimeTopNL6,
          tvWuBuYuShi, viewLine);
    }
    // getResourceName turns the int id into its full package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
