/*
 * Gives typed access to the views of the activity_map_view layout: inflate creates the tree and
 * hands it to bind, and bind resolves each id in turn before calling the private constructor. One
 * entry, titleView, is not a raw view but a nested LayoutTitleBinding built from the view found
 * under that id, so its children are reached through that object. A missing id stops the lookups
 * and ends in a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeEditText;
import com.solvalin.watermark.R;

public final class ActivityMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etSug;

  @NonNull
  public final ImageView ivSugClose;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final ShapeRecyclerView sugRecyclerView;

  /**
   * Holds a nested binding rather than a view; bind builds it from the view found under
   * R.id.titleView.
   */
  @NonNull
  public final LayoutTitleBinding titleView;

  @NonNull
  public final TextView tvAddress;

  private ActivityMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etSug, @NonNull ImageView ivSugClose,
      @NonNull RecyclerView mRecyclerView, @NonNull MapView mapView,
      @NonNull LinearLayout searchView, @NonNull ShapeRecyclerView sugRecyclerView,
      @NonNull LayoutTitleBinding titleView, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.etSug = etSug;
    this.ivSugClose = ivSugClose;
    this.mRecyclerView = mRecyclerView;
    this.mapView = mapView;
    this.searchView = searchView;
    this.sugRecyclerView = sugRecyclerView;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, so the value returned is the layout's own view. The addView
    // below attaches it when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same lookup-then-construct order as the activity_main binding. The root must be a
   * ConstraintLayout for the final cast, and the first missing id ends the method with the
   * exception below.
   */
  @NonNull
  public static ActivityMapViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.etSug;
      ShapeEditText etSug = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSug == null) {
        break missingId;
      }

      id = R.id.iv_sug_close;
      ImageView ivSugClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSugClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sugRecyclerView;
      ShapeRecyclerView sugRecyclerView = (ShapeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sugRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Looked up as plain View because the field exposes this id's subtree through
      // LayoutTitleBinding rather than as a single typed view.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Called only after the null check, so LayoutTitleBinding.bind always receives the found
      // view. It runs before the tvAddress lookup.
      LayoutTitleBinding binding_titleView = LayoutTitleBinding.bind(titleView);

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ActivityMapViewBinding((ConstraintLayout) rootView, etSug, ivSugClose,
          mRecyclerView, mapView, searchView, sugRecyclerView, binding_titleView, tvAddress);
    }
    // id still holds the last value written before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
