/*
 * Binds the dialog_permission layout to typed fields: four ConstraintLayout containers, five
 * ImageViews, five TextViews and one ShapeTextView. inflate builds the tree from the resource, and
 * bind resolves the fifteen children by id in a fixed order. bind returns a binding only when all
 * fifteen are present; otherwise it throws with the resource name of the first view it could not
 * find. Fields are final and set once by the private constructor.
 */
package com.solvalin.watermark.databinding;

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

import com.hjq.shape.view.ShapeTextView;
import com.solvalin.watermark.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * audioView, cameraView, locationView and storageView are assigned to ConstraintLayout locals in
   * bind. Their ids must therefore sit on ConstraintLayout elements or subclasses, or that
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout audioView;

  @NonNull
  public final ConstraintLayout cameraView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout locationView;

  @NonNull
  public final ConstraintLayout storageView;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ShapeTextView tvOpen;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters must keep field order. Runs of same-typed ImageView and TextView parameters would
   * accept swapped arguments without a compile error and bind the wrong views.
   */
  private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioView, @NonNull ConstraintLayout cameraView,
      @NonNull ImageView ivAudio, @NonNull ImageView ivCamera, @NonNull ImageView ivLocation,
      @NonNull ImageView ivStorage, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout locationView, @NonNull ConstraintLayout storageView,
      @NonNull TextView tvAudio, @NonNull TextView tvCamera, @NonNull TextView tvLocation,
      @NonNull ShapeTextView tvOpen, @NonNull TextView tvStorage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.cameraView = cameraView;
    this.ivAudio = ivAudio;
    this.ivCamera = ivCamera;
    this.ivLocation = ivLocation;
    this.ivStorage = ivStorage;
    this.ivTitle = ivTitle;
    this.locationView = locationView;
    this.storageView = storageView;
    this.tvAudio = tvAudio;
    this.tvCamera = tvCamera;
    this.tvLocation = tvLocation;
    this.tvOpen = tvOpen;
    this.tvStorage = tvStorage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the addView below attaches. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step writes id before its lookup, so after a break, id names the absent view. Only the
    // first miss counts: with audioView and cameraView present but ivAudio absent, bind reports
    // id/ivAudio and checks nothing after it.
    missingId: {
      id = R.id.audioView;
      ConstraintLayout audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.cameraView;
      ConstraintLayout cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivStorage;
      ImageView ivStorage = ViewBindings.findChildViewById(rootView, id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.locationView;
      ConstraintLayout locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.storageView;
      ConstraintLayout storageView = ViewBindings.findChildViewById(rootView, id);
      if (storageView == null) {
        break missingId;
      }

      id = R.id.tvAudio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      ShapeTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout. A different root type raises
      // ClassCastException only after all fifteen lookups have succeeded.
      return new DialogPermissionBinding((ConstraintLayout) rootView, audioView, cameraView,
          ivAudio, ivCamera, ivLocation, ivStorage, ivTitle, locationView, storageView, tvAudio,
          tvCamera, tvLocation, tvOpen, tvStorage, tvTitle);
    }
    // Reached only through a break. getResourceName yields the package:type/entry form, so the
    // text reads "Missing required view with ID: <package>:id/ivAudio".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
