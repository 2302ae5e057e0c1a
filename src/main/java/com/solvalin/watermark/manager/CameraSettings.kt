/*
 * Holds process-wide camera state and user preferences for one bound CameraView. Stored
 * preferences live in SpUtils and are read fresh on each query. Facing, torch, the bound view and
 * the preview size live only in memory here, so they reset when the process restarts. bindCamera
 * should run before the toggles: until then cameraView is null, so toggles update only the stored
 * or in-memory flags, and togglePreviewSize does nothing. The preview height is recorded after
 * layout, and togglePreviewSize uses it as its 100% baseline.
 */
package com.solvalin.watermark.manager

import androidx.lifecycle.LifecycleOwner

import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Grid
import com.solvalin.watermark.utils.SpUtils
import com.solvalin.watermark.utils.ToastUtil

object CameraSettings {
    // 预览尺寸状态
    const val PREVIEW_MODE_FULL = 303      // 全高 (100%)
    /**
     * These mode codes are only compared with each other. togglePreviewSize cycles FULL, HALF,
     * QUARTER and back to FULL.
     */
    const val PREVIEW_MODE_HALF = 304      // 75% 高度
    const val PREVIEW_MODE_QUARTER = 302   // 50% 高度

    // SP Keys
    const val TAKE_ORIGINAL_KEY = "TakeOriginal"
    /**
     * These are the keys into SpUtils storage. Renaming one leaves values saved under the old key
     * unread.
     */
    const val TAKE_SOUNDS_KEY = "TakeSounds"
    const val GRID_LINE_KEY = "GridLine"
    const val TAKE_MIRROR_KEY = "TakeMirror"
    const val PICTURE_RESOLUTION_KEY = "PictureResolution"
    const val MARKER_AUTO_ROTATION_KEY = "MarkerAutomaticRotation"

    // 摄像头状态
    var cameraView: CameraView? = null
        /**
         * Only bindCamera assigns this, so other code can read the view but cannot replace it.
         */
        private set
    /**
     * Starts false on each process start. bindCamera applies it to the view, and toggleFacing
     * updates it.
     */
    var isFrontFacing = false
    /**
     * Changed only by toggleFlash. bindCamera does not reapply it, so a newly bound view keeps its
     * own flash setting.
     */
    var isTorchOn = false
    /**
     * Set once a CameraView is bound; later bindCamera calls for that same view are ignored.
     */
    var bound = false

    // 预览尺寸相关
    var previewHeight = 0
        /**
         * Stays 0 until the post block in bindCamera runs. A togglePreviewSize call before then
         * sets the height to 0 or a fraction of 0.
         */
        private set
    var previewWidth = 0
        private set
    /**
     * Starts at FULL and changes only in togglePreviewSize.
     */
    var previewSizeMode = PREVIEW_MODE_FULL
        private set

    /**
     * 检查是否开启了标记自动旋转
     * @return true - 开启，false - 关闭
     */
    fun isMarkerAutoRotation(): Boolean {
        return SpUtils.getBoolean(MARKER_AUTO_ROTATION_KEY, false)
    }

    /**
     * 检查网格线是否启用
     * @return true - 启用网格线，false - 禁用网格线
     */
    fun isGridLine(): Boolean {
        return SpUtils.getBoolean(GRID_LINE_KEY, false)
    }

    /**
     * 检查是否保存原始照片
     * @return true - 保存原始照片，false - 不保存
     */
    fun isTakeOriginal(): Boolean {
        return SpUtils.getBoolean(TAKE_ORIGINAL_KEY, false)
    }

    /**
     * 获取当前的图片分辨率设置
     * @return 0 - Small, 1 - Medium, 2 - Large
     */
    fun getPictureResolution(): Int {
        // With the default of 1 (M), generateBitmap keeps the frame's original size.
        return SpUtils.getInt(PICTURE_RESOLUTION_KEY, 1)
    }

    /**
     * 设置图片分辨率
     * @param resolution 0 - Small, 1 - Medium, 2 - Large
     */
    fun setPictureResolution(resolution: Int) {
        SpUtils.put(PICTURE_RESOLUTION_KEY, resolution)
    }

    /**
     * 检查拍照镜子效果是否启用
     * @return true - 保存为镜像照片，false - 保存为原始照片
     */
    fun isTakeMirror(): Boolean {
        return SpUtils.getBoolean(TAKE_MIRROR_KEY, false)
    }

    /**
     * 绑定和初始化摄像头
     */
    fun bindCamera(owner: LifecycleOwner, cameraView: CameraView, cameraListener: CameraListener) {
        // 避免重复绑定
        if (bound && this.cameraView === cameraView) return
        // A call with a different view gets past the check above and reconfigures that view,
        // including adding the listener to it.
        bound = true

        this.cameraView = cameraView

        cameraView.apply {
            // 基本设置
            setPlaySounds(SpUtils.getBoolean(TAKE_SOUNDS_KEY, true))
            setGrid(if (isGridLine()) Grid.DRAW_3X3 else Grid.OFF)
            // Facing comes from memory, so binding again keeps the side that was last toggled.
            setFacing(if (isFrontFacing) Facing.FRONT else Facing.BACK)
            setLifecycleOwner(owner)

            // 布局完成后记录预览尺寸
            post {
                previewHeight = cameraView.height
                previewWidth = cameraView.width
            }

            // 添加事件监听
            addCameraListener(cameraListener)
        }
    }

    /**
     * 切换自动记号旋转
     */
    fun toggleMarkerAutoRotation() {
        // An unset flag counts as false, so the first toggle stores true.
        val newValue = !SpUtils.getBoolean(MARKER_AUTO_ROTATION_KEY, false)
        SpUtils.put(MARKER_AUTO_ROTATION_KEY, newValue)
    }

    /**
     * 切换前后摄像头
     */
    fun toggleFacing() {
        // The view's current facing decides the branch. With no view bound, the else branch runs
        // and isFrontFacing becomes true.
        if (cameraView?.facing == Facing.FRONT) {
            cameraView?.facing = Facing.BACK
            isFrontFacing = false
        } else {
            cameraView?.facing = Facing.FRONT
            isFrontFacing = true
        }
    }

    /**
     * 切换闪光灯
     */
    fun toggleFlash() {
        // On the front camera, only a toast is shown; the view's flash and isTorchOn stay as they
        // were.
        if (isFrontFacing) {
            ToastUtil.showToast("前置摄像头无法启用闪光灯")
            return
        }

        if (cameraView?.flash == Flash.TORCH) {
            cameraView?.flash = Flash.OFF
            isTorchOn = false
        } else {
            cameraView?.flash = Flash.TORCH
            isTorchOn = true
        }
    }

    /**
     * 切换预览尺寸 (100%->75%->50%->100%)
     */
    fun togglePreviewSize() {
        val layoutParams = cameraView?.layoutParams ?: return

        // Example with previewHeight 2000: successive calls set 1500, then 1000, then 2000. Any
        // unknown mode falls through to full height.
        when (previewSizeMode) {
            PREVIEW_MODE_FULL -> {
                previewSizeMode = PREVIEW_MODE_HALF
                // toInt truncates the result, so 1333 * 0.75 = 999.75 gives 999.
                layoutParams.height = (previewHeight.toDouble() * 0.75).toInt()
            }

            PREVIEW_MODE_HALF -> {
                previewSizeMode = PREVIEW_MODE_QUARTER
                layoutParams.height = (previewHeight.toDouble() * 0.5).toInt()
            }

            else -> {
                previewSizeMode = PREVIEW_MODE_FULL
                layoutParams.height = previewHeight
            }
        }

        // Assigning the params back to the view requests a new layout, which applies the new
        // height.
        cameraView?.layoutParams = layoutParams
    }

    /**
     * 切换网格线
     */
    fun toggleGridLine() {
        // The stored flag decides the new state, and the view and storage are set together, so
        // they match after each toggle.
        if (isGridLine()) {
            cameraView?.setGrid(Grid.OFF)
            SpUtils.put(GRID_LINE_KEY, false)
        } else {
            cameraView?.setGrid(Grid.DRAW_3X3)
            SpUtils.put(GRID_LINE_KEY, true)
        }
    }

    /**
     * 切换拍照镜子效果
     */
    fun toggleTakeMirror() {
        val newValue = !SpUtils.getBoolean(TAKE_MIRROR_KEY, false)
        SpUtils.put(TAKE_MIRROR_KEY, newValue)
    }

    /**
     * 切换保存原始照片
     */
    fun toggleTakeOriginal() {
        val newValue = !SpUtils.getBoolean(TAKE_ORIGINAL_KEY, false)
        SpUtils.put(TAKE_ORIGINAL_KEY, newValue)
    }

    /**
     * 切换拍照声音
     */
    fun toggleTakeSounds() {
        // With no view bound, playSounds reads as null, so the else branch runs and true is
        // stored.
        if (cameraView?.playSounds == true) {
            cameraView?.setPlaySounds(false)
            SpUtils.put(TAKE_SOUNDS_KEY, false)
        } else {
            cameraView?.setPlaySounds(true)
            SpUtils.put(TAKE_SOUNDS_KEY, true)
        }
    }
}
