/*
 * Binds the layout_start resource, a TableLayout with three TableRows and nine StartItemView1
 * children, to typed fields. Both inflate overloads inflate the resource without attaching it, add
 * it to the parent only when asked, and then call bind. bind looks up each child by ID in a fixed
 * order and builds the binding only when all twelve are found. If any child is absent, bind throws
 * a NullPointerException naming the first ID it could not find.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.StartItemView1;

public final class LayoutStartBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the incoming view to TableLayout after all lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final TableLayout rootView;

  /**
   * Never null on a constructed binding, because bind returns only after every start and row
   * lookup has found a view.
   */
  @NonNull
  public final StartItemView1 start1;

  @NonNull
  public final StartItemView1 start2;

  @NonNull
  public final StartItemView1 start3;

  @NonNull
  public final StartItemView1 start4;

  @NonNull
  public final StartItemView1 start5;

  @NonNull
  public final StartItemView1 start6;

  @NonNull
  public final StartItemView1 start7;

  @NonNull
  public final StartItemView1 start8;

  @NonNull
  public final StartItemView1 start9;

  /**
   * Like the start fields, each row field is set only after its ID was found, so none of them is
   * null.
   */
  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only with all twelve
   * views present.
   */
  private LayoutStartBinding(@NonNull TableLayout rootView, @NonNull StartItemView1 start1,
      @NonNull StartItemView1 start2, @NonNull StartItemView1 start3,
      @NonNull StartItemView1 start4, @NonNull StartItemView1 start5,
      @NonNull StartItemView1 start6, @NonNull StartItemView1 start7,
      @NonNull StartItemView1 start8, @NonNull StartItemView1 start9, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3) {
    this.rootView = rootView;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
    this.start6 = start6;
    this.start7 = start7;
    this.start8 = start8;
    this.start9 = start9;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater only uses parent for layout params. Attaching happens
    // below, which means attachToParent set to true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error message names the view
    // that was not found.
    int id;
    // Any break leaves this block and skips the return, falling through to the exception.
    missingId: {
      id = R.id.start1;
      // ViewBindings.findChildViewById searches rootView's children and their descendants, not
      // rootView itself. The lookups run start1 to start9, then the rows, so if start3 and
      // tableRow2 are both missing the message names start3.
      StartItemView1 start1 = ViewBindings.findChildViewById(rootView, id);
      if (start1 == null) {
        break missingId;
      }

      id = R.id.start2;
      StartItemView1 start2 = ViewBindings.findChildViewById(rootView, id);
      if (start2 == null) {
        break missingId;
      }

      id = R.id.start3;
      StartItemView1 start3 = ViewBindings.findChildViewById(rootView, id);
      if (start3 == null) {
        break missingId;
      }

      id = R.id.start4;
      StartItemView1 start4 = ViewBindings.findChildViewById(rootView, id);
      if (start4 == null) {
        break missingId;
      }

      id = R.id.start5;
      StartItemView1 start5 = ViewBindings.findChildViewById(rootView, id);
      if (start5 == null) {
        break missingId;
      }

      id = R.id.start6;
      StartItemView1 start6 = ViewBindings.findChildViewById(rootView, id);
      if (start6 == null) {
        break missingId;
      }

      id = R.id.start7;
      StartItemView1 start7 = ViewBindings.findChildViewById(rootView, id);
      if (start7 == null) {
        break missingId;
      }

      id = R.id.start8;
      StartItemView1 start8 = ViewBindings.findChildViewById(rootView, id);
      if (start8 == null) {
        break missingId;
      }

      id = R.id.start9;
      StartItemView1 start9 = ViewBindings.findChildViewById(rootView, id);
      if (start9 == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow3 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new LayoutStartBinding((TableLayout) rootView, start1, start2, start3, start4, start5,
          start6, start7, start8, start9, tableRow1, tableRow2, tableRow3);
    }
    // getResourceName yields the full "package:id/entry" form, for example
    // "com.pu.rui.sheng.changes:id/start3".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for a missing view, not a layout-specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
