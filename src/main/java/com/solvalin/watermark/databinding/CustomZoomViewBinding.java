/*
 * Binds the custom_zoom_view layout into typed fields. It covers a VerticalSeekBar, a group of
 * plain line views, the scale containers and the ShapeTextView labels beside them. inflate loads
 * the layout and forwards its root to bind. bind finds each id below that root in a fixed order
 * and passes the results to the private constructor. The first missing id is reported through an
 * exception carrying its resource name, so either a complete binding is returned or none.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solvalin.watermark.R;
import com.solvalin.watermark.ui.widget.VerticalSeekBar;

public final class CustomZoomViewBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot; it comes straight from the argument to bind rather than from
   * an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalSeekBar cameraZoomView;

  /**
   * line1 through line8 and the lineTop, lineCenter and lineBottom fields below are typed as plain
   * View. Callers get only base View operations on them unless they cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final View lineTop;

  /**
   * Typed as the ShapeConstraintLayout subclass, while scaleView below uses plain
   * ConstraintLayout. Each field's type must match the class of the view the layout declares for
   * that id.
   */
  @NonNull
  public final ShapeConstraintLayout scaleShowView;

  @NonNull
  public final ConstraintLayout scaleView;

  @NonNull
  public final ShapeTextView tvCameraZoom;

  @NonNull
  public final ShapeTextView tvCameraZoomShow;

  @NonNull
  public final ShapeTextView tvScaleBottom;

  @NonNull
  public final ShapeTextView tvScaleCenter;

  @NonNull
  public final ShapeTextView tvScaleTop;

  /**
   * Private, so instances come only from bind, after all 19 child views are found.
   */
  private CustomZoomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalSeekBar cameraZoomView, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull View line8, @NonNull View lineBottom, @NonNull View lineCenter,
      @NonNull View lineTop, @NonNull ShapeConstraintLayout scaleShowView,
      @NonNull ConstraintLayout scaleView, @NonNull ShapeTextView tvCameraZoom,
      @NonNull ShapeTextView tvCameraZoomShow, @NonNull ShapeTextView tvScaleBottom,
      @NonNull ShapeTextView tvScaleCenter, @NonNull ShapeTextView tvScaleTop) {
    this.rootView = rootView;
    this.cameraZoomView = cameraZoomView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.lineBottom = lineBottom;
    this.lineCenter = lineCenter;
    this.lineTop = lineTop;
    this.scaleShowView = scaleShowView;
    this.scaleView = scaleView;
    this.tvCameraZoom = tvCameraZoom;
    this.tvCameraZoomShow = tvCameraZoomShow;
    this.tvScaleBottom = tvScaleBottom;
    this.tvScaleCenter = tvScaleCenter;
    this.tvScaleTop = tvScaleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomZoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are inflated without a container and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomZoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the inflated root, not the parent. The
    // optional attach is then done by hand below.
    View root = inflater.inflate(R.layout.custom_zoom_view, parent, false);
    if (attachToParent) {
      // Uses the parent without a null check, so attachToParent true requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomZoomViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups proceed from cameraZoomView through tvScaleTop. For example, if line3 and lineTop
    // were both missing, the exception would name only line3.
    missingId: {
      id = R.id.cameraZoomView;
      // The id lookup searches below rootView, so this finds the seek bar wherever it sits inside
      // the root.
      VerticalSeekBar cameraZoomView = ViewBindings.findChildViewById(rootView, id);
      if (cameraZoomView == null) {
        break missingId;
      }

      // Each line view is required, so removing any one of line1 to line8 from the layout makes
      // bind throw.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineCenter;
      View lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.scale_show_view;
      ShapeConstraintLayout scaleShowView = ViewBindings.findChildViewById(rootView, id);
      if (scaleShowView == null) {
        break missingId;
      }

      id = R.id.scale_view;
      ConstraintLayout scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.tvCameraZoom;
      ShapeTextView tvCameraZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraZoom == null) {
        break missingId;
      }

      id = R.id.tvCameraZoomShow;
      ShapeTextView tvCameraZoomShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraZoomShow == null) {
        break missingId;
      }

      id = R.id.tvScaleBottom;
      ShapeTextView tvScaleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleBottom == null) {
        break missingId;
      }

      id = R.id.tvScaleCenter;
      ShapeTextView tvScaleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleCenter == null) {
        break missingId;
      }

      id = R.id.tvScaleTop;
      ShapeTextView tvScaleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, independent of the checks
      // above.
      return new CustomZoomViewBinding((ConstraintLayout) rootView, cameraZoomView, line1, line2,
          line3, line4, line5, line6, line7, line8, lineBottom, lineCenter, lineTop, scaleShowView,
          scaleView, tvCameraZoom, tvCameraZoomShow, tvScaleBottom, tvScaleCenter, tvScaleTop);
    }
    // The id still holds the failed lookup's value, so the message names that view, for example
    // one ending in ":id/tvScaleCenter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
