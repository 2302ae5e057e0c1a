/*
 * Covers the watermark details screen and its date dialog. The first test builds MainActivity with
 * a GPS fix and opens the picker. It then taps one template twice, builds the started details
 * activity from its intent, edits every field, saves, and reads the overlay that MainActivity now
 * holds. The results rest on TestGeocoder turning the fix into a place name and on the shared
 * WaterMarkConfig list that keeps the edit. The second test drives DateSelectDialog alone on a
 * bare activity and reads the string its listener receives.
 */
package com.solvalin.watermark.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.location.Location
import android.location.LocationManager
import android.provider.MediaStore
import android.view.View
import base.WaterMarkConfig
import com.solvalin.watermark.drag
import com.solvalin.watermark.tap
import com.solvalin.watermark.ui.activity.MainActivity
import com.solvalin.watermark.ui.activity.WaterMarkDetailsActivity
import com.solvalin.watermark.ui.widget.WaterMarkView
import com.solvalin.watermark.utils.DateUtil
import com.solvalin.watermark.utils.SpUtils
import dialog.DateSelectDialog
import dialog.WaterMarkPickerDialog
import mediaprovider.MediaProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestGeocoder::class])
class WaterMarkDetailsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun detailsEditTitleContentTimeAndSwitchesAndTheOverlayShowsThem() {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        SpUtils.put("spKeyFirstSplash", false)
        shadowOf(app).grantPermissions(CAMERA, MANAGE_EXTERNAL_STORAGE, RECORD_AUDIO, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        // These are the third place's exact coordinates in TestGeocoder, so that place sorts first
        // and its name is the location asserted below.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.291; longitude = 120.213 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs work posted during setup before the test taps the bottom bar.
        ShadowLooper.idleMainLooper()
        main.binding.bottomMarkView.tap()
        ShadowLooper.idleMainLooper()
        val picker = ShadowDialog.getLatestDialog() as WaterMarkPickerDialog

        // The first tap chooses the template, a second tap on it opens its details.
        val row = { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); picker.binding.mRecyclerView.row(0) }
        row().tap()
        ShadowLooper.idleMainLooper()
        row().tap()
        // Robolectric records the start instead of running it, so the details activity is built
        // here from the captured intent.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WaterMarkDetailsActivity::class.java.name, intent.component!!.className)
        val details = Robolectric.buildActivity(WaterMarkDetailsActivity::class.java, intent).setup().get()
        val b = details.binding
        assertEquals("杭州东站", b.tvLocation.text.toString())

        b.etTheme.setText("外墙施工")
        b.etContent.setText("三号楼")
        // Location off and geography on; these show in the overlay below as tvLocation GONE and
        // tvLongitude VISIBLE.
        b.swLocation.isChecked = false
        b.swGeography.isChecked = true
        // The time row: one year on in the date dialog.
        b.dateView.tap()
        ShadowLooper.idleMainLooper()
        val dateDialog = ShadowDialog.getLatestDialog() as DateSelectDialog
        val year = dateDialog.binding.pickerYearView
        // A negative drag of 36 density-scaled pixels on the year column; the checks below expect
        // it to move the year up by one.
        year.drag(-year.resources.displayMetrics.density * 36)
        dateDialog.binding.tvDialogSave.tap()
        val edited = b.tvDate.text.toString()
        // The failure message is the text itself, so a wrong format shows what was produced.
        assertTrue(edited, Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}").matches(edited))
        assertEquals(DateUtil.getCurrentDateString("yyyy").toInt() + 1, edited.substring(0, 4).toInt())

        // The title button saves and finishes the details screen. MainActivity's overlay then
        // holds the edited values, as the following checks show.
        b.titleView.tvTitleButton.tap()
        ShadowLooper.idleMainLooper()
        assertTrue(details.isFinishing)
        val view = main.binding.frameLayout.getChildAt(0) as WaterMarkView
        val v = view.binding!!
        assertEquals("外墙施工", v.tvTitle.text.toString())
        // The overlay puts a label before the content, so only the typed part comes from the edit.
        assertEquals("内容：三号楼", v.tvContent.text.toString())
        assertEquals(edited, v.tvDate.text.toString())
        assertEquals(View.GONE, v.tvLocation.visibility)
        assertEquals(View.VISIBLE, v.tvLongitude.visibility)
        // The clock no longer overwrites an edited time, and the edit is the tab's new default.
        view.onTimerRefresh("2000-01-01 00:00:00")
        assertEquals(edited, v.tvDate.text.toString())
        // Reads entry 0 of tab 0, the template that was tapped, from the shared config list rather
        // than from the view.
        assertEquals("外墙施工", WaterMarkConfig.waterMarkDataList[0].getWaterDatas()[0].content)
    }

    @Test
    fun dateDialogDaysFitTheShownMonth() {
        // A bare Activity hosts the dialog, so this test needs no app screen.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Opens the dialog at the given time and then makes one move. With months above zero it
        // drags the month column that many steps; with zero it drags the day column 40 steps,
        // enough to reach the last day. It returns what the listener received, or "" if the
        // listener was never called.
        val pick = { time: String, months: Int ->
            var picked = ""
            val dialog = DateSelectDialog(host, time).setDateSelectedListener { picked = it }
            dialog.show()
            val step = host.resources.displayMetrics.density * 36
            if (months > 0) dialog.binding.pickerMonthView.drag(-step * months) else dialog.binding.pickerDayView.drag(-step * 40)
            dialog.binding.tvDialogSave.tap()
            picked
        }
        // The day list is February's from the start, and day 31 of January becomes April's last day.
        assertEquals("2027年02月28日 08时00分00秒", pick("2027-02-10 08:00:00", 0))
        // The listener's string uses year/month/day and hour/minute/second markers, not the dashed
        // input format. From January 31, three month steps give April, and the day is clamped to
        // 30.
        assertEquals("2027年04月30日 08时00分00秒", pick("2027-01-31 08:00:00", 3))
    }
}
