/*
 * Runs the camera screen: it checks permissions, opens the camera preview, takes photos or videos
 * with an optional countdown, and lays a watermark view over the preview that turns with the
 * device orientation. Lifecycle callbacks drive setup: each resume rechecks permissions, which
 * opens the camera once camera, storage and audio are all granted, then loads the newest media
 * thumbnail and starts orientation tracking. Picture results come back through the camera listener
 * and branch on `captureMode`, which `capturePicture` sets before each snapshot. Bitmap processing
 * and file writes run on an IO coroutine, and the results go back to the main thread through
 * `lifecycleScope`.
 */
package com.solvalin.watermark.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.filter.Filters
import com.solvalin.watermark.R
import com.solvalin.watermark.base.BaseActivity
import com.solvalin.watermark.bean.AddressInfoBean
import com.solvalin.watermark.bean.MediaInfoBean
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.ActivityMainBinding
import com.solvalin.watermark.manager.CameraSettings
import com.solvalin.watermark.manager.CountdownPopup
import com.solvalin.watermark.manager.FileOperateManager
import com.solvalin.watermark.manager.BitmapManager
import com.solvalin.watermark.manager.LocationManager
import com.solvalin.watermark.manager.MediaScanner
import com.solvalin.watermark.manager.OrientationManager
import com.solvalin.watermark.ui.widget.CustomZoomView
import com.solvalin.watermark.ui.widget.WaterMarkBaseView
import com.solvalin.watermark.utils.DateUtil
import com.solvalin.watermark.utils.DensityUtil
import com.solvalin.watermark.utils.GlideUtil
import com.solvalin.watermark.utils.PermissionUtil
import com.solvalin.watermark.utils.UMengTools
import com.solvalin.watermark.utils.ViewUtils
import dialog.CameraFilterDialog
import dialog.LeftMenuDialog
import dialog.WaterMarkPickerDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.CountdownFinishListener
import listener.LocationListener
import listener.OnLatestFilesListener
import listener.OnWaterMarkSelectedListener
import listener.OnWaterMarkViewListener
import listener.OrientationCallback
import java.io.File
import java.util.Timer
import java.util.TimerTask

internal class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Index of the last chosen filter, passed back to the filter dialog so it reopens with that
     * filter marked.
     */
    var filterIndex: Int = 0
    /**
     * The overlay currently placed in `frameLayout`; it stays null until a watermark is picked, so
     * every use goes through `?.`.
     */
    private var waterMarkView: WaterMarkBaseView? = null
    /**
     * These four flags are only rewritten by `refreshPermissions`; the click handlers read them to
     * decide which permission request to start next.
     */
    var cameraGranted: Boolean = false
    var storageGranted: Boolean = false
    var audioGranted: Boolean = false
    var locationGranted: Boolean = false

    /**
     * Countdown length in seconds before a capture; the delay menu sets it to 0, 3, 5 or 10, and 0
     * means capture at once.
     */
    var delaySeconds: Int = 0
    /**
     * Address used by the watermark; it is set by the first location fix or by the address inside
     * a picked watermark.
     */
    var addressInfo: AddressInfoBean? = null

    var settingDialog: LeftMenuDialog? = null
    /**
     * Fires once per second while recording to update the elapsed-time label; it is replaced at
     * each recording start and cancelled at each end.
     */
    var recordTimer: Timer? = null
    /**
     * Built on first use, so the listener exists before the dialog is shown; picking a filter
     * installs a new instance of it on the camera.
     */
    private val filterDialog: CameraFilterDialog by lazy {
        CameraFilterDialog(this).setFilterListener(object : CameraFilterDialog.OnFilterSelectedListener {
            override fun onFilterSelected(index: Int, filter: Filters) {
                UMengTools.singleMobClick(this@MainActivity, "EVENT_CAMERA_FILTER")
                filterIndex = index
                binding.cameraView.setFilter(filter.newInstance())
            }
        })
    }
    /**
     * Built lazily, so it captures `addressInfo` as it is on first access; later address changes
     * reach it through `setAddressInfo` in `loadAddress`.
     */
    private val markDialog: WaterMarkPickerDialog by lazy {
        WaterMarkPickerDialog(this, this@MainActivity, addressInfo, object : OnWaterMarkSelectedListener {
            override fun onWaterMarkSelected(waterMarkBean: WaterMarkBean?) {
                // A null selection clears the overlay container and leaves `addressInfo` as it
                // was.
                if (waterMarkBean == null) {
                    binding.frameLayout.removeAllViews()
                    return
                }
                // A chosen watermark carries its own address, which then replaces the screen's
                // address for later dialogs and previews.
                addressInfo = waterMarkBean.addressInfoBean
                waterMarkView?.setMarkData(waterMarkBean)
            }
        }).setSelectListener(object : OnWaterMarkViewListener {
            override fun onWaterMarkViewSelected(waterMarkBaseView: WaterMarkBaseView) {
                applyWaterMarkView(this@MainActivity, waterMarkBaseView)
            }

            // `onMarkClick` hides the bottom bar before showing this dialog, and this restores it.
            override fun onDismissed() {
                binding.bottomView.visibility = View.VISIBLE
            }
        })
    }

    override fun initListener() {
        // Most click handlers go through private helpers that take the activity and the clicked
        // view, so every handler has the same shape.
        binding.bottomCaptureView.setOnClickListener {onCaptureClick(this@MainActivity, it) }
        binding.modeCameraView.setOnClickListener { switchToPhotoMode(this@MainActivity, it) }
        binding.modeVideoView.setOnClickListener { switchToVideoMode(this@MainActivity, it) }

        // 滤镜
        binding.bottomFilterView.setOnClickListener { openFilterDialog(this@MainActivity, it) }

        binding.bottomMarkView.setOnClickListener { onMarkClick(this@MainActivity, it) }

        binding.bottomPreviewView.setOnClickListener { openPreview(this@MainActivity, it) }

        binding.topMine.setOnClickListener { openPersonalCenter(this@MainActivity, it) }
        binding.topSettingView.setOnClickListener { onSettingClick(this@MainActivity, it) }
        binding.topCameraPercent.setOnClickListener { onPercentClick(this@MainActivity, it) }
        binding.topCameraFlash.setOnClickListener { toggleFlash(this@MainActivity, it) }
        binding.bottomSwitchView.setOnClickListener { switchCamera(this@MainActivity, it) }
        // The open button requests only the next missing permission; each grant then calls
        // `refreshPermissions` through `callback`, which updates the checkmarks or hides the
        // overlay.
        binding.tvOpen.setOnClickListener { requestNextPermission(this@MainActivity, it) }
        // One callback is shared by all three permission rows: whatever the result, the state is
        // read again from the system instead of trusting `isGranted`.
        val callback: PermissionUtil.PermissionCallback = object : PermissionUtil.PermissionCallback {
            override fun callback(isGranted: Boolean) {
                onPermissionsRefreshed(this@MainActivity)
            }
        }
        binding.permissionCameraView.setOnClickListener { onCameraPermissionClick(this@MainActivity, callback, it) }
        binding.permissionStorageView.setOnClickListener { onStoragePermissionClick(this@MainActivity, callback, it) }
        binding.permissionAudioView.setOnClickListener { onAudioPermissionClick(this@MainActivity, callback, it) }
        // The delay menu listeners are set up in a separate method and bound last.
        bindLaterListeners()
    }

    override fun initData() {
        UMengTools.umInit(this)
    }

    override fun initView() {
        // Photo mode is the default; `handleCapture` and `openCamera` both read this selected flag
        // to know the current mode.
        binding.modeCameraView.isSelected = true
        binding.zoomView.addZoomCallback(object : CustomZoomView.onZoomCallback {
            // The zoom widget's percent is passed to the camera unchanged.
            override fun onZoomChange(percent: Float) {
                binding.cameraView.setZoom(percent)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only destroyed here; pause closes the camera but keeps it, so `onResume` can open it
        // again.
        binding.cameraView.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Stopping the orientation updates and closing the camera here pairs with `onResume`,
        // which restarts both.
        OrientationManager.stopListening()
        binding.cameraView.close()
    }


    override fun onResume() {
        super.onResume()
        // This order matters: `refreshPermissions` may open the camera and start the location
        // lookup, then the thumbnail and orientation updates follow.
        refreshPermissions()
        loadLatestPreview()
        registerOrientationListener()
    }


    /**
     * Chooses the action from the current mode: photo mode takes a picture after an optional
     * countdown, and video mode stops an active recording or else starts one. A second tap in
     * video mode therefore ends the recording with no countdown.
     */
    fun handleCapture() {
        // Any running scale animation on the overlay is stopped so it does not change the view
        // while it is captured.
        waterMarkView?.cancelScaleTimer()

        when {
            // With `delaySeconds` at 5, a countdown popup is shown over the bottom bar and
            // `capturePicture` runs only when it finishes.
            binding.modeCameraView.isSelected -> if (delaySeconds > 0) {
                CountdownPopup.showCountdownPopup(this, binding.bottomView, delaySeconds, object : CountdownFinishListener {
                    override fun onFinish() {
                        capturePictureAfterCountdown(this@MainActivity)
                    }
                })
            } else {
                capturePicture()
            }

            binding.cameraView.isTakingVideo -> binding.cameraView.stopVideo()
            else -> captureVideo()
        }
    }

    /**
     * 0 means the snapshot is saved as is, and 1 means the overlay is drawn separately and both a
     * merged and an original image are saved. It must be set before `takePictureSnapshot`, because
     * `onPictureTaken` reads it later.
     */
    private var captureMode = 0

    /**
     * Blocks the shutter button for 500 ms and shows a short flash view for 300 ms before taking a
     * snapshot in the chosen mode.
     */
    fun capturePicture() {
        ViewUtils.onDelayClick(binding.bottomCaptureView, 500, true)
        binding.takeBackgroundView.visibility = View.VISIBLE
        binding.takeBackgroundView.postDelayed({ hideTakeBackgroundView(this@MainActivity) }, 300)

        // 原图模式 & 存在水印视图
        val shouldUseFrameLayout = CameraSettings.isTakeOriginal() && binding.frameLayout.childCount > 0
        UMengTools.singleMobClick(this@MainActivity, "EVENT_CAMERA_PICTURE")

        // In original mode the overlay is hidden so the snapshot holds the bare preview;
        // `onPictureTaken` shows it again and draws it into its own bitmap.
        if (shouldUseFrameLayout) {
            captureMode = 1
            binding.frameLayout.visibility = View.GONE
            binding.cameraView.takePictureSnapshot()

        } else {
            captureMode = 0
            binding.cameraView.takePictureSnapshot()
        }
    }

    /**
     * Shows the first file from the scan as the thumbnail, or the default icon when the media
     * folder is empty.
     */
    fun loadLatestPreview() {
        FileOperateManager.scanMediaDirectory(object : OnLatestFilesListener {
            override fun onFilesLoaded(fileList: ArrayList<MediaInfoBean>) {
                if (fileList.size > 0) {
                    val info = fileList.get(0)
                    // The scan reports back later, so the activity may already be gone; nothing is
                    // loaded into a destroyed activity then.
                    if (this@MainActivity.isDestroyed) {
                        return
                    }
                    GlideUtil.loadImage(this@MainActivity, info.path, binding.ivBottomPreviewView)
                } else {
                    binding.ivBottomPreviewView.setImageResource(R.drawable.icon_bottom_preview_default)
                }
            }
        })
    }

    /**
     * Puts one watermark view in the overlay container, replacing any earlier one, with a 30 dp
     * margin on each side.
     */
    fun setWaterMarkView(baseView: WaterMarkBaseView) {
        binding.frameLayout.removeAllViews()
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        waterMarkView = baseView
        // 设置外边距，可以根据需求自行调整
        val margin = DensityUtil.dip2px(this, 30f)
        layoutParams.setMargins(margin, margin, margin, margin)
            // 如果开启了自动旋转，设置方向
        if (CameraSettings.isMarkerAutoRotation()) {
            when (OrientationManager.orientation) {
                "SCREEN_BOTTOM" -> waterMarkView?.setRotation(180f)
                "SCREEN_TOP" -> waterMarkView?.setRotation(0f)
                "SCREEN_RIGHT" -> waterMarkView?.setRotation(-90f)
                "SCREEN_LEFT" -> waterMarkView?.setRotation(90f)
            }
        }
        // 添加到布局容器
        binding.frameLayout.addView(baseView, layoutParams)
    }


    /**
     * Requests a location and applies it only when no address is set yet, so later fixes do not
     * overwrite one that came from the first fix or from a picked watermark.
     */
    fun loadAddress() {
        LocationManager.startLocation(object : LocationListener {
            override fun onLocationReceived(addressBean: AddressInfoBean) {
                if (addressInfo == null) {
                    addressInfo = addressBean
                    // This also builds `markDialog` if it was not built yet, because it is a lazy
                    // property.
                    markDialog.setAddressInfo(addressBean)
                    if (waterMarkView == null) {
                        return
                    }
                    // The current watermark's data is changed in place and passed back to the view
                    // so its address text is redrawn.
                    val current = waterMarkView!!.waterMarkBean!!
                    current.addressInfoBean = addressInfo
                    waterMarkView?.setMarkData(current)
                }
            }
        })
    }

    /**
     * Reads every permission again from the system. The overlay is shown while camera, storage or
     * audio is missing, with each row marked by its own grant state. Location does not block the
     * screen; it only decides whether the address lookup starts.
     */
    fun refreshPermissions() {
        cameraGranted = XXPermissions.isGranted(this, Permission.CAMERA)
        // Storage counts as granted only with the manage-all-files permission.
        storageGranted = XXPermissions.isGranted(this, listOf<String?>(Permission.MANAGE_EXTERNAL_STORAGE))
        audioGranted = XXPermissions.isGranted(this, Permission.RECORD_AUDIO)
        locationGranted = XXPermissions.isGranted(this, listOf<String?>(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION))

        if (!cameraGranted || !storageGranted || !audioGranted) {
            binding.permissionView.visibility = View.VISIBLE
            binding.permissionCameraView.isSelected = cameraGranted
            binding.permissionStorageView.isSelected = storageGranted
            binding.permissionAudioView.isSelected = audioGranted
        } else {
            binding.permissionView.visibility = View.GONE
            // This runs on every resume with full grants; `openCamera` binds the listener again
            // but opens the camera only when it is not already open.
            openCamera()
        }

        if (locationGranted) {
            loadAddress()
        }
    }

    /**
     * Turns the overlay to match the reported screen side; when updates stop it is set upright
     * again. It runs on resume and again after the settings dialog closes.
     */
    fun registerOrientationListener() {
        OrientationManager.startListening(this, object : OrientationCallback {
            override fun onOrientationChanged(orientation: String) {
                when (orientation) {
                    "SCREEN_BOTTOM" -> waterMarkView?.setRotation(180f)
                    "SCREEN_TOP" -> waterMarkView?.setRotation(0f)
                    "SCREEN_RIGHT" -> waterMarkView?.setRotation(-90f)
                    "SCREEN_LEFT" -> waterMarkView?.setRotation(90f)
                }
            }

            override fun onOrientationStopped() {
                waterMarkView?.setRotation(0f)
            }
        })
    }

    /**
     * Sets the camera listener that handles photo, recording and video results, then opens the
     * camera in the mode that matches the selected mode button.
     */
    fun openCamera() {
        CameraSettings.bindCamera(this, binding.cameraView, object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                // A spinning loading image stays visible until the save job for this picture
                // finishes.
                binding.loadingDialogImg.visibility = View.VISIBLE
                val animation = AnimationUtils.loadAnimation(this@MainActivity, R.anim.dialog_rotate)
                animation.interpolator = LinearInterpolator()
                binding.loadingDialogImg.startAnimation(animation)

                if (captureMode == 0) {
                    // The decoded bitmap is processed by `generateBitmap`, written to a new image
                    // file on an IO coroutine, and then sent back to the main thread for the
                    // thumbnail, the media scan and hiding the spinner.
                    result.toBitmap { bitmap ->
                        if (bitmap != null) {
                            CoroutineScope(Dispatchers.IO).launch {
                                val finalBitmap = BitmapManager.generateBitmap(bitmap)
                                val outputFile = FileOperateManager.createImageFile(this@MainActivity)
                                BitmapManager.saveBitmap(outputFile, finalBitmap)
                                this@MainActivity.lifecycleScope.launch {
                                    binding.ivBottomPreviewView.setImageBitmap(finalBitmap)
                                    MediaScanner(this@MainActivity, outputFile.path, null)
                                    binding.loadingDialogImg.clearAnimation()
                                    binding.loadingDialogImg.visibility = View.GONE
                                }
                            }
                        }
                    }
                } else if (captureMode == 1) {
                    // 拍照时所带水印
                    binding.frameLayout.visibility = View.VISIBLE
                    //拍照出来的无水印图片
                    result.toBitmap { bitmap ->
                        if (bitmap != null) {
                            // One timestamp base names both files: the merged image gets the base
                            // plus "1" and the bare photo gets the base plus "2", so the two sort
                            // together.
                            val fileName = "IMG_" + DateUtil.getCurrentDateString("yyyyMMddHHmmss") + "_Mark"
                            val originalFile = FileOperateManager.getMediaFile(this@MainActivity, fileName + "2")
                            val markFile = FileOperateManager.getMediaFile(this@MainActivity, fileName + "1")
                            // The overlay bitmap is exactly the container's current size, so
                            // the container must already be laid out. createBitmap throws on a
                            // zero width or height. The live container is drawn here, on the UI
                            // thread that also updates it; only the merge and writes go to IO.
                            val watermarkBitmap = Bitmap.createBitmap(binding.frameLayout.getWidth(), binding.frameLayout.getHeight(), Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(watermarkBitmap)
                            binding.frameLayout.draw(canvas)
                            CoroutineScope(Dispatchers.IO).launch {
                                // 合成水印和照片
                                val mergedBitmap = BitmapManager.mergeBitmaps(bitmap, watermarkBitmap)
                                // 生成最终的图片文件，用于保存到相册
                                val finalBitmap = BitmapManager.generateBitmap(mergedBitmap)
                                val originalBitmap = BitmapManager.generateBitmap(bitmap)
                                // 存储为专属的原图 + 水印图
                                BitmapManager.saveBitmap(markFile, finalBitmap)
                                // 存储为专属原图
                                BitmapManager.saveBitmap(originalFile, originalBitmap)
                                // Both files are scanned so they show up in the gallery, and the
                                // thumbnail shows the merged version.
                                this@MainActivity.lifecycleScope.launch {
                                    MediaScanner(this@MainActivity, markFile.path, null)
                                    MediaScanner(this@MainActivity, originalFile.path, null)
                                    binding.ivBottomPreviewView.setImageBitmap(finalBitmap)
                                    binding.loadingDialogImg.clearAnimation()
                                    binding.loadingDialogImg.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }

            override fun onVideoRecordingStart() {
                super.onVideoRecordingStart()
                // While recording, the overlay is told it is in video mode and its scale animation
                // is stopped.
                waterMarkView?.cancelScaleTimer()
                waterMarkView?.isVideoMode = true
                binding.videoRecView.visibility = View.VISIBLE
                binding.tvRecTime.text = DateUtil.getFormatTime(0)
                // Any earlier timer is cancelled first so two timers never update the label at
                // once.
                recordTimer?.cancel()
                recordTimer = Timer()
                recordTimer?.schedule(object : TimerTask() {
                    // Belongs to this task alone, so each recording counts from 0; after three
                    // ticks it holds 3000 ms.
                    var recordTime: Long = 0
                    override fun run() {
                        recordTime += 1000
                        // The task runs on the timer's own thread, so the label change is posted
                        // to the UI thread.
                        runOnUiThread { binding.tvRecTime.text = DateUtil.getFormatTime(recordTime) }
                    }
                }, 1000, 1000)
            }


            // Stops the timer and hides the indicator, and the overlay leaves video mode; the file
            // itself arrives later in `onVideoTaken`.
            override fun onVideoRecordingEnd() {
                super.onVideoRecordingEnd()
                waterMarkView?.isVideoMode = false
                recordTimer?.cancel()
                binding.videoRecView.visibility = View.GONE
            }

            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)
                // The media scan runs even when the activity is gone; only the thumbnail load is
                // skipped.
                MediaScanner(this@MainActivity, result.file.path, null)
                if (this@MainActivity.isDestroyed) {
                    return
                }
                GlideUtil.loadImage(this@MainActivity, result.file.path, binding.ivBottomPreviewView)
            }
        })

        // Opens only if it is closed, so repeated resumes or permission refreshes do not reopen a
        // running camera.
        if (cameraGranted && audioGranted && !binding.cameraView.isOpened()) {
            binding.cameraView.setMode(if (binding.modeCameraView.isSelected()) Mode.PICTURE else Mode.VIDEO)
            binding.cameraView.open()
        }
    }

    /**
     * Creates the output file just before recording starts; when there is a countdown the file is
     * created only after it ends.
     */
    fun captureVideo() {
        UMengTools.singleMobClick(this@MainActivity, "EVENT_CAMERA_VIDEO")
        if (delaySeconds > 0) {
            CountdownPopup.showCountdownPopup(this, binding.bottomView, delaySeconds, object : CountdownFinishListener {
                override fun onFinish() {
                    val videoFile: File? = FileOperateManager.createVideoFile(this@MainActivity)
                    // The shutter is blocked for 500 ms when recording starts, so a fast second
                    // tap does not stop it at once.
                    ViewUtils.onDelayClick(binding.bottomCaptureView, 500, true)
                    binding.cameraView.takeVideoSnapshot(videoFile!!)
                }
            })
        } else {
            ViewUtils.onDelayClick(binding.bottomCaptureView, 500, true)
            val videoFile: File? = FileOperateManager.createVideoFile(this@MainActivity)
            binding.cameraView.takeVideoSnapshot(videoFile!!)
        }
    }

    /**
     * Switching to video needs microphone access; without it a permission tip is shown and the
     * mode and buttons stay unchanged.
     */
    fun switchMode(isVideo: Boolean) {
        if (isVideo) {
            if (!XXPermissions.isGranted(this, Permission.RECORD_AUDIO)) {
                PermissionUtil.permissionApplyRecordTip(this, null)
                return
            }
            binding.cameraView.setMode(Mode.VIDEO)
            // The shutter label and selected state follow the mode; the two mode buttons are kept
            // in opposite selected states.
            binding.bottomCaptureView.setText("录像")
            binding.bottomCaptureView.setSelected(true)
            binding.modeCameraView.setSelected(false)
            binding.modeVideoView.setSelected(true)
        } else {
            binding.cameraView.setMode(Mode.PICTURE)
            binding.bottomCaptureView.setText("拍照")
            binding.bottomCaptureView.setSelected(false)
            binding.modeCameraView.setSelected(true)
            binding.modeVideoView.setSelected(false)
        }
    }

    /**
     * The top delay button opens the menu; tapping the menu background closes it, and each option
     * sets a delay and closes it.
     */
    private fun bindLaterListeners() {
        binding.topCameraLater.setOnClickListener { showLaterSelect(this@MainActivity, it) }
        binding.laterSelectView.setOnClickListener { hideLaterSelect(this@MainActivity, it) }
        binding.laterCloseView.setOnClickListener { setLaterOff(this@MainActivity, it) }
        binding.later3View.setOnClickListener { setLater3(this@MainActivity, it) }
        binding.later5View.setOnClickListener { setLater5(this@MainActivity, it) }
        binding.later10View.setOnClickListener { setLater10(this@MainActivity, it) }
    }

    /**
     * While the permission overlay is showing, the shutter acts as the open button and asks for
     * the next missing permission.
     */
    private fun onCaptureClick(activity: MainActivity, view: View) {
        if (activity.binding.permissionView.getVisibility() == View.VISIBLE) {
            activity.binding.tvOpen.performClick()
            return
        }
        ViewUtils.onDelayClick(view, 500, false)
        activity.handleCapture()
    }

    private fun switchToPhotoMode(activity: MainActivity, view: View) {
        activity.switchMode(false)
    }

    /**
     * The flash icon shows the torch state read back from `CameraSettings` after it is toggled.
     */
    private fun toggleFlash(activity: MainActivity, view: View) {
        UMengTools.singleMobClick(activity, "EVENT_CAMERA_FLASH")
        CameraSettings.toggleFlash()
        activity.binding.topCameraFlash.isSelected = CameraSettings.isTorchOn
    }

    /**
     * After switching to the front camera the flash icon is cleared; switching back does not turn
     * it on again.
     */
    private fun switchCamera(activity: MainActivity, view: View) {
        UMengTools.singleMobClick(activity, "EVENT_CAMERA_SWITCH")
        CameraSettings.toggleFacing()
        if (CameraSettings.isFrontFacing) {
            activity.binding.topCameraFlash.isSelected = false
        }
    }

    /**
     * Starts at most one request per tap, in this order: storage, then camera, then audio.
     */
    private fun requestNextPermission(activity: MainActivity, view: View) {
        if (!activity.storageGranted) {
            activity.binding.permissionStorageView.performClick()
        } else if (!activity.cameraGranted) {
            activity.binding.permissionCameraView.performClick()
        } else if (!activity.audioGranted) {
            activity.binding.permissionAudioView.performClick()
        }
    }

    /**
     * Each permission row asks only while its permission is missing; tapping a granted row does
     * nothing.
     */
    private fun onCameraPermissionClick(activity: MainActivity, callback: PermissionUtil.PermissionCallback, view: View) {
        if (!activity.cameraGranted) {
            PermissionUtil.permissionApplyCameraTip(activity, callback)
        }
    }

    private fun onStoragePermissionClick(activity: MainActivity, callback: PermissionUtil.PermissionCallback, view: View) {
        if (!activity.storageGranted) {
            PermissionUtil.permissionApplyStorageTip(activity, callback)
        }
    }

    private fun onAudioPermissionClick(activity: MainActivity, callback: PermissionUtil.PermissionCallback, view: View) {
        if (!activity.audioGranted) {
            PermissionUtil.permissionApplyRecordTip(activity, callback)
        }
    }

    private fun switchToVideoMode(activity: MainActivity, view: View) {
        activity.switchMode(true)
    }

    /**
     * Reopens the filter dialog with the last chosen index marked.
     */
    private fun openFilterDialog(activity: MainActivity, view: View) {
        activity.filterDialog.showWithFilter(activity.filterIndex)
    }

    /**
     * The watermark picker needs location. Without it, a grant only starts the address lookup, so
     * the picker opens on the next tap.
     */
    private fun onMarkClick(activity: MainActivity, view: View) {
        if (activity.locationGranted) {
            // INVISIBLE keeps the bottom bar's space in the layout while the picker covers it.
            activity.binding.bottomView.setVisibility(View.INVISIBLE)
            activity.markDialog.show()
        } else {
            PermissionUtil.permissionApplyLocationTip(activity, object : PermissionUtil.PermissionCallback {
                override fun callback(isGranted: Boolean) {
                    if (isGranted) {
                        onLocationGranted(activity)
                    }
                }
            })
        }
    }

    private fun openPreview(activity: MainActivity, view: View) {
        UMengTools.singleMobClick(activity, "EVENT_CAMERA_LOOK")
        // The current address is passed along with a fixed 0 as the second argument.
        PreviewMediaActivity.start(activity, 0, activity.addressInfo)
    }

    private fun openPersonalCenter(activity: MainActivity, view: View) {
        activity.startActivity(Intent(activity, PersonalCenterActivity::class.java))
    }

    /**
     * A new settings dialog is built only if none is showing, so taps cannot stack dialogs; each
     * one gets the current address.
     */
    private fun onSettingClick(activity: MainActivity, view: View) {
        if (activity.settingDialog == null || !activity.settingDialog!!.isShowing()) {
            activity.settingDialog = LeftMenuDialog(activity, activity.addressInfo)
            activity.settingDialog?.setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface?) {
                    onSettingDismiss(activity, dialog)
                }
            })
            activity.settingDialog?.show()
        }
    }

    /**
     * Orientation updates are registered again when the settings dialog closes.
     */
    private fun onSettingDismiss(activity: MainActivity, dialog: DialogInterface?) {
        activity.registerOrientationListener()
    }

    /**
     * Cycles the preview size and labels the new mode: half shows "1:1", quarter shows "4:3", and
     * any other mode shows "9:16".
     */
    private fun onPercentClick(activity: MainActivity, view: View) {
        UMengTools.singleMobClick(activity, "EVENT_SETTING_PERCENT")
        CameraSettings.togglePreviewSize()
        activity.binding.tvCameraPercent.text = if (CameraSettings.previewSizeMode == CameraSettings.PREVIEW_MODE_HALF) "1:1" else if (CameraSettings.previewSizeMode == CameraSettings.PREVIEW_MODE_QUARTER) "4:3" else "9:16"
    }

    /**
     * The menu is only shown here; it is hidden by its own background or by picking an option.
     */
    private fun showLaterSelect(activity: MainActivity, view: View) {
        if (activity.binding.laterSelectView.getVisibility() == View.GONE) {
            activity.binding.laterSelectView.setVisibility(View.VISIBLE)
        }
    }

    private fun hideLaterSelect(activity: MainActivity, view: View) {
        activity.binding.laterSelectView.setVisibility(View.GONE)
    }

    /**
     * The four delay setters differ only in the seconds value and the icon; each closes the menu
     * after choosing.
     */
    private fun setLaterOff(activity: MainActivity, view: View) {
        UMengTools.singleMobClick(activity, "EVENT_SETTING_DELAY")
        activity.delaySeconds = 0
        activity.binding.laterSelectView.setVisibility(View.GONE)
        activity.binding.ivCameraLater.setBackground(activity.getResources().getDrawable(R.drawable.icon_top_camera_later_off))
    }

    private fun setLater3(activity: MainActivity, view: View) {
        UMengTools.singleMobClick(activity, "EVENT_SETTING_DELAY")
        activity.delaySeconds = 3
        activity.binding.laterSelectView.setVisibility(View.GONE)
        activity.binding.ivCameraLater.setBackground(activity.getResources().getDrawable(R.drawable.icon_top_camera_later_3))
    }

    private fun setLater5(activity: MainActivity, view: View) {
        UMengTools.singleMobClick(activity, "EVENT_SETTING_DELAY")
        activity.delaySeconds = 5
        activity.binding.laterSelectView.setVisibility(View.GONE)
        activity.binding.ivCameraLater.setBackground(activity.getResources().getDrawable(R.drawable.icon_top_camera_later_5))
    }

    private fun setLater10(activity: MainActivity, view: View) {
        UMengTools.singleMobClick(activity, "EVENT_SETTING_DELAY")
        activity.delaySeconds = 10
        activity.binding.laterSelectView.setVisibility(View.GONE)
        activity.binding.ivCameraLater.setBackground(activity.getResources().getDrawable(R.drawable.icon_top_camera_later_10))
    }

    /**
     * Runs 300 ms after a photo is started, through the `postDelayed` call in `capturePicture`.
     */
    private fun hideTakeBackgroundView(activity: MainActivity) {
        activity.binding.takeBackgroundView.setVisibility(View.GONE)
    }

    /**
     * Called when the photo countdown ends; it takes the normal photo path, including the
     * `captureMode` choice.
     */
    private fun capturePictureAfterCountdown(activity: MainActivity) {
        activity.capturePicture()
    }

    private fun applyWaterMarkView(activity: MainActivity, baseView: WaterMarkBaseView) {
        activity.setWaterMarkView(baseView)
    }

    private fun onLocationGranted(activity: MainActivity) {
        activity.loadAddress()
    }

    /**
     * Called after any result from the camera, storage or audio request, granted or not.
     */
    private fun onPermissionsRefreshed(activity: MainActivity) {
        activity.refreshPermissions()
    }
}
