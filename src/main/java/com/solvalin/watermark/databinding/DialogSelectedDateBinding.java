/*
 * Inflates the dialog_selected_date layout and holds typed references to its close icon, six
 * PickerScrollView wheels, save button and title. Both inflate overloads end in bind. bind looks
 * up each child by id in a fixed order, and only once every one is found does it cast the root to
 * ConstraintLayout and call the private constructor. A missing child stops the lookup at once and
 * raises a NullPointerException naming that child's id, so a returned binding never holds a null
 * view.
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

import com.hjq.shape.view.ShapeTextView;
import com.solvalin.watermark.R;
import com.solvalin.watermark.ui.widget.PickerScrollView;

public final class DialogSelectedDateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout because
   * bind casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * The six picker fields are separate views that bind checks in the order day, hour, minute,
   * month, second, year, so when several are absent the error names the first one in that order.
   */
  @NonNull
  public final PickerScrollView pickerDayView;

  @NonNull
  public final PickerScrollView pickerHourView;

  @NonNull
  public final PickerScrollView pickerMinuteView;

  @NonNull
  public final PickerScrollView pickerMonthView;

  @NonNull
  public final PickerScrollView pickerSecondView;

  @NonNull
  public final PickerScrollView pickerYearView;

  @NonNull
  public final ShapeTextView tvDialogSave;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogSelectedDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull PickerScrollView pickerDayView,
      @NonNull PickerScrollView pickerHourView, @NonNull PickerScrollView pickerMinuteView,
      @NonNull PickerScrollView pickerMonthView, @NonNull PickerScrollView pickerSecondView,
      @NonNull PickerScrollView pickerYearView, @NonNull ShapeTextView tvDialogSave,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.pickerDayView = pickerDayView;
    this.pickerHourView = pickerHourView;
    this.pickerMinuteView = pickerMinuteView;
    this.pickerMonthView = pickerMonthView;
    this.pickerSecondView = pickerSecondView;
    this.pickerYearView = pickerYearView;
    this.tvDialogSave = tvDialogSave;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to be resolved against,
   * and the caller supplies layout params when it places getRoot() somewhere.
   */
  @NonNull
  public static DialogSelectedDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the parent is passed only so the inflater can build layout
    // params of the parent's type for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_selected_date, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedDateBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.picker_day_view;
      PickerScrollView pickerDayView = ViewBindings.findChildViewById(rootView, id);
      if (pickerDayView == null) {
        break missingId;
      }

      id = R.id.picker_hour_view;
      PickerScrollView pickerHourView = ViewBindings.findChildViewById(rootView, id);
      if (pickerHourView == null) {
        break missingId;
      }

      id = R.id.picker_minute_view;
      PickerScrollView pickerMinuteView = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinuteView == null) {
        break missingId;
      }

      id = R.id.picker_month_view;
      PickerScrollView pickerMonthView = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonthView == null) {
        break missingId;
      }

      id = R.id.picker_second_view;
      PickerScrollView pickerSecondView = ViewBindings.findChildViewById(rootView, id);
      if (pickerSecondView == null) {
        break missingId;
      }

      id = R.id.picker_year_view;
      PickerScrollView pickerYearView = ViewBindings.findChildViewById(rootView, id);
      if (pickerYearView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_save;
      ShapeTextView tvDialogSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSave == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type gives a
      // ClassCastException rather than the missing-view message.
      return new DialogSelectedDateBinding((ConstraintLayout) rootView, ivDialogClose,
          pickerDayView, pickerHourView, pickerMinuteView, pickerMonthView, pickerSecondView,
          pickerYearView, tvDialogSave, tvDialogTitle);
    }
    // The name is package-qualified, in the form "com.solvalin.watermark:id/picker_day_view", so
    // the message points to the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
