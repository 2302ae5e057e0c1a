/*
 * Wraps a seek bar that maps progress 0 to 100 onto a zoom factor from 1.0X to 10.0X, shows it as
 * text and reports it through onZoomCallback as a fraction starting at 0. A touch down shows the
 * large scale and label and swaps the thumb. The end of a touch and the end of tracking call
 * scheduleHide, which restores the compact label after 2000 ms. One main-looper handler holds the
 * single pending hide, and each progress change and each new schedule clears it first.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.solvalin.watermark.databinding.CustomZoomViewBinding
import com.solvalin.watermark.utils.ConvertUtil

/**
 * 焦距自定义缩放视图
 */
class CustomZoomView : ConstraintLayout {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view; the
     * initializer runs before each constructor body, so initView can use it.
     */
    var binding: CustomZoomViewBinding? = CustomZoomViewBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )
    var myHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * While null, progress changes only update the labels.
     */
    var zoomCallback: onZoomCallback? = null

    constructor(context: Context) : super(context) {
        initView()
        binding?.scaleShowView?.setVisibility(View.GONE)
    }


    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context, attributeSet
    ) {
        initView()
        binding?.scaleShowView?.setVisibility(View.GONE)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView()
        binding?.scaleShowView?.setVisibility(View.GONE)
    }

    private fun initView() {
        binding?.let { binding ->
            binding.cameraZoomView.setOnTouchListener { v, event ->
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    binding.tvCameraZoom.visibility = INVISIBLE
                    binding.scaleShowView.visibility = View.VISIBLE
                    binding.tvCameraZoomShow.visibility = View.VISIBLE
                    // The thumb is swapped only on touch down; scheduleHide puts the normal dot
                    // back.
                    binding.cameraZoomView.thumb =
                        context.getDrawable(com.solvalin.base.R.drawable.lequ_hector_clean_zoom_dot)
                } else if (event.action == MotionEvent.ACTION_UP) {
                    scheduleHide()
                }
                // Returning false lets the SeekBar still handle the event and move its progress.
                false
            }
            binding.cameraZoomView.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Each tick mark is selected only at its exact value, so values between ticks
                    // select none.
                    binding.tvScaleTop?.isSelected = progress == 100

                    binding.tvScaleCenter?.isSelected = progress == 50

                    binding.tvScaleBottom?.isSelected = progress == 0

                    // Worked values: progress 0 gives 1.0, 50 gives 2.0, 55 gives 2.5, 60 gives
                    // 3.0, 70 gives 5.0, 80 gives 7.0 and 100 gives 10.0.
                    val num: Double = when {
                        progress <= 50 -> {
                            1.0 + (progress * 2) / 100.0
                        }

                        progress <= 60 -> {
                            2.0 + (progress - 50) / 10.0
                        }

                        progress <= 70 -> {
                            3.0 + (progress - 50) / 10.0
                        }

                        progress <= 80 -> {
                            4.0 + (progress - 50) / 10.0
                        }

                        else -> {
                            5.0 + (progress - 50) / 10.0
                        }
                    }
                    // Shifts the factor so 1.0X reports 0 and 10.0X reports 0.9; for example 3.0X
                    // reports 0.2.
                    val result = ((num-1) / 10).toFloat()
                    binding.tvCameraZoomShow?.text = ConvertUtil.keepDecimalsOne(num) + "X"
                    binding.tvCameraZoom?.text = ConvertUtil.keepDecimalsOne(num) + "X"
                    zoomCallback?.onZoomChange(result)

                    // Any progress change cancels a pending hide, so the scale stays shown while
                    // it moves. The end of the touch (onStopTrackingTouch, after its last change)
                    // schedules the hide again.
                    myHandler?.removeCallbacksAndMessages(null)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    scheduleHide()
                }
            })
        }

    }

    /**
     * Replaces any earlier callback, so only one listener receives zoom changes.
     */
    fun addZoomCallback(zoomCallback: onZoomCallback?) {
        this.zoomCallback = zoomCallback
    }

    interface onZoomCallback {
        fun onZoomChange(scale: Float)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /** Hides the zoom scale again two seconds after the touch ends. */
    fun scheduleHide() {
        // Clearing first leaves at most one pending hide, so a new touch restarts the full two
        // seconds.
        myHandler?.removeCallbacksAndMessages(null)
        myHandler?.postDelayed({
            // The binding is read again when the delayed hide runs, so nothing is restored if it
            // has been set to null by then.
            binding?.let { binding ->
                binding.tvCameraZoom.visibility = View.VISIBLE
                binding.scaleShowView.visibility = View.GONE
                binding.tvCameraZoomShow.visibility = View.GONE
                binding.cameraZoomView.thumb =
                    context.getDrawable(com.solvalin.base.R.drawable.lequ_hector_dot)
            }

        }, 2000)
    }

}
