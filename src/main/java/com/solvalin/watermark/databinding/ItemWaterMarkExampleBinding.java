/*
 * Maps the item_water_mark_example layout: a LinearLayout root with two TextViews and two
 * ImageViews resolved by ID. Both inflate overloads finish in bind. bind checks edit_view,
 * image_lock, imageView and tv_name in that order and constructs the binding only when all four
 * exist.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvalin.watermark.R;

public final class ItemWaterMarkExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final ImageView imageLock;

  /**
   * Comes from the ID imageView, written in camel case, unlike image_lock here and the image_view
   * ID used by the list-media and picture-selected item layouts.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvName;

  private ItemWaterMarkExampleBinding(@NonNull LinearLayout rootView, @NonNull TextView editView,
      @NonNull ImageView imageLock, @NonNull ImageView imageView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.editView = editView;
    this.imageLock = imageLock;
    this.imageView = imageView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterMarkExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent without attaching lets the inflater build layout params for it; the root is
   * added only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemWaterMarkExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_water_mark_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterMarkExampleBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error path below, skipping the constructor, with id naming
    // the missing view.
    missingId: {
      id = R.id.edit_view;
      TextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.image_lock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemWaterMarkExampleBinding((LinearLayout) rootView, editView, imageLock,
          imageView, tvName);
    }
    // Reached only via break; getResourceName turns the saved integer into a readable resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
