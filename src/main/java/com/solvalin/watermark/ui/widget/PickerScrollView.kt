/*
 * Draws a vertical list of strings with the selected one at the centre and follows finger drags.
 * selectedIndex names the centred item and offsetY the pixels the list is dragged from rest;
 * onDraw places every item from these two values, and onTouchEvent moves the selection by one item
 * each time the drag passes half an item height. Lifting the finger snaps offsetY back to zero and
 * reports the centred text to the listener. setData, setSelected and refreshData change the list
 * or the selection from code.
 */
package com.solvalin.watermark.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * 滚动选择器：选中项居中显示，上下拖动换项，松手后停在最近的一项并回调。
 */
class PickerScrollView : View {

    private val items = ArrayList<String>()
    private var selectedIndex = 0
    /**
     * Positive when dragged down; reset to 0 on release and whenever the data or selection is set
     * from code.
     */
    private var offsetY = 0f
    private var lastY = 0f
    private var listener: onSelectListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    /**
     * 36dp in pixels, read fresh on each use; at density 2 one item is 72px.
     */
    private val itemHeight: Float get() = resources.displayMetrics.density * 36

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setData(list: List<String>) {
        items.clear()
        items.addAll(list)
        // An index past the new end moves to the last item, so 7 with five items becomes 4; an
        // empty list gives 0.
        selectedIndex = selectedIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        offsetY = 0f
        invalidate()
    }

    /**
     * 选中与文字相同的一项，不回调
     */
    fun setSelected(text: String) {
        val index = items.indexOf(text)
        if (index >= 0) {
            selectedIndex = index
            offsetY = 0f
            invalidate()
        }
    }

    /**
     * 换一组数据并选中给定的一项（没有这一项时选最后一项），选中的文字有变化时回调
     */
    fun refreshData(list: List<String>, selected: String) {
        // The old text is taken before setData so that a change of selection can be detected
        // afterwards.
        val old = items.getOrNull(selectedIndex)
        setData(list)
        val index = items.indexOf(selected)
        // When the wanted text is absent the last item is chosen, overriding the clamp in setData;
        // an empty list leaves 0.
        selectedIndex = if (index >= 0) index else (items.size - 1).coerceAtLeast(0)
        invalidate()
        val now = items.getOrNull(selectedIndex)
        // No callback for an empty list or when the same text stays selected.
        if (now != null && now != old) {
            listener?.onSelect(now)
        }
    }

    fun setOnSelectListener(listener: onSelectListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = resolveSize((resources.displayMetrics.density * 56).toInt(), widthMeasureSpec)
        // Asks for 56dp by five items (180dp); resolveSize keeps to the parent's exact or maximum
        // size.
        val h = resolveSize((itemHeight * 5).toInt(), heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        for (i in items.indices) {
            // With height 360px, 72px items and no drag, item 3 while item 1 is selected sits at
            // 180 + 2 × 72 = 324px.
            val y = centerY + (i - selectedIndex) * itemHeight + offsetY
            // Items more than one item height outside the view are not drawn.
            if (y < -itemHeight || y > height + itemHeight) continue
            val distance = abs(y - centerY) / itemHeight
            // Within half an item of the centre the text is 18sp and black, otherwise 14sp and
            // grey.
            paint.textSize = resources.displayMetrics.scaledDensity * (if (distance < 0.5f) 18 else 14)
            paint.color = if (distance < 0.5f) Color.BLACK else Color.GRAY
            val fm = paint.fontMetrics
            // Subtracting the mean of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(items[i], width / 2f, y - (fm.ascent + fm.descent) / 2, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                offsetY += event.y - lastY
                lastY = event.y
                // 拖过半个条目就换到相邻一项
                while (offsetY > itemHeight / 2 && selectedIndex > 0) {
                    selectedIndex--
                    offsetY -= itemHeight
                }
                while (offsetY < -itemHeight / 2 && selectedIndex < items.size - 1) {
                    selectedIndex++
                    offsetY += itemHeight
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                offsetY = 0f
                invalidate()
                // Reported on every release, even when the selection did not change.
                items.getOrNull(selectedIndex)?.let { listener?.onSelect(it) }
            }
        }
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true
    }

    @Suppress("ClassName")
    interface onSelectListener {
        fun onSelect(text: String?)
    }
}
