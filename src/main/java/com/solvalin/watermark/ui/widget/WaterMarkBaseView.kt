/*
 * Base overlay for watermark views that the user drags, taps and scales. Touch events move the
 * view by raw pointer deltas, store the final spot as FrameLayout margins on release, and report a
 * short, nearly still tap as a click. A touch also shows the scale SeekBar, whose progress sets
 * scaleX and scaleY, and scaleTimer hides it two seconds after the drag or slider ends. A second
 * Timer ticks every second on a background thread and posts the current timestamp to the
 * subclass's onTimerRefresh on the UI thread, skipping ticks while a finger is down.
 */
package com.solvalin.watermark.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.utils.DateUtil
import java.util.Timer
import java.util.TimerTask

/**
 * Draggable, scalable watermark overlay. A one-second clock timer starts at construction and calls
 * onTimerRefresh on the UI thread. It stops when the view leaves the window and starts again when
 * the view is attached.
 */
abstract class WaterMarkBaseView : ConstraintLayout {

    var seekBar: SeekBar? = null

    /**
     * Hides the SeekBar after a delay; each startScaleTimer call builds a new one because a
     * cancelled java.util.Timer cannot schedule again.
     */
    var scaleTimer: Timer? = null
    var mLeft = 0
    var mRight = 0
    var mTop = 0
    var mBottom = 0
    /**
     * When true, showScale and startScaleTimer return at once, so touches neither show nor hide
     * the SeekBar.
     */
    var isVideoMode = false
    /**
     * Previous raw pointer position; each ACTION_MOVE shifts the view by the distance from here
     * and then updates it.
     */
    var lastX = 0
    var lastY = 0
    /**
     * Pointer position and time at ACTION_DOWN, compared at ACTION_UP to decide whether the
     * gesture was a click.
     */
    var downX = 0
    var downY = 0
    var downTime: Long = 0
    var waterMarkBean: WaterMarkBean? = null

    /**
     * 点击事件的回调
     */
    var onWaterMarkClickListener: WaterMarkClickListener? = null

    val locationEmptyText = "正在获取..."
    var timer: Timer? = null
    /**
     * Set while a finger is down; clock ticks still fire but post nothing until it is cleared.
     */
    var timerIsPause = false

    abstract fun onTimerRefresh(date: String)

    fun pauseTimer() {
        timerIsPause = true
    }

    fun resumeTimer() {
        timerIsPause = false
    }

    fun addWaterMarkClickListener(waterMarkClickListener: WaterMarkClickListener) {
        onWaterMarkClickListener = waterMarkClickListener
    }

    /**
     * Runs after the property initializers above, so timer is still null here; startTimerCheck
     * cancels any earlier timer, so only one clock timer runs per instance.
     */
    init {
        startTimerCheck()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTimerCheck()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the clock from posting to a detached view; onAttachedToWindow builds a new Timer
        // because a cancelled one cannot be reused.
        timer?.cancel()
    }

    /**
     * 取消缩放的自动隐藏轴
     */
    fun cancelScaleTimer() {
        scaleTimer?.cancel()
        seekBar?.visibility = INVISIBLE
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 地址信息初始化
     */
    fun initLocationDetails(
        locationTv: TextView?,
        longitudeTv: TextView?,
        latitudeTv: TextView?,
        weatherTv: TextView?
    ) {
        // With no bean nothing changes, not even visibility, so the views keep what they showed
        // before.
        if (waterMarkBean == null)
            return
        val addressDetailBean = waterMarkBean!!.addressInfoBean
        // Without address info only the location line gets the placeholder; longitude, latitude
        // and weather keep their earlier text.
        if (addressDetailBean == null) {
            locationTv?.let { it.text = "地址：$locationEmptyText" }
        } else {
            locationTv?.let { it.text = "地址：${addressDetailBean.poiRegionName}" }
        }
        if (addressDetailBean != null) {
            longitudeTv?.let { it.text = "经度：${addressDetailBean.longitude}" }
            latitudeTv?.let { it.text = "纬度：${addressDetailBean.latitude}" }
            weatherTv?.let { it.text = "天气：${addressDetailBean.phenomenon} ${addressDetailBean.temperature}℃ ${addressDetailBean.windDirection} ${addressDetailBean.windPower} " }
        }
        locationTv?.visibility = if (waterMarkBean?.isLocationShow == true) VISIBLE else GONE
        weatherTv?.visibility = if (waterMarkBean?.isWeatherShow == true) VISIBLE else GONE
        // Longitude and latitude share the isGeographyShow flag, so they are shown or hidden
        // together.
        longitudeTv?.visibility = if (waterMarkBean?.isGeographyShow == true) VISIBLE else GONE
        latitudeTv?.visibility = if (waterMarkBean?.isGeographyShow == true) VISIBLE else GONE
    }

    /**
     * Seekbar初始化
     */
    fun initSeekbar(seekBar: SeekBar?) {
        this.seekBar = seekBar
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Maps progress to a scale factor: progress 0 gives 0.5, 50 gives 1.0, 150 gives
                // 2.0.
                val p = (progress + 50) / 100.0f
                scaleX = p
                scaleY = p
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {
                // The slider must stay visible while held, so the pending hide is dropped here and
                // scheduled again on release.
                scaleTimer?.cancel()
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                startScaleTimer()
            }
        })
    }

    /**
     * 填充水印数据
     */
    abstract fun setMarkData(waterMarkBean: WaterMarkBean)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        // Raw screen coordinates are used because the view moves under the finger; view-local
        // coordinates would shift after each layout() call and distort the deltas.
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                downX = x
                downY = y
                pauseTimer()
                showScale()
                downTime = System.currentTimeMillis()
            }

            MotionEvent.ACTION_MOVE -> {
                val offsetX = x - lastX
                val offsetY = y - lastY
                // layout() moves the view at once, but the parent's next layout pass overrides it;
                // ACTION_UP stores the position as margins to keep it.
                mLeft = left + offsetX
                mRight = right + offsetX
                mTop = top + offsetY
                mBottom = bottom + offsetY
                layout(mLeft, mTop, mRight, mBottom)
                lastX = x
                lastY = y
            }

            MotionEvent.ACTION_UP -> {
                // A click needs under 2 px of travel on each axis and under 500 ms: 1 px in 300 ms
                // counts, 3 px or 600 ms does not. The margins are rewritten either way.
                if (Math.abs(x - downX) < 2 && Math.abs(y - downY) < 2
                    && System.currentTimeMillis() - downTime < 500
                ) {
                    onWaterMarkClickListener?.onWaterMarkClick()
                }
                // Replaces the layout params with FrameLayout margins equal to the current left
                // and top, which suits a FrameLayout parent.
                val lp = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                lp.leftMargin = left
                lp.topMargin = top
                lp.setMargins(left, top, 0, 0)
                layoutParams = lp
                startScaleTimer()
                resumeTimer()
            }
        }
        // Consuming every event keeps the gesture's MOVE and UP events coming to this view.
        return true
    }

    /**
     *  显示出缩放bar
     */
    fun showScale() {
        if (isVideoMode)
            return
        scaleTimer?.cancel()
        seekBar?.visibility = VISIBLE
    }

    /**
     * 开始定时器，2秒后消失
     */
    fun startScaleTimer() {
        if (isVideoMode)
            return
        scaleTimer?.cancel()
        scaleTimer = Timer()
        scaleTimer!!.schedule(
            object : TimerTask() {
                override fun run() {
                    // The TimerTask runs on the Timer's own thread, so the visibility change is
                    // posted to the UI thread.
                    post {
                        seekBar?.visibility = INVISIBLE
                    }
                }
            },
            2000
        )
    }

    fun startTimerCheck() {
        timer?.cancel()
        timer = Timer()
        // The first tick runs at once, then one second after each previous run; the pause flag is
        // checked on the timer thread before posting.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                if (!timerIsPause)
                    post {
                        val date: String? = DateUtil.getCurrentDateString("yyyy-MM-dd HH:mm:ss")
                        // The declared return type allows null; such a tick is skipped.
                        if (date != null)
                            onTimerRefresh(date)
                    }
            }
        }, 0, 1000)
    }

    interface WaterMarkClickListener {
        fun onWaterMarkClick()
    }
}
