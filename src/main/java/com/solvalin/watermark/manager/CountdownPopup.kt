/*
 * Shows a centered popup that counts down once per second and, at zero, calls the listener and
 * closes itself. A java.util.Timer ticks on its own thread and decrements a shared counter. Each
 * tick posts the label update and the finish check to the popup's text view, so they run on the
 * main thread. Any dismissal, whether by the countdown or otherwise, cancels the timer through the
 * dismiss listener.
 */
package com.solvalin.watermark.manager

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import com.solvalin.watermark.R
import com.solvalin.watermark.databinding.PopupTimerCountBinding
import kotlin.jvm.internal.Ref
import listener.CountdownFinishListener
import java.util.Timer
import java.util.TimerTask

object CountdownPopup {
    /**
     * 显示倒计时弹窗的方法
     * @param context 上下文
     * @param view 要显示弹窗的锚点视图
     * @param seconds 倒计时的秒数（为0时不显示）
     * @param listener 倒计时结束后的回调
     */
    fun showCountdownPopup(
        context: Context,
        view: View,
        seconds: Int,
        listener: CountdownFinishListener?
    ) {
        if (seconds == 0) return

        // Ref.IntRef is a mutable int box shared by reference with the task, so decrements made on
        // the timer thread are seen by the posted UI update.
        val count = Ref.IntRef().apply { element = seconds }
        val popupView =
            LayoutInflater.from(context).inflate(R.layout.popup_timer_count, null)
        val binding = PopupTimerCountBinding.bind(popupView)

        binding.tvPopupCount.text = "倒计时：$seconds"

        val popupWindow = PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(0x00000000))
            popupView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        }

        val timer = Timer()
        // The first tick comes after one second, then one every second. With seconds = 3 the label
        // reads 3, 2, 1, 0, and at 0 the listener runs and the popup closes about three seconds
        // after showing. A negative start value is already <= 0 after the first tick, so it
        // finishes then.
        timer.schedule(CountdownTask(count, binding, listener, popupWindow), 1000, 1000)

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)

        // Cancelling here stops further ticks whether the countdown ended or the popup was closed
        // early; an early close skips onFinish.
        popupWindow.setOnDismissListener { cancelTimer(timer) }

        popupWindow.update()
    }

    private fun cancelTimer(timer: Timer) {
        timer.cancel()
    }

    /**
     * 倒计时任务类
     * @property count 引用类型的计数变量，用于跟踪剩余倒计时
     * @property binding 与倒计时弹窗视图绑定的视图绑定对象
     * @property listener 倒计时结束时的监听器
     * @property popupWindow 显示倒计时的弹出窗口
     */
    class CountdownTask(
        private val count: Ref.IntRef,
        private val binding: PopupTimerCountBinding,
        private val listener: CountdownFinishListener?,
        private val popupWindow: PopupWindow
    ) :
        TimerTask() {

        override fun run() {
            // Runs on the timer thread; only the counter changes here, and views are touched only
            // in the posted block.
            count.element--
            binding.tvPopupCount.post {
                updateCount(binding, count, listener, popupWindow)
            }
        }

        /**
         * 更新倒计时UI
         * @param binding 绑定的视图布局
         * @param count 当前剩余倒计时计数的引用类型
         * @param listener 倒计时结束时的回调监听器，可选
         * @param popupWindow 将被关闭的弹出窗口实例
         */
        fun updateCount(
            binding: PopupTimerCountBinding,
            count: Ref.IntRef,
            listener: CountdownFinishListener?,
            popupWindow: PopupWindow
        ) {
            binding.tvPopupCount.text = "倒计时：${count.element}"
            if (count.element <= 0) {
                listener?.onFinish()
                popupWindow.dismiss()
            }
        }
    }
}
