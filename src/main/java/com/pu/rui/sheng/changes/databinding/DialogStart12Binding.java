/*
 * Holds typed references to the thirty required children of the dialog_start_1_2 layout, whose
 * root is a NestedScrollView: eleven plain Views, two RecyclerViews and seventeen TextViews. Both
 * inflate overloads inflate without attaching, optionally add the root to a parent, and pass the
 * tree to bind. bind looks each child up in a fixed order and either builds the binding or throws
 * on the first absent id. Nothing is looked up again afterwards, so the fields keep pointing at
 * the views that were present when bind ran.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

public final class DialogStart12Binding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the incoming root to NestedScrollView, so a layout
   * whose root is another class fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The lin*, line* and viewBg* fields are typed as plain View, so bind accepts any widget under
   * these ids and never throws ClassCastException for them; callers needing more than View methods
   * must cast these themselves.
   */
  @NonNull
  public final View linBottom;

  @NonNull
  public final View linEmpty;

  @NonNull
  public final View linLeft;

  @NonNull
  public final View linRight;

  @NonNull
  public final View linTop;

  @NonNull
  public final View lineBaMen;

  @NonNull
  public final View lineBaShen;

  @NonNull
  public final View lineJiuXing;

  /**
   * Unlike the plain Views, the two RecyclerView fields must really be RecyclerViews: the typed
   * local in bind throws ClassCastException on any other class found under these ids.
   */
  @NonNull
  public final RecyclerView recyclerViewShiGan;

  @NonNull
  public final RecyclerView recyclerViewTianGan;

  /**
   * tv1 through tv8 and the tv fields that follow are all required TextViews; none may be left out
   * of the layout, since bind throws if any of their ids is absent.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvBaMenContent;

  @NonNull
  public final TextView tvBaMenTitle;

  @NonNull
  public final TextView tvBaShenContent;

  @NonNull
  public final TextView tvBaShenTitle;

  @NonNull
  public final TextView tvGongNeiTitle;

  @NonNull
  public final TextView tvJiuXingContent;

  @NonNull
  public final TextView tvJiuXingTitle;

  @NonNull
  public final TextView tvNameTop;

  @NonNull
  public final TextView tvShiGanTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgBottom;

  @NonNull
  public final View viewBgWrap;

  /**
   * Private, so an instance exists only after bind has found all thirty views; the argument order
   * matches both the field order and the order of the lookups in bind.
   */
  private DialogStart12Binding(@NonNull NestedScrollView rootView, @NonNull View linBottom,
      @NonNull View linEmpty, @NonNull View linLeft, @NonNull View linRight, @NonNull View linTop,
      @NonNull View lineBaMen, @NonNull View lineBaShen, @NonNull View lineJiuXing,
      @NonNull RecyclerView recyclerViewShiGan, @NonNull RecyclerView recyclerViewTianGan,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvBaMenContent, @NonNull TextView tvBaMenTitle,
      @NonNull TextView tvBaShenContent, @NonNull TextView tvBaShenTitle,
      @NonNull TextView tvGongNeiTitle, @NonNull TextView tvJiuXingContent,
      @NonNull TextView tvJiuXingTitle, @NonNull TextView tvNameTop, @NonNull TextView tvShiGanTitle,
      @NonNull View viewBg, @NonNull View viewBgBottom, @NonNull View viewBgWrap) {
    this.rootView = rootView;
    this.linBottom = linBottom;
    this.linEmpty = linEmpty;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.linTop = linTop;
    this.lineBaMen = lineBaMen;
    this.lineBaShen = lineBaShen;
    this.lineJiuXing = lineJiuXing;
    this.recyclerViewShiGan = recyclerViewShiGan;
    this.recyclerViewTianGan = recyclerViewTianGan;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvBaMenContent = tvBaMenContent;
    this.tvBaMenTitle = tvBaMenTitle;
    this.tvBaShenContent = tvBaShenContent;
    this.tvBaShenTitle = tvBaShenTitle;
    this.tvGongNeiTitle = tvGongNeiTitle;
    this.tvJiuXingContent = tvJiuXingContent;
    this.tvJiuXingTitle = tvJiuXingTitle;
    this.tvNameTop = tvNameTop;
    this.tvShiGanTitle = tvShiGanTitle;
    this.viewBg = viewBg;
    this.viewBgBottom = viewBgBottom;
    this.viewBgWrap = viewBgWrap;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received, which is also the view inflate may
    // have added to the parent.
    return rootView;
  }

  @NonNull
  public static DialogStart12Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent layout params, and the caller
    // must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStart12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root is added exactly once, below,
    // after inflation; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_start_1_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStart12Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup so that any break leaves it on the id that was not found,
    // and the labeled block lets all thirty checks share the single throw below.
    missingId: {
      // Lookups run in the same order as the fields; if both linEmpty and tv3 are missing,
      // linEmpty is the one reported, because its check runs first.
      id = R.id.linBottom;
      View linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.linEmpty;
      View linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.linLeft;
      View linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.linRight;
      View linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.linTop;
      View linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.lineBaMen;
      View lineBaMen = ViewBindings.findChildViewById(rootView, id);
      if (lineBaMen == null) {
        break missingId;
      }

      id = R.id.lineBaShen;
      View lineBaShen = ViewBindings.findChildViewById(rootView, id);
      if (lineBaShen == null) {
        break missingId;
      }

      id = R.id.lineJiuXing;
      View lineJiuXing = ViewBindings.findChildViewById(rootView, id);
      if (lineJiuXing == null) {
        break missingId;
      }

      // From here the lookups are typed: the result is cast to the receiving variable's type, so a
      // view of another class under this id fails here with ClassCastException instead of taking
      // the missing-id path.
      id = R.id.recyclerViewShiGan;
      RecyclerView recyclerViewShiGan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShiGan == null) {
        break missingId;
      }

      id = R.id.recyclerViewTianGan;
      RecyclerView recyclerViewTianGan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTianGan == null) {
        break missingId;
      }

      // The TextView lookups follow the same rule: a Button under tv1 would pass, since Button
      // extends TextView, while an ImageView would throw.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tvBaMenContent;
      TextView tvBaMenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBaMenContent == null) {
        break missingId;
      }

      id = R.id.tvBaMenTitle;
      TextView tvBaMenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaMenTitle == null) {
        break missingId;
      }

      id = R.id.tvBaShenContent;
      TextView tvBaShenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBaShenContent == null) {
        break missingId;
      }

      id = R.id.tvBaShenTitle;
      TextView tvBaShenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaShenTitle == null) {
        break missingId;
      }

      id = R.id.tvGongNeiTitle;
      TextView tvGongNeiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGongNeiTitle == null) {
        break missingId;
      }

      id = R.id.tvJiuXingContent;
      TextView tvJiuXingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuXingContent == null) {
        break missingId;
      }

      id = R.id.tvJiuXingTitle;
      TextView tvJiuXingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuXingTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTop;
      TextView tvNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTop == null) {
        break missingId;
      }

      id = R.id.tvShiGanTitle;
      TextView tvShiGanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShiGanTitle == null) {
        break missingId;
      }

      // The last three lookups are untyped again, so only an absent view, not its class, can stop
      // them.
      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBgBottom;
      View viewBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBottom == null) {
        break missingId;
      }

      id = R.id.viewBgWrap;
      View viewBgWrap = ViewBindings.findChildViewById(rootView, id);
      if (viewBgWrap == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null views; the cast of rootView to
      // NestedScrollView is the final type check.
      return new DialogStart12Binding((NestedScrollView) rootView, linBottom, linEmpty, linLeft,
          linRight, linTop, lineBaMen, lineBaShen, lineJiuXing, recyclerViewShiGan,
          recyclerViewTianGan, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvBaMenContent, tvBaMenTitle,
          tvBaShenContent, tvBaShenTitle, tvGongNeiTitle, tvJiuXingContent, tvJiuXingTitle,
          tvNameTop, tvShiGanTitle, viewBg, viewBgBottom, viewBgWrap);
    }
    // Only a break reaches here; getResourceName turns the stored id into a package:type/entry
    // name ending in, for example, id/tvNameTop, and the NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
