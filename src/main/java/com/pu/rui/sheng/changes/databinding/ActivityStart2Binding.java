/*
 * Binds the views of the activity_start2 layout to typed final fields, so callers can reach them
 * without repeated id lookups. Control enters through one of the inflate methods, which build the
 * view tree from the layout resource, or through bind when a tree already exists. Both paths end
 * in bind, which casts the root to ConstraintLayout, looks up every other view by its R.id in a
 * fixed order and passes the results to the private constructor. Each field is assigned once, and
 * the binding keeps references to the views for its whole life. A missing id throws a
 * NullPointerException that names that id, so a binding is never returned with a null field.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;

/**
 * Holds one final reference per bound view plus the root. It implements ViewBinding so generic
 * code can get the root through getRoot without knowing the layout. The constructor is private and
 * both inflate overloads funnel into bind, so bind is the only way to create an instance.
 */
public final class ActivityStart2Binding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as constMain, because bind casts the one root view and
   * passes it to the constructor twice.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the layout's root itself, not to a child. bind gets it by casting rootView instead
   * of looking up an id, because the child search used for every other field never tests the
   * root's own id. If the layout's root became another ViewGroup type, that cast would throw
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public final ConstraintLayout constMain;

  /**
   * The only field typed ImageView. bind enforces the type: assigning the lookup result to an
   * ImageView variable throws ClassCastException if the view with this id is of an unrelated
   * class.
   */
  @NonNull
  public final ImageView ivLeftBack;

  /**
   * Typed as plain View, like the other lin, line and view fields, so callers get only the View
   * API here. To use a subclass they must cast it themselves, because bind checks only that a view
   * with the id exists.
   */
  @NonNull
  public final View linH2;

  @NonNull
  public final View linH3;

  @NonNull
  public final View linH4;

  /**
   * First of four numbered fields, linLongV1 to linLongV4, each bound to its own id. The numbers
   * are part of the names, not an array index, so code that walks them must list each name itself.
   */
  @NonNull
  public final View linLongV1;

  @NonNull
  public final View linLongV2;

  @NonNull
  public final View linLongV3;

  @NonNull
  public final View linLongV4;

  /**
   * The horizontal set mixes prefixes: this field uses line, while linH2 to linH4 use lin. Each
   * field name equals its R.id constant in bind, so renaming an id in the layout means renaming
   * the field, the lookup and the constructor parameter together.
   */
  @NonNull
  public final View lineH1;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineTopBar;

  /**
   * lineV1 to lineV4 and linLongV1 to linLongV4 are separate families with distinct ids. A change
   * to one family leaves the other untouched.
   */
  @NonNull
  public final View lineV1;

  @NonNull
  public final View lineV2;

  @NonNull
  public final View lineV3;

  @NonNull
  public final View lineV4;

  /**
   * Starts a run of eight TextViews numbered 1 to 8. The same numbering recurs for tvBaMen,
   * tvBaShen, tvChangSheng, tvDiPan, tvJiuXing, tvTianPan and tvYinGan, giving eight parallel sets
   * that share suffixes. Nothing here links tvAnGan3 to tvBaMen3 except the name, so code that
   * fills these sets by position must keep the suffixes aligned.
   */
  @NonNull
  public final TextView tvAnGan1;

  @NonNull
  public final TextView tvAnGan2;

  @NonNull
  public final TextView tvAnGan3;

  @NonNull
  public final TextView tvAnGan4;

  @NonNull
  public final TextView tvAnGan5;

  @NonNull
  public final TextView tvAnGan6;

  @NonNull
  public final TextView tvAnGan7;

  @NonNull
  public final TextView tvAnGan8;

  @NonNull
  public final TextView tvAutoPan;

  @NonNull
  public final TextView tvBaMen1;

  @NonNull
  public final TextView tvBaMen2;

  @NonNull
  public final TextView tvBaMen3;

  @NonNull
  public final TextView tvBaMen4;

  @NonNull
  public final TextView tvBaMen5;

  @NonNull
  public final TextView tvBaMen6;

  @NonNull
  public final TextView tvBaMen7;

  @NonNull
  public final TextView tvBaMen8;

  @NonNull
  public final TextView tvBaShen1;

  @NonNull
  public final TextView tvBaShen2;

  @NonNull
  public final TextView tvBaShen3;

  @NonNull
  public final TextView tvBaShen4;

  @NonNull
  public final TextView tvBaShen5;

  @NonNull
  public final TextView tvBaShen6;

  @NonNull
  public final TextView tvBaShen7;

  @NonNull
  public final TextView tvBaShen8;

  @NonNull
  public final TextView tvChangSheng1;

  @NonNull
  public final TextView tvChangSheng2;

  @NonNull
  public final TextView tvChangSheng3;

  @NonNull
  public final TextView tvChangSheng4;

  @NonNull
  public final TextView tvChangSheng5;

  @NonNull
  public final TextView tvChangSheng6;

  @NonNull
  public final TextView tvChangSheng7;

  @NonNull
  public final TextView tvChangSheng8;

  @NonNull
  public final TextView tvDiPan1;

  @NonNull
  public final TextView tvDiPan2;

  @NonNull
  public final TextView tvDiPan3;

  @NonNull
  public final TextView tvDiPan4;

  @NonNull
  public final TextView tvDiPan5;

  @NonNull
  public final TextView tvDiPan6;

  @NonNull
  public final TextView tvDiPan7;

  @NonNull
  public final TextView tvDiPan8;

  /**
   * tvFt1, tvFt11, tvFt2 and tvFt21 are four separate ids, and tvFt11 is its own view, not an
   * eleventh item. Declarations and lookups follow string order (1, 11, 2, 21), not numeric order.
   */
  @NonNull
  public final TextView tvFt1;

  @NonNull
  public final TextView tvFt11;

  @NonNull
  public final TextView tvFt2;

  @NonNull
  public final TextView tvFt21;

  /**
   * tvGl and tvNl each have six views: Day, Hour, Minute, Month, Title and Year, declared in
   * alphabetical rather than calendar order. They are independent TextViews, so any formatting or
   * consistency between the two sets is up to the code that writes to them.
   */
  @NonNull
  public final TextView tvGlDay;

  @NonNull
  public final TextView tvGlHour;

  @NonNull
  public final TextView tvGlMinute;

  @NonNull
  public final TextView tvGlMonth;

  @NonNull
  public final TextView tvGlTitle;

  @NonNull
  public final TextView tvGlYear;

  @NonNull
  public final TextView tvJiuXing1;

  @NonNull
  public final TextView tvJiuXing2;

  @NonNull
  public final TextView tvJiuXing3;

  @NonNull
  public final TextView tvJiuXing4;

  @NonNull
  public final TextView tvJiuXing5;

  @NonNull
  public final TextView tvJiuXing6;

  @NonNull
  public final TextView tvJiuXing7;

  @NonNull
  public final TextView tvJiuXing8;

  @NonNull
  public final TextView tvJuName;

  @NonNull
  public final TextView tvKongWang;

  @NonNull
  public final TextView tvNlDay;

  @NonNull
  public final TextView tvNlHour;

  @NonNull
  public final TextView tvNlMinute;

  @NonNull
  public final TextView tvNlMonth;

  @NonNull
  public final TextView tvNlTitle;

  @NonNull
  public final TextView tvNlYear;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightCorner;

  @NonNull
  public final TextView tvSex;

  /**
   * The tvTianGan set has Day, Hour, Month, Title and Year but no Minute, unlike tvGl and tvNl.
   * Code that treats the three sets alike must skip the minute slot for this one.
   */
  @NonNull
  public final TextView tvTianGanDay;

  @NonNull
  public final TextView tvTianGanHour;

  @NonNull
  public final TextView tvTianGanMonth;

  @NonNull
  public final TextView tvTianGanTitle;

  @NonNull
  public final TextView tvTianGanYear;

  @NonNull
  public final TextView tvTianPan1;

  @NonNull
  public final TextView tvTianPan2;

  @NonNull
  public final TextView tvTianPan3;

  @NonNull
  public final TextView tvTianPan4;

  @NonNull
  public final TextView tvTianPan5;

  @NonNull
  public final TextView tvTianPan6;

  @NonNull
  public final TextView tvTianPan7;

  @NonNull
  public final TextView tvTianPan8;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWuBuYuShi;

  @NonNull
  public final TextView tvYinGan1;

  @NonNull
  public final TextView tvYinGan2;

  @NonNull
  public final TextView tvYinGan3;

  @NonNull
  public final TextView tvYinGan4;

  @NonNull
  public final TextView tvYinGan5;

  @NonNull
  public final TextView tvYinGan6;

  @NonNull
  public final TextView tvYinGan7;

  @NonNull
  public final TextView tvYinGan8;

  @NonNull
  public final TextView tvZhiFu;

  @NonNull
  public final TextView tvZhiMen;

  /**
   * view1 to view9 are nine plain Views, one more than each of the eight-member TextView families.
   * Like the line fields they are bound only as View, so bind checks no subclass type for them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Only stores what bind passes in and checks nothing itself, so it relies on bind having already
   * rejected missing views. The parameters follow the field order exactly. Because nearly all
   * parameters share a type, swapping two arguments of the same type would still compile and bind
   * the wrong view to a field.
   */
  private ActivityStart2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constMain, @NonNull ImageView ivLeftBack, @NonNull View linH2,
      @NonNull View linH3, @NonNull View linH4, @NonNull View linLongV1, @NonNull View linLongV2,
      @NonNull View linLongV3, @NonNull View linLongV4, @NonNull View lineH1, @NonNull View lineTop,
      @NonNull View lineTopBar, @NonNull View lineV1, @NonNull View lineV2, @NonNull View lineV3,
      @NonNull View lineV4, @NonNull TextView tvAnGan1, @NonNull TextView tvAnGan2,
      @NonNull TextView tvAnGan3, @NonNull TextView tvAnGan4, @NonNull TextView tvAnGan5,
      @NonNull TextView tvAnGan6, @NonNull TextView tvAnGan7, @NonNull TextView tvAnGan8,
      @NonNull TextView tvAutoPan, @NonNull TextView tvBaMen1, @NonNull TextView tvBaMen2,
      @NonNull TextView tvBaMen3, @NonNull TextView tvBaMen4, @NonNull TextView tvBaMen5,
      @NonNull TextView tvBaMen6, @NonNull TextView tvBaMen7, @NonNull TextView tvBaMen8,
      @NonNull TextView tvBaShen1, @NonNull TextView tvBaShen2, @NonNull TextView tvBaShen3,
      @NonNull TextView tvBaShen4, @NonNull TextView tvBaShen5, @NonNull TextView tvBaShen6,
      @NonNull TextView tvBaShen7, @NonNull TextView tvBaShen8, @NonNull TextView tvChangSheng1,
      @NonNull TextView tvChangSheng2, @NonNull TextView tvChangSheng3,
      @NonNull TextView tvChangSheng4, @NonNull TextView tvChangSheng5,
      @NonNull TextView tvChangSheng6, @NonNull TextView tvChangSheng7,
      @NonNull TextView tvChangSheng8, @NonNull TextView tvDiPan1, @NonNull TextView tvDiPan2,
      @NonNull TextView tvDiPan3, @NonNull TextView tvDiPan4, @NonNull TextView tvDiPan5,
      @NonNull TextView tvDiPan6, @NonNull TextView tvDiPan7, @NonNull TextView tvDiPan8,
      @NonNull TextView tvFt1, @NonNull TextView tvFt11, @NonNull TextView tvFt2,
      @NonNull TextView tvFt21, @NonNull TextView tvGlDay, @NonNull TextView tvGlHour,
      @NonNull TextView tvGlMinute, @NonNull TextView tvGlMonth, @NonNull TextView tvGlTitle,
      @NonNull TextView tvGlYear, @NonNull TextView tvJiuXing1, @NonNull TextView tvJiuXing2,
      @NonNull TextView tvJiuXing3, @NonNull TextView tvJiuXing4, @NonNull TextView tvJiuXing5,
      @NonNull TextView tvJiuXing6, @NonNull TextView tvJiuXing7, @NonNull TextView tvJiuXing8,
      @NonNull TextView tvJuName, @NonNull TextView tvKongWang, @NonNull TextView tvNlDay,
      @NonNull TextView tvNlHour, @NonNull TextView tvNlMinute, @NonNull TextView tvNlMonth,
      @NonNull TextView tvNlTitle, @NonNull TextView tvNlYear, @NonNull TextView tvRight,
      @NonNull TextView tvRightCorner, @NonNull TextView tvSex, @NonNull TextView tvTianGanDay,
      @NonNull TextView tvTianGanHour, @NonNull TextView tvTianGanMonth,
      @NonNull TextView tvTianGanTitle, @NonNull TextView tvTianGanYear,
      @NonNull TextView tvTianPan1, @NonNull TextView tvTianPan2, @NonNull TextView tvTianPan3,
      @NonNull TextView tvTianPan4, @NonNull TextView tvTianPan5, @NonNull TextView tvTianPan6,
      @NonNull TextView tvTianPan7, @NonNull TextView tvTianPan8, @NonNull TextView tvTitle,
      @NonNull TextView tvWuBuYuShi, @NonNull TextView tvYinGan1, @NonNull TextView tvYinGan2,
      @NonNull TextView tvYinGan3, @NonNull TextView tvYinGan4, @NonNull TextView tvYinGan5,
      @NonNull TextView tvYinGan6, @NonNull TextView tvYinGan7, @NonNull TextView tvYinGan8,
      @NonNull TextView tvZhiFu, @NonNull TextView tvZhiMen, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    // Every assignment targets a final field, so the compiler rejects any path that leaves one
    // unset, and no reference can be replaced after construction.
    this.rootView = rootView;
    this.constMain = constMain;
    this.ivLeftBack = ivLeftBack;
    this.linH2 = linH2;
    this.linH3 = linH3;
    this.linH4 = linH4;
    this.linLongV1 = linLongV1;
    this.linLongV2 = linLongV2;
    this.linLongV3 = linLongV3;
    this.linLongV4 = linLongV4;
    this.lineH1 = lineH1;
    this.lineTop = lineTop;
    this.lineTopBar = lineTopBar;
    this.lineV1 = lineV1;
    this.lineV2 = lineV2;
    this.lineV3 = lineV3;
    this.lineV4 = lineV4;
    this.tvAnGan1 = tvAnGan1;
    this.tvAnGan2 = tvAnGan2;
    this.tvAnGan3 = tvAnGan3;
    this.tvAnGan4 = tvAnGan4;
    this.tvAnGan5 = tvAnGan5;
    this.tvAnGan6 = tvAnGan6;
    this.tvAnGan7 = tvAnGan7;
    this.tvAnGan8 = tvAnGan8;
    this.tvAutoPan = tvAutoPan;
    this.tvBaMen1 = tvBaMen1;
    this.tvBaMen2 = tvBaMen2;
    this.tvBaMen3 = tvBaMen3;
    this.tvBaMen4 = tvBaMen4;
    this.tvBaMen5 = tvBaMen5;
    this.tvBaMen6 = tvBaMen6;
    this.tvBaMen7 = tvBaMen7;
    this.tvBaMen8 = tvBaMen8;
    this.tvBaShen1 = tvBaShen1;
    this.tvBaShen2 = tvBaShen2;
    this.tvBaShen3 = tvBaShen3;
    this.tvBaShen4 = tvBaShen4;
    this.tvBaShen5 = tvBaShen5;
    this.tvBaShen6 = tvBaShen6;
    this.tvBaShen7 = tvBaShen7;
    this.tvBaShen8 = tvBaShen8;
    this.tvChangSheng1 = tvChangSheng1;
    this.tvChangSheng2 = tvChangSheng2;
    this.tvChangSheng3 = tvChangSheng3;
    this.tvChangSheng4 = tvChangSheng4;
    this.tvChangSheng5 = tvChangSheng5;
    this.tvChangSheng6 = tvChangSheng6;
    this.tvChangSheng7 = tvChangSheng7;
    this.tvChangSheng8 = tvChangSheng8;
    this.tvDiPan1 = tvDiPan1;
    this.tvDiPan2 = tvDiPan2;
    this.tvDiPan3 = tvDiPan3;
    this.tvDiPan4 = tvDiPan4;
    this.tvDiPan5 = tvDiPan5;
    this.tvDiPan6 = tvDiPan6;
    this.tvDiPan7 = tvDiPan7;
    this.tvDiPan8 = tvDiPan8;
    this.tvFt1 = tvFt1;
    this.tvFt11 = tvFt11;
    this.tvFt2 = tvFt2;
    this.tvFt21 = tvFt21;
    this.tvGlDay = tvGlDay;
    this.tvGlHour = tvGlHour;
    this.tvGlMinute = tvGlMinute;
    this.tvGlMonth = tvGlMonth;
    this.tvGlTitle = tvGlTitle;
    this.tvGlYear = tvGlYear;
    this.tvJiuXing1 = tvJiuXing1;
    this.tvJiuXing2 = tvJiuXing2;
    this.tvJiuXing3 = tvJiuXing3;
    this.tvJiuXing4 = tvJiuXing4;
    this.tvJiuXing5 = tvJiuXing5;
    this.tvJiuXing6 = tvJiuXing6;
    this.tvJiuXing7 = tvJiuXing7;
    this.tvJiuXing8 = tvJiuXing8;
    this.tvJuName = tvJuName;
    this.tvKongWang = tvKongWang;
    this.tvNlDay = tvNlDay;
    this.tvNlHour = tvNlHour;
    this.tvNlMinute = tvNlMinute;
    this.tvNlMonth = tvNlMonth;
    this.tvNlTitle = tvNlTitle;
    this.tvNlYear = tvNlYear;
    this.tvRight = tvRight;
    this.tvRightCorner = tvRightCorner;
    this.tvSex = tvSex;
    this.tvTianGanDay = tvTianGanDay;
    this.tvTianGanHour = tvTianGanHour;
    this.tvTianGanMonth = tvTianGanMonth;
    this.tvTianGanTitle = tvTianGanTitle;
    this.tvTianGanYear = tvTianGanYear;
    this.tvTianPan1 = tvTianPan1;
    this.tvTianPan2 = tvTianPan2;
    this.tvTianPan3 = tvTianPan3;
    this.tvTianPan4 = tvTianPan4;
    this.tvTianPan5 = tvTianPan5;
    this.tvTianPan6 = tvTianPan6;
    this.tvTianPan7 = tvTianPan7;
    this.tvTianPan8 = tvTianPan8;
    this.tvTitle = tvTitle;
    this.tvWuBuYuShi = tvWuBuYuShi;
    this.tvYinGan1 = tvYinGan1;
    this.tvYinGan2 = tvYinGan2;
    this.tvYinGan3 = tvYinGan3;
    this.tvYinGan4 = tvYinGan4;
    this.tvYinGan5 = tvYinGan5;
    this.tvYinGan6 = tvYinGan6;
    this.tvYinGan7 = tvYinGan7;
    this.tvYinGan8 = tvYinGan8;
    this.tvZhiFu = tvZhiFu;
    this.tvZhiMen = tvZhiMen;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower ConstraintLayout return type, which Java
   * allows as a covariant override, so callers holding this class need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object stored at construction, which is also constMain. No lookup or inflation
    // happens here, and repeated calls return the same instance.
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The tree is created detached and nothing is attached,
   * leaving the caller to place the root itself.
   */
  @NonNull
  public static ActivityStart2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build LayoutParams from, so the root's
    // layout parameters from XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the root to parent, then binds. A non-null parent with
   * attachToParent false still lets the inflater build the root's LayoutParams from that parent's
   * type. If attachToParent is true, parent must also be non-null, because addView is then called
   * on it.
   */
  @NonNull
  public static ActivityStart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root and
    // not parent. bind needs that root, since it casts it to ConstraintLayout and searches its
    // children. Passing true here would return parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_start2, parent, false);
    // Attaching by hand after inflation means bind always receives the layout root, whatever the
    // flag. addView with no index appends the root after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. When attachToParent is true and a lookup fails, the exception
    // is thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree whose root is a ConstraintLayout holding the
   * activity_start2 views. It casts the root, then resolves each remaining id in field order and
   * stops at the first failure. A null result breaks out of the labeled block with id still
   * holding the failed lookup, and the code after the block turns that id into a resource name for
   * the exception. Each lookup searches the tree separately, so the cost grows with the number of
   * ids; keeping the returned binding avoids paying it again.
   */
  @NonNull
  public static ActivityStart2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Labeled block used as a forward jump. Each break missingId leaves it at once, skipping all
    // remaining lookups and the constructor call, and lands on the exception code after it. The
    // return inside the block is the only way to a successful result, so any code after the block
    // always runs with a failed id.
    missingId: {
      // A root of any other class throws ClassCastException here, before id is set. That failure
      // is separate from the missing-view NullPointerException at the end.
      ConstraintLayout constMain = (ConstraintLayout) rootView;

      // id is set before the search, so if this lookup fails, the error message names
      // R.id.ivLeftBack and not an earlier, successful id.
      id = R.id.ivLeftBack;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. Its result is generic, so assigning it to
      // ImageView inserts a checked cast that throws ClassCastException when the found view is of
      // an unrelated class.
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with this id exists under the root. Breaking out instead of
      // continuing ensures a binding is never built with a missing view.
      if (ivLeftBack == null) {
        break missingId;
      }

      // Stored as View, so a view of any class with this id satisfies the lookup; only its
      // presence is checked.
      id = R.id.linH2;
      View linH2 = ViewBindings.findChildViewById(rootView, id);
      if (linH2 == null) {
        break missingId;
      }

      id = R.id.linH3;
      View linH3 = ViewBindings.findChildViewById(rootView, id);
      if (linH3 == null) {
        break missingId;
      }

      id = R.id.linH4;
      View linH4 = ViewBindings.findChildViewById(rootView, id);
      if (linH4 == null) {
        break missingId;
      }

      id = R.id.linLongV1;
      View linLongV1 = ViewBindings.findChildViewById(rootView, id);
      if (linLongV1 == null) {
        break missingId;
      }

      id = R.id.linLongV2;
      View linLongV2 = ViewBindings.findChildViewById(rootView, id);
      if (linLongV2 == null) {
        break missingId;
      }

      id = R.id.linLongV3;
      View linLongV3 = ViewBindings.findChildViewById(rootView, id);
      if (linLongV3 == null) {
        break missingId;
      }

      id = R.id.linLongV4;
      View linLongV4 = ViewBindings.findChildViewById(rootView, id);
      if (linLongV4 == null) {
        break missingId;
      }

      id = R.id.lineH1;
      View lineH1 = ViewBindings.findChildViewById(rootView, id);
      if (lineH1 == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.lineTopBar;
      View lineTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lineTopBar == null) {
        break missingId;
      }

      id = R.id.lineV1;
      View lineV1 = ViewBindings.findChildViewById(rootView, id);
      if (lineV1 == null) {
        break missingId;
      }

      id = R.id.lineV2;
      View lineV2 = ViewBindings.findChildViewById(rootView, id);
      if (lineV2 == null) {
        break missingId;
      }

      id = R.id.lineV3;
      View lineV3 = ViewBindings.findChildViewById(rootView, id);
      if (lineV3 == null) {
        break missingId;
      }

      id = R.id.lineV4;
      View lineV4 = ViewBindings.findChildViewById(rootView, id);
      if (lineV4 == null) {
        break missingId;
      }

      // From here on most lookups assign to TextView. A layout change that turns one of these
      // views into something that is not a TextView or subclass fails with ClassCastException at
      // the assignment, while a removed view fails through the missing-id path. For example, if
      // tvAnGan1 to tvAnGan8 are present but tvBaMen3 is absent, the lookups succeed through
      // tvBaMen2, id becomes R.id.tvBaMen3, the null check breaks out, and the exception names
      // tvBaMen3.
      id = R.id.tvAnGan1;
      TextView tvAnGan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnGan1 == null) {
        break missingId;
      }

      id = R.id.tvAnGan2;
      TextView tvAnGan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnGan2 == null) {
        break missingId;
      }

      id = R.id.tvAnGan3;
      TextView tvAnGan3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnGan3 == null) {
        break missingId;
      }

      id = R.id.tvAnGan4;
      TextView tvAnGan4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnGan4 == null) {
        break missingId;
      }

      id = R.id.tvAnGan5;
      TextView tvAnGan5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnGan5 == null) {
        break missingId;
      }

      id = R.id.tvAnGan6;
      TextView tvAnGan6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnGan6 == null) {
        break missingId;
      }

      id = R.id.tvAnGan7;
      TextView tvAnGan7 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnGan7 == null) {
        break missingId;
      }

      id = R.id.tvAnGan8;
      TextView tvAnGan8 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnGan8 == null) {
        break missingId;
      }

      id = R.id.tvAutoPan;
      TextView tvAutoPan = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPan == null) {
        break missingId;
      }

      // Each numbered family is fetched as eight consecutive lookups. Adding a ninth member needs
      // a field, a constructor parameter and assignment, a lookup here and an argument in the
      // final constructor call, all in matching positions.
      id = R.id.tvBaMen1;
      TextView tvBaMen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaMen1 == null) {
        break missingId;
      }

      id = R.id.tvBaMen2;
      TextView tvBaMen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaMen2 == null) {
        break missingId;
      }

      id = R.id.tvBaMen3;
      TextView tvBaMen3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaMen3 == null) {
        break missingId;
      }

      id = R.id.tvBaMen4;
      TextView tvBaMen4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaMen4 == null) {
        break missingId;
      }

      id = R.id.tvBaMen5;
      TextView tvBaMen5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaMen5 == null) {
        break missingId;
      }

      id = R.id.tvBaMen6;
      TextView tvBaMen6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaMen6 == null) {
        break missingId;
      }

      id = R.id.tvBaMen7;
      TextView tvBaMen7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaMen7 == null) {
        break missingId;
      }

      id = R.id.tvBaMen8;
      TextView tvBaMen8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaMen8 == null) {
        break missingId;
      }

      id = R.id.tvBaShen1;
      TextView tvBaShen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaShen1 == null) {
        break missingId;
      }

      id = R.id.tvBaShen2;
      TextView tvBaShen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaShen2 == null) {
        break missingId;
      }

      id = R.id.tvBaShen3;
      TextView tvBaShen3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaShen3 == null) {
        break missingId;
      }

      id = R.id.tvBaShen4;
      TextView tvBaShen4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaShen4 == null) {
        break missingId;
      }

      id = R.id.tvBaShen5;
      TextView tvBaShen5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaShen5 == null) {
        break missingId;
      }

      id = R.id.tvBaShen6;
      TextView tvBaShen6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaShen6 == null) {
        break missingId;
      }

      id = R.id.tvBaShen7;
      TextView tvBaShen7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaShen7 == null) {
        break missingId;
      }

      id = R.id.tvBaShen8;
      TextView tvBaShen8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaShen8 == null) {
        break missingId;
      }

      id = R.id.tvChangSheng1;
      TextView tvChangSheng1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangSheng1 == null) {
        break missingId;
      }

      id = R.id.tvChangSheng2;
      TextView tvChangSheng2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangSheng2 == null) {
        break missingId;
      }

      id = R.id.tvChangSheng3;
      TextView tvChangSheng3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangSheng3 == null) {
        break missingId;
      }

      id = R.id.tvChangSheng4;
      TextView tvChangSheng4 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangSheng4 == null) {
        break missingId;
      }

      id = R.id.tvChangSheng5;
      TextView tvChangSheng5 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangSheng5 == null) {
        break missingId;
      }

      id = R.id.tvChangSheng6;
      TextView tvChangSheng6 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangSheng6 == null) {
        break missingId;
      }

      id = R.id.tvChangSheng7;
      TextView tvChangSheng7 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangSheng7 == null) {
        break missingId;
      }

      id = R.id.tvChangSheng8;
      TextView tvChangSheng8 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangSheng8 == null) {
        break missingId;
      }

      id = R.id.tvDiPan1;
      TextView tvDiPan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiPan1 == null) {
        break missingId;
      }

      id = R.id.tvDiPan2;
      TextView tvDiPan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiPan2 == null) {
        break missingId;
      }

      id = R.id.tvDiPan3;
      TextView tvDiPan3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiPan3 == null) {
        break missingId;
      }

      id = R.id.tvDiPan4;
      TextView tvDiPan4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiPan4 == null) {
        break missingId;
      }

      id = R.id.tvDiPan5;
      TextView tvDiPan5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiPan5 == null) {
        break missingId;
      }

      id = R.id.tvDiPan6;
      TextView tvDiPan6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiPan6 == null) {
        break missingId;
      }

      id = R.id.tvDiPan7;
      TextView tvDiPan7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiPan7 == null) {
        break missingId;
      }

      id = R.id.tvDiPan8;
      TextView tvDiPan8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiPan8 == null) {
        break missingId;
      }

      // Lookup order follows the id names as strings, so tvFt11 is resolved before tvFt2. If both
      // are missing, the message names tvFt11 because it is checked first.
      id = R.id.tvFt1;
      TextView tvFt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFt1 == null) {
        break missingId;
      }

      id = R.id.tvFt11;
      TextView tvFt11 = ViewBindings.findChildViewById(rootView, id);
      if (tvFt11 == null) {
        break missingId;
      }

      id = R.id.tvFt2;
      TextView tvFt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFt2 == null) {
        break missingId;
      }

      id = R.id.tvFt21;
      TextView tvFt21 = ViewBindings.findChildViewById(rootView, id);
      if (tvFt21 == null) {
        break missingId;
      }

      id = R.id.tvGlDay;
      TextView tvGlDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGlDay == null) {
        break missingId;
      }

      id = R.id.tvGlHour;
      TextView tvGlHour = ViewBindings.findChildViewById(rootView, id);
      if (tvGlHour == null) {
        break missingId;
      }

      id = R.id.tvGlMinute;
      TextView tvGlMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvGlMinute == null) {
        break missingId;
      }

      id = R.id.tvGlMonth;
      TextView tvGlMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvGlMonth == null) {
        break missingId;
      }

      id = R.id.tvGlTitle;
      TextView tvGlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGlTitle == null) {
        break missingId;
      }

      id = R.id.tvGlYear;
      TextView tvGlYear = ViewBindings.findChildViewById(rootView, id);
      if (tvGlYear == null) {
        break missingId;
      }

      id = R.id.tvJiuXing1;
      TextView tvJiuXing1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuXing1 == null) {
        break missingId;
      }

      id = R.id.tvJiuXing2;
      TextView tvJiuXing2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuXing2 == null) {
        break missingId;
      }

      id = R.id.tvJiuXing3;
      TextView tvJiuXing3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuXing3 == null) {
        break missingId;
      }

      id = R.id.tvJiuXing4;
      TextView tvJiuXing4 = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuXing4 == null) {
        break missingId;
      }

      id = R.id.tvJiuXing5;
      TextView tvJiuXing5 = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuXing5 == null) {
        break missingId;
      }

      id = R.id.tvJiuXing6;
      TextView tvJiuXing6 = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuXing6 == null) {
        break missingId;
      }

      id = R.id.tvJiuXing7;
      TextView tvJiuXing7 = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuXing7 == null) {
        break missingId;
      }

      id = R.id.tvJiuXing8;
      TextView tvJiuXing8 = ViewBindings.findChildViewById(rootView, id);
      if (tvJiuXing8 == null) {
        break missingId;
      }

      id = R.id.tvJuName;
      TextView tvJuName = ViewBindings.findChildViewById(rootView, id);
      if (tvJuName == null) {
        break missingId;
      }

      id = R.id.tvKongWang;
      TextView tvKongWang = ViewBindings.findChildViewById(rootView, id);
      if (tvKongWang == null) {
        break missingId;
      }

      id = R.id.tvNlDay;
      TextView tvNlDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNlDay == null) {
        break missingId;
      }

      id = R.id.tvNlHour;
      TextView tvNlHour = ViewBindings.findChildViewById(rootView, id);
      if (tvNlHour == null) {
        break missingId;
      }

      id = R.id.tvNlMinute;
      TextView tvNlMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvNlMinute == null) {
        break missingId;
      }

      id = R.id.tvNlMonth;
      TextView tvNlMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNlMonth == null) {
        break missingId;
      }

      id = R.id.tvNlTitle;
      TextView tvNlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNlTitle == null) {
        break missingId;
      }

      id = R.id.tvNlYear;
      TextView tvNlYear = ViewBindings.findChildViewById(rootView, id);
      if (tvNlYear == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRightCorner;
      TextView tvRightCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCorner == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvTianGanDay;
      TextView tvTianGanDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanDay == null) {
        break missingId;
      }

      id = R.id.tvTianGanHour;
      TextView tvTianGanHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanHour == null) {
        break missingId;
      }

      id = R.id.tvTianGanMonth;
      TextView tvTianGanMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanMonth == null) {
        break missingId;
      }

      id = R.id.tvTianGanTitle;
      TextView tvTianGanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanTitle == null) {
        break missingId;
      }

      id = R.id.tvTianGanYear;
      TextView tvTianGanYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanYear == null) {
        break missingId;
      }

      id = R.id.tvTianPan1;
      TextView tvTianPan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTianPan1 == null) {
        break missingId;
      }

      id = R.id.tvTianPan2;
      TextView tvTianPan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTianPan2 == null) {
        break missingId;
      }

      id = R.id.tvTianPan3;
      TextView tvTianPan3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTianPan3 == null) {
        break missingId;
      }

      id = R.id.tvTianPan4;
      TextView tvTianPan4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTianPan4 == null) {
        break missingId;
      }

      id = R.id.tvTianPan5;
      TextView tvTianPan5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTianPan5 == null) {
        break missingId;
      }

      id = R.id.tvTianPan6;
      TextView tvTianPan6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTianPan6 == null) {
        break missingId;
      }

      id = R.id.tvTianPan7;
      TextView tvTianPan7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTianPan7 == null) {
        break missingId;
      }

      id = R.id.tvTianPan8;
      TextView tvTianPan8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTianPan8 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWuBuYuShi;
      TextView tvWuBuYuShi = ViewBindings.findChildViewById(rootView, id);
      if (tvWuBuYuShi == null) {
        break missingId;
      }

      id = R.id.tvYinGan1;
      TextView tvYinGan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYinGan1 == null) {
        break missingId;
      }

      id = R.id.tvYinGan2;
      TextView tvYinGan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYinGan2 == null) {
        break missingId;
      }

      id = R.id.tvYinGan3;
      TextView tvYinGan3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYinGan3 == null) {
        break missingId;
      }

      id = R.id.tvYinGan4;
      TextView tvYinGan4 = ViewBindings.findChildViewById(rootView, id);
      if (tvYinGan4 == null) {
        break missingId;
      }

      id = R.id.tvYinGan5;
      TextView tvYinGan5 = ViewBindings.findChildViewById(rootView, id);
      if (tvYinGan5 == null) {
        break missingId;
      }

      id = R.id.tvYinGan6;
      TextView tvYinGan6 = ViewBindings.findChildViewById(rootView, id);
      if (tvYinGan6 == null) {
        break missingId;
      }

      id = R.id.tvYinGan7;
      TextView tvYinGan7 = ViewBindings.findChildViewById(rootView, id);
      if (tvYinGan7 == null) {
        break missingId;
      }

      id = R.id.tvYinGan8;
      TextView tvYinGan8 = ViewBindings.findChildViewById(rootView, id);
      if (tvYinGan8 == null) {
        break missingId;
      }

      id = R.id.tvZhiFu;
      TextView tvZhiFu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiFu == null) {
        break missingId;
      }

      id = R.id.tvZhiMen;
      TextView tvZhiMen = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiMen == null) {
        break missingId;
      }

      // The view lookups run last. A tree missing both view9 and tvTitle reports tvTitle, because
      // only the first failure in this order is reported.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Last lookup. Once it passes, no further break can occur and the block ends in the return.
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, and since constMain came from the same root, both fields hold one object. The
      // arguments must stay in the constructor's parameter order, which matches the field
      // declarations.
      return new ActivityStart2Binding((ConstraintLayout) rootView, constMain, ivLeftBack, linH2,
          linH3, linH4, linLongV1, linLongV2, linLongV3, linLongV4, lineH1, lineTop, lineTopBar,
          lineV1, lineV2, lineV3, lineV4, tvAnGan1, tvAnGan2, tvAnGan3, tvAnGan4, tvAnGan5,
          tvAnGan6, tvAnGan7, tvAnGan8, tvAutoPan, tvBaMen1, tvBaMen2, tvBaMen3, tvBaMen4,
          tvBaMen5, tvBaMen6, tvBaMen7, tvBaMen8, tvBaShen1, tvBaShen2, tvBaShen3, tvBaShen4,
          tvBaShen5, tvBaShen6, tvBaShen7, tvBaShen8, tvChangSheng1, tvChangSheng2, tvChangSheng3,
          tvChangSheng4, tvChangSheng5, tvChangSheng6, tvChangSheng7, tvChangSheng8, tvDiPan1,
          tvDiPan2, tvDiPan3, tvDiPan4, tvDiPan5, tvDiPan6, tvDiPan7, tvDiPan8, tvFt1, tvFt11,
          tvFt2, tvFt21, tvGlDay, tvGlHour, tvGlMinute, tvGlMonth, tvGlTitle, tvGlYear, tvJiuXing1,
          tvJiuXing2, tvJiuXing3, tvJiuXing4, tvJiuXing5, tvJiuXing6, tvJiuXing7, tvJiuXing8,
          tvJuName, tvKongWang, tvNlDay, tvNlHour, tvNlMinute, tvNlMonth, tvNlTitle, tvNlYear,
          tvRight, tvRightCorner, tvSex, tvTianGanDay, tvTianGanHour, tvTianGanMonth, tvTianGanTitle,
          tvTianGanYear, tvTianPan1, tvTianPan2, tvTianPan3, tvTianPan4, tvTianPan5, tvTianPan6,
          tvTianPan7, tvTianPan8, tvTitle, tvWuBuYuShi, tvYinGan1, tvYinGan2, tvYinGan3, tvYinGan4,
          tvYinGan5, tvYinGan6, tvYinGan7, tvYinGan8, tvZhiFu, tvZhiMen, view1, view2, view3, view4,
          view5, view6, view7, view8, view9);
    }
    // Runs only after a break, with id holding the lookup that returned null. getResourceName
    // gives the full name in package:type/entry form, which identifies the view better than the
    // raw integer. It would throw Resources.NotFoundException for an id with no resource entry,
    // but every id used above comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull contract of bind and both inflate
    // overloads. concat appends the resource name to the fixed prefix, so a missing tvTitle gives
    // a message ending in :id/tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
