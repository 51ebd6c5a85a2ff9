package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.youth.banner.Banner;

/**
 * A view binding class for the layout file R.layout.fragment_home_1.
 * 
 * This class contains references to the views defined in the layout XML file, 
 * allowing direct access to them without the need for findViewById() calls.
 * The views are accessible via public constant fields.
 */
public final class FragmentHome1Binding implements ViewBinding {
  
  /** The root view of the layout. */
  private final NestedScrollView rootView;

  /** A EditText view with the id editSearch. */
  public final EditText editSearch;

  /** A Banner view with the id homeBanner. */
  public final Banner homeBanner;

  /** A LinearLayout view with the id linearLayoutStatus. */
  public final LinearLayout linearLayoutStatus;

  /** A RecyclerView view with the id mRecyclerView1. */
  public final RecyclerView mRecyclerView1;

  /** A RecyclerView view with the id mRecyclerViewOffline. */
  public final RecyclerView mRecyclerViewOffline;

  /** A RecyclerView view with the id mRecyclerViewVideo. */
  public final RecyclerView mRecyclerViewVideo;

  /** A TextView view with the id tvOfflineTitle. */
  public final TextView tvOfflineTitle;

  /** A TextView view with the id tvVideoMore. */
  public final TextView tvVideoMore;

  /** A TextView view with the id tvVideoTitle. */
  public final TextView tvVideoTitle;

  /**
   * The root is a NestedScrollView, so every child listed here sits inside one scrolling
   * container.
   */
  private FragmentHome1Binding(@NonNull NestedScrollView rootView, @NonNull EditText editSearch,
      @NonNull Banner homeBanner, @NonNull LinearLayout linearLayoutStatus,
      @NonNull RecyclerView mRecyclerView1, @NonNull RecyclerView mRecyclerViewOffline,
      @NonNull RecyclerView mRecyclerViewVideo, @NonNull TextView tvOfflineTitle,
      @NonNull TextView tvVideoMore, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.homeBanner = homeBanner;
    this.linearLayoutStatus = linearLayoutStatus;
    this.mRecyclerView1 = mRecyclerView1;
    this.mRecyclerViewOffline = mRecyclerViewOffline;
    this.mRecyclerViewVideo = mRecyclerViewVideo;
    this.tvOfflineTitle = tvOfflineTitle;
    this.tvVideoMore = tvVideoMore;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Callers get the NestedScrollView directly, so they can use its scroll methods without a
    // cast.
    return rootView;
  }

  /**
   * Inflates a new instance of FragmentHome1Binding by inflating the fragment_home_1 layout.
   * 
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of FragmentHome1Binding, representing the inflated layout.
   */
  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // This gives no parent and no attach, and a fragment usually passes its container through the
    // three-argument form instead.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of FragmentHome1Binding by inflating the fragment_home_1 layout and 
   * attaches it to the given parent if attachToParent is true.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to which the inflated layout may be attached (if attachToParent is true).
   * @param attachToParent Whether to attach the inflated layout hierarchy to the provided parent.
   * @return A new instance of FragmentHome1Binding, representing the inflated layout.
   */
  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When a fragment's onCreateView passes its
    // container, it should pass false so the fragment manager adds the view.
    View root = inflater.inflate(R.layout.fragment_home_1, parent, false);
    if (attachToParent) {
      // This adds the view to parent directly, and it throws if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root View to a new instance of FragmentHome1Binding.
   *
   * @param rootView The root view of the layout to bind.
   * @return A new instance of FragmentHome1Binding, representing the bound layout.
   * @throws NullPointerException If any of the required views are missing from the root view.
   */
  @NonNull
  public static FragmentHome1Binding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that could not be found.
    int id;
    // The Banner type comes from an external library and is looked up the same way as the platform
    // views; a mismatch between its XML type and Banner would throw a ClassCastException at this
    // assignment.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.homeBanner;
      // Lookup order follows the field order, so a missing homeBanner is reported before any
      // missing list or title.
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.linearLayoutStatus;
      LinearLayout linearLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStatus == null) {
        break missingId;
      }

      id = R.id.mRecyclerView1;
      RecyclerView mRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewOffline;
      RecyclerView mRecyclerViewOffline = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewOffline == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewVideo;
      RecyclerView mRecyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewVideo == null) {
        break missingId;
      }

      id = R.id.tvOfflineTitle;
      TextView tvOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoMore;
      TextView tvVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMore == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast requires fragment_home_1 to have a NestedScrollView as its root element.
      return new FragmentHome1Binding((NestedScrollView) rootView, editSearch, homeBanner,
          linearLayoutStatus, mRecyclerView1, mRecyclerViewOffline, mRecyclerViewVideo,
          tvOfflineTitle, tvVideoMore, tvVideoTitle);
    }
    // The resource name comes from the root view's Resources, so the message shows the full id
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
