/*
 * Binds popup_timer_count, a LinearLayout root holding one text view with id tv_popup_count,
 * exposed as tvPopupCount. inflate builds the tree and hands it to bind, which returns a binding
 * or throws naming tv_popup_count when that view is absent.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.watermark.R;

public final class PopupTimerCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupCount;

  private PopupTimerCountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPopupCount) {
    this.rootView = rootView;
    this.tvPopupCount = tvPopupCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimerCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives layout params here. attachToParent true adds the view
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_timer_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimerCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_popup_count;
      TextView tvPopupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new PopupTimerCountBinding((LinearLayout) rootView, tvPopupCount);
    }
    // id can only be R.id.tv_popup_count here, the one view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
