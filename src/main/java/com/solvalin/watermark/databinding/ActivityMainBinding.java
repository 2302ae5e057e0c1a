/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or hands an already inflated view straight to bind. bind
 * looks up each child view by its resource id in a fixed order. Only when all of them are found
 * does it pass them, with the root, to the private constructor, so every public field of a built
 * object is non-null. If any lookup fails, no object is built and a NullPointerException naming
 * the missing id is thrown instead.
 */
package com.solvalin.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.otaliastudios.cameraview.CameraView;
import com.solvalin.watermark.R;
import com.solvalin.watermark.ui.widget.CustomZoomView;

/**
 * Instances come only from bind, since the constructor is private. Each one holds the root plus
 * one final reference per looked-up view, and these are fixed for the object's life.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, while the child views are public
   * fields. It is the same object that was passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is set once from bind's lookup of the matching id and never
   * reassigned, so it stays tied to the view tree that was bound. Binding a different tree means
   * calling bind again and getting a new object.
   */
  @NonNull
  public final ShapeTextView bottomCaptureView;

  @NonNull
  public final LinearLayout bottomFilterView;

  @NonNull
  public final LinearLayout bottomMarkView;

  @NonNull
  public final LinearLayout bottomPreviewView;

  @NonNull
  public final LinearLayout bottomSwitchView;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * Typed as the third-party CameraView class; bind only casts and stores it and calls nothing on
   * it.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivBottomPreviewView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCameraLater;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ShapeTextView later10View;

  @NonNull
  public final ShapeTextView later3View;

  @NonNull
  public final ShapeTextView later5View;

  @NonNull
  public final ShapeTextView laterCloseView;

  @NonNull
  public final LinearLayout laterSelectView;

  @NonNull
  public final ImageView laterShowView;

  @NonNull
  public final ImageView loadingDialogImg;

  @NonNull
  public final ShapeTextView modeCameraView;

  @NonNull
  public final ShapeTextView modeVideoView;

  @NonNull
  public final LinearLayout modeView;

  @NonNull
  public final ConstraintLayout permissionAudioView;

  @NonNull
  public final ConstraintLayout permissionCameraView;

  @NonNull
  public final ConstraintLayout permissionStorageView;

  @NonNull
  public final ConstraintLayout permissionView;

  /**
   * Declared as plain View, so bind stores whatever view carries this id without any cast.
   */
  @NonNull
  public final View takeBackgroundView;

  @NonNull
  public final LinearLayout topCameraFlash;

  @NonNull
  public final LinearLayout topCameraLater;

  @NonNull
  public final LinearLayout topCameraPercent;

  @NonNull
  public final LinearLayout topMine;

  @NonNull
  public final LinearLayout topSettingView;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final ShapeTextView tvCameraPercent;

  @NonNull
  public final ShapeTextView tvOpen;

  @NonNull
  public final TextView tvRecTime;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeLinearLayout videoRecView;

  /**
   * Typed as the app's own CustomZoomView class, so the view under R.id.zoomView must be that
   * class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final CustomZoomView zoomView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView bottomCaptureView, @NonNull LinearLayout bottomFilterView,
      @NonNull LinearLayout bottomMarkView, @NonNull LinearLayout bottomPreviewView,
      @NonNull LinearLayout bottomSwitchView, @NonNull LinearLayout bottomView,
      @NonNull CameraView cameraView, @NonNull FrameLayout frameLayout, @NonNull ImageView ivAudio,
      @NonNull ImageView ivBottomPreviewView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivCameraLater, @NonNull ImageView ivStorage, @NonNull ImageView ivTitle,
      @NonNull ShapeTextView later10View, @NonNull ShapeTextView later3View,
      @NonNull ShapeTextView later5View, @NonNull ShapeTextView laterCloseView,
      @NonNull LinearLayout laterSelectView, @NonNull ImageView laterShowView,
      @NonNull ImageView loadingDialogImg, @NonNull ShapeTextView modeCameraView,
      @NonNull ShapeTextView modeVideoView, @NonNull LinearLayout modeView,
      @NonNull ConstraintLayout permissionAudioView,
      @NonNull ConstraintLayout permissionCameraView,
      @NonNull ConstraintLayout permissionStorageView, @NonNull ConstraintLayout permissionView,
      @NonNull View takeBackgroundView, @NonNull LinearLayout topCameraFlash,
      @NonNull LinearLayout topCameraLater, @NonNull LinearLayout topCameraPercent,
      @NonNull LinearLayout topMine, @NonNull LinearLayout topSettingView,
      @NonNull ConstraintLayout topView, @NonNull TextView tvAudio, @NonNull TextView tvCamera,
      @NonNull ShapeTextView tvCameraPercent, @NonNull ShapeTextView tvOpen,
      @NonNull TextView tvRecTime, @NonNull TextView tvStorage, @NonNull TextView tvTitle,
      @NonNull ShapeLinearLayout videoRecView, @NonNull CustomZoomView zoomView) {
    this.rootView = rootView;
    // Only references are stored here. The views stay part of the inflated tree, and the binding
    // adds no listeners or state of its own.
    this.bottomCaptureView = bottomCaptureView;
    this.bottomFilterView = bottomFilterView;
    this.bottomMarkView = bottomMarkView;
    this.bottomPreviewView = bottomPreviewView;
    this.bottomSwitchView = bottomSwitchView;
    this.bottomView = bottomView;
    this.cameraView = cameraView;
    this.frameLayout = frameLayout;
    this.ivAudio = ivAudio;
    this.ivBottomPreviewView = ivBottomPreviewView;
    this.ivCamera = ivCamera;
    this.ivCameraLater = ivCameraLater;
    this.ivStorage = ivStorage;
    this.ivTitle = ivTitle;
    this.later10View = later10View;
    this.later3View = later3View;
    this.later5View = later5View;
    this.laterCloseView = laterCloseView;
    this.laterSelectView = laterSelectView;
    this.laterShowView = laterShowView;
    this.loadingDialogImg = loadingDialogImg;
    this.modeCameraView = modeCameraView;
    this.modeVideoView = modeVideoView;
    this.modeView = modeView;
    this.permissionAudioView = permissionAudioView;
    this.permissionCameraView = permissionCameraView;
    this.permissionStorageView = permissionStorageView;
    this.permissionView = permissionView;
    this.takeBackgroundView = takeBackgroundView;
    this.topCameraFlash = topCameraFlash;
    this.topCameraLater = topCameraLater;
    this.topCameraPercent = topCameraPercent;
    this.topMine = topMine;
    this.topSettingView = topSettingView;
    this.topView = topView;
    this.tvAudio = tvAudio;
    this.tvCamera = tvCamera;
    this.tvCameraPercent = tvCameraPercent;
    this.tvOpen = tvOpen;
    this.tvRecTime = tvRecTime;
    this.tvStorage = tvStorage;
    this.tvTitle = tvTitle;
    this.videoRecView = videoRecView;
    this.zoomView = zoomView;
  }

  /**
   * Returns the narrowed ConstraintLayout type instead of plain View, which a covariant return
   * allows, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a top-level layout with no parent. Because no parent is given, LayoutInflater cannot
   * build layout parameters for the root from its XML attributes, and nothing is attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout parameters are generated from it, but
    // attachment is always false here and done by the addView below. With attachment true,
    // LayoutInflater would return the parent rather than the inflated root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent.addView runs on the given parent, so a parent must be
    // supplied whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries the activity_main ids, not only one made by inflate. The
   * root itself must be a ConstraintLayout, or the cast before the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is declared outside the labeled block so its last value survives a break. Every step
    // writes the id before looking it up, so after a break id holds exactly the id whose lookup
    // failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view. For example, if both
      // bottom_captureView and cameraView were absent, only bottom_captureView would be named in
      // the exception.
      id = R.id.bottom_captureView;
      // The cast is applied to the lookup result before the null check. Casting null is allowed,
      // but a view that exists under this id and is not a ShapeTextView fails with
      // ClassCastException instead of the missing-view exception.
      ShapeTextView bottomCaptureView = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCaptureView == null) {
        // break leaves the labeled block, skips all later lookups and the return, and lands on the
        // resource-name lookup and throw at the end of the method.
        break missingId;
      }

      id = R.id.bottom_filterView;
      LinearLayout bottomFilterView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomFilterView == null) {
        break missingId;
      }

      id = R.id.bottom_markView;
      LinearLayout bottomMarkView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomMarkView == null) {
        break missingId;
      }

      id = R.id.bottom_previewView;
      LinearLayout bottomPreviewView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomPreviewView == null) {
        break missingId;
      }

      id = R.id.bottom_switchView;
      LinearLayout bottomSwitchView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSwitchView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cameraView;
      // Same pattern for a third-party type: a view of another class under R.id.cameraView fails
      // the cast here.
      CameraView cameraView = (CameraView) ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_bottom_previewView;
      ImageView ivBottomPreviewView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomPreviewView == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_camera_later;
      ImageView ivCameraLater = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCameraLater == null) {
        break missingId;
      }

      id = R.id.iv_storage;
      ImageView ivStorage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.later10View;
      ShapeTextView later10View = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (later10View == null) {
        break missingId;
      }

      id = R.id.later3View;
      ShapeTextView later3View = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (later3View == null) {
        break missingId;
      }

      id = R.id.later5View;
      ShapeTextView later5View = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (later5View == null) {
        break missingId;
      }

      id = R.id.laterCloseView;
      ShapeTextView laterCloseView = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (laterCloseView == null) {
        break missingId;
      }

      id = R.id.laterSelectView;
      LinearLayout laterSelectView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (laterSelectView == null) {
        break missingId;
      }

      id = R.id.laterShowView;
      ImageView laterShowView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (laterShowView == null) {
        break missingId;
      }

      id = R.id.loadingDialogImg;
      ImageView loadingDialogImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogImg == null) {
        break missingId;
      }

      id = R.id.modeCameraView;
      ShapeTextView modeCameraView = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (modeCameraView == null) {
        break missingId;
      }

      id = R.id.modeVideoView;
      ShapeTextView modeVideoView = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (modeVideoView == null) {
        break missingId;
      }

      id = R.id.modeView;
      LinearLayout modeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (modeView == null) {
        break missingId;
      }

      id = R.id.permission_audioView;
      ConstraintLayout permissionAudioView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (permissionAudioView == null) {
        break missingId;
      }

      id = R.id.permission_cameraView;
      ConstraintLayout permissionCameraView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraView == null) {
        break missingId;
      }

      id = R.id.permission_storageView;
      ConstraintLayout permissionStorageView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageView == null) {
        break missingId;
      }

      id = R.id.permissionView;
      ConstraintLayout permissionView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.take_backgroundView;
      // No cast is needed because the field type is plain View, so any view class carrying this id
      // is accepted and only absence stops the bind.
      View takeBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (takeBackgroundView == null) {
        break missingId;
      }

      id = R.id.top_camera_flash;
      LinearLayout topCameraFlash = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topCameraFlash == null) {
        break missingId;
      }

      id = R.id.top_camera_later;
      LinearLayout topCameraLater = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topCameraLater == null) {
        break missingId;
      }

      id = R.id.top_camera_percent;
      LinearLayout topCameraPercent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topCameraPercent == null) {
        break missingId;
      }

      id = R.id.top_mine;
      LinearLayout topMine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topMine == null) {
        break missingId;
      }

      id = R.id.top_settingView;
      LinearLayout topSettingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topSettingView == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_camera_percent;
      ShapeTextView tvCameraPercent = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPercent == null) {
        break missingId;
      }

      id = R.id.tv_open;
      ShapeTextView tvOpen = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_rec_time;
      TextView tvRecTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecTime == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoRecView;
      ShapeLinearLayout videoRecView = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoRecView == null) {
        break missingId;
      }

      // Last lookup; passing it is the only way to reach the constructor call below.
      id = R.id.zoomView;
      CustomZoomView zoomView = (CustomZoomView) ViewBindings.findChildViewById(rootView, id);
      if (zoomView == null) {
        break missingId;
      }

      // Every local is non-null at this point. rootView is cast to ConstraintLayout, and that cast
      // throws ClassCastException if the bound root is another layout type, even though all
      // children were found.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomCaptureView,
          bottomFilterView, bottomMarkView, bottomPreviewView, bottomSwitchView, bottomView,
          cameraView, frameLayout, ivAudio, ivBottomPreviewView, ivCamera, ivCameraLater,
          ivStorage, ivTitle, later10View, later3View, later5View, laterCloseView,
          laterSelectView, laterShowView, loadingDialogImg, modeCameraView, modeVideoView, modeView,
          permissionAudioView, permissionCameraView, permissionStorageView, permissionView,
          takeBackgroundView, topCameraFlash, topCameraLater, topCameraPercent, topMine,
          topSettingView, topView, tvAudio, tvCamera, tvCameraPercent, tvOpen, tvRecTime,
          tvStorage, tvTitle, videoRecView, zoomView);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message. For example, an absent cameraView is reported as
    // com.solvalin.watermark:id/cameraView.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a return value, so bind never hands back a partly filled
    // binding or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
