/*
 * Draws a watermark overlay whose layout is chosen by the template name in a WaterMarkBean.
 * Construction inflates the layout into this view and passes its seek bar to initSeekbar.
 * setMarkData then stores the bean, shows or hides sub-panels, and fills in the time, location and
 * weather text. onTimerRefresh is then called repeatedly to keep the visible clock texts current.
 * It reads the stored bean's isDateEdit flag, so it relies on setMarkData having run first.
 */
package com.solvalin.watermark.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvalin.watermark.R
import com.solvalin.watermark.bean.AddressInfoBean
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.databinding.LayoutWaterWorkBinding
import com.solvalin.watermark.utils.DateUtil
import com.solvalin.watermark.utils.DensityUtil
import com.solvalin.watermark.utils.GlideUtil
import listener.MoveListener
import android.widget.TextView

class WaterMarkView : WaterMarkBaseView {
    /**
     * Assigned in init; the inflated views become children of this view because attachToParent is
     * true.
     */
    var binding: LayoutWaterWorkBinding? = null
    private var moveListener: MoveListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        binding = LayoutWaterWorkBinding.inflate(LayoutInflater.from(context), this, true)
        initSeekbar(binding?.seekBar)
    }

    /**
     * Runs after the template branch, so a non-empty content replaces any title a branch set, such
     * as the custom template's default "主题", while empty or null content keeps it. tvContent
     * always gets its label plus content2, even in templates that hid it.
     */
    private fun setTitleThemeContent() {
        if (!TextUtils.isEmpty(waterMarkBean?.content))
            binding?.tvTitle?.text = waterMarkBean?.content

        binding?.tvContent?.text = "内容：" + waterMarkBean?.content2
    }

    /**
     * Returns at once for an edited date, so the fixed time written by setMarkData is never
     * overwritten. Otherwise only panels currently VISIBLE are rewritten, and the main time line
     * gets its label prefix.
     */
    override fun onTimerRefresh(date: String) {
        if (waterMarkBean?.isDateEdit == true)
            return

        binding?.tvDate?.text = "时间：$date"
        if (binding?.contentClockView?.visibility == VISIBLE){
            // The clock and police panels ignore the passed string and read the current time
            // themselves, split into a time line and a date line with weekday.
            binding?.tvClockDate?.text = DateUtil.getCurrentDateString("HH:mm:ss")
            binding?.tvClockTime?.text = DateUtil.getCurrentDateString("yyyy-MM-dd") + "  星期" + DateUtil.getCurrentDateWeek()
        }

        if (binding?.patrolContentView?.visibility == VISIBLE){
            // The patrol panel shows the caller's string unchanged, with no label.
            binding?.tvPatrolDate?.text = date
        }

        if (binding?.policeContentView?.visibility == VISIBLE){
            binding?.tvPoliceDate?.text = DateUtil.getCurrentDateString("HH:mm:ss")
            binding?.tvPoliceTime?.text = DateUtil.getCurrentDateString("yyyy-MM-dd") + "  星期" + DateUtil.getCurrentDateWeek()
        }
    }

    /**
     * Each call only hides or shows the views named in its branch. Views hidden by an earlier call
     * with another template name are not made visible again here.
     */
    override fun setMarkData(waterMarkBean: WaterMarkBean) {
        this.waterMarkBean = waterMarkBean
        when (waterMarkBean.name) {
            "工作打卡" -> {
                binding?.imageTheme?.visibility = GONE
                binding?.tvTitle?.visibility = GONE
                binding?.workContentView?.visibility = GONE
                binding?.contentClockView?.visibility = VISIBLE
                binding?.tvClockIn?.visibility = VISIBLE
                binding?.tvClockDate?.text = DateUtil.getCurrentDateString("HH:mm:ss")
                binding?.tvClockTime?.text = DateUtil.getCurrentDateString("yyyy-MM-dd") + "  星期" + DateUtil.getCurrentDateWeek()

                // The clock weather line needs both the weather flag and a non-null address.
                if (waterMarkBean.isWeatherShow == true && waterMarkBean.addressInfoBean != null)
                    binding?.tvClockWeather?.visibility = VISIBLE
                else
                    binding?.tvClockWeather?.visibility = GONE

                if (waterMarkBean.isDateEdit == true){
                    // An unparseable dateTime falls back to 0L instead of throwing. The edited
                    // clock shows only hours and minutes, whereas onTimerRefresh would write
                    // seconds.
                    val dateTime = DateUtil.getStringDate(waterMarkBean.dateTime,"yyyy-MM-dd HH:mm:ss")?: 0L
                    binding?.tvClockDate?.text = DateUtil.getDateString(dateTime,"HH:mm")
                    binding?.tvClockTime?.text = DateUtil.getDateString(dateTime,"yyyy-MM-dd") + "  星期" + DateUtil.getAppointDateWeek(dateTime)
                }

                binding?.tvClockLocation?.text =
                    waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
                setWeatherContent(binding?.tvClockWeather, waterMarkBean.addressInfoBean)
            }

            "工作记录" -> {
                binding?.imageTheme?.visibility = GONE
                binding?.tvTitle?.visibility = GONE
                binding?.workContentView?.visibility = GONE
                binding?.patrolContentView?.visibility = VISIBLE

                // The edited string is shown as stored; otherwise the current full timestamp is
                // formatted once and later kept current by onTimerRefresh.
                if (waterMarkBean.isDateEdit == true)
                    binding?.tvPatrolDate?.text = waterMarkBean.dateTime
                else
                    binding?.tvPatrolDate?.text = DateUtil.getCurrentDateString("yyyy-MM-dd HH:mm:ss")

                binding?.tvPatrolLocation?.text =
                    waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
            }

            "执勤记录" -> {
                binding?.imageTheme?.visibility = GONE
                binding?.tvTitle?.visibility = GONE
                binding?.workContentView?.visibility = GONE
                binding?.policeContentView?.visibility = VISIBLE

                if (waterMarkBean.isDateEdit == true){
                    val dateTime = waterMarkBean.dateTime
                    // This uses the same pattern as the clock branch but keeps seconds in the
                    // displayed time.
                    val date = DateUtil.getStringDate(dateTime,"yyyy-MM-dd HH:mm:ss")!!
                    binding?.tvPoliceDate?.text = DateUtil.getDateString(date, "HH:mm:ss")
                    binding?.tvPoliceTime?.text = DateUtil.getDateString(date,"yyyy-MM-dd") + "  星期" + DateUtil.getAppointDateWeek(date)
                }else {
                    binding?.tvPoliceDate?.text = DateUtil.getCurrentDateString("HH:mm:ss")
                    binding?.tvPoliceTime?.text = DateUtil.getCurrentDateString("yyyy-MM-dd") + "  星期" + DateUtil.getCurrentDateWeek()
                }


                binding?.tvPoliceLocation?.text =
                    waterMarkBean.addressInfoBean?.poiRegionName ?: locationEmptyText
            }

            "工程进展" -> {
                // This template only tints the title and hides the theme image; the default panels
                // stay as they are.
                binding?.tvTitle?.setBackgroundResource(R.color.color_mark_record)
                binding?.imageTheme?.visibility = GONE
            }

            "工作日志" -> {
                binding?.imageTheme?.visibility = GONE
                binding?.tvTitle?.visibility = GONE
                binding?.tvContent?.visibility = GONE
                binding?.tvDate?.text =
                    "时间：" + DateUtil.getCurrentDateString("yyyy-MM-dd HH:mm:ss")
            }

            "自定义水印" -> {
                // The image is hidden first and shown again only when themeImage is non-empty, so
                // a template without an image leaves no blank strip.
                binding?.imageTheme?.visibility = GONE
                binding?.tvTitle?.text = "主题"
                binding?.tvTitle?.setBackgroundResource(R.color.color_text_selected)
                binding?.tvDate?.text =
                    "时间：" + DateUtil.getCurrentDateString("yyyy-MM-dd HH:mm:ss")
                if (!TextUtils.isEmpty(waterMarkBean.themeImage)) {
                    binding?.imageTheme?.visibility = VISIBLE
                    GlideUtil.loadPercentImage(context, waterMarkBean.themeImage!!, binding?.imageTheme!!)
                }
            }

            else -> {
                binding?.tvDate?.text =
                    "时间：" + DateUtil.getCurrentDateString("yyyy-MM-dd HH:mm:ss")
                // The theme resource becomes the background of a strip forced to full width and 30
                // dp high via DensityUtil.
                waterMarkBean.themeResourceId?.let {
                    val layoutParams =
                        binding?.imageTheme!!.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = DensityUtil.dip2px(context, 30f)
                    binding?.imageTheme?.layoutParams = layoutParams
                    binding?.imageTheme?.setBackgroundResource(it)
                }

                // titleColor and themeColor are passed as resource ids to setBackgroundResource,
                // not as color values.
                waterMarkBean.titleColor?.apply {
                    binding?.tvTitle?.setBackgroundResource(this)
                }

                waterMarkBean.themeColor?.apply {
                    binding?.workContentView?.setBackgroundResource(this)
                }
            }
        }

        setTitleThemeContent()

        // This applies after every branch, so with isDateEdit the main time line shows dateTime
        // raw, without the label the branches add.
        if (waterMarkBean.isDateEdit == true)
            binding?.tvDate?.text = waterMarkBean.dateTime

        //地址
        if (waterMarkBean.addressInfoBean == null) {
            binding?.tvLocation?.text = "地址：$locationEmptyText"
            binding?.tvLongitude?.visibility = GONE
            binding?.tvLatitude?.visibility = GONE
            binding?.tvWeather?.visibility = GONE
            binding?.tvAltitude?.visibility = GONE
        } else {
            // Inside apply, poiRegionName, showAltitude, longitude and latitude are read from the
            // address bean itself.
            waterMarkBean.addressInfoBean?.apply {
                binding?.tvLocation?.text = "地址：" + poiRegionName
                binding?.tvAltitude?.text = "海拔：" + showAltitude
                binding?.tvLongitude?.text = "经度：" + longitude
                binding?.tvLatitude?.text = "纬度：" + latitude
                //根据配置，决定是否显示相关内容
                binding?.tvLocation?.visibility = if (waterMarkBean.isLocationShow == true) {
                    VISIBLE
                } else {
                    GONE
                }
                binding?.tvWeather?.visibility = if (waterMarkBean.isWeatherShow == true) {
                    VISIBLE
                } else {
                    GONE
                }
                binding?.tvAltitude?.visibility = if (waterMarkBean.isAltitudeShow == true) {
                    VISIBLE
                } else {
                    GONE
                }
                // Longitude and latitude share the isGeographyShow flag, so they always appear or
                // vanish together.
                binding?.tvLongitude?.visibility =
                    if (waterMarkBean.isGeographyShow == true) VISIBLE else GONE
                binding?.tvLatitude?.visibility =
                    if (waterMarkBean.isGeographyShow == true) VISIBLE else GONE

                setWeatherContent(
                    binding?.tvWeather,
                    waterMarkBean.addressInfoBean
                )
            }
        }
    }

    fun setMoveListener(listener: MoveListener?) {}

    /**
     * Leaves the view untouched when addressInfoBean is null. Otherwise it writes a label followed
     * by phenomenon, temperature with ℃, wind direction and wind power, separated by spaces. It
     * serves both the main weather line and the clock panel's weather line.
     */
    fun setWeatherContent(view: TextView?, addressInfoBean: AddressInfoBean?) {
        addressInfoBean?.apply {
            view?.text = "天气：" +
                    addressInfoBean?.phenomenon+" " +
                    addressInfoBean?.temperature+"℃ "+
                    addressInfoBean?.windDirection+" " +
                    addressInfoBean?.windPower+" "
        }
    }
}
