/*
 * Wraps the activity_login layout. bind resolves five required children by ID, wraps the view with
 * ID toolbar in a LayoutTitleBinding, and passes them with a LinearLayout root to the private
 * constructor. The inflate overloads inflate the layout and then defer to bind, so both paths
 * apply the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvalin.watermark.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aggreeView;

  @NonNull
  public final TextView readView;

  /**
   * Holds a LayoutTitleBinding, not a Toolbar view: the include with ID toolbar is bound as a
   * whole title layout, which itself looks up a Toolbar under the same ID name.
   */
  @NonNull
  public final LayoutTitleBinding toolbar;

  @NonNull
  public final TextView tvLoginQq;

  @NonNull
  public final TextView tvLoginWx;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView aggreeView,
      @NonNull TextView readView, @NonNull LayoutTitleBinding toolbar, @NonNull TextView tvLoginQq,
      @NonNull TextView tvLoginWx) {
    this.rootView = rootView;
    this.aggreeView = aggreeView;
    this.readView = readView;
    this.toolbar = toolbar;
    this.tvLoginQq = tvLoginQq;
    this.tvLoginWx = tvLoginWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches; attachment happens on the
    // next lines, and a true flag with a null parent would throw there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of the labeled block
    // leaves the missing view's ID ready for the error message.
    missingId: {
      id = R.id.aggree_view;
      ImageView aggreeView = ViewBindings.findChildViewById(rootView, id);
      if (aggreeView == null) {
        break missingId;
      }

      id = R.id.read_view;
      TextView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar include is fetched as a plain View; LayoutTitleBinding.bind then checks its
      // three children, so a broken title layout throws from there, not from this method.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_toolbar = LayoutTitleBinding.bind(toolbar);

      id = R.id.tv_login_qq;
      TextView tvLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginQq == null) {
        break missingId;
      }

      id = R.id.tv_login_wx;
      TextView tvLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWx == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, aggreeView, readView,
          binding_toolbar, tvLoginQq, tvLoginWx);
    }
    // Reached only through a break; the first absent view in the order aggree_view, read_view,
    // toolbar, tv_login_qq, tv_login_wx is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
