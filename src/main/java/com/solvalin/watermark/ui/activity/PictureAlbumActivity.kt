/*
 * Lets the user pick up to 30 device images and send them to WaterMarkPictureActivity along with
 * an address. Storage permission is requested first; only if it is granted are images scanned and
 * shown in a three-column grid. Each tap flips the item's select flag and rewrites the counter,
 * and that counter text is also what enforces the limit. The address is held in a companion field
 * set by start, so it stays in place until the next setAddress or start call.
 */
package com.solvalin.watermark.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.solvalin.watermark.adapter.PictureSelectedAdapter
import com.solvalin.watermark.base.BaseActivity
import com.solvalin.watermark.bean.AddressInfoBean
import com.solvalin.watermark.bean.MediaInfoBean
import com.solvalin.watermark.databinding.ActivityPictureAlbumBinding
import com.solvalin.watermark.manager.helper.ImageHelper
import com.solvalin.watermark.utils.PermissionUtil

class PictureAlbumActivity : BaseActivity<ActivityPictureAlbumBinding>() {
    /**
     * The select flag on each item is the only selection state; onItemClick toggles it and
     * onAddMarksClick filters on it.
     */
    var selectedAdapter: PictureSelectedAdapter? = null

    override fun initView() {
        setupToolbar(binding.titleView, "选择图片")
        initRecycler()
    }

    override fun initData() {
        PermissionUtil.permissionApplyStorageTip(
            activity = this@PictureAlbumActivity,
            callback = object : PermissionUtil.PermissionCallback {
                override fun callback(success: Boolean) {
                    if (success) {
                        // The lambda reads the list that ImageHelper filled during the scan.
                        ImageHelper.scanImage(this@PictureAlbumActivity) {
                            selectedAdapter?.submitList(ImageHelper.images)
                        }
                    }
                }
            })
    }

    override fun initListener() {
        binding.addMarksView.setOnClickListener(::onAddMarksClick)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // once 30 pictures are selected, only a selected one can be tapped (to unselect it)
        if (binding.tvSelectedNumber.text == "30" && (adapter.getItem(position) as MediaInfoBean).select != true) {
            return
        }
        val bean = adapter.getItem(position)!! as MediaInfoBean
        // Flips the flag on the bean in place, and notifyItemChanged redraws only that cell.
        bean.select = !bean.select!!
        selectedAdapter?.notifyItemChanged(position)
        val checkedList: List<MediaInfoBean>? =
            selectedAdapter?.items?.filter { it.select == true }
        // The count comes from filtering every item on each tap; for example, selecting a fourth
        // picture sets the text to "4", and onItemClick compares this text with "30".
        binding.tvSelectedNumber.text = "${checkedList?.size ?: 0}"
    }

    private fun initRecycler() {
        selectedAdapter = PictureSelectedAdapter()
        selectedAdapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        binding.mRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.mRecyclerView.adapter = selectedAdapter
    }

    private fun onAddMarksClick(view: View) {
        val checkedList = selectedAdapter?.items?.filter { it.select == true }
        // With nothing selected, the tap does nothing and the album stays open.
        if (checkedList != null && checkedList.size > 0) {
            WaterMarkPictureActivity.startWithList(
                this,
                checkedList as ArrayList<MediaInfoBean>,
                selectedAddress
            )
            // Closing the album means going back from the watermark screen does not return here.
            finish()
        }
    }

    companion object {

        /**
         * Lives in the companion, so it outlives any single activity and stays set until the next
         * setAddress or start call.
         */
        private var selectedAddress: AddressInfoBean? = null

        fun setAddress(bean: AddressInfoBean?) {
            selectedAddress = bean
        }

        fun start(context: Context, bean: AddressInfoBean?) {
            // Stored before launching, because the address reaches WaterMarkPictureActivity
            // through this field rather than through the Intent.
            setAddress(bean)
            context.startActivity(Intent(context, PictureAlbumActivity::class.java))
        }

    }
}
