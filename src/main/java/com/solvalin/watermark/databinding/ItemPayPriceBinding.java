/*
 * Looks up the four TextViews of the item_pay_price layout under its LinearLayout root. Both
 * inflate overloads end in bind, which finds the views in turn and builds the instance through the
 * private constructor only when none is missing. Every public field is therefore non-null after
 * construction.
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

public final class ItemPayPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDetails;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemPayPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDetails, @NonNull TextView tvPriceOld,
      @NonNull TextView tvPriceTitle) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvPriceDetails = tvPriceDetails;
    this.tvPriceOld = tvPriceOld;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent on the next lines only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each break below jumps past the return to the error path with id still holding the ID that
    // was not found.
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_details;
      TextView tvPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetails == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      return new ItemPayPriceBinding((LinearLayout) rootView, tvPrice, tvPriceDetails, tvPriceOld,
          tvPriceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name that getResourceName resolves
    // for id, for example the name of tv_price_old if that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
