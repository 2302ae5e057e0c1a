/*
 * Edits one watermark's text, time, place and display switches, then hands the edited bean back
 * through a callback. start() keeps the callback in the companion object and passes the bean and a
 * mode number as extras. initView reads them and hides sections by mode, initData fills the fields
 * from the bean, and initListener wires the date dialog, the map picker and the save button.
 * save() copies the fields back into the same bean before calling the callback and closing.
 */
package com.solvalin.watermark.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View

import com.solvalin.watermark.base.BaseActivity
import com.solvalin.watermark.bean.AddressInfoBean
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.ActivityWatermarkDetailsBinding
import com.solvalin.watermark.utils.DateUtil

import dialog.DateSelectDialog

import listener.OnWaterMarkSelectedListener

/**
 * 水印详情：编辑标题、内容、时间、地点和各项显示开关，保存后把改好的水印交给 start() 传入的回调。
 */
class WaterMarkDetailsActivity : BaseActivity<ActivityWatermarkDetailsBinding>() {
    /**
     * Must be set by initView before initData, initListener or save() touch it, or the lateinit
     * access throws; a missing extra gives a fresh WaterMarkBean.
     */
    private lateinit var bean: WaterMarkBean
    /**
     * 0 shows title, content and altitude, 1 shows title and content, and any other value hides
     * all three; read from the intent with 0 as default.
     */
    private var mode = 0

    companion object {
        private const val INTENT_BEAN = "IntentBean"
        private const val INTENT_MODE = "IntentMode"

        /**
         * 与 MapViewActivity 一样放在伴生对象里，每次 start() 替换上一个
         */
        private var listener: OnWaterMarkSelectedListener? = null

        /**
         * A caller that is not an Activity, such as an application context, needs
         * FLAG_ACTIVITY_NEW_TASK to start an activity. The listener goes into a static field
         * rather than the intent and is overwritten by the next call.
         */
        fun start(context: Context, bean: WaterMarkBean, mode: Int, listener: OnWaterMarkSelectedListener?) {
            this.listener = listener
            val intent = Intent(context, WaterMarkDetailsActivity::class.java)
            intent.putExtra(INTENT_BEAN, bean)
            intent.putExtra(INTENT_MODE, mode)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // From Android 13 the typed getParcelableExtra is used, and older versions use the untyped
        // deprecated overload; either way a null result falls back to a new WaterMarkBean.
        bean = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(INTENT_BEAN, WaterMarkBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(INTENT_BEAN)
        }) ?: WaterMarkBean()
        mode = intent.getIntExtra(INTENT_MODE, 0)
        setupToolbar(binding.titleView, bean.name)
        // The toolbar shows the bean's name and gets a visible 保存 button, which initListener binds
        // to save().
        binding.titleView.tvTitleButton.visibility = View.VISIBLE
        binding.titleView.tvTitleButton.text = "保存"
        binding.tvThemeTitle.text = "标题"
        binding.tvContentTitle.text = "内容"
        // 彩条、图框只有时间地点，没有标题和内容；海拔只有工作水印显示
        val hasText = mode == 0 || mode == 1
        binding.themeView.visibility = if (hasText) View.VISIBLE else View.GONE
        binding.contentView.visibility = if (hasText) View.VISIBLE else View.GONE
        binding.altitudeView.visibility = if (mode == 0) View.VISIBLE else View.GONE
        binding.themeImage.visibility = View.GONE
    }

    override fun initData() {
        binding.etTheme.setText(bean.content)
        binding.etContent.setText(bean.content2)
        // A time the user already chose (isDateEdit true and dateTime not empty) is shown as it
        // is; otherwise the field shows the current clock time, which save() does not write back
        // unless a date is picked.
        binding.tvDate.text = if (bean.isDateEdit == true && !TextUtils.isEmpty(bean.dateTime)) bean.dateTime
        else DateUtil.getCurrentDateString("yyyy-MM-dd HH:mm:ss")
        // Each switch is on only when its flag is exactly true; anything else leaves it off.
        binding.swLocation.isChecked = bean.isLocationShow == true
        binding.swWeather.isChecked = bean.isWeatherShow == true
        binding.swGeography.isChecked = bean.isGeographyShow == true
        binding.swAltitude.isChecked = bean.isAltitudeShow == true
        showAddress(bean.addressInfoBean)
    }

    override fun initListener() {
        binding.dateView.setOnClickListener {
            // The dialog starts from the text now shown in tvDate and reports its pick in its own
            // format, which onDateSelected converts.
            DateSelectDialog(this, binding.tvDate.text.toString())
                .setDateSelectedListener { date -> onDateSelected(date) }
                .show()
        }
        binding.locationView.setOnClickListener {
            // The map screen opens at the current address; its result replaces the bean's address
            // at once, before save(), and refreshes the labels.
            MapViewActivity.start(this, bean.addressInfoBean) { address ->
                bean.addressInfoBean = address
                showAddress(address)
            }
        }
        binding.titleView.tvTitleButton.setOnClickListener { save() }
    }

    /**
     * 选择框给出 "yyyy年MM月dd日 HH时mm分ss秒"，水印按 "yyyy-MM-dd HH:mm:ss" 解析
     */
    private fun onDateSelected(date: String) {
        // Text that does not parse returns early, leaving the shown time and isDateEdit unchanged;
        // a pick ending 08时05分00秒 is shown ending 08:05:00.
        val time = DateUtil.getStringDate(date, "yyyy年MM月dd日 HH时mm分ss秒") ?: return
        binding.tvDate.text = DateUtil.getDateString(time, "yyyy-MM-dd HH:mm:ss")
        // Marks the time as chosen, so initData and save() use the field rather than the clock.
        bean.isDateEdit = true
    }

    private fun showAddress(address: AddressInfoBean?) {
        // With no address the place reads 正在获取..., the weather and altitude labels show only their
        // prefix, and the coordinates line shows 经纬度： alone; coordinates are written longitude
        // first.
        binding.tvLocation.text = address?.poiRegionName ?: "正在获取..."
        binding.tvWeather.text = "天气：" + (address?.phenomenon ?: "")
        binding.tvGeography.text = if (address == null) "经纬度：" else "经纬度：${address.longitude}, ${address.latitude}"
        binding.tvAltitude.text = "海拔：" + (address?.showAltitude ?: "")
    }

    private fun save() {
        bean.content = binding.etTheme.text.toString()
        bean.content2 = binding.etContent.text.toString()
        // Without a picked date, dateTime keeps whatever the bean held, not the clock time shown
        // in the field.
        if (bean.isDateEdit == true) {
            bean.dateTime = binding.tvDate.text.toString()
        }
        bean.isLocationShow = binding.swLocation.isChecked
        bean.isWeatherShow = binding.swWeather.isChecked
        bean.isGeographyShow = binding.swGeography.isChecked
        bean.isAltitudeShow = binding.swAltitude.isChecked
        // Fields are written before the callback so the listener receives the edited bean; with no
        // listener the screen just closes.
        listener?.onWaterMarkSelected(bean)
        finish()
    }
}
