/*
 * Lets the user pick a date and time on six scroll pickers and returns the choice as one text
 * label. onCreate fills the label lists, loads them into the pickers, preselects the given time
 * string or the current time, and wires the save button. The year, month and day fields hold
 * numbers for the date shown. Moving the year or month picker calls updateDayPicker, which
 * rebuilds the day list for that month and clamps day to its length.
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import base.BaseDialog
import callback.DateSelectedInterface
import com.solvalin.watermark.databinding.DialogSelectedDateBinding
import com.solvalin.watermark.ui.widget.PickerScrollView
import com.solvalin.watermark.utils.ConvertUtil
import com.solvalin.watermark.utils.DateUtil
import com.solvalin.watermark.utils.LogUtil
import java.util.Calendar

/**
 * 日期选择弹框
 */
class DateSelectDialog(context: Context, time: String?) :
    BaseDialog<DialogSelectedDateBinding>(context, BaseDialog.DialogPosition.BOTTOM) {
    private var dateListener: DateSelectedInterface? = null
    /**
     * Set to the current time in onCreate and later replaced by updateDayPicker; populateDays
     * reads its month to size the day list.
     */
    lateinit var calendar: Calendar
    var year = 0
    /**
     * Holds 1 to 12, parsed from the picker label; updateDayPicker subtracts 1 for Calendar.
     */
    var month = 0
    var day = 0
    private val yearItems: ArrayList<String> = ArrayList()
    private val monthItems: ArrayList<String> = ArrayList()
    private val dayItems: ArrayList<String> = ArrayList()
    private val hourItems: ArrayList<String> = ArrayList()
    private val minuteItems: ArrayList<String> = ArrayList()
    private val secondItems: ArrayList<String> = ArrayList()
    private val yearValues: ArrayList<Int> = ArrayList()
    private val monthValues: ArrayList<Int> = ArrayList()
    private val dayValues: ArrayList<Int> = ArrayList()
    private val hourValues: ArrayList<Int> = ArrayList()
    private val minuteValues: ArrayList<Int> = ArrayList()
    private val secondValues: ArrayList<Int> = ArrayList()
    /**
     * Current picker labels such as "05月"; each onSelect text is compared with them, and they are
     * joined on confirm.
     */
    var selectedYear = ""
    var selectedMonth = ""
    var selectedDay = ""
    var selectedHour = ""
    var selectedMinute = ""
    var selectedSecond: String = ""
    /**
     * Null or empty starts the pickers at the current time; otherwise the text is parsed as
     * yyyy-MM-dd HH:mm:ss.
     */
    private var initialDate: String? = time

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        calendar = Calendar.getInstance()
        populateLists()
        setupPickers()
        binding.tvDialogSave.setOnClickListener { view ->
            onConfirmClick(view)
        }
    }

    /**
     * 初始化列表数据
     */
    private fun populateLists() {
        val year = calendar[Calendar.YEAR]
        // 显示当前日期的前3年和后9年
        for (i in year - 3 until year + 10) {
            yearValues.add(i)
            yearItems.add("${i}年")
        }

        // 月份从1开始
        for (i in 1..12) {
            monthValues.add(i - 1) // Calendar的月份从0开始
            monthItems.add((if (i < 10) "0" else "") + i + "月")
        }
        populateDays()

        // 小时数
        for (i in 0..23) {
            hourValues.add(i)
            hourItems.add((if (i < 10) "0" else "") + i + "时")
        }

        // 分钟数
        for (i in 0..59) {
            minuteValues.add(i)
            minuteItems.add((if (i < 10) "0" else "") + i + "分")
        }

        // 秒数，相同逻辑
        for (i in 0..59) {
            secondValues.add(i)
            secondItems.add((if (i < 10) "0" else "") + i + "秒")
        }
    }

    private fun populateDays() {
        // The list is cleared and refilled, not replaced, so the same object stays in use for the
        // day picker's setData and refreshData calls.
        dayValues.clear()
        dayItems.clear()
        // The day count follows this.calendar's month: the current month at first, then the one
        // updateDayPicker sets.
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..maxDay) {
            dayValues.add(i)
            dayItems.add((if (i < 10) "0" else "") + i + "日")
        }
    }

    /**
     * 设置pickerView的数值
     */
    private fun setupPickers() {
        // 设置数据源
        binding.pickerYearView.setData(yearItems)
        binding.pickerMonthView.setData(monthItems)
        binding.pickerDayView.setData(dayItems)
        binding.pickerHourView.setData(hourItems)
        binding.pickerMinuteView.setData(minuteItems)
        binding.pickerSecondView.setData(secondItems)
        // If getStringDate returns null for the given text, the !! throws during onCreate.
        val time: Long = if (TextUtils.isEmpty(initialDate)) {
            DateUtil.getCurrentDateLong("yyyy-MM-dd HH:mm:ss")
        } else {
            DateUtil.getStringDate(initialDate, "yyyy-MM-dd HH:mm:ss")!!
        }
        val mYear = DateUtil.getDateString(time, "yyyy")!!
        val mMonth = DateUtil.getDateString(time, "MM")!!
        val mDay = DateUtil.getDateString(time, "dd")!!
        val mHour = DateUtil.getDateString(time, "HH")!!
        val mMin = DateUtil.getDateString(time, "mm")!!
        val mSecond = DateUtil.getDateString(time, "ss")!!
        // Each label gets the same suffix as the list items. year, month and day also keep the
        // numbers that updateDayPicker reads.
        selectedYear = "${mYear}年"
        year = ConvertUtil.convertToInt(mYear)
        selectedMonth = "${mMonth}月"
        month = ConvertUtil.convertToInt(mMonth)
        selectedDay = "${mDay}日"
        day = ConvertUtil.convertToInt(mDay)
        selectedHour = "${mHour}时"
        selectedMinute = "${mMin}分"
        selectedSecond = "${mSecond}秒"
        LogUtil.i("initPickerView==========$year $month $selectedDay")
        // The day list follows the month of the date shown.
        updateDayPicker()
        //  设置默认值
        binding.pickerYearView.setSelected(selectedYear)
        binding.pickerMonthView.setSelected(selectedMonth)
        binding.pickerDayView.setSelected(selectedDay)
        binding.pickerHourView.setSelected(selectedHour)
        binding.pickerMinuteView.setSelected(selectedMinute)
        binding.pickerSecondView.setSelected(selectedSecond)

        // 滚动监听，动态更新日数字
        binding.pickerYearView.setOnSelectListener(object : PickerScrollView.onSelectListener {
            override fun onSelect(text: String?) {
                // The equality check skips repeated callbacks for the same label. The year matters
                // for February: 28 or 29 days.
                if (selectedYear != text) {
                    selectedYear = text!!
                    year = ConvertUtil.convertToInt(text.replace("年", ""))
                    updateDayPicker()
                }
            }
        })
        // 滚动监听，动态更新日数字
        binding.pickerMonthView.setOnSelectListener(object : PickerScrollView.onSelectListener {
            override fun onSelect(text: String?) {
                if (selectedMonth != text) {
                    selectedMonth = text!!
                    // Stripping 月 from "02月" leaves "02", which gives month 2 and so Calendar
                    // month 1.
                    month = ConvertUtil.convertToInt(text.replace("月", ""))
                    updateDayPicker()
                }
            }
        })

        binding.pickerDayView.setOnSelectListener(object : PickerScrollView.onSelectListener {
            override fun onSelect(text: String?) {
                if (selectedDay != text) {
                    selectedDay = text!!
                    // Only the number is kept; after a month change, updateDayPicker uses it to
                    // choose the selected day.
                    day = ConvertUtil.convertToInt(text.replace("日", ""))
                }
            }
        })

        binding.pickerHourView.setOnSelectListener(object : PickerScrollView.onSelectListener {
            override fun onSelect(text: String?) {
                if (selectedHour != text) {
                    selectedHour = text!!
                }
            }
        })
        binding.pickerMinuteView.setOnSelectListener(object : PickerScrollView.onSelectListener {
            override fun onSelect(text: String?) {
                if (selectedMinute != text) {
                    selectedMinute = text!!
                }
            }
        })

        binding.pickerSecondView.setOnSelectListener(object : PickerScrollView.onSelectListener {
            override fun onSelect(text: String?) {
                if (selectedSecond != text) {
                    selectedSecond = text!!
                }
            }
        })
    }

    /**
     * 更新日期选择器
     */
    fun updateDayPicker() {
        // A fresh Calendar is set up and stored in this.calendar before populateDays, which reads
        // that field.
        val calendar = Calendar.getInstance()
        // 先置为1号，避免月末切换月份时日期溢出到下个月
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1 // 注意月份从0开始
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Example: day 31 in month 4 gives maxDay 30, so day becomes 30 and "30日" is selected.
        if (day > maxDay) {
            day = maxDay
        }
        this.calendar = calendar
        populateDays()
        // The label is zero-padded to match the items; for example, day 5 selects "05日".
        binding.pickerDayView.refreshData(dayItems, "${(if (day < 10) "0" else "")}${day}日")
    }

    /**
     * 获取选择的时间
     *
     * @param v
     */
    private fun onConfirmClick(v: View) {
        // The result reads "<yyyy>年<MM>月<dd>日 <HH>时<mm>分<ss>秒", built from the labels rather than
        // the numeric fields.
        dateListener?.onDateSelected("$selectedYear$selectedMonth$selectedDay $selectedHour$selectedMinute$selectedSecond")
        this.closeDialog()
    }

    /**
     * 选择日期事件的回调
     *
     * @param listener
     * @return
     */
    fun setDateSelectedListener(listener: DateSelectedInterface): DateSelectDialog {
        this.dateListener = listener
        return this@DateSelectDialog
    }


}
