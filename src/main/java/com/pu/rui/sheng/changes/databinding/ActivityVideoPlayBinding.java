/*
 * Holds typed references to the activity_video_play layout: a ConstTopBar, a
 * StandardGSYVideoPlayer, a description TextView and a View named viewLine under a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind finds each
 * child by id in a fixed order and constructs the binding only when all four exist. If any is
 * missing, it throws with the name of the first missing id.
 */
package com.pu.rui.sheng.changes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.view.ConstTopBar;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstTopBar constTopBar;

  @NonNull
  public final StandardGSYVideoPlayer gsyvPlayer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View viewLine;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstTopBar constTopBar, @NonNull StandardGSYVideoPlayer gsyvPlayer,
      @NonNull TextView tvDesc, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constTopBar = constTopBar;
    this.gsyvPlayer = gsyvPlayer;
    this.tvDesc = tvDesc;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root has no parent layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added to parent by hand when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constTopBar;
      ConstTopBar constTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constTopBar == null) {
        break missingId;
      }

      // The layout id is gsyv_player while the field is gsyvPlayer. A search for the id must use
      // the underscored name.
      id = R.id.gsyv_player;
      StandardGSYVideoPlayer gsyvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (gsyvPlayer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All four views were found. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, constTopBar, gsyvPlayer,
          tvDesc, viewLine);
    }
    // A missing view is reported by its resource name, such as one ending in id/gsyv_player, not
    // by its int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
