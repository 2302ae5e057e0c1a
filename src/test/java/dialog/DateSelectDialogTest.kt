package dialog

import android.app.Activity
import com.solvalin.watermark.drag
import com.solvalin.watermark.tap
import com.solvalin.watermark.ui.widget.PickerScrollView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateSelectDialogTest {

    /** Drags the picker up by one row, as a finger on the dialog would, selecting the next item. */
    private fun next(picker: PickerScrollView) = picker.drag(-picker.resources.displayMetrics.density * 36)

    @Test
    fun dayListFollowsMonthAndYearAndClampsTheDay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var picked = ""
        val dialog = DateSelectDialog(activity, "2024-01-31 08:09:10").setDateSelectedListener { picked = it }
        dialog.show()

        // January 31st, then February of the leap year 2024: the day list ends at 29.
        next(dialog.binding.pickerMonthView)
        dialog.binding.tvDialogSave.tap()
        assertEquals("2024年02月29日 08时09分10秒", picked)

        // February of 2025 has 28 days.
        dialog.show()
        next(dialog.binding.pickerYearView)
        dialog.binding.tvDialogSave.tap()
        assertEquals("2025年02月28日 08时09分10秒", picked)
    }
}
