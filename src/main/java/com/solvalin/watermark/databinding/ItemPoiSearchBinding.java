/*
 * Exposes the item_poi_search layout: a LinearLayout root with two TextViews looked up by the IDs
 * tv_addressDetails and tv_addressName. Callers get an instance from inflate or from bind on an
 * existing tree, and both routes check the two IDs in that order.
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

public final class ItemPoiSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAddressName;

  /**
   * Reached only from bind once both lookups succeed, so neither field is null.
   */
  private ItemPoiSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddressDetails,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; addView does it afterwards when asked, and that call needs
   * parent to be non-null.
   */
  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiSearchBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path can report it by name.
    int id;
    missingId: {
      id = R.id.tv_addressDetails;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_addressName;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      return new ItemPoiSearchBinding((LinearLayout) rootView, tvAddressDetails, tvAddressName);
    }
    // If both views are absent, only tv_addressDetails is reported, because the first failed
    // lookup breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
