/*
 * Inflates the dialog_tip_msg layout and binds its title, content text, cancel and confirm buttons
 * and an inner LinearLayout as final public fields. Unlike the ConstraintLayout-rooted dialog
 * bindings, the root here is a LinearLayout, and getRoot returns it with that type. inflate hands
 * the detached or manually attached root to bind. bind builds the binding only when all five
 * children are found and otherwise throws a NullPointerException naming the first missing id.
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

import com.hjq.shape.view.ShapeTextView;
import com.solvalin.watermark.R;

public final class DialogTipMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView dialogCancel;

  @NonNull
  public final ShapeTextView dialogConfirm;

  /**
   * selectedView is a child LinearLayout separate from rootView; the two share a type, but bind
   * finds this one by its own id.
   */
  @NonNull
  public final LinearLayout selectedView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogTipMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView dialogCancel, @NonNull ShapeTextView dialogConfirm,
      @NonNull LinearLayout selectedView, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.selectedView = selectedView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; when attachToParent is true the root is added with addView
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tip_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipMsgBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      ShapeTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      ShapeTextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      // A missing selected_view is reported only if both buttons were found first, since the
      // checks stop at the first null.
      id = R.id.selected_view;
      LinearLayout selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast matches the LinearLayout root type and is reached only after every child lookup
      // succeeds.
      return new DialogTipMsgBinding((LinearLayout) rootView, dialogCancel, dialogConfirm,
          selectedView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
