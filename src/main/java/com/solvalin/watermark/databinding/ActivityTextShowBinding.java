/*
 * Binds the activity_text_show layout, a title section and a WebView under a ConstraintLayout
 * root. inflate passes the inflated root to bind. bind finds the title view and wraps it in a
 * LayoutTitleBinding, then finds the WebView. If either lookup fails, bind throws a
 * NullPointerException naming the missing ID instead of returning.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.watermark.R;

public final class ActivityTextShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, so the title's own child views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleView;

  @NonNull
  public final WebView webView;

  private ActivityTextShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding titleView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches by hand when asked. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_text_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextShowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.titleView;
      // The title view is checked before webView, so if both are absent the error names titleView.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The raw title view is passed to LayoutTitleBinding.bind before webView is looked up. Only
      // the resulting binding reaches the constructor.
      LayoutTitleBinding binding_titleView = LayoutTitleBinding.bind(titleView);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both views exist. The root must be a ConstraintLayout for this cast to
      // succeed.
      return new ActivityTextShowBinding((ConstraintLayout) rootView, binding_titleView, webView);
    }
    // id still holds the value set just before the failed lookup, so the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
