/*
 * Shows one media item, either as an image loaded with GlideUtil or as a video in a VideoView with
 * a MediaController, choosing the branch by fileType. The item is kept in the fragment arguments,
 * so the no-argument constructor used on recreation still finds it. initView picks the branch,
 * setupVideo binds the controller and path, and updatePath swaps the path and binds again. The
 * lifecycle hooks pause, start and stop the video view.
 */
package com.solvalin.watermark.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.MediaController

import com.solvalin.watermark.base.BaseFragment
import com.solvalin.watermark.bean.MediaInfoBean
import com.solvalin.watermark.databinding.FragmentImageShowBinding
import com.solvalin.watermark.utils.GlideUtil

/**
 * 图片展示fragment
 */
class ImageShowFragment() : BaseFragment<FragmentImageShowBinding>() {
    // Kept in the arguments, so a fragment that the system rebuilds shows the same item.
    var mediaInfo: MediaInfoBean
        get() = requireArguments().getParcelable("mediaInfo")!!
        set(mediaInfo) {
            // Each assignment replaces the whole arguments bundle, so any other argument set
            // before it is dropped.
            arguments = Bundle().apply { putParcelable("mediaInfo", mediaInfo) }
        }

    constructor(mediaInfo: MediaInfoBean) : this() {
        this.mediaInfo = mediaInfo
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun initView() {
        // Only fileType 2 takes the video branch; every other value is shown as an image.
        if (mediaInfo.fileType == 2) {
            binding.apply {
                videoView.visibility = View.VISIBLE
                imageView.visibility = View.GONE
                setupVideo()
            }
        } else {
            GlideUtil.loadImage(requireContext(), mediaInfo.path, binding.imageView)
        }
    }

    fun setupVideo() {
        val controller = MediaController(requireContext())
        controller.setVisibility(View.VISIBLE)
        controller.setMediaPlayer(binding.videoView)
        binding.videoView.setMediaController(controller)

        binding.videoView.setVideoPath(mediaInfo.path)
        // Turning looping off here means playback ends at the end of the clip instead of
        // restarting.
        binding.videoView.setOnPreparedListener { mp ->
            mp.disableLooping()
        }
    }

    private fun MediaPlayer.disableLooping() {
        isLooping = false
    }

    fun updatePath(path: String) {
        // Edits the item read from the arguments, then binds a fresh controller and the new path
        // to the video view.
        mediaInfo.path = path
        setupVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and starting on resume keeps playback tied to the fragment being in the
        // foreground.
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.start()
    }
}
