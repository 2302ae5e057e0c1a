/*
 * Binds the activity_reward_money layout to typed fields so callers can reach its views without
 * doing their own lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each required child by ID in a fixed order, and the first lookup that
 * returns null stops the search and leads to a NullPointerException naming that ID. When every
 * view is found, bind casts the root to ConstraintLayout and passes it to the private constructor
 * with every view and a LayoutTitleBinding built over the title view. A finished instance only
 * holds these references and keeps no other state.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solvalin.watermark.R;

/**
 * Holds one final reference per required view, so no field of a built instance is null. Instances
 * come only from bind, because the constructor is private.
 */
public final class ActivityRewardMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDailyTasks;

  @NonNull
  public final ShapeTextView btnSign;

  @NonNull
  public final ShapeTextView btnSignY;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlDailyTasks;

  @NonNull
  public final ShapeLinearLayout signView;

  @NonNull
  public final RecyclerView taskRecyclerview;

  /**
   * Holds a nested binding for the title layout rather than a View, so its child views are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitleBinding titleView;

  @NonNull
  public final TextView tvDailyTasks;

  @NonNull
  public final TextView tvFraction;

  @NonNull
  public final TextView tvNum;

  /**
   * tvState01 to tvState07, tvTime01 to tvTime07 and viewDay01 to viewDay07 form three parallel
   * runs of seven, and each member is bound to the ID of the same name.
   */
  @NonNull
  public final TextView tvState01;

  @NonNull
  public final TextView tvState02;

  @NonNull
  public final TextView tvState03;

  @NonNull
  public final TextView tvState04;

  @NonNull
  public final TextView tvState05;

  @NonNull
  public final TextView tvState06;

  @NonNull
  public final TextView tvState07;

  @NonNull
  public final TextView tvTime01;

  @NonNull
  public final TextView tvTime02;

  @NonNull
  public final TextView tvTime03;

  @NonNull
  public final TextView tvTime04;

  @NonNull
  public final TextView tvTime05;

  @NonNull
  public final TextView tvTime06;

  @NonNull
  public final TextView tvTime07;

  @NonNull
  public final TextView tvVideoJf;

  @NonNull
  public final LinearLayout viewDay01;

  @NonNull
  public final LinearLayout viewDay02;

  @NonNull
  public final LinearLayout viewDay03;

  @NonNull
  public final LinearLayout viewDay04;

  @NonNull
  public final LinearLayout viewDay05;

  @NonNull
  public final LinearLayout viewDay06;

  @NonNull
  public final LinearLayout viewDay07;

  /**
   * Only assigns fields. bind is its sole caller and has already checked every argument for null.
   */
  private ActivityRewardMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDailyTasks, @NonNull ShapeTextView btnSign,
      @NonNull ShapeTextView btnSignY, @NonNull ImageView ivTitle,
      @NonNull RelativeLayout rlDailyTasks, @NonNull ShapeLinearLayout signView,
      @NonNull RecyclerView taskRecyclerview, @NonNull LayoutTitleBinding titleView,
      @NonNull TextView tvDailyTasks, @NonNull TextView tvFraction, @NonNull TextView tvNum,
      @NonNull TextView tvState01, @NonNull TextView tvState02, @NonNull TextView tvState03,
      @NonNull TextView tvState04, @NonNull TextView tvState05, @NonNull TextView tvState06,
      @NonNull TextView tvState07, @NonNull TextView tvTime01, @NonNull TextView tvTime02,
      @NonNull TextView tvTime03, @NonNull TextView tvTime04, @NonNull TextView tvTime05,
      @NonNull TextView tvTime06, @NonNull TextView tvTime07, @NonNull TextView tvVideoJf,
      @NonNull LinearLayout viewDay01, @NonNull LinearLayout viewDay02,
      @NonNull LinearLayout viewDay03, @NonNull LinearLayout viewDay04,
      @NonNull LinearLayout viewDay05, @NonNull LinearLayout viewDay06,
      @NonNull LinearLayout viewDay07) {
    this.rootView = rootView;
    this.btnDailyTasks = btnDailyTasks;
    this.btnSign = btnSign;
    this.btnSignY = btnSignY;
    this.ivTitle = ivTitle;
    this.rlDailyTasks = rlDailyTasks;
    this.signView = signView;
    this.taskRecyclerview = taskRecyclerview;
    this.titleView = titleView;
    this.tvDailyTasks = tvDailyTasks;
    this.tvFraction = tvFraction;
    this.tvNum = tvNum;
    this.tvState01 = tvState01;
    this.tvState02 = tvState02;
    this.tvState03 = tvState03;
    this.tvState04 = tvState04;
    this.tvState05 = tvState05;
    this.tvState06 = tvState06;
    this.tvState07 = tvState07;
    this.tvTime01 = tvTime01;
    this.tvTime02 = tvTime02;
    this.tvTime03 = tvTime03;
    this.tvTime04 = tvTime04;
    this.tvTime05 = tvTime05;
    this.tvTime06 = tvTime06;
    this.tvTime07 = tvTime07;
    this.tvVideoJf = tvVideoJf;
    this.viewDay01 = viewDay01;
    this.viewDay02 = viewDay02;
    this.viewDay03 = viewDay03;
    this.viewDay04 = viewDay04;
    this.viewDay05 = viewDay05;
    this.viewDay06 = viewDay06;
    this.viewDay07 = viewDay07;
  }

  /**
   * Returns the same view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root is left unattached and gets no LayoutParams
   * built from a container.
   */
  @NonNull
  public static ActivityRewardMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that suit it. Attaching stays
    // false here and is done below, so root is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_reward_money, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these IDs, including one inflated elsewhere. The root itself
   * must be a ConstraintLayout, or the cast at the end fails.
   */
  @NonNull
  public static ActivityRewardMoneyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it names the view that was not
      // found. For example, if only tvNum is absent, the first ten lookups succeed, id holds
      // R.id.tvNum, and the break skips every later check.
      id = R.id.btnDailyTasks;
      TextView btnDailyTasks = ViewBindings.findChildViewById(rootView, id);
      if (btnDailyTasks == null) {
        break missingId;
      }

      id = R.id.btnSign;
      ShapeTextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btnSignY;
      ShapeTextView btnSignY = ViewBindings.findChildViewById(rootView, id);
      if (btnSignY == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rlDailyTasks;
      RelativeLayout rlDailyTasks = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyTasks == null) {
        break missingId;
      }

      // This is the only ID here whose spelling, sign_view, differs from its field name, signView.
      id = R.id.sign_view;
      ShapeLinearLayout signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.taskRecyclerview;
      RecyclerView taskRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (taskRecyclerview == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The title is fetched as a plain View and passed to LayoutTitleBinding.bind on the next
      // line. Only the resulting binding is kept.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws surfaces before a later missing
      // ID can be reported.
      LayoutTitleBinding binding_titleView = LayoutTitleBinding.bind(titleView);

      id = R.id.tvDailyTasks;
      TextView tvDailyTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTasks == null) {
        break missingId;
      }

      id = R.id.tvFraction;
      TextView tvFraction = ViewBindings.findChildViewById(rootView, id);
      if (tvFraction == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvState01;
      TextView tvState01 = ViewBindings.findChildViewById(rootView, id);
      if (tvState01 == null) {
        break missingId;
      }

      id = R.id.tvState02;
      TextView tvState02 = ViewBindings.findChildViewById(rootView, id);
      if (tvState02 == null) {
        break missingId;
      }

      id = R.id.tvState03;
      TextView tvState03 = ViewBindings.findChildViewById(rootView, id);
      if (tvState03 == null) {
        break missingId;
      }

      id = R.id.tvState04;
      TextView tvState04 = ViewBindings.findChildViewById(rootView, id);
      if (tvState04 == null) {
        break missingId;
      }

      id = R.id.tvState05;
      TextView tvState05 = ViewBindings.findChildViewById(rootView, id);
      if (tvState05 == null) {
        break missingId;
      }

      id = R.id.tvState06;
      TextView tvState06 = ViewBindings.findChildViewById(rootView, id);
      if (tvState06 == null) {
        break missingId;
      }

      id = R.id.tvState07;
      TextView tvState07 = ViewBindings.findChildViewById(rootView, id);
      if (tvState07 == null) {
        break missingId;
      }

      id = R.id.tvTime01;
      TextView tvTime01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime01 == null) {
        break missingId;
      }

      id = R.id.tvTime02;
      TextView tvTime02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime02 == null) {
        break missingId;
      }

      id = R.id.tvTime03;
      TextView tvTime03 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime03 == null) {
        break missingId;
      }

      id = R.id.tvTime04;
      TextView tvTime04 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime04 == null) {
        break missingId;
      }

      id = R.id.tvTime05;
      TextView tvTime05 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime05 == null) {
        break missingId;
      }

      id = R.id.tvTime06;
      TextView tvTime06 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime06 == null) {
        break missingId;
      }

      id = R.id.tvTime07;
      TextView tvTime07 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime07 == null) {
        break missingId;
      }

      id = R.id.tvVideoJf;
      TextView tvVideoJf = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoJf == null) {
        break missingId;
      }

      id = R.id.viewDay01;
      LinearLayout viewDay01 = ViewBindings.findChildViewById(rootView, id);
      if (viewDay01 == null) {
        break missingId;
      }

      id = R.id.viewDay02;
      LinearLayout viewDay02 = ViewBindings.findChildViewById(rootView, id);
      if (viewDay02 == null) {
        break missingId;
      }

      id = R.id.viewDay03;
      LinearLayout viewDay03 = ViewBindings.findChildViewById(rootView, id);
      if (viewDay03 == null) {
        break missingId;
      }

      id = R.id.viewDay04;
      LinearLayout viewDay04 = ViewBindings.findChildViewById(rootView, id);
      if (viewDay04 == null) {
        break missingId;
      }

      id = R.id.viewDay05;
      LinearLayout viewDay05 = ViewBindings.findChildViewById(rootView, id);
      if (viewDay05 == null) {
        break missingId;
      }

      id = R.id.viewDay06;
      LinearLayout viewDay06 = ViewBindings.findChildViewById(rootView, id);
      if (viewDay06 == null) {
        break missingId;
      }

      id = R.id.viewDay07;
      LinearLayout viewDay07 = ViewBindings.findChildViewById(rootView, id);
      if (viewDay07 == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityRewardMoneyBinding((ConstraintLayout) rootView, btnDailyTasks, btnSign,
          btnSignY, ivTitle, rlDailyTasks, signView, taskRecyclerview, binding_titleView,
          tvDailyTasks, tvFraction, tvNum, tvState01, tvState02, tvState03, tvState04, tvState05,
          tvState06, tvState07, tvTime01, tvTime02, tvTime03, tvTime04, tvTime05, tvTime06,
          tvTime07, tvVideoJf, viewDay01, viewDay02, viewDay03, viewDay04, viewDay05, viewDay06,
          viewDay07);
    }
    // Reached only through a break. Turns the numeric ID into its resource name so the message is
    // readable, for example "com.solvalin.watermark:id/tvNum".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
