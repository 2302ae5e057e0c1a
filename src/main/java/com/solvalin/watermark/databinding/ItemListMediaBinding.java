/*
 * Resolves the item_list_media layout, whose ConstraintLayout root holds one TextView and three
 * ImageViews reached by ID. inflate builds the tree and passes it to bind. bind can also take a
 * view tree that already exists, and either way it returns a binding only when all four children
 * are found.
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
import com.solvalin.watermark.R;

public final class ItemListMediaBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, cast to ConstraintLayout; a root of another type throws
   * ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvName;

  private ItemListMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivSelected, @NonNull ImageView ivVideoPlay, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivSelected = ivSelected;
    this.ivVideoPlay = ivVideoPlay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given but attachToParent is false, the returned root is not added anywhere and
   * the caller must add it; true with a null parent throws on addView.
   */
  @NonNull
  public static ItemListMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMediaBinding bind(@NonNull View rootView) {
    // Remembers the ID of the lookup in progress so the code after the labeled block can name the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemListMediaBinding((ConstraintLayout) rootView, imageView, ivSelected,
          ivVideoPlay, tvName);
    }
    // Example: a layout without iv_video_play passes the image_view and iv_selected lookups,
    // breaks at the third, and the exception message names iv_video_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
