/*
 * Gives typed access to the child views of the layout_water_work layout resource, so callers reach
 * each one through a field instead of repeated ID lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up 32 child views by ID in a fixed order and hands
 * them, with the root, to the private constructor. At the first ID not found, bind throws a
 * NullPointerException naming it, so any instance it returns has every field set. The fields are
 * final, and the class holds no other state.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solvalin.watermark.R;

public final class LayoutWaterWorkBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held as the ConstraintLayout that bind casts it to; getRoot returns
   * it, and inflate attaches this view to a parent when asked.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies bind's lookup.
   */
  @NonNull
  public final View colckLineView;

  @NonNull
  public final ConstraintLayout contentClockView;

  @NonNull
  public final ImageView imageTheme;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final ConstraintLayout patrolContentView;

  @NonNull
  public final ConstraintLayout policeContentView;

  /**
   * Typed as AppCompatSeekBar: if the element with this ID has an unrelated class, the generic
   * lookup result fails its implicit cast in bind with a ClassCastException instead of binding.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvClockDate;

  /**
   * Typed as ShapeTextView from the shape library, so the layout element with this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final ShapeTextView tvClockIn;

  @NonNull
  public final TextView tvClockLocation;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvClockWeather;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvPatrol;

  @NonNull
  public final TextView tvPatrolDate;

  @NonNull
  public final TextView tvPatrolLocation;

  @NonNull
  public final TextView tvPolice;

  @NonNull
  public final TextView tvPoliceDate;

  @NonNull
  public final TextView tvPoliceLocation;

  @NonNull
  public final TextView tvPoliceRecord;

  @NonNull
  public final TextView tvPoliceTime;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerified;

  @NonNull
  public final TextView tvWeather;

  /**
   * Typed as ShapeConstraintLayout; the same implicit-cast rule as the other typed fields applies
   * in bind.
   */
  @NonNull
  public final ShapeConstraintLayout waterMarkView;

  /**
   * Typed as LinearLayout, unlike the sibling container fields, which are ConstraintLayout.
   */
  @NonNull
  public final LinearLayout workContentView;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null; the
   * arguments arrive in bind's lookup order and are stored as given.
   */
  private LayoutWaterWorkBinding(@NonNull ConstraintLayout rootView, @NonNull View colckLineView,
      @NonNull ConstraintLayout contentClockView, @NonNull ImageView imageTheme,
      @NonNull ImageView ivVerified, @NonNull ConstraintLayout patrolContentView,
      @NonNull ConstraintLayout policeContentView, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvAltitude, @NonNull TextView tvClockDate,
      @NonNull ShapeTextView tvClockIn, @NonNull TextView tvClockLocation,
      @NonNull TextView tvClockTime, @NonNull TextView tvClockWeather, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvLatitude, @NonNull TextView tvLocation,
      @NonNull TextView tvLongitude, @NonNull TextView tvPatrol, @NonNull TextView tvPatrolDate,
      @NonNull TextView tvPatrolLocation, @NonNull TextView tvPolice,
      @NonNull TextView tvPoliceDate, @NonNull TextView tvPoliceLocation,
      @NonNull TextView tvPoliceRecord, @NonNull TextView tvPoliceTime, @NonNull TextView tvRecord,
      @NonNull TextView tvTitle, @NonNull TextView tvVerified, @NonNull TextView tvWeather,
      @NonNull ShapeConstraintLayout waterMarkView, @NonNull LinearLayout workContentView) {
    this.rootView = rootView;
    this.colckLineView = colckLineView;
    this.contentClockView = contentClockView;
    this.imageTheme = imageTheme;
    this.ivVerified = ivVerified;
    this.patrolContentView = patrolContentView;
    this.policeContentView = policeContentView;
    this.seekBar = seekBar;
    this.tvAltitude = tvAltitude;
    this.tvClockDate = tvClockDate;
    this.tvClockIn = tvClockIn;
    this.tvClockLocation = tvClockLocation;
    this.tvClockTime = tvClockTime;
    this.tvClockWeather = tvClockWeather;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLatitude = tvLatitude;
    this.tvLocation = tvLocation;
    this.tvLongitude = tvLongitude;
    this.tvPatrol = tvPatrol;
    this.tvPatrolDate = tvPatrolDate;
    this.tvPatrolLocation = tvPatrolLocation;
    this.tvPolice = tvPolice;
    this.tvPoliceDate = tvPoliceDate;
    this.tvPoliceLocation = tvPoliceLocation;
    this.tvPoliceRecord = tvPoliceRecord;
    this.tvPoliceTime = tvPoliceTime;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.tvVerified = tvVerified;
    this.tvWeather = tvWeather;
    this.waterMarkView = waterMarkView;
    this.workContentView = workContentView;
  }

  /**
   * Returns the same view that bind received, already cast, for callers that add it to a hierarchy
   * or use it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree: with no parent, the inflater cannot build layout params for the
   * root, so the root's layout_ attributes from XML are not applied.
   */
  @NonNull
  public static LayoutWaterWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from the parent type,
   * even though inflation itself never attaches.
   */
  @NonNull
  public static LayoutWaterWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and that root is what bind must receive.
    View root = inflater.inflate(R.layout.layout_water_work, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a lookup then fails, the root is already inside
      // parent when the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. Lookups search among rootView's descendants, not
   * rootView itself, and the root must be a ConstraintLayout.
   */
  @NonNull
  public static LayoutWaterWorkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so that its ID can be reported.
    int id;
    // Leaving this block any way other than the final return means a lookup failed, and id still
    // holds the ID being searched for at that moment.
    missingId: {
      // Lookups run in this order. When several views are absent, only the first is reported: with
      // both colckLineView and tvWeather missing, the message names colckLineView.
      id = R.id.colckLineView;
      View colckLineView = ViewBindings.findChildViewById(rootView, id);
      if (colckLineView == null) {
        break missingId;
      }

      id = R.id.contentClockView;
      ConstraintLayout contentClockView = ViewBindings.findChildViewById(rootView, id);
      if (contentClockView == null) {
        break missingId;
      }

      id = R.id.imageTheme;
      ImageView imageTheme = ViewBindings.findChildViewById(rootView, id);
      if (imageTheme == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.patrolContentView;
      ConstraintLayout patrolContentView = ViewBindings.findChildViewById(rootView, id);
      if (patrolContentView == null) {
        break missingId;
      }

      id = R.id.policeContentView;
      ConstraintLayout policeContentView = ViewBindings.findChildViewById(rootView, id);
      if (policeContentView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvAltitude;
      TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tvClockDate;
      TextView tvClockDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClockDate == null) {
        break missingId;
      }

      id = R.id.tvClockIn;
      // The found view is cast to ShapeTextView on assignment, so a plain TextView with this ID
      // throws ClassCastException here rather than breaking out.
      ShapeTextView tvClockIn = ViewBindings.findChildViewById(rootView, id);
      if (tvClockIn == null) {
        break missingId;
      }

      id = R.id.tvClockLocation;
      TextView tvClockLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvClockLocation == null) {
        break missingId;
      }

      id = R.id.tvClockTime;
      TextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.tvClockWeather;
      TextView tvClockWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvClockWeather == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvPatrol;
      TextView tvPatrol = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrol == null) {
        break missingId;
      }

      id = R.id.tvPatrolDate;
      TextView tvPatrolDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolDate == null) {
        break missingId;
      }

      id = R.id.tvPatrolLocation;
      TextView tvPatrolLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolLocation == null) {
        break missingId;
      }

      id = R.id.tvPolice;
      TextView tvPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvPolice == null) {
        break missingId;
      }

      id = R.id.tvPoliceDate;
      TextView tvPoliceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceDate == null) {
        break missingId;
      }

      id = R.id.tvPoliceLocation;
      TextView tvPoliceLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceLocation == null) {
        break missingId;
      }

      id = R.id.tvPoliceRecord;
      TextView tvPoliceRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceRecord == null) {
        break missingId;
      }

      id = R.id.tvPoliceTime;
      TextView tvPoliceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceTime == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVerified;
      TextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.waterMarkView;
      ShapeConstraintLayout waterMarkView = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkView == null) {
        break missingId;
      }

      id = R.id.workContentView;
      LinearLayout workContentView = ViewBindings.findChildViewById(rootView, id);
      if (workContentView == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The cast of rootView happens only after the
      // child checks, so a root of the wrong class is reported as a ClassCastException and only
      // after every child was found.
      return new LayoutWaterWorkBinding((ConstraintLayout) rootView, colckLineView,
          contentClockView, imageTheme, ivVerified, patrolContentView, policeContentView, seekBar,
          tvAltitude, tvClockDate, tvClockIn, tvClockLocation, tvClockTime, tvClockWeather,
          tvContent, tvDate, tvLatitude, tvLocation, tvLongitude, tvPatrol, tvPatrolDate,
          tvPatrolLocation, tvPolice, tvPoliceDate, tvPoliceLocation, tvPoliceRecord, tvPoliceTime,
          tvRecord, tvTitle, tvVerified, tvWeather, waterMarkView, workContentView);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, for example
    // com.solvalin.watermark:id/tvWeather when tvWeather is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, for example Missing required view with ID:
    // com.solvalin.watermark:id/tvWeather.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
