/*
 * Binds the activity_pay layout, whose root is a LinearLayout, to typed fields for its ten
 * required children; one of them is a title include wrapped in a LayoutTitleBinding. inflate
 * builds the tree from the layout and hands its root to bind. bind looks each child up by id in a
 * fixed order and either returns a fully populated binding or throws, naming the first id it could
 * not find. All fields are final, so the binding stays fixed to the views it found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.watermark.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliPayView;

  /**
   * ivPay1 to ivPay4 are separate lookups, and bind requires all four to be present.
   */
  @NonNull
  public final ImageView ivPay1;

  @NonNull
  public final ImageView ivPay2;

  @NonNull
  public final ImageView ivPay3;

  @NonNull
  public final ImageView ivPay4;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView readView;

  @NonNull
  public final LayoutTitleBinding titleView;

  @NonNull
  public final MaterialButton tvPay;

  @NonNull
  public final LinearLayout wxPayView;

  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aliPayView,
      @NonNull ImageView ivPay1, @NonNull ImageView ivPay2, @NonNull ImageView ivPay3,
      @NonNull ImageView ivPay4, @NonNull RecyclerView mRecyclerView, @NonNull TextView readView,
      @NonNull LayoutTitleBinding titleView, @NonNull MaterialButton tvPay,
      @NonNull LinearLayout wxPayView) {
    this.rootView = rootView;
    this.aliPayView = aliPayView;
    this.ivPay1 = ivPay1;
    this.ivPay2 = ivPay2;
    this.ivPay3 = ivPay3;
    this.ivPay4 = ivPay4;
    this.mRecyclerView = mRecyclerView;
    this.readView = readView;
    this.titleView = titleView;
    this.tvPay = tvPay;
    this.wxPayView = wxPayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent give the root its layout params, while
    // attachment is left to the flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.aliPayView;
      LinearLayout aliPayView = ViewBindings.findChildViewById(rootView, id);
      if (aliPayView == null) {
        break missingId;
      }

      id = R.id.ivPay1;
      ImageView ivPay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPay1 == null) {
        break missingId;
      }

      id = R.id.ivPay2;
      ImageView ivPay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPay2 == null) {
        break missingId;
      }

      id = R.id.ivPay3;
      ImageView ivPay3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPay3 == null) {
        break missingId;
      }

      id = R.id.ivPay4;
      ImageView ivPay4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPay4 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.readView;
      TextView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The include is fetched as a plain View and then passed to LayoutTitleBinding.bind, so
      // titleView exposes the include's children as typed fields.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleView = LayoutTitleBinding.bind(titleView);

      id = R.id.tvPay;
      MaterialButton tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.wxPayView;
      LinearLayout wxPayView = ViewBindings.findChildViewById(rootView, id);
      if (wxPayView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown before any binding exists.
      return new ActivityPayBinding((LinearLayout) rootView, aliPayView, ivPay1, ivPay2, ivPay3,
          ivPay4, mRecyclerView, readView, binding_titleView, tvPay, wxPayView);
    }
    // Because id is reassigned before each lookup, it holds the failing id here. If both ivPay2
    // and tvPay were missing, only ivPay2 would be named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
