/*
 * A left-positioned settings dialog whose toggle rows mirror CameraSettings flags, with a
 * three-option resolution list and two entries that leave for the album or the system gallery.
 * Each toggle handler flips its setting through CameraSettings and then reads it back to set the
 * row's selected state, so the row shows the stored value. Resolution labels are derived from the
 * preview size when the dialog is built and again each time it is shown. Picking media goes
 * through a permission check and then PictureSelector. MediaResultListener then starts
 * WaterMarkPictureActivity with the chosen file and restores the splash flag.
 */
package dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.basic.PictureSelector
import com.solvalin.watermark.base.BaseApplication
import com.solvalin.watermark.bean.AddressInfoBean
import com.solvalin.watermark.databinding.DialogLeftMenuBinding
import com.solvalin.watermark.manager.CameraSettings
import com.solvalin.watermark.manager.ImageCropEngine
import com.solvalin.watermark.ui.activity.PictureAlbumActivity
import com.solvalin.watermark.ui.activity.WaterMarkPictureActivity
import com.solvalin.watermark.utils.PermissionUtil
import com.solvalin.watermark.utils.UMengTools
import base.BaseDialog
import base.BaseDialog.DialogPosition

/**
 * addressInfo may be null; it is only passed on to PictureAlbumActivity and
 * WaterMarkPictureActivity.
 */
class LeftMenuDialog(val activity: Activity, val addressInfo: AddressInfoBean?) : BaseDialog<DialogLeftMenuBinding>(activity, DialogPosition.LEFT){
    init {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        viewBinding.rootView.setOnClickListener {
            onRootClicked(it)
        }
        // The empty handler still makes the inner panel clickable, so taps inside it are consumed
        // there instead of reaching rootView's handler, which closes the dialog.
        viewBinding.linearView.setOnClickListener {
            onLinearClicked(it)
        }

        // Sound state is read from cameraView, so a null cameraView shows the sound row unselected
        // whatever was stored.
        viewBinding.playSoundView.isSelected = CameraSettings.cameraView?.playSounds == true
        viewBinding.takeOriginalView.isSelected = CameraSettings.isTakeOriginal()
        viewBinding.gridLineView.isSelected = CameraSettings.isGridLine()
        viewBinding.takeMirrorView.isSelected = CameraSettings.isTakeMirror()
        viewBinding.markRotationView.isSelected = CameraSettings.isMarkerAutoRotation()
        updateResolutionLabels()

        viewBinding.addMarkView.setOnClickListener {
            onAddMarkClicked(it)
        }

        viewBinding.addMarksView.setOnClickListener {
            openAlbum(it)
        }

        viewBinding.playSoundView.setOnClickListener {
            onSoundClicked(it)
        }
        viewBinding.takeOriginalView.setOnClickListener {
            onTakeOriginalClicked(it)
        }
        viewBinding.gridLineView.setOnClickListener {
            onGridLineClicked(it)
        }
        viewBinding.takeMirrorView.setOnClickListener {
            onMirrorClicked(it)
        }
        viewBinding.pictureResolutionView.setOnClickListener {
            onResolutionToggleClicked(it)
        }
        viewBinding.resolutionCurrentView.setOnClickListener {
            onResolutionCurrentClicked(it)
        }
        viewBinding.resolutionLowView.setOnClickListener {
            onLowResClicked(it)
        }
        viewBinding.resolutionStandardView.setOnClickListener {
            onStandardResClicked(it)
        }
        viewBinding.resolutionHighView.setOnClickListener {
            onHighResClicked(it)
        }
        viewBinding.markRotationView.setOnClickListener {
            onMarkRotationClicked(it)
        }
        // Writes the stored option back through setPictureResolution as it marks the rows. A value
        // outside 0..2 leaves all three rows unselected.
        updateResolution(CameraSettings.getPictureResolution())
    }

    /**
     * Unlike onAddMarkClicked, this path opens the album directly with no permission request.
     */
    private fun openAlbum(it: View) {
        PictureAlbumActivity.start(context, addressInfo)
        closeDialog()
    }

    /**
     * Toggle handlers share one order: record the event name with UMengTools, flip the setting,
     * then read it back into the row.
     */
    private fun onSoundClicked(it: View) {
        UMengTools.singleMobClick(context, "EVENT_SETTING_SOUND")
        CameraSettings.toggleTakeSounds()
        viewBinding.playSoundView.isSelected = CameraSettings.cameraView?.playSounds == true
    }

    private fun onTakeOriginalClicked(it: View) {
        UMengTools.singleMobClick(context, "EVENT_SETTING_SAVE")
        CameraSettings.toggleTakeOriginal()
        viewBinding.takeOriginalView.isSelected = CameraSettings.isTakeOriginal()
    }

    private fun onGridLineClicked(it: View) {
        UMengTools.singleMobClick(context, "EVENT_SETTING_LINE")
        CameraSettings.toggleGridLine()
        viewBinding.gridLineView.isSelected = CameraSettings.isGridLine()
    }

    private fun onMirrorClicked(it: View) {
        UMengTools.singleMobClick(context, "EVENT_SETTING_MIRROR")
        CameraSettings.toggleTakeMirror()
        viewBinding.takeMirrorView.isSelected = CameraSettings.isTakeMirror()
    }

    /**
     * Only shows or hides the option list and turns the arrow icon 90 degrees while it is open; no
     * setting changes here.
     */
    private fun onResolutionToggleClicked(view: View) {
        if (viewBinding.resolutionSelectedView.visibility == View.GONE) {
            viewBinding.resolutionSelectedView.visibility = View.VISIBLE
            viewBinding.ivResolution.rotation = 90f
        } else {
            viewBinding.resolutionSelectedView.visibility = View.GONE
            viewBinding.ivResolution.rotation = 0f
        }
    }

    /**
     * Uses option 1, the same as the standard row, which matches the labels: current and standard
     * show the same size.
     */
    private fun onResolutionCurrentClicked(it: View) {
        UMengTools.singleMobClick(context, "EVENT_SETTING_RESOLUTION");
        updateResolution(1)
    }

    private fun onRootClicked(view: View) {
        closeDialog()
    }

    private fun onLinearClicked(view: View) {}

    private fun onLowResClicked(view: View) {
        UMengTools.singleMobClick(context, "EVENT_SETTING_RESOLUTION")
        updateResolution(0)
    }

    private fun onStandardResClicked(view: View) {
        UMengTools.singleMobClick(context, "EVENT_SETTING_RESOLUTION")
        updateResolution(1)
    }

    private fun onHighResClicked(view: View) {
        UMengTools.singleMobClick(context, "EVENT_SETTING_RESOLUTION")
        updateResolution(2)
    }

    /**
     * Unlike the other toggles, this one records no UMengTools event.
     */
    private fun onMarkRotationClicked(it: View) {
        CameraSettings.toggleMarkerAutoRotation()
        viewBinding.markRotationView.isSelected = CameraSettings.isMarkerAutoRotation()
    }

    /**
     * The dialog closes at once. The permission and gallery results arrive later, and
     * MediaResultListener then uses only the dialog's context and addressInfo, not its views.
     */
    private fun onAddMarkClicked(view: View?) {
        requestPermissionAndPick()
        closeDialog()
    }

    /**
     * Persists first, then marks exactly one row for 0, 1 or 2; for example, option 2 selects only
     * resolutionHighView.
     */
    private fun updateResolution(option: Int) {
        CameraSettings.setPictureResolution(option)
        when (option) {
            0 -> {
                viewBinding.resolutionLowView.isSelected = true
                viewBinding.resolutionStandardView.isSelected = false
                viewBinding.resolutionHighView.isSelected = false
            }
            1 -> {
                viewBinding.resolutionLowView.isSelected = false
                viewBinding.resolutionStandardView.isSelected = true
                viewBinding.resolutionHighView.isSelected = false
            }
            2 -> {
                viewBinding.resolutionLowView.isSelected = false
                viewBinding.resolutionStandardView.isSelected = false
                viewBinding.resolutionHighView.isSelected = true
            }
        }

    }

    /**
     * Low is half and high is 1.5 times the standard size, using integer division. In full mode
     * with a 1080 x 1920 preview, the labels read 1080 x 1920, 540 x 960 and 1620 x 2880.
     */
    private fun updateResolutionLabels() {
        if (CameraSettings.previewSizeMode == CameraSettings.PREVIEW_MODE_FULL) {
            viewBinding.tvResolutionCurrent.text = "${CameraSettings.previewWidth} x ${CameraSettings.previewHeight}"
            viewBinding.tvResolutionStandard.text = "${CameraSettings.previewWidth} x ${CameraSettings.previewHeight}"
            viewBinding.tvResolutionLow.text = "${CameraSettings.previewWidth / 2} x ${CameraSettings.previewHeight / 2}"
            viewBinding.tvResolutionHigh.text =
                "${CameraSettings.previewWidth * 3 / 2} x ${CameraSettings.previewHeight * 3 / 2}"
        } else if (CameraSettings.previewSizeMode == CameraSettings.PREVIEW_MODE_HALF) {
            // Half mode is square: both sides come from previewWidth, so a width of 1080 gives
            // 1080 x 1080, 540 x 540 and 1620 x 1620.
            viewBinding.tvResolutionCurrent.text = "${CameraSettings.previewWidth} x ${CameraSettings.previewWidth}"
            viewBinding.tvResolutionStandard.text = "${CameraSettings.previewWidth} x ${CameraSettings.previewWidth}"
            viewBinding.tvResolutionLow.text = "${CameraSettings.previewWidth / 2} x ${CameraSettings.previewWidth / 2}"
            viewBinding.tvResolutionHigh.text =
                "${CameraSettings.previewWidth * 3 / 2} x ${CameraSettings.previewWidth * 3 / 2}"
        } else {
            // Any other mode uses a 4:3 height from the width. A width of 1080 gives 1080 x 810,
            // then 540 x 405, then 1620 x 1215.
            viewBinding.tvResolutionCurrent.text = "${CameraSettings.previewWidth} x ${CameraSettings.previewWidth * 3 / 4}"
            viewBinding.tvResolutionStandard.text = "${CameraSettings.previewWidth} x ${CameraSettings.previewWidth * 3 / 4}"
            viewBinding.tvResolutionLow.text = "${CameraSettings.previewWidth / 2} x ${CameraSettings.previewWidth * 3 / 4 / 2}"
            viewBinding.tvResolutionHigh.text =
                "${CameraSettings.previewWidth * 3 / 2} x ${CameraSettings.previewWidth * 3 / 4 * 3 / 2}"
        }
    }

    /**
     * If any permission is refused nothing happens, and the splash flag is left untouched.
     */
    private fun requestPermissionAndPick() {
        PermissionUtil.permissionApplyPictureTip(activity, object : PermissionUtil.PermissionCallback {
            override fun callback(allGranted: Boolean) {
                if (allGranted) {
                    // Splash is disabled while the system gallery is in front and re-enabled in
                    // onResult or onCancel.
                    BaseApplication.setSplashEnabled(false)
                    PictureSelector.create(activity)
                        .openSystemGallery(SelectMimeType.ofAll())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setCropEngine(ImageCropEngine())
                        .forSystemResult(MediaResultListener(this@LeftMenuDialog))
                }
            }
        })
    }

    /**
     * Labels are recomputed before every show, so a preview size changed since construction is
     * reflected.
     */
    override fun show() {
        updateResolutionLabels()
        super.show()
    }

    /**
     * Holds the dialog only for its context and addressInfo, which stay usable after closeDialog.
     */
    class MediaResultListener(val dialog: LeftMenuDialog) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            BaseApplication.setSplashEnabled(true)
            // Single selection mode, so only the first item is used: a picture's crop output, a
            // video's own file. A missing path opens nothing.
            if (!result.isNullOrEmpty()) {
                val absolutePath = result[0].run { if (isCut) cutPath else realPath }
                absolutePath?.let {
                    WaterMarkPictureActivity.startWithPath(
                        dialog.context,
                        it,
                        dialog.addressInfo
                    )
                }
            }
        }

        /**
         * Cancelling opens nothing and only re-enables the splash.
         */
        override fun onCancel() {
            BaseApplication.setSplashEnabled(true)
        }
    }
}
