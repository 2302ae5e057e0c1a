/*
 * Builds a typed handle over the R.layout.layout_water_data5 view tree: an ImageView, an
 * AppCompatSeekBar, five TextViews and a ShapeTextView, held as final fields alongside the
 * ConstraintLayout root. Inflation goes through inflate, which hands the new root to bind; bind
 * checks eight ids in a fixed order and constructs the object only when all eight resolve, so
 * callers may use every field without null checks.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.solvalin.watermark.R;

public final class LayoutWaterData5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTheme;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  private LayoutWaterData5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageTheme,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvLatitude, @NonNull TextView tvLocation,
      @NonNull TextView tvLongitude, @NonNull TextView tvTime, @NonNull ShapeTextView tvTitle,
      @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.imageTheme = imageTheme;
    this.seekBar = seekBar;
    this.tvLatitude = tvLatitude;
    this.tvLocation = tvLocation;
    this.tvLongitude = tvLongitude;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterData5Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterData5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here; attaching is done separately so that bind
    // sees the inflated root instead of the parent the inflater would return on attach.
    View root = inflater.inflate(R.layout.layout_water_data5, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterData5Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, and the first null result breaks to the error path with id
    // still set. Example: if tvLongitude and tvWeather are both absent, checks stop at
    // tvLongitude, the fifth id, and only it is named.
    missingId: {
      id = R.id.imageTheme;
      ImageView imageTheme = ViewBindings.findChildViewById(rootView, id);
      if (imageTheme == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // A view under R.id.tvTitle that is a plain TextView, not a ShapeTextView, throws
      // ClassCastException at this assignment rather than taking the missing-view path.
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new LayoutWaterData5Binding((ConstraintLayout) rootView, imageTheme, seekBar,
          tvLatitude, tvLocation, tvLongitude, tvTime, tvTitle, tvWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
