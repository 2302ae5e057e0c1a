/*
 * Binds the dialog_file_name layout. inflate builds the tree from the layout resource and passes
 * it to bind, which fetches the four required children by id and stores them in final fields. A
 * binding is returned only when every lookup succeeds; otherwise bind throws with the resource
 * name of the first view it did not find.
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.solvalin.watermark.R;

public final class DialogFileNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView confirmName;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ShapeEditText editName;

  private DialogFileNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView confirmName, @NonNull ImageView dialogClose,
      @NonNull TextView dialogTitle, @NonNull ShapeEditText editName) {
    this.rootView = rootView;
    this.confirmName = confirmName;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.editName = editName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attachment happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_file_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileNameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order confirm_name, dialog_close, dialog_title, edit_name. The first miss
    // breaks out with id still set to that view, so if only edit_name is absent, the message ends
    // in id/edit_name.
    missingId: {
      id = R.id.confirm_name;
      ShapeTextView confirmName = ViewBindings.findChildViewById(rootView, id);
      if (confirmName == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.edit_name;
      ShapeEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, which is the type getRoot
      // declares.
      return new DialogFileNameBinding((ConstraintLayout) rootView, confirmName, dialogClose,
          dialogTitle, editName);
    }
    // This is reached only through a break, and id is always assigned by then because the block
    // sets it before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
