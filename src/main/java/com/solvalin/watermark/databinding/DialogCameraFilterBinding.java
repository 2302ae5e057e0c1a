/*
 * Exposes the three child views of the dialog_camera_filter layout: a close icon, a RecyclerView
 * and a title text. inflate loads the layout and passes its root to bind. bind looks up each id
 * below the root and builds the binding only if all three are found; otherwise it throws, naming
 * the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.watermark.R;

public final class DialogCameraFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private DialogCameraFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.mRecyclerView = mRecyclerView;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value, which bind
    // needs, while still giving it the parent's layout params.
    View root = inflater.inflate(R.layout.dialog_camera_filter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would fail here, so callers must supply the parent
      // in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraFilterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Checks run in order: iv_dialog_close, then mRecyclerView, then tv_dialog_title. The first
    // absent one is the one reported.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new DialogCameraFilterBinding((ConstraintLayout) rootView, ivDialogClose, mRecyclerView,
          tvDialogTitle);
    }
    // Converts the id of the failed lookup into its resource name for the exception message, for
    // example one ending in ":id/mRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
