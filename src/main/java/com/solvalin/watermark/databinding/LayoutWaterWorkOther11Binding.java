/*
 * Gives typed access to the 11 child views of the layout_water_work_other_11 layout resource. Both
 * inflate overloads build the tree from that resource and pass its root to bind. bind resolves
 * each child by ID in a fixed order. The first ID not found is reported by resource name in a
 * NullPointerException; otherwise the children and the root, cast to ConstraintLayout, go to the
 * private constructor. This mirrors the _other_10 binding minus tvContent2, so a layout holding
 * that ID still binds here, with that view left unreferenced.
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

public final class LayoutWaterWorkOther11Binding implements ViewBinding {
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

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLongitude;

  /**
   * Typed as ShapeTextView, so a plain TextView with this ID throws in bind instead of binding.
   */
  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  /**
   * Private: instances exist only through bind, after all 11 lookups returned non-null.
   */
  private LayoutWaterWorkOther11Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout contentView, @NonNull ImageView imageTheme,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvAltitude, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvLatitude, @NonNull TextView tvLocation,
      @NonNull TextView tvLongitude, @NonNull ShapeTextView tvTitle, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageTheme = imageTheme;
    this.seekBar = seekBar;
    this.tvAltitude = tvAltitude;
    this.tvContent = tvContent;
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
   * Detached inflation: with no parent, the root's layout_ attributes produce no layout params.
   */
  @NonNull
  public static LayoutWaterWorkOther11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterWorkOther11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned and passed to bind; when
    // attachToParent is true, the root is added to parent first.
    View root = inflater.inflate(R.layout.layout_water_work_other_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants, not the root itself; the root must be a ConstraintLayout or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static LayoutWaterWorkOther11Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported.
    int id;
    missingId: {
      // The order here decides which ID is reported: with imageTheme and tvTitle both missing,
      // only imageTheme is named.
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

      return new LayoutWaterWorkOther11Binding((ConstraintLayout) rootView, contentView, imageTheme,
          seekBar, tvAltitude, tvContent, tvDate, tvLatitude, tvLocation, tvLongitude, tvTitle,
          tvWeather);
    }
    // Resolves the ID left in id to a name such as com.solvalin.watermark:id/tvTitle, which
    // follows the fixed prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
