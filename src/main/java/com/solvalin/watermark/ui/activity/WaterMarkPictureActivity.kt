/*
 * Lets the user lay a watermark view over one picture, one video or a list of pictures, and saves
 * the combined image or video. initView reads the extras that Launcher puts in the intent: a
 * single path or a picture list, plus an optional address bean. A picture goes into a PhotoView at
 * child index 0 of waterMarkParentView. A path of media type 2 plays in videoView instead, and
 * onLayoutChange sizes the parent to match that view. The picker dialog supplies the mark view
 * through addMarkView and its content through addMarkData. Once storage permission is granted,
 * saving either draws the parent into a PNG that FfmpegRunner puts over the video, or captures the
 * parent as a picture, one item at a time for a list; the output is then scanned into the gallery
 * before PreviewMediaActivity opens and this activity finishes.
 */
package com.solvalin.watermark.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.luck.picture.lib.photoview.PhotoView
import com.solvalin.watermark.R
import com.solvalin.watermark.base.BaseActivity
import com.solvalin.watermark.bean.AddressInfoBean
import com.solvalin.watermark.bean.MediaInfoBean
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.ActivityWatermarkPictureBinding
import com.solvalin.watermark.manager.BitmapManager
import com.solvalin.watermark.manager.FileOperateManager
import com.solvalin.watermark.manager.MediaScanner
import com.solvalin.watermark.ui.widget.WaterMarkBaseView
import com.solvalin.watermark.utils.DateUtil
import com.solvalin.watermark.utils.GlideUtil
import com.solvalin.watermark.utils.PermissionUtil
import com.solvalin.watermark.utils.ToastUtil
import com.solvalin.watermark.utils.UMengTools
import dialog.WaterMarkPickerDialog
import ffmpeg.FfmpegCommandBuilder
import ffmpeg.FfmpegRunner
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.OnWaterMarkViewListener

/**
 * Implements OnLayoutChangeListener so the activity can register itself on videoView and follow
 * that view's size.
 */
class WaterMarkPictureActivity : BaseActivity<ActivityWatermarkPictureBinding>(),
    View.OnLayoutChangeListener {
    /**
     * Replaced by a new view on every load rather than reused, and always inserted at index 0 so
     * the mark view is drawn above it.
     */
    private var photoView: PhotoView? = null
    private var addressInfo: AddressInfoBean? = null
    private var markView: WaterMarkBaseView? = null
    /**
     * Running total in steps of 90 degrees, passed whole to setRotationTo and never wrapped; two
     * left taps give -180, and four right taps give 360.
     */
    private var rotation = 0f
    private var mediaPath: String? = null
    /**
     * Kept in a field so both the ffmpeg finish callback and the catch block can delete the same
     * overlay PNG.
     */
    private var overlayFile: File? = null
    /**
     * Last size seen for videoView; onLayoutChange compares the next size against these values.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    /**
     * Set only when the activity starts without a path; a non-empty list switches saving to the
     * batch loop in addMarkBitmap.
     */
    private var mediaList: ArrayList<MediaInfoBean>? = null

    /**
     * Lazy, so the dialog is built on the first tap of tvAdd and gets addressInfo as initView left
     * it. The data callback goes to addMarkData and the chosen view goes to addMarkView.
     */
    private val popup: WaterMarkPickerDialog by lazy {
        WaterMarkPickerDialog(this, this, addressInfo) { addMarkData(it) }
            .setSelectListener(object : OnWaterMarkViewListener {
                override fun onClear() {
                    // 无实现
                }

                override fun onWaterMarkViewSelected(waterMarkView: WaterMarkBaseView) {
                    addMarkView(waterMarkView)
                }
            })
    }

    /**
     * The path extra wins: the list extra is read only when no path was passed, which matches what
     * each Launcher method puts in the intent.
     */
    override fun initView() {
        setupToolbar(binding.titleView, "添加水印")
        mediaPath = intent.getStringExtra("INTENT_TAG")
        addressInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("INTENT_TAG_BEAN", AddressInfoBean::class.java)
        } else {
            intent.getParcelableExtra("INTENT_TAG_BEAN")
        }
        if (mediaPath == null) {
            mediaList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra(
                    "INTENT_TAG_LIST",
                    MediaInfoBean::class.java
                )
            } else {
                intent.getParcelableArrayListExtra("INTENT_TAG_LIST")
            }
            // An empty list returns before anything is loaded, so the parent stays without a
            // photo.
            if (mediaList?.isEmpty() == true) {
                return
            }
            // The first item becomes the preview and mediaPath, and the save handler's media-type
            // check later reads this path.
            mediaPath = mediaList!![0].path
            // 初始化为图片增加水印的View
            loadPhoto(mediaPath!!)
            return
        }
        //初始化增加水印的展示View
        if (FileOperateManager.getMediaType(mediaPath!!) == 2) {
            binding.videoView.visibility = View.VISIBLE
            // 初始化为Video 添加水印的View
            initVideoView()
        } else {
            binding.imageRotateLeft.visibility = View.VISIBLE
            binding.imageRotateRight.visibility = View.VISIBLE
            // 初始化为图片 添加水印的View
            loadPhoto(mediaPath!!)
        }
    }

    override fun initData() {
        // 无实现
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        binding.tvAdd.setOnClickListener {
            popup.show()
        }
        binding.tvSave.setOnClickListener {
            markView?.cancelScaleTimer()
            // Nothing happens when permission is refused; on a grant, mediaPath's type picks the
            // same video or picture branch as initView.
            PermissionUtil.permissionApplyStorageTip(
                this@WaterMarkPictureActivity,
                object : PermissionUtil.PermissionCallback {
                    override fun callback(granted: Boolean) {
                        if (granted) {
                            if (FileOperateManager.getMediaType(mediaPath!!) == 2) {
                                // 视频添加水印
                                processVideo()
                            } else {
                                // 图片添加水印
                                addMarkBitmap()
                            }
                        }
                    }
                })
        }
        binding.imageRotateLeft.setOnClickListener {
            // The rotation changes only how PhotoView displays the picture; saving captures the
            // parent view, so the saved picture shows whatever angle is on screen.
            rotation -= 90
            photoView?.setRotationTo(rotation)
        }
        binding.imageRotateRight.setOnClickListener {
            rotation += 90
            photoView?.setRotationTo(rotation)
        }
    }

    /**
     * Playback loops during editing, and the layout listener keeps the overlay parent the same
     * size as the video view.
     */
    private fun initVideoView() {
        binding.videoView.setVideoPath(mediaPath)
        binding.videoView.setOnPreparedListener { mp ->
            mp.start()
            mp.isLooping = true
        }
        binding.videoView.addOnLayoutChangeListener(this)
    }

    /**
     * 视频加水印
     */
    private fun processVideo() {
        // The overlay is drawn from the parent view at its on-screen size, which onLayoutChange
        // set to videoView's size, so the mark keeps its place relative to the displayed video.
        UMengTools.singleMobClick(this, "EVENT_SETTING_MARK")
        binding.videoView.pause()
        showLoading("视频正在处理中...")
        // 创建一个与View大小相同的Bitmap对象
        val bitmap = Bitmap.createBitmap(
            binding.waterMarkParentView.width,
            binding.waterMarkParentView.height, Bitmap.Config.ARGB_8888
        )
        // 创建一个Canvas对象，将其绑定到Bitmap对象上
        val canvas = Canvas(bitmap)
        // 将View对象绘制到Canvas对象上
        binding.waterMarkParentView.draw(canvas)
        try {
            //保存成File新建文件
            overlayFile = FileOperateManager.createImageFile(this)
            // PNG is lossless, so the quality value 100 has no effect. The stream is flushed and
            // closed before ffmpeg reads the file.
            val bos = BufferedOutputStream(FileOutputStream(overlayFile))
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            bos.flush()
            bos.close()

            val watermarkFile = FileOperateManager.createVideoFile(this)
            // Passes the source video, the overlay PNG path and the output path to the command
            // builder, in that order.
            FfmpegRunner.execute(
                FfmpegCommandBuilder.build(
                    mediaPath,
                    overlayFile!!.path,
                    watermarkFile.path
                ), object : FfmpegRunner.ProgressListener {
                    @SuppressLint("SetTextI18n")
                    override fun onProgress(progress: Int) {
                        // Each progress update calls showLoading again with the percentage added
                        // to the text.
                        showLoading("视频正在处理中..." + progress + "%")
                    }

                    override fun onCancel() {
                        dismissLoading()
                    }

                    override fun onError(message: String?) {
                        dismissLoading()
                    }

                    override fun onFinish() {
                        // The loading indicator is dismissed first; the preview opens only when
                        // the scan callback fires.
                        dismissLoading()
                        // overlayFile is only the temporary overlay input. The result lives in
                        // watermarkFile, which is scanned into the gallery before the preview
                        // opens.
                        FileOperateManager.deleteFile(overlayFile)
                        //更新至图库
                        MediaScanner(
                            this@WaterMarkPictureActivity,
                            watermarkFile.path,
                            object : MediaScanner.ScanFinishListener {
                                override fun onScanFinish() {
                                    PreviewMediaActivity.start(
                                        this@WaterMarkPictureActivity,
                                        0,
                                        addressInfo
                                    )
                                    finish()
                                }
                            })
                    }

                })
        } catch (e: Exception) {
            // Any exception while writing the overlay or starting ffmpeg deletes the overlay file
            // and dismisses the loading.
            FileOperateManager.deleteFile(overlayFile)
            dismissLoading()
        }
    }

    private fun addMarkData(waterMarkBean: WaterMarkBean?) {
        // A null bean removes the watermark alone; the picture stays and the button reads as
        // before a watermark was chosen.
        if (waterMarkBean == null) {
            binding.waterMarkParentView.removeView(markView)
            markView = null
            binding.tvAdd.text = "添加水印"
            return
        }
        // Keeps the bean's address, so a later preview launch passes the most recent choice.
        addressInfo = waterMarkBean.addressInfoBean
        // With no mark view chosen yet, markView is null and the data is dropped.
        markView?.setMarkData(waterMarkBean)
    }

    /**
     * 批量给图片加水印
     */
    private fun addMarkBitmap() {
        // A non-empty list takes the batch loop; otherwise the single on-screen picture goes to
        // viewToBitmap.
        if (mediaList.isNullOrEmpty().not()) {
            UMengTools.singleMobClick(this, "EVENT_SETTING_MARK_BATCH")
            showLoading("正在添加水印...")
            // One timestamp is shared by the whole batch, and files differ only by the 1-based
            // suffix. For example, the third picture gets namePrefix + "_Mark3".
            val namePrefix = "IMG_" + DateUtil.getCurrentDateString("yyyyMMddHHmmss")
            // The loop runs on the IO dispatcher and switches to Main for every view change and
            // capture, so each item is finished before the next one starts.
            CoroutineScope(Dispatchers.IO).launch {
                var success = 0
                for (index in mediaList!!.indices) {
                    // A new flag for each item. The Glide listener writes it on the main thread,
                    // and the wait loop reads it there too.
                    var isLoading = true
                    withContext(Dispatchers.Main) {
                        showLoading("正在添加水印..." + (index + 1) + "/" + mediaList!!.size)
                        val path = mediaList!![index].path
                        // Swaps the picture under the unchanged mark view, so every file in the
                        // batch carries the same watermark at the same place.
                        binding.waterMarkParentView.removeView(photoView)
                        photoView = PhotoView(this@WaterMarkPictureActivity)
                        Glide.with(this@WaterMarkPictureActivity)
                            .load(path).listener(object : RequestListener<Drawable?> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable?>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // 加载失败时使用错误占位图继续，避免一直等待
                                    isLoading = false
                                    // Returning false lets Glide go on and put the error drawable
                                    // into the PhotoView.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable?>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    isLoading = false
                                    // Returning false leaves the drawable to be set on the target
                                    // as usual.
                                    return false
                                }
                            })
                            .error(R.drawable.default_bg).into(photoView!!)

                        val layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // Index 0 puts the new photo below markView, which was added last.
                        binding.waterMarkParentView.addView(photoView, 0, layoutParams)
                    }
                    // Polls every 50 ms off the main thread until the Glide listener clears
                    // isLoading (on success or failure) and the PhotoView is laid out. The check
                    // runs on the main thread, where the listener writes isLoading, after Glide has
                    // set the loaded photo or the default_bg error image, so the capture below
                    // draws it as the screen shows it.
                    while (withContext(Dispatchers.Main) { isLoading || !photoView!!.isLaidOut }) {
                        SystemClock.sleep(50)
                    }
                    // 创建一个与View大小相同的Bitmap对象
                    val bitmap = Bitmap.createBitmap(
                        binding.waterMarkParentView.width,
                        binding.waterMarkParentView.height,
                        Bitmap.Config.ARGB_8888
                    )
                    // 创建一个Canvas对象，将其绑定到Bitmap对象上
                    val canvas = Canvas(bitmap)
                    // 将View对象绘制到Canvas对象上 (on the main thread, which also updates the views)
                    withContext(Dispatchers.Main) { binding.waterMarkParentView.draw(canvas) }

                    //保存成File新建文件
                    val file = FileOperateManager.getMediaFile(
                        this@WaterMarkPictureActivity,
                        namePrefix + "_Mark" + (index + 1)
                    )
                    // Each item writes its own file, named from the shared prefix and its 1-based
                    // position.
                    val outputStream = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.close()
                    // Counts the files written; the toast shows this total.
                    success++
                    //更新至图库
                    MediaScanner(this@WaterMarkPictureActivity, file.path, null)
                }
                // lifecycleScope runs on the main thread and is tied to this activity's lifecycle,
                // so the UI steps after the loop run there.
                lifecycleScope.launch {
                    dismissLoading()
                    ToastUtil.showToast("${success}张图片水印添加已完成")
                    PreviewMediaActivity.start(this@WaterMarkPictureActivity, 0, addressInfo)
                    finish()
                }
            }
        } else {
            viewToBitmap(binding.waterMarkParentView)
        }
    }

    /**
     * Removes the previous photo view if there is one, then loads the path through GlideUtil into
     * a new full-size view at index 0.
     */
    private fun loadPhoto(path: String) {
        binding.waterMarkParentView.removeView(photoView)
        photoView = PhotoView(this@WaterMarkPictureActivity)
        GlideUtil.loadImage(this@WaterMarkPictureActivity, path, photoView!!)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.waterMarkParentView.addView(photoView, 0, layoutParams)
    }

    /**
     * Only one mark is shown at a time: the old one is removed, and the new one is centred and
     * added last so it sits on top.
     */
    @SuppressLint("SetTextI18n")
    private fun addMarkView(waterMarkView: WaterMarkBaseView) {
        binding.waterMarkParentView.removeView(markView)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        markView = waterMarkView
        binding.tvAdd.text = "替换水印"
        binding.waterMarkParentView.addView(markView, layoutParams)
    }

    /**
     * Playback stops before the base class runs its own teardown.
     */
    override fun onDestroy() {
        binding.videoView.stopPlayback()
        super.onDestroy()
    }

    /**
     * Example: the first call sees 1080x608 against the stored 0x0, stores it and sizes the
     * parent. A later call at the same size removes the listener and applies the same size once
     * more. A size change before that keeps the listener and resizes the parent.
     */
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (videoWidth == binding.videoView.width && videoHeight == binding.videoView.height) {
            binding.videoView.removeOnLayoutChangeListener(this)
        }
        videoWidth = binding.videoView.width
        videoHeight = binding.videoView.height
        binding.waterMarkParentView.layoutParams.width = videoWidth
        binding.waterMarkParentView.layoutParams.height = videoHeight
        // The new width and height are written into the existing layoutParams object rather than
        // set through a new one.
        binding.waterMarkParentView.invalidate()
    }

    /**
     * Capture and file write run on the main thread, which also updates the views drawn. The
     * gallery scan and preview launch follow on the main thread.
     */
    fun viewToBitmap(view: View) {
        UMengTools.singleMobClick(this, "EVENT_SETTING_MARK")
        showLoading("图片正在处理中...")
        // 执行耗时操作,例如图片处理等
        CoroutineScope(Dispatchers.IO).launch {
            // The capture runs on Main, and its file is what the scan below registers.
            val file = withContext(Dispatchers.Main) { BitmapManager.captureViewToFile(view) }
            lifecycleScope.launch {
                // The loading indicator is dismissed before the scan; the preview opens and the
                // activity finishes only when the scan callback fires.
                dismissLoading()
                // 这里更新UI,显示结果
                MediaScanner(
                    this@WaterMarkPictureActivity,
                    file.path,
                    object : MediaScanner.ScanFinishListener {
                        override fun onScanFinish() {
                            PreviewMediaActivity.start(
                                this@WaterMarkPictureActivity,
                                0,
                                addressInfo
                            )
                            finish()
                        }
                    })
            }
        }
    }

    /**
     * Both launchers use the same extra keys that initView reads; they differ only in whether a
     * path or a list is sent.
     */
    companion object Launcher {
        fun startWithPath(context: Context, path: String, bean: AddressInfoBean?) {
            val intent = Intent(context, WaterMarkPictureActivity::class.java)
            intent.putExtra("INTENT_TAG", path)
            intent.putExtra("INTENT_TAG_BEAN", bean)
            context.startActivity(intent)
        }

        fun startWithList(
            context: Context,
            pictureList: ArrayList<MediaInfoBean>,
            bean: AddressInfoBean?
        ) {
            val intent = Intent(context, WaterMarkPictureActivity::class.java)
            // No path extra is put in the intent here, so initView takes the list branch and batch
            // saving applies.
            intent.putParcelableArrayListExtra("INTENT_TAG_LIST", pictureList)
            intent.putExtra("INTENT_TAG_BEAN", bean)
            context.startActivity(intent)
        }
    }

}
