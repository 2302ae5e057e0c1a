/*
 * Turns a stock seek bar on its side. Sizes are swapped before they reach the superclass, and the
 * canvas is rotated so the bar's start is at the bottom. Touches become progress by their height
 * above the bottom edge. setProgress re-runs the swapped size pass so the drawn thumb follows
 * progress set from code.
 */
package com.solvalin.watermark.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * 竖直方向的SeekBar：底部为0，顶部为最大值
 */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The bar is laid out sideways: its width is the view's height.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.rotate(-90f)
        // After the −90° rotation, shifting by the height puts the bar's x = 0 at the bottom edge
        // and x = height at the top.
        canvas.translate(-height.toFloat(), 0f)
        super.onDraw(canvas)
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        onSizeChanged(width, height, 0, 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // With height 400px and max 100, a touch at y = 100 is 300px from the bottom and
                // sets 75; touches above the top or below the bottom clamp to max or 0.
                val fromBottom = (height - event.y).coerceIn(0f, height.toFloat())
                progress = if (height > 0) Math.round(max * fromBottom / height) else 0
            }
        }
        return true
    }
}
