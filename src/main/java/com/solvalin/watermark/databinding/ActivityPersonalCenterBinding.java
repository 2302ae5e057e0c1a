/*
 * Binds the activity_personal_center layout to typed fields for its thirteen required children
 * under a ConstraintLayout root. These include a title include wrapped in a LayoutTitleBinding and
 * a nested ConstraintLayout, vipView. inflate builds the tree from the layout and passes its root
 * to bind, which looks each child up by id one after another. bind either returns a binding with
 * every field set, or stops at the first missing id and throws a NullPointerException naming it,
 * so a partly bound object never reaches callers.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.watermark.R;

public final class ActivityPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bannerView is held as a FrameLayout. If the layout's view with this id had another type, bind
   * would throw ClassCastException at the assignment.
   */
  @NonNull
  public final FrameLayout bannerView;

  /**
   * The six LinearLayout fields from commentView to shareView are each looked up on their own, and
   * each must exist.
   */
  @NonNull
  public final LinearLayout commentView;

  @NonNull
  public final LinearLayout feedView;

  @NonNull
  public final LinearLayout kefuView;

  @NonNull
  public final LinearLayout rewardView;

  @NonNull
  public final LinearLayout settingView;

  @NonNull
  public final LinearLayout shareView;

  @NonNull
  public final LayoutTitleBinding titleView;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipTime;

  /**
   * vipView is a ConstraintLayout inside the root ConstraintLayout. tvVip and vipTime are found by
   * lookups from the root rather than through vipView.
   */
  @NonNull
  public final ConstraintLayout vipView;

  private ActivityPersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull LinearLayout commentView,
      @NonNull LinearLayout feedView, @NonNull LinearLayout kefuView,
      @NonNull LinearLayout rewardView, @NonNull LinearLayout settingView,
      @NonNull LinearLayout shareView, @NonNull LayoutTitleBinding titleView,
      @NonNull TextView tvVip, @NonNull ImageView userIcon, @NonNull TextView userName,
      @NonNull TextView vipTime, @NonNull ConstraintLayout vipView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.commentView = commentView;
    this.feedView = feedView;
    this.kefuView = kefuView;
    this.rewardView = rewardView;
    this.settingView = settingView;
    this.shareView = shareView;
    this.titleView = titleView;
    this.tvVip = tvVip;
    this.userIcon = userIcon;
    this.userName = userName;
    this.vipTime = vipTime;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attachment is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.commentView;
      LinearLayout commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.feedView;
      LinearLayout feedView = ViewBindings.findChildViewById(rootView, id);
      if (feedView == null) {
        break missingId;
      }

      id = R.id.kefuView;
      LinearLayout kefuView = ViewBindings.findChildViewById(rootView, id);
      if (kefuView == null) {
        break missingId;
      }

      id = R.id.rewardView;
      LinearLayout rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.settingView;
      LinearLayout settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.shareView;
      LinearLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The include is rebound through LayoutTitleBinding.bind, so callers reach its children as
      // titleView's fields instead of through a raw View.
      LayoutTitleBinding binding_titleView = LayoutTitleBinding.bind(titleView);

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vipTime;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.vipView;
      ConstraintLayout vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; every child lookup has already
      // succeeded by this point.
      return new ActivityPersonalCenterBinding((ConstraintLayout) rootView, bannerView, commentView,
          feedView, kefuView, rewardView, settingView, shareView, binding_titleView, tvVip,
          userIcon, userName, vipTime, vipView);
    }
    // id holds the last id assigned, which is the failing one. With both bannerView and vipView
    // missing, the message names bannerView, because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
