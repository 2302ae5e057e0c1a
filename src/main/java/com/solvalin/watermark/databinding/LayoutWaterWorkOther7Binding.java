/*
 * Binds layout_water_work_other_7 to typed fields: an image, a seek bar and eight text views, two
 * of them for content, plus date, latitude, longitude, location, time and weather. inflate builds
 * the tree and hands its root to bind. bind checks all ten views in a fixed order and returns a
 * binding only when every one is present; otherwise it throws an exception naming the first one
 * absent. getRoot gives back the same root that bind received.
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
import com.solvalin.watermark.R;

public final class LayoutWaterWorkOther7Binding implements ViewBinding {
  /**
   * bind casts its root to this type, so a layout with another root class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTheme;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeather;

  private LayoutWaterWorkOther7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTheme, @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull TextView tvDate, @NonNull TextView tvLatitude,
      @NonNull TextView tvLocation, @NonNull TextView tvLongitude, @NonNull TextView tvTime,
      @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.imageTheme = imageTheme;
    this.seekBar = seekBar;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvDate = tvDate;
    this.tvLatitude = tvLatitude;
    this.tvLocation = tvLocation;
    this.tvLongitude = tvLongitude;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterWorkOther7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterWorkOther7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attaching is asked for, addView below does it,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_water_work_other_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterWorkOther7Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the throw with id still set to the view it
    // was seeking.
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // The resource id is tv_time though the field is tvTime, so a missing time view is reported
      // as id/tv_time.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      return new LayoutWaterWorkOther7Binding((ConstraintLayout) rootView, imageTheme, seekBar,
          tvContent, tvContent2, tvDate, tvLatitude, tvLocation, tvLongitude, tvTime, tvWeather);
    }
    // Example: if tvContent2 is absent, id is R.id.tvContent2 here and the message ends in
    // id/tvContent2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
