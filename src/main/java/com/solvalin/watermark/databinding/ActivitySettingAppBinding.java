/*
 * Binds the activity_setting_app layout, whose root is a LinearLayout, to typed fields. inflate
 * passes the inflated root to bind. bind checks each required child in order and throws a
 * NullPointerException naming the first ID it cannot find. Once all are found, it wraps the title
 * view in a LayoutTitleBinding and passes everything to the private constructor.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.watermark.R;

/**
 * Each public field is final and was checked non-null in bind before the constructor ran.
 */
public final class ActivitySettingAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreementView;

  @NonNull
  public final FrameLayout bannerView;

  /**
   * lineOffView and lineOutView are typed only as View, so callers get no subclass methods on them
   * without a cast.
   */
  @NonNull
  public final View lineOffView;

  @NonNull
  public final View lineOutView;

  @NonNull
  public final LinearLayout loginOffView;

  @NonNull
  public final LinearLayout loginOutView;

  @NonNull
  public final LinearLayout privacyView;

  @NonNull
  public final LinearLayout revokeView;

  /**
   * Holds the binding for the title layout rather than the title view itself.
   */
  @NonNull
  public final LayoutTitleBinding titleView;

  @NonNull
  public final LinearLayout updateView;

  /**
   * Called only from bind, after every argument has been found.
   */
  private ActivitySettingAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementView, @NonNull FrameLayout bannerView,
      @NonNull View lineOffView, @NonNull View lineOutView,
      @NonNull LinearLayout loginOffView, @NonNull LinearLayout loginOutView,
      @NonNull LinearLayout privacyView, @NonNull LinearLayout revokeView,
      @NonNull LayoutTitleBinding titleView, @NonNull LinearLayout updateView) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.bannerView = bannerView;
    this.lineOffView = lineOffView;
    this.lineOutView = lineOutView;
    this.loginOffView = loginOffView;
    this.loginOutView = loginOutView;
    this.privacyView = privacyView;
    this.revokeView = revokeView;
    this.titleView = titleView;
    this.updateView = updateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root stays the layout's own root view even
    // when a parent is given.
    View root = inflater.inflate(R.layout.activity_setting_app, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw even though the root may already be in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAppBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is updated before each one so the break reports the
      // first view that is absent.
      id = R.id.agreementView;
      LinearLayout agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.lineOffView;
      View lineOffView = ViewBindings.findChildViewById(rootView, id);
      if (lineOffView == null) {
        break missingId;
      }

      id = R.id.lineOutView;
      View lineOutView = ViewBindings.findChildViewById(rootView, id);
      if (lineOutView == null) {
        break missingId;
      }

      id = R.id.loginOffView;
      LinearLayout loginOffView = ViewBindings.findChildViewById(rootView, id);
      if (loginOffView == null) {
        break missingId;
      }

      id = R.id.loginOutView;
      LinearLayout loginOutView = ViewBindings.findChildViewById(rootView, id);
      if (loginOutView == null) {
        break missingId;
      }

      id = R.id.privacyView;
      LinearLayout privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.revokeView;
      LinearLayout revokeView = ViewBindings.findChildViewById(rootView, id);
      if (revokeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      // Only the existence of the title view is checked here. The view is then handed to
      // LayoutTitleBinding.bind, and its binding is stored instead.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleView = LayoutTitleBinding.bind(titleView);

      id = R.id.updateView;
      LinearLayout updateView = ViewBindings.findChildViewById(rootView, id);
      if (updateView == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeed. A root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ActivitySettingAppBinding((LinearLayout) rootView, agreementView, bannerView,
          lineOffView, lineOutView, loginOffView, loginOutView, privacyView, revokeView,
          binding_titleView, updateView);
    }
    // The numeric ID becomes a resource name such as "com.solvalin.watermark:id/revokeView" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
