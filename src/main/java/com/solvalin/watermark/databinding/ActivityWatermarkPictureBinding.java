/*
 * Gives typed access to the activity_watermark_picture layout: the rotate controls, the media and
 * video views, the add and save buttons, and the watermark parent frame. inflate loads the layout
 * and passes its root to bind. bind resolves each id below the root, then builds the instance
 * through the private constructor. The title area is wrapped in a nested LayoutTitleBinding. The
 * first id that cannot be found ends bind with an exception naming it.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.solvalin.watermark.R;

public final class ActivityWatermarkPictureBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout imageRotateLeft;

  @NonNull
  public final RelativeLayout imageRotateRight;

  @NonNull
  public final RelativeLayout mediaView;

  /**
   * A nested binding for the title block, built in bind from the view with id titleView.
   */
  @NonNull
  public final LayoutTitleBinding titleView;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout waterMarkParentView;

  /**
   * Reached only from bind once all eight lookups succeed, so no field is left null.
   */
  private ActivityWatermarkPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout imageRotateLeft, @NonNull RelativeLayout imageRotateRight,
      @NonNull RelativeLayout mediaView, @NonNull LayoutTitleBinding titleView,
      @NonNull ShapeTextView tvAdd, @NonNull TextView tvSave, @NonNull VideoView videoView,
      @NonNull FrameLayout waterMarkParentView) {
    this.rootView = rootView;
    this.imageRotateLeft = imageRotateLeft;
    this.imageRotateRight = imageRotateRight;
    this.mediaView = mediaView;
    this.titleView = titleView;
    this.tvAdd = tvAdd;
    this.tvSave = tvSave;
    this.videoView = videoView;
    this.waterMarkParentView = waterMarkParentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatermarkPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until a caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatermarkPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root suitable layout params
    // while still returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_watermark_picture, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, since it is used here without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatermarkPictureBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in order from image_rotate_left to water_mark_parent_view, and only the
    // first missing one is reported.
    missingId: {
      id = R.id.image_rotate_left;
      RelativeLayout imageRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageRotateLeft == null) {
        break missingId;
      }

      id = R.id.image_rotate_right;
      RelativeLayout imageRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRotateRight == null) {
        break missingId;
      }

      id = R.id.media_view;
      RelativeLayout mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The title view is bound as its own nested binding before the remaining lookups run.
      LayoutTitleBinding binding_titleView = LayoutTitleBinding.bind(titleView);

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.water_mark_parent_view;
      FrameLayout waterMarkParentView = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkParentView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityWatermarkPictureBinding((ConstraintLayout) rootView, imageRotateLeft,
          imageRotateRight, mediaView, binding_titleView, tvAdd, tvSave, videoView,
          waterMarkParentView);
    }
    // Turns the numeric id left by the failed lookup into its resource name, for example one
    // ending in ":id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
