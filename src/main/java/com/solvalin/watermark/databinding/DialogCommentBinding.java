/*
 * Binds the dialog_comment layout to typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind, which looks up the seven required child views by id. bind either
 * returns a binding that holds all of them or throws, naming the first one it could not find. The
 * fields are final and set once in the private constructor, so a binding always reflects the tree
 * it was built from. Callers reach that tree through getRoot and the public view fields.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solvalin.watermark.R;

public final class DialogCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout commentView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvPay;

  private DialogCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout commentView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTitle, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvComment, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvPay) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_* attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated from it. attachToRoot is
    // false, so the addView below is the only attachment, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was
    // absent. Only the first miss in this order is reported: if commentView and ivClose exist but
    // ivTitle does not, the message names ivTitle.
    missingId: {
      id = R.id.commentView;
      ShapeConstraintLayout commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvComment;
      ShapeTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPay;
      ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // raises ClassCastException here, after all seven lookups have succeeded.
      return new DialogCommentBinding((ConstraintLayout) rootView, commentView, ivClose, ivTitle,
          tvCancel, tvComment, tvContent, tvPay);
    }
    // getResourceName returns the full package:type/entry form, so the text reads "Missing
    // required view with ID: <package>:id/ivTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
