/*
 * Inflates the dialog_vip layout and binds eleven child views as final public fields beside a
 * private ConstraintLayout root; the children include text views, image views and Shape layouts
 * from com.hjq.shape. Both inflate overloads produce a detached root, optionally add it to the
 * given parent, and pass it to bind. bind walks the ids in a fixed order and builds the binding
 * only once all eleven are found. Otherwise it throws a NullPointerException whose message names
 * the first missing id.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solvalin.watermark.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout commentView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout refreshView;

  /**
   * Typed as ShapeLinearLayout, not a TextView, so only layout and view methods are available on
   * this field.
   */
  @NonNull
  public final ShapeLinearLayout tvConsume;

  @NonNull
  public final TextView tvConsumeSave;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final ShapeTextView tvReceive;

  @NonNull
  public final TextView tvReward;

  /**
   * Private: instances come only from bind, so every field is non-null by the time a caller sees
   * it.
   */
  private DialogVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout commentView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivTitle,
      @NonNull LinearLayout refreshView, @NonNull ShapeLinearLayout tvConsume,
      @NonNull TextView tvConsumeSave, @NonNull TextView tvContent, @NonNull ShapeTextView tvPay,
      @NonNull ShapeTextView tvReceive, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.ivTitle = ivTitle;
    this.refreshView = refreshView;
    this.tvConsume = tvConsume;
    this.tvConsumeSave = tvConsumeSave;
    this.tvContent = tvContent;
    this.tvPay = tvPay;
    this.tvReceive = tvReceive;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied; a caller that adds the
   * view elsewhere supplies its own layout params.
   */
  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true, LayoutInflater.inflate would return the parent rather than the inflated
    // view, so inflating detached and adding by hand keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.comment_view;
      ShapeConstraintLayout commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      // If both iv_close and tv_pay are absent, the lookup stops here at the second check and
      // tv_pay is never looked up, so only iv_close is reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      LinearLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      ShapeLinearLayout tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_consume_save;
      TextView tvConsumeSave = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeSave == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      ShapeTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups, so a root of a different class
      // surfaces as a ClassCastException instead of the missing-view message.
      return new DialogVipBinding((ConstraintLayout) rootView, commentView, ivClose, ivRefresh,
          ivTitle, refreshView, tvConsume, tvConsumeSave, tvContent, tvPay, tvReceive, tvReward);
    }
    // The message names the first missing id, for example "com.solvalin.watermark:id/iv_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
