/*
 * Binds the dialog_left_menu layout, mostly LinearLayout rows plus TextViews, one ImageView and a
 * ShapeLinearLayout, to typed fields. inflate creates the tree, and bind resolves twenty-one
 * children by id in a fixed order. bind stops at the first child that is absent and throws with
 * its resource name. The root ConstraintLayout is held twice: in the private root field returned
 * by getRoot, and in the public rootView field. Both are filled because bind passes the same cast
 * reference into both constructor slots. No field is reassigned after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.solvalin.watermark.R;

public final class DialogLeftMenuBinding implements ViewBinding {
  /**
   * This is the private twin of rootView. getRoot returns this one, and both refer to the same
   * ConstraintLayout instance.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout addMarkView;

  @NonNull
  public final LinearLayout addMarksView;

  @NonNull
  public final LinearLayout gridLineView;

  @NonNull
  public final ImageView ivResolution;

  @NonNull
  public final ShapeLinearLayout linearView;

  @NonNull
  public final LinearLayout markRotationView;

  @NonNull
  public final LinearLayout pictureResolutionView;

  @NonNull
  public final LinearLayout playSoundView;

  @NonNull
  public final LinearLayout resolutionCurrentView;

  @NonNull
  public final LinearLayout resolutionHighView;

  @NonNull
  public final LinearLayout resolutionLowView;

  @NonNull
  public final LinearLayout resolutionSelectedView;

  @NonNull
  public final LinearLayout resolutionStandardView;

  /**
   * This field is public and identical to root. bind fills it from the root view itself rather
   * than from a child lookup by id, so its absence can never be the reported missing view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout takeMirrorView;

  @NonNull
  public final LinearLayout takeOriginalView;

  @NonNull
  public final TextView tvOriginalView;

  @NonNull
  public final TextView tvPlaySound;

  @NonNull
  public final TextView tvResolutionCurrent;

  @NonNull
  public final TextView tvResolutionHigh;

  @NonNull
  public final TextView tvResolutionLow;

  @NonNull
  public final TextView tvResolutionStandard;

  /**
   * Parameters follow the field order. Many adjacent parameters share the type LinearLayout or
   * TextView, so reordering them here or in bind would still compile but would bind the wrong
   * views. Only root and rootView, which receive the same object, are interchangeable.
   */
  private DialogLeftMenuBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout addMarkView,
      @NonNull LinearLayout addMarksView, @NonNull LinearLayout gridLineView,
      @NonNull ImageView ivResolution, @NonNull ShapeLinearLayout linearView,
      @NonNull LinearLayout markRotationView, @NonNull LinearLayout pictureResolutionView,
      @NonNull LinearLayout playSoundView, @NonNull LinearLayout resolutionCurrentView,
      @NonNull LinearLayout resolutionHighView, @NonNull LinearLayout resolutionLowView,
      @NonNull LinearLayout resolutionSelectedView, @NonNull LinearLayout resolutionStandardView,
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout takeMirrorView,
      @NonNull LinearLayout takeOriginalView, @NonNull TextView tvOriginalView,
      @NonNull TextView tvPlaySound, @NonNull TextView tvResolutionCurrent,
      @NonNull TextView tvResolutionHigh, @NonNull TextView tvResolutionLow,
      @NonNull TextView tvResolutionStandard) {
    this.root = root;
    this.addMarkView = addMarkView;
    this.addMarksView = addMarksView;
    this.gridLineView = gridLineView;
    this.ivResolution = ivResolution;
    this.linearView = linearView;
    this.markRotationView = markRotationView;
    this.pictureResolutionView = pictureResolutionView;
    this.playSoundView = playSoundView;
    this.resolutionCurrentView = resolutionCurrentView;
    this.resolutionHighView = resolutionHighView;
    this.resolutionLowView = resolutionLowView;
    this.resolutionSelectedView = resolutionSelectedView;
    this.resolutionStandardView = resolutionStandardView;
    this.rootView = rootView;
    this.takeMirrorView = takeMirrorView;
    this.takeOriginalView = takeOriginalView;
    this.tvOriginalView = tvOriginalView;
    this.tvPlaySound = tvPlaySound;
    this.tvResolutionCurrent = tvResolutionCurrent;
    this.tvResolutionHigh = tvResolutionHigh;
    this.tvResolutionLow = tvResolutionLow;
    this.tvResolutionStandard = tvResolutionStandard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns root rather than rootView. Both are the same instance, so code holding either one
    // sees the same tree.
    return root;
  }

  @NonNull
  public static DialogLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not applied until some
    // container gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation only borrows the parent for layout params. The explicit addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_left_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeftMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every step sets id before its lookup, so a break leaves id pointing at the absent view. The
    // order of the steps decides which miss is reported. For example, with addMarkView present but
    // addMarksView absent, bind stops at the second step and reports id/addMarksView, even if
    // later views are also missing.
    missingId: {
      id = R.id.addMarkView;
      LinearLayout addMarkView = ViewBindings.findChildViewById(rootView, id);
      if (addMarkView == null) {
        break missingId;
      }

      id = R.id.addMarksView;
      LinearLayout addMarksView = ViewBindings.findChildViewById(rootView, id);
      if (addMarksView == null) {
        break missingId;
      }

      id = R.id.gridLineView;
      LinearLayout gridLineView = ViewBindings.findChildViewById(rootView, id);
      if (gridLineView == null) {
        break missingId;
      }

      id = R.id.iv_resolution;
      ImageView ivResolution = ViewBindings.findChildViewById(rootView, id);
      if (ivResolution == null) {
        break missingId;
      }

      id = R.id.linearView;
      ShapeLinearLayout linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.markRotationView;
      LinearLayout markRotationView = ViewBindings.findChildViewById(rootView, id);
      if (markRotationView == null) {
        break missingId;
      }

      id = R.id.pictureResolutionView;
      LinearLayout pictureResolutionView = ViewBindings.findChildViewById(rootView, id);
      if (pictureResolutionView == null) {
        break missingId;
      }

      id = R.id.playSoundView;
      LinearLayout playSoundView = ViewBindings.findChildViewById(rootView, id);
      if (playSoundView == null) {
        break missingId;
      }

      id = R.id.resolution_current_view;
      LinearLayout resolutionCurrentView = ViewBindings.findChildViewById(rootView, id);
      if (resolutionCurrentView == null) {
        break missingId;
      }

      id = R.id.resolution_high_view;
      LinearLayout resolutionHighView = ViewBindings.findChildViewById(rootView, id);
      if (resolutionHighView == null) {
        break missingId;
      }

      id = R.id.resolution_low_view;
      LinearLayout resolutionLowView = ViewBindings.findChildViewById(rootView, id);
      if (resolutionLowView == null) {
        break missingId;
      }

      id = R.id.resolution_selected_view;
      LinearLayout resolutionSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (resolutionSelectedView == null) {
        break missingId;
      }

      id = R.id.resolution_standard_view;
      LinearLayout resolutionStandardView = ViewBindings.findChildViewById(rootView, id);
      if (resolutionStandardView == null) {
        break missingId;
      }

      // The cast sits between lookups, not at the end. If the root is not a ConstraintLayout,
      // ClassCastException is raised only after the first thirteen lookups succeed, and a missing
      // view earlier in the order is reported first instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The lookups resume here for the eight remaining children. The same id-then-check pattern
      // applies, so a miss here reports, for example, id/takeMirrorView.
      id = R.id.takeMirrorView;
      LinearLayout takeMirrorView = ViewBindings.findChildViewById(rootView, id);
      if (takeMirrorView == null) {
        break missingId;
      }

      id = R.id.takeOriginalView;
      LinearLayout takeOriginalView = ViewBindings.findChildViewById(rootView, id);
      if (takeOriginalView == null) {
        break missingId;
      }

      id = R.id.tvOriginalView;
      TextView tvOriginalView = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalView == null) {
        break missingId;
      }

      id = R.id.tv_play_sound;
      TextView tvPlaySound = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySound == null) {
        break missingId;
      }

      id = R.id.tv_resolution_current;
      TextView tvResolutionCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionCurrent == null) {
        break missingId;
      }

      id = R.id.tv_resolution_high;
      TextView tvResolutionHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionHigh == null) {
        break missingId;
      }

      id = R.id.tv_resolution_low;
      TextView tvResolutionLow = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionLow == null) {
        break missingId;
      }

      id = R.id.tv_resolution_standard;
      TextView tvResolutionStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionStandard == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both root and rootView. The argument list must stay in
      // constructor order, because the compiler cannot catch swaps between same-typed neighbours.
      return new DialogLeftMenuBinding(rootLayout, addMarkView, addMarksView,
          gridLineView, ivResolution, linearView, markRotationView, pictureResolutionView,
          playSoundView, resolutionCurrentView, resolutionHighView, resolutionLowView,
          resolutionSelectedView, resolutionStandardView, rootLayout, takeMirrorView, takeOriginalView,
          tvOriginalView, tvPlaySound, tvResolutionCurrent, tvResolutionHigh, tvResolutionLow,
          tvResolutionStandard);
    }
    // The text reads "Missing required view with ID: <package>:id/<name>", using the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
