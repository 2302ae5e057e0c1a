/*
 * Holds typed references to the views of the activity_watermark_details layout, so callers reach
 * them without their own lookups. The flow runs one way: inflate loads the layout and hands its
 * root to bind, and bind looks up each required id below that root. Only when every lookup
 * succeeds does bind call the private constructor, which stores the views in final fields. The
 * title area is kept as a nested LayoutTitleBinding rather than a raw view. A missing id ends bind
 * with an exception naming that id, so a half-filled binding is never returned.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.watermark.R;

public final class ActivityWatermarkDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. Unlike the public child fields, it
   * is never looked up by id; bind receives it directly and casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout altitudeView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout dateView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTheme;

  @NonNull
  public final LinearLayout geographyView;

  @NonNull
  public final LinearLayout locationShowView;

  @NonNull
  public final LinearLayout locationView;

  /**
   * The four SwitchCompat fields are each resolved by their own id in bind. The binding only hands
   * them out; it neither reads nor sets their checked state.
   */
  @NonNull
  public final SwitchCompat swAltitude;

  @NonNull
  public final SwitchCompat swGeography;

  @NonNull
  public final SwitchCompat swLocation;

  @NonNull
  public final SwitchCompat swWeather;

  @NonNull
  public final LinearLayout themeImage;

  @NonNull
  public final ImageView themeImageView;

  @NonNull
  public final LinearLayout themeView;

  /**
   * Holds the binding of the title block rather than the title view itself, so callers reach the
   * title's children through titleView's own fields.
   */
  @NonNull
  public final LayoutTitleBinding titleView;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGeography;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvThemeTitle;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final LinearLayout weatherView;

  private ActivityWatermarkDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout altitudeView, @NonNull LinearLayout contentView,
      @NonNull LinearLayout dateView, @NonNull EditText etContent, @NonNull EditText etTheme,
      @NonNull LinearLayout geographyView, @NonNull LinearLayout locationShowView,
      @NonNull LinearLayout locationView, @NonNull SwitchCompat swAltitude,
      @NonNull SwitchCompat swGeography, @NonNull SwitchCompat swLocation,
      @NonNull SwitchCompat swWeather, @NonNull LinearLayout themeImage,
      @NonNull ImageView themeImageView, @NonNull LinearLayout themeView,
      @NonNull LayoutTitleBinding titleView, @NonNull TextView tvAltitude,
      @NonNull TextView tvContentTitle, @NonNull TextView tvDate, @NonNull TextView tvGeography,
      @NonNull TextView tvLocation, @NonNull TextView tvThemeTitle, @NonNull TextView tvWeather,
      @NonNull LinearLayout weatherView) {
    this.rootView = rootView;
    this.altitudeView = altitudeView;
    this.contentView = contentView;
    this.dateView = dateView;
    this.etContent = etContent;
    this.etTheme = etTheme;
    this.geographyView = geographyView;
    this.locationShowView = locationShowView;
    this.locationView = locationView;
    this.swAltitude = swAltitude;
    this.swGeography = swGeography;
    this.swLocation = swLocation;
    this.swWeather = swWeather;
    this.themeImage = themeImage;
    this.themeImageView = themeImageView;
    this.themeView = themeView;
    this.titleView = titleView;
    this.tvAltitude = tvAltitude;
    this.tvContentTitle = tvContentTitle;
    this.tvDate = tvDate;
    this.tvGeography = tvGeography;
    this.tvLocation = tvLocation;
    this.tvThemeTitle = tvThemeTitle;
    this.tvWeather = tvWeather;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatermarkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatermarkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root can still get layout params built
    // for that parent. Passing true instead would make LayoutInflater return the parent rather
    // than the inflated root, and bind below needs the root.
    View root = inflater.inflate(R.layout.activity_watermark_details, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here, so callers passing attachToParent true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    // Every inflate path ends in bind, so an inflated layout that lacks a required view fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivityWatermarkDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Checks run in the written order, and the first null stops the search. If both dateView and
    // tvDate were missing, only dateView would be reported.
    missingId: {
      id = R.id.altitudeView;
      LinearLayout altitudeView = ViewBindings.findChildViewById(rootView, id);
      if (altitudeView == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dateView;
      LinearLayout dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_theme;
      EditText etTheme = ViewBindings.findChildViewById(rootView, id);
      if (etTheme == null) {
        break missingId;
      }

      id = R.id.geographyView;
      LinearLayout geographyView = ViewBindings.findChildViewById(rootView, id);
      if (geographyView == null) {
        break missingId;
      }

      id = R.id.locationShowView;
      LinearLayout locationShowView = ViewBindings.findChildViewById(rootView, id);
      if (locationShowView == null) {
        break missingId;
      }

      id = R.id.locationView;
      LinearLayout locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.sw_altitude;
      SwitchCompat swAltitude = ViewBindings.findChildViewById(rootView, id);
      if (swAltitude == null) {
        break missingId;
      }

      id = R.id.sw_geography;
      SwitchCompat swGeography = ViewBindings.findChildViewById(rootView, id);
      if (swGeography == null) {
        break missingId;
      }

      id = R.id.sw_location;
      SwitchCompat swLocation = ViewBindings.findChildViewById(rootView, id);
      if (swLocation == null) {
        break missingId;
      }

      id = R.id.sw_weather;
      SwitchCompat swWeather = ViewBindings.findChildViewById(rootView, id);
      if (swWeather == null) {
        break missingId;
      }

      id = R.id.themeImage;
      LinearLayout themeImage = ViewBindings.findChildViewById(rootView, id);
      if (themeImage == null) {
        break missingId;
      }

      id = R.id.themeImageView;
      ImageView themeImageView = ViewBindings.findChildViewById(rootView, id);
      if (themeImageView == null) {
        break missingId;
      }

      id = R.id.themeView;
      LinearLayout themeView = ViewBindings.findChildViewById(rootView, id);
      if (themeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Looked up as a plain View because only its id matters here; the typed access comes from
      // the nested binding built next.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutTitleBinding.bind always receives a found
      // view.
      LayoutTitleBinding binding_titleView = LayoutTitleBinding.bind(titleView);

      id = R.id.tvAltitude;
      TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGeography;
      TextView tvGeography = ViewBindings.findChildViewById(rootView, id);
      if (tvGeography == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvThemeTitle;
      TextView tvThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTitle == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.weatherView;
      LinearLayout weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of any other type
      // would make this cast throw instead of returning a binding.
      return new ActivityWatermarkDetailsBinding((ConstraintLayout) rootView, altitudeView,
          contentView, dateView, etContent, etTheme, geographyView, locationShowView, locationView,
          swAltitude, swGeography, swLocation, swWeather, themeImage, themeImageView, themeView,
          binding_titleView, tvAltitude, tvContentTitle, tvDate, tvGeography, tvLocation,
          tvThemeTitle, tvWeather, weatherView);
    }
    // The id still holds the value of the failed lookup. For example, if etTheme were absent,
    // getResourceName would yield a name ending in ":id/et_theme", in the usual package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException that carries the readable resource name, so the missing
    // view is identified in the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
