/*
 * Gives typed access to the 12 child views of the layout_water_work_other_10 layout resource.
 * Either inflate overload builds the tree from that resource and passes its root to bind. bind
 * looks each child up by ID, stops at the first one missing and reports it by resource name in a
 * NullPointerException. It passes all 12 children, plus the root cast to ConstraintLayout, to the
 * private constructor, so a returned instance never has an unset field.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solvalin.watermark.R;

public final class LayoutWaterWorkOther10Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeLinearLayout: an element with this ID of another class fails the implicit cast
   * in bind with ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout contentView;

  @NonNull
  public final ImageView imageTheme;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvContent;

  /**
   * Present only in this binding; its lookup sits between tvContent and tvDate, so a layout
   * missing it is reported under this ID.
   */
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

  /**
   * Typed as ShapeTextView, so the layout element must be that class or a subclass, not a plain
   * TextView.
   */
  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  /**
   * Private: only bind creates instances, after checking that each argument is non-null.
   */
  private LayoutWaterWorkOther10Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout contentView, @NonNull ImageView imageTheme,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvAltitude, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull TextView tvDate, @NonNull TextView tvLatitude,
      @NonNull TextView tvLocation, @NonNull TextView tvLongitude, @NonNull ShapeTextView tvTitle,
      @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageTheme = imageTheme;
    this.seekBar = seekBar;
    this.tvAltitude = tvAltitude;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvDate = tvDate;
    this.tvLatitude = tvLatitude;
    this.tvLocation = tvLocation;
    this.tvLongitude = tvLongitude;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent, so its layout_ attributes get no layout params from a
   * parent.
   */
  @NonNull
  public static LayoutWaterWorkOther10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterWorkOther10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root rather than parent;
    // attaching happens just below, before bind.
    View root = inflater.inflate(R.layout.layout_water_work_other_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast in the final return throws ClassCastException
   * otherwise, though only after all 12 children were found.
   */
  @NonNull
  public static LayoutWaterWorkOther10Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported.
    int id;
    missingId: {
      // The order here decides which ID is reported: if contentView and tvWeather are both absent,
      // only contentView is named.
      id = R.id.contentView;
      ShapeLinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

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

      id = R.id.tvAltitude;
      TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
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

      id = R.id.tvTitle;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      return new LayoutWaterWorkOther10Binding((ConstraintLayout) rootView, contentView, imageTheme,
          seekBar, tvAltitude, tvContent, tvContent2, tvDate, tvLatitude, tvLocation, tvLongitude,
          tvTitle, tvWeather);
    }
    // Converts the ID still held in id into a name such as com.solvalin.watermark:id/tvContent2,
    // which becomes the exception message after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
