/*
 * Inflates the dialog_water_marks layout and binds a tab bar, a RecyclerView, a
 * ShapeRelativeLayout header and two image views as final public fields over a ConstraintLayout
 * root. The inflate overloads create the root detached, attach it to the parent on request, and
 * delegate to bind. bind resolves the five ids one after another and constructs the binding only
 * when all are present. The first missing one ends the lookup and is named in a thrown
 * NullPointerException.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.solvalin.watermark.R;

public final class DialogWaterMarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMarkClose;

  @NonNull
  public final ImageView ivMarkRemove;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ShapeRelativeLayout titleView;

  private DialogWaterMarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMarkClose, @NonNull ImageView ivMarkRemove,
      @NonNull RecyclerView mRecyclerView, @NonNull TabLayout tabLayout,
      @NonNull ShapeRelativeLayout titleView) {
    this.rootView = rootView;
    this.ivMarkClose = ivMarkClose;
    this.ivMarkRemove = ivMarkRemove;
    this.mRecyclerView = mRecyclerView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating against no parent without attaching; the caller places getRoot() itself and
   * sets any layout params it needs.
   */
  @NonNull
  public static DialogWaterMarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value equal to the inflated root, whereas with attach
    // true LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_water_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterMarksBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_mark_close;
      ImageView ivMarkClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkClose == null) {
        break missingId;
      }

      id = R.id.iv_mark_remove;
      ImageView ivMarkRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkRemove == null) {
        break missingId;
      }

      // Here the R.id names and the field names are identical, while the underscore ids above map
      // to camel-case fields.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      ShapeRelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All five children were found, so the cast to ConstraintLayout is the last step that can
      // fail, with a ClassCastException for another root type.
      return new DialogWaterMarksBinding((ConstraintLayout) rootView, ivMarkClose, ivMarkRemove,
          mRecyclerView, tabLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
