/*
 * Gives typed access to the views of the activity_image_preview layout. Callers either inflate the
 * layout, with both inflate overloads ending in bind, or pass an existing view tree straight to
 * bind. bind resolves each required child by ID in a fixed order and wraps the included title
 * layout in its own LayoutTitleBinding. It builds the instance only when every lookup succeeds and
 * otherwise throws. Every reference is final and set once in the private constructor.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.solvalin.watermark.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mediaDelet;

  @NonNull
  public final TextView mediaRename;

  @NonNull
  public final TextView mediaShare;

  @NonNull
  public final TextView mediaWater;

  /**
   * A nested binding rather than a view: the included title layout's children are reached through
   * it, and its root through titleView.getRoot().
   */
  @NonNull
  public final LayoutTitleBinding titleView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mediaDelet, @NonNull TextView mediaRename, @NonNull TextView mediaShare,
      @NonNull TextView mediaWater, @NonNull LayoutTitleBinding titleView,
      @NonNull TextView tvIndex, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mediaDelet = mediaDelet;
    this.mediaRename = mediaRename;
    this.mediaShare = mediaShare;
    this.mediaWater = mediaWater;
    this.titleView = titleView;
    this.tvIndex = tvIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and adds the root afterwards; passing parent still lets the
   * inflater build layout params for it. attachToParent true needs a non-null parent, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break out of the labeled block leaves it holding the ID
    // that was not found.
    int id;
    missingId: {
      id = R.id.media_delet;
      TextView mediaDelet = ViewBindings.findChildViewById(rootView, id);
      if (mediaDelet == null) {
        break missingId;
      }

      id = R.id.media_rename;
      TextView mediaRename = ViewBindings.findChildViewById(rootView, id);
      if (mediaRename == null) {
        break missingId;
      }

      id = R.id.media_share;
      TextView mediaShare = ViewBindings.findChildViewById(rootView, id);
      if (mediaShare == null) {
        break missingId;
      }

      id = R.id.media_water;
      TextView mediaWater = ViewBindings.findChildViewById(rootView, id);
      if (mediaWater == null) {
        break missingId;
      }

      // The include is found as a plain View and handed to LayoutTitleBinding.bind, which checks
      // that layout's own three children and may throw with one of its own IDs.
      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleView = LayoutTitleBinding.bind(titleView);

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImagePreviewBinding((ConstraintLayout) rootView, mediaDelet, mediaRename,
          mediaShare, mediaWater, binding_titleView, tvIndex, viewPager);
    }
    // Example: if media_rename is absent, the first lookup passes, the second breaks with id set
    // to R.id.media_rename, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
