/*
 * Binds the activity_picture_album layout to typed fields for its five required children under a
 * ConstraintLayout root. The children are a ShapeTextView, a LinearLayout, a RecyclerView, a title
 * include wrapped in a LayoutTitleBinding, and a TextView. inflate builds the tree and passes the
 * root to bind, which looks up each id in turn. bind either returns a complete binding or throws,
 * naming the first missing view.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.solvalin.watermark.R;

public final class ActivityPictureAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addMarksView is typed as ShapeTextView, so the layout's view with this id must be one;
   * otherwise bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final ShapeTextView addMarksView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LayoutTitleBinding titleView;

  @NonNull
  public final TextView tvSelectedNumber;

  private ActivityPictureAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView addMarksView, @NonNull LinearLayout bottomView,
      @NonNull RecyclerView mRecyclerView, @NonNull LayoutTitleBinding titleView,
      @NonNull TextView tvSelectedNumber) {
    this.rootView = rootView;
    this.addMarksView = addMarksView;
    this.bottomView = bottomView;
    this.mRecyclerView = mRecyclerView;
    this.titleView = titleView;
    this.tvSelectedNumber = tvSelectedNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate and done below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_picture_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureAlbumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.addMarksView;
      ShapeTextView addMarksView = ViewBindings.findChildViewById(rootView, id);
      if (addMarksView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleView = LayoutTitleBinding.bind(titleView);

      id = R.id.tvSelectedNumber;
      TextView tvSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; all the lookups above must have
      // succeeded to get here.
      return new ActivityPictureAlbumBinding((ConstraintLayout) rootView, addMarksView, bottomView,
          mRecyclerView, binding_titleView, tvSelectedNumber);
    }
    // id still holds the failing id. If tvSelectedNumber alone is missing, every earlier lookup
    // passes and the message names tvSelectedNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
