/*
 * Binds the feedback screen's layout to typed fields. inflate builds activity_feedback, and bind
 * looks up by id the banner container, the content and phone number fields, the submit button and
 * the included title bar. bind checks the ids in that order and throws on the first one absent. A
 * view dropped or renamed in the layout therefore fails when the screen is inflated rather than on
 * first use.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvalin.watermark.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final EditText content;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LayoutTitleBinding titleView;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull EditText content, @NonNull EditText phoneNumber, @NonNull TextView submit,
      @NonNull LayoutTitleBinding titleView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.content = content;
    this.phoneNumber = phoneNumber;
    this.submit = submit;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root always reaches bind. The parent still
    // supplies layout params, and it must be non-null when attachToParent is true, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id left at the missing view's id;
    // if R.id.submit is absent, the message ends with that id's resource name.
    missingId: {
      id = R.id.banner_view;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding class, built from the found view.
      LayoutTitleBinding binding_titleView = LayoutTitleBinding.bind(titleView);

      return new ActivityFeedbackBinding((LinearLayout) rootView, bannerView, content, phoneNumber,
          submit, binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
