/*
 * Shows every image from ImageHelper and every video from VideoHelper in a three-column grid,
 * sorted by TimeComparator. The optional address from the start intent is passed on, either to
 * PreviewMediaActivity when an item is tapped or to PictureAlbumActivity through the title button.
 * Both paths finish this screen.
 */
package com.solvalin.watermark.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.solvalin.watermark.adapter.MediaListAdapter
import com.solvalin.watermark.base.BaseActivity
import com.solvalin.watermark.bean.AddressInfoBean
import com.solvalin.watermark.bean.MediaInfoBean
import com.solvalin.watermark.databinding.ActivityMeidaListBinding
import com.solvalin.watermark.manager.helper.ImageHelper
import com.solvalin.watermark.manager.helper.VideoHelper

class MediaListActivty : BaseActivity<ActivityMeidaListBinding>(){
    private var mediaAdapter: MediaListAdapter? = null

    private var addressInfo: AddressInfoBean? = null
    private var mediaList: ArrayList<MediaInfoBean>? = null

    companion object {
        fun start(activity: Activity, addressInfo: AddressInfoBean?) {
            val intent = Intent(activity, MediaListActivty::class.java)
            // The key must match the one initData reads back.
            intent.putExtra("INTENT_TAG_BEAN", addressInfo)
            activity.startActivity(intent)
        }
    }

    override fun initListener() {
        binding.titleView.tvTitleButton.setOnClickListener {
            PictureAlbumActivity.start(this, addressInfo)
            finish()
        }
    }

    override fun initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            addressInfo = intent.getParcelableExtra("INTENT_TAG_BEAN", AddressInfoBean::class.java)
        } else {
            addressInfo = intent.getParcelableExtra("INTENT_TAG_BEAN")
        }

        mediaList = ArrayList()
        mediaList?.addAll(ImageHelper.images)
        mediaList?.addAll(VideoHelper.videos)

        // Lists with fewer than two items need no sorting, so the size check alone decides.
        if (!mediaList.isNullOrEmpty() && mediaList!!.size > 1){
            mediaList!!.sortWith(TimeComparator())
        }

        // Because of ?., the list shows only if initRecycler has already created the adapter.
        mediaAdapter?.submitList(mediaList)
    }

    override fun initView() {
        setupToolbar(binding.titleView, "所有照片")
        binding.titleView.tvTitleButton.visibility = View.VISIBLE
        binding.titleView.tvTitleButton.text = "批量加水印"
        initRecycler()
    }

    private fun initRecycler() {
        val layoutManager = GridLayoutManager(this, 3)
        binding.mRecyclerView.layoutManager = layoutManager
        mediaAdapter = MediaListAdapter().apply {
            // Only the position is passed, as an index into this merged and sorted list.
            setOnItemClickListener { adapter, view, position ->
                PreviewMediaActivity.start(
                    this@MediaListActivty,
                    position,
                    addressInfo
                )
                finish()
            }
        }
        binding.mRecyclerView.adapter = mediaAdapter
    }
}
