/*
 * Shows every scanned image and video in a swipeable pager, newest first, opening at the position
 * from the launch intent. The user can add a watermark to, rename, share or delete the page in
 * view. initData reads the extras and scans images, then videos. It sorts the combined list and
 * only then calls setupViewPager, so the pages exist only after both scans finish. Every action
 * finds its item through viewPager.currentItem in mediaList, whose indices match the fragment list
 * because both are built in the same order. Renames and deletions are reported through the static
 * callback.
 */
package com.solvalin.watermark.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.solvalin.watermark.base.BaseActivity
import com.solvalin.watermark.base.ViewPager2Adapter
import com.solvalin.watermark.bean.AddressInfoBean
import com.solvalin.watermark.bean.MediaInfoBean
import com.solvalin.watermark.databinding.ActivityImagePreviewBinding
import com.solvalin.watermark.manager.FileOperateManager
import com.solvalin.watermark.manager.helper.ImageHelper
import com.solvalin.watermark.manager.helper.VideoHelper
import com.solvalin.watermark.ui.fragment.ImageShowFragment
import com.solvalin.watermark.utils.ToastUtil
import dialog.RenameFileDialog
import dialog.TipMsgDialog
import java.io.File
import listener.PathCallback

/**
@describe：预览文件
 */
class PreviewMediaActivity : BaseActivity<ActivityImagePreviewBinding>() {

    // 删除提示框
    private val deleteDialog by lazy {
        // Built on first use and reused after that; the confirm action reads the current page each
        // time it runs, so it always deletes the file now in view.
        TipMsgDialog(this).setTipMessage("确认删除当前文件？").setConfirmListener {
            mediaList?.let { list ->
                list[binding.viewPager.currentItem]?.path?.let { path ->
                    // 删除文件
                    FileOperateManager.deleteFile(File(path))
                    // callback is a static field that stays null unless set elsewhere; the
                    // activity closes right after, so the pager never shows a deleted item.
                    callback?.onDeleted(path)
                    finish()
                }
            }
        }
    }

    // 重命名提示框
    private val renameDialog by lazy {
        // The new value is stored as the item's path, so fileName is treated as the full new path,
        // and its base name becomes the title.
        RenameFileDialog(this, object : PathCallback {
            override fun onRenamed(fileName: String) {
                val fileBaseName = FileOperateManager.getFileBaseName(fileName)
                // 重命名文件名字
                mediaList?.let { list ->
                    list[binding.viewPager.currentItem]?.path = fileName
                    // The bean is changed in place, so onPageSelected titles and later share,
                    // watermark or delete actions use the renamed path.
                    list[binding.viewPager.currentItem]?.name = fileBaseName
                }
                // 更新当前展示的图片: found under the tag the pager gives it, so also a page that the
                // pager restored after a rotation
                (supportFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}") as ImageShowFragment).updatePath(
                    fileName
                )
                // 更新标题
                binding.titleView.toolbar.title = fileBaseName
                // 回调文件名字修改成功
                callback?.onRenamed(fileName)
                ToastUtil.showToast("文件命名【${fileBaseName}】成功")
            }

            override fun onDeleted(fileName: String) {

            }
        })
    }


    // 地址信息
    private var addressInfo: AddressInfoBean? = null

    // 图片和视频列表
    var mediaList: ArrayList<MediaInfoBean>? = null

    // 展示列表
    var fragments: ArrayList<Fragment>? = null

    // 开始展示位置
    private var startPosition = 0

    /**
     * The position indexes the list after initData has sorted it, so 0 opens the newest item.
     */
    companion object {
        // 回调
        var callback: PathCallback? = null

        // 启动Activty
        fun start(context: Context, position: Int, addressInfo: AddressInfoBean?) {
            // These extra keys must match the ones initData reads.
            context.startActivity(Intent(context, PreviewMediaActivity::class.java).apply {
                putExtra("INTENT_TAG", position)
                putExtra("INTENT_TAG_BEAN", addressInfo)
            })
        }
    }

    /**
     * 重命名文件
     */
    private fun showRenameDialog() {
        // 逻辑判断
        if (!mediaList.isNullOrEmpty()){
            // A missing path on the current item shows nothing.
            mediaList?.let { list ->
                list[binding.viewPager.currentItem]?.path?.let {
                    // 显示重命名Dialog
                    renameDialog.setFilePath(it).show()
                }
            }
        }

    }


    /**
     * 分享文件
     */
    private fun shareMedia() {
        if (!mediaList.isNullOrEmpty()) {
            mediaList?.let { list ->
                list[binding.viewPager.currentItem]?.path?.let {
                    // The current page's path is passed to FileOperateManager, which performs the
                    // share.
                    FileOperateManager.shareMedia(this, it)
                }
            }
        }
    }

    /**
     * The back button opens the list screen with the same address info and closes this preview.
     */
    override fun initListener() {
        // 返回列表
        binding.titleView.tvTitleButton.setOnClickListener { v: View ->
            MediaListActivty.start(this, addressInfo)
            finish()
        }

        // 添加水印
        binding.mediaWater.setOnClickListener { v: View ->
            // 逻辑判断
            if (!mediaList.isNullOrEmpty()) {
                // 添加水印
                mediaList?.let { list ->
                    list[binding.viewPager.currentItem]?.path?.let { path ->
                        WaterMarkPictureActivity.startWithPath(this, path, addressInfo)
                        // This screen closes after the watermark screen is launched, so going back
                        // from there does not return to this preview.
                        finish()
                    }
                }
            }
        }

        // 重命名文件
        binding.mediaRename.setOnClickListener { v: View ->
            showRenameDialog()
        }

        // 分享文件
        binding.mediaShare.setOnClickListener { v: View ->
            shareMedia()
        }

        // 删除文件
        binding.mediaDelet.setOnClickListener { v: View ->
            // 逻辑判断
            if (mediaList.isNullOrEmpty()) return@setOnClickListener
            // 显示删除框
            deleteDialog.show()
        }
    }


    /**
     * Runs the media scans asynchronously; the pager stays empty until both callbacks have run.
     */
    override fun initData() {
        // 开始展示位置
        startPosition = intent.getIntExtra("INTENT_TAG", 0)
        // Intent启动参数
        addressInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed overload is used; older releases use the untyped call. Both
            // give null when the extra is absent.
            intent.getParcelableExtra("INTENT_TAG_BEAN", AddressInfoBean::class.java)
        } else {
            // Untyped call for releases before API 33.
            intent.getParcelableExtra("INTENT_TAG_BEAN")
        }
        // The lists are created fresh before scanning because both scans append to them.
        mediaList = ArrayList()
        fragments = ArrayList()
        // 扫描图片
        ImageHelper.scanImage(this) {
            // 添加图片数据
            mediaList?.addAll(ImageHelper.images)
            // 扫描视频
            VideoHelper.scanVideos(this) {
                // 添加视频
                mediaList?.addAll(VideoHelper.videos)
                mediaList?.let {
                    // 按时间倒序排列
                    if (it.size > 1) {
                        // The arguments are swapped to sort by time descending; items with times
                        // 100 and 200 end up as 200, then 100.
                        it.sortWith { o1: MediaInfoBean, o2: MediaInfoBean ->
                            compareValues(
                                o2.time,
                                o1.time
                            )
                        }
                    }
                }
                // This is called only inside the video callback, after both image and video items
                // have been added and sorted.
                setupViewPager()
            }
        }
    }

    /**
     * The toolbar title starts empty; onPageSelected fills in each item's name.
     */
    override fun initView() {
        // 设置文件标题
        setupToolbar(binding.titleView, "")
        // 显示返回
        binding.titleView.tvTitleButton.visibility = View.VISIBLE
        binding.titleView.tvTitleButton.text = "所有照片"
    }


    /**
     * 设置列表展示
     */
    private fun setupViewPager() {
        // One fragment is created per item, in list order, so pager position i shows mediaList[i].
        mediaList?.forEach { item ->
            fragments?.add(ImageShowFragment(item))
        }
        // 设置ViewPager2的离屏页面限制
        binding.viewPager.offscreenPageLimit = 1
        // fragments was set in initData before the scans, so it is non-null here.
        binding.viewPager.adapter = ViewPager2Adapter(this, fragments!!)
        // Initial counter; onPageSelected replaces it as pages are selected, so starting at index
        // 2 of 5 shows 3/5.
        binding.tvIndex.text = ("1/${fragments?.size}")
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position is used directly as a mediaList index, which relies on the matching
                // order noted above.
                mediaList?.let { list ->
                    list[position]?.let { item ->
                        binding.titleView.toolbar.title = item.name
                        // 设置个数
                        binding.tvIndex.text = ("${position + 1}/${fragments?.size}")
                    }
                }
            }
        })
        // 显示当前位置
        binding.viewPager.setCurrentItem(startPosition, false)


    }
}
