/*
 * Holds the two TextViews of the item_task layout, found under its LinearLayout root by the IDs
 * btn_favorable_comment and tv_favorable_comment. inflate produces the view tree and calls bind.
 * bind resolves both IDs and builds the binding, or throws naming the first one it cannot find.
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

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFavorableComment;

  @NonNull
  public final TextView tvFavorableComment;

  private ItemTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFavorableComment,
      @NonNull TextView tvFavorableComment) {
    this.rootView = rootView;
    this.btnFavorableComment = btnFavorableComment;
    this.tvFavorableComment = tvFavorableComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and, when attachToParent is true, adds the root to parent itself;
   * a null parent then throws.
   */
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Written before each lookup so that a break leaves the unfound ID here for the message below.
    int id;
    missingId: {
      id = R.id.btn_favorable_comment;
      TextView btnFavorableComment = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorableComment == null) {
        break missingId;
      }

      id = R.id.tv_favorable_comment;
      TextView tvFavorableComment = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorableComment == null) {
        break missingId;
      }

      return new ItemTaskBinding((LinearLayout) rootView, btnFavorableComment, tvFavorableComment);
    }
    // Example: with btn_favorable_comment present and tv_favorable_comment absent, the second
    // check breaks and the message carries tv_favorable_comment's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
