/*
 * Holds typed references to the views of the activity_feed_back layout, so callers can reach them
 * without looking up ids again. Either inflate method creates the layout and hands its root to
 * bind. bind finds each of the fourteen required children by id and only then calls the private
 * constructor, so a binding exists only with every child present. A missing child ends bind with a
 * NullPointerException naming its id, and a root that is not a ConstraintLayout fails the cast
 * before the constructor runs. The constructor sets every field once, and no field changes after
 * that.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomTvLine;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final ImageView editTextIv;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etSuggestContent;

  @NonNull
  public final View lineRvTop;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TextView tvLinkType;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvSuggestSubmit;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgTop;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRightLine;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * found and tested for null.
   */
  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomTvLine,
      @NonNull ConstTopBar constTopBar, @NonNull ImageView editTextIv, @NonNull EditText etPhoneNum,
      @NonNull EditText etSuggestContent, @NonNull View lineRvTop, @NonNull RecyclerView rvPics,
      @NonNull TextView tvLinkType, @NonNull TextView tvSuggest, @NonNull TextView tvSuggestSubmit,
      @NonNull View viewBg, @NonNull View viewBgTop, @NonNull View viewLine,
      @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.bottomTvLine = bottomTvLine;
    this.constTopBar = constTopBar;
    this.editTextIv = editTextIv;
    this.etPhoneNum = etPhoneNum;
    this.etSuggestContent = etSuggestContent;
    this.lineRvTop = lineRvTop;
    this.rvPics = rvPics;
    this.tvLinkType = tvLinkType;
    this.tvSuggest = tvSuggest;
    this.tvSuggestSubmit = tvSuggestSubmit;
    this.viewBg = viewBg;
    this.viewBgTop = viewBgTop;
    this.viewLine = viewLine;
    this.viewRightLine = viewRightLine;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the top of the tree every
   * public field lives in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent, the inflater has
   * no parent from which to build layout params for the root.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. With false, the inflater
    // returns the layout's own root rather than the parent, and bind needs that root. The parent
    // is still passed so that the root gets layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // Attaching is done by hand, after inflation. This is the only use of parent, so parent may be
    // null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that already exists. Each local's declared type must match the class the
   * layout uses for that id, or the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id kept in `id`.
    int id;
    // The checks run in a fixed order, and only the first absent id is reported. For example, if
    // both tvSuggest and viewLine are missing, the message names tvSuggest because it is checked
    // first.
    missingId: {
      id = R.id.bottomTvLine;
      // findChildViewById searches the views under rootView but not rootView itself, so none of
      // these ids can be the id of the root.
      View bottomTvLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomTvLine == null) {
        break missingId;
      }

      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      id = R.id.editTextIv;
      ImageView editTextIv = ViewBindings.findChildViewById(rootView, id);
      if (editTextIv == null) {
        break missingId;
      }

      id = R.id.etPhoneNum;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.etSuggestContent;
      EditText etSuggestContent = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestContent == null) {
        break missingId;
      }

      id = R.id.lineRvTop;
      View lineRvTop = ViewBindings.findChildViewById(rootView, id);
      if (lineRvTop == null) {
        break missingId;
      }

      id = R.id.rvPics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.tvLinkType;
      TextView tvLinkType = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkType == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvSuggestSubmit;
      TextView tvSuggestSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestSubmit == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBgTop;
      View viewBgTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTop == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewRightLine;
      View viewRightLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRightLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The cast requires the layout's
      // root element to be a ConstraintLayout.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, bottomTvLine, constTopBar,
          editTextIv, etPhoneNum, etSuggestContent, lineRvTop, rvPics, tvLinkType, tvSuggest,
          tvSuggestSubmit, viewBg, viewBgTop, viewLine, viewRightLine);
    }
    // Turns the numeric id into its package:type/entry resource name. For example, when the
    // RecyclerView is absent the name ends in id/rvPics, so the message says which view is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
