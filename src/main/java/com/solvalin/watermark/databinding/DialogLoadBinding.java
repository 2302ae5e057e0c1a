/*
 * Binds the dialog_load layout, a FrameLayout holding an ImageView and a TextView, to two public
 * fields. inflate builds the tree, and bind looks up both children by id. bind returns the binding
 * or throws with the name of the first child that is absent.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.watermark.R;

public final class DialogLoadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loadingDialogImg;

  @NonNull
  public final TextView viewMsg;

  private DialogLoadBinding(@NonNull FrameLayout rootView, @NonNull ImageView loadingDialogImg,
      @NonNull TextView viewMsg) {
    this.rootView = rootView;
    this.loadingDialogImg = loadingDialogImg;
    this.viewMsg = viewMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If loadingDialogImg is found but viewMsg is not, id is left as R.id.viewMsg, and the
    // exception names id/viewMsg.
    missingId: {
      id = R.id.loadingDialogImg;
      ImageView loadingDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogImg == null) {
        break missingId;
      }

      id = R.id.viewMsg;
      TextView viewMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching the type getRoot
      // returns; any other root raises ClassCastException.
      return new DialogLoadBinding((FrameLayout) rootView, loadingDialogImg, viewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
