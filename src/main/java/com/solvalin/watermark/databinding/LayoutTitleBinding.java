/*
 * Resolves the layout_title layout, a ConstraintLayout root with an ImageView, an AppCompat
 * Toolbar and a TextView. Besides its own inflate path, its bind is called by the image-preview
 * and login bindings on their included title view. Its three checks therefore also run whenever
 * those bindings bind.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvalin.watermark.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView titleLocationView;

  /**
   * Looked up under R.id.toolbar, the same ID name the login layout gives to the include that
   * wraps this layout.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleButton;

  private LayoutTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView titleLocationView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitleButton) {
    this.rootView = rootView;
    this.titleLocationView = titleLocationView;
    this.toolbar = toolbar;
    this.tvTitleButton = tvTitleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with parent.addView
   * after inflating unattached.
   */
  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order title_location_view, toolbar, tv_title_button, and the first one
    // missing is the one reported.
    missingId: {
      id = R.id.title_location_view;
      ImageView titleLocationView = ViewBindings.findChildViewById(rootView, id);
      if (titleLocationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_button;
      TextView tvTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleButton == null) {
        break missingId;
      }

      return new LayoutTitleBinding((ConstraintLayout) rootView, titleLocationView, toolbar,
          tvTitleButton);
    }
    // When reached from another binding's bind, this exception propagates out of that call, naming
    // an ID from this layout rather than the include's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
