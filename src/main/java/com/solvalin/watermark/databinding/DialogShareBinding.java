/*
 * Inflates the dialog_share layout and binds its title and four LinearLayout share entries as
 * final public fields. inflate always inflates detached, then either adds the root to the parent
 * itself or leaves that to the caller, and in both cases hands the root to bind. bind resolves
 * each id in turn and builds the binding only if all five children are present; otherwise it
 * throws a NullPointerException that names the first id it failed to find.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.watermark.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout shareQq;

  @NonNull
  public final LinearLayout shareQqZone;

  @NonNull
  public final LinearLayout shareWx;

  @NonNull
  public final LinearLayout shareWxFriend;

  @NonNull
  public final TextView tvTitle;

  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout shareQq,
      @NonNull LinearLayout shareQqZone, @NonNull LinearLayout shareWx,
      @NonNull LinearLayout shareWxFriend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.shareQq = shareQq;
    this.shareQqZone = shareQqZone;
    this.shareWx = shareWx;
    this.shareWxFriend = shareWxFriend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here, even when not attaching, lets the inflater give the root layout
    // params suited to that parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run share_qq, share_qq_zone, share_wx, share_wx_friend, tv_title; that order
      // decides which id the exception reports when more than one is absent.
      id = R.id.share_qq;
      LinearLayout shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_qq_zone;
      LinearLayout shareQqZone = ViewBindings.findChildViewById(rootView, id);
      if (shareQqZone == null) {
        break missingId;
      }

      id = R.id.share_wx;
      LinearLayout shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.share_wx_friend;
      LinearLayout shareWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareWxFriend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is only reached after all lookups succeed; a root of
      // another class fails here with a ClassCastException.
      return new DialogShareBinding((ConstraintLayout) rootView, shareQq, shareQqZone, shareWx,
          shareWxFriend, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
