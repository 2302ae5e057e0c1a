/*
 * Checks the picker dialog on MainActivity. setUp marks the first launch as done and grants every
 * permission before any activity is built. Each test starts MainActivity, taps the bottom bar to
 * open the picker, then selects tabs and taps rows, idling the main looper after each step. The
 * chosen overlay is read as child 0 of frameLayout. Tab names and items come from the shared
 * WaterMarkConfig.waterMarkDataList. Addresses come from the LastKnownLocation fix set on the
 * LocationManager shadow, which TestGeocoder turns into a place name.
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
import com.solvalin.watermark.tap
import com.solvalin.watermark.ui.activity.MainActivity
import com.solvalin.watermark.ui.widget.WaterMarkBaseView
import com.solvalin.watermark.ui.widget.WaterMarkData4_1
import com.solvalin.watermark.ui.widget.WaterMarkData4_2
import com.solvalin.watermark.ui.widget.WaterMarkData5
import com.solvalin.watermark.ui.widget.WaterMarkData6
import com.solvalin.watermark.ui.widget.WaterMarkData7
import com.solvalin.watermark.ui.widget.WaterMarkNormal1
import com.solvalin.watermark.ui.widget.WaterMarkNormal2
import com.solvalin.watermark.ui.widget.WaterMarkNormal3
import com.solvalin.watermark.ui.widget.WaterMarkOther1View
import com.solvalin.watermark.ui.widget.WaterMarkView
import com.solvalin.watermark.utils.SpUtils
import dialog.WaterMarkPickerDialog
import mediaprovider.MediaProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The watermark picker on the camera screen: tabs, choosing, re-choosing, removing, the address. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestGeocoder::class])
class WaterMarkPickerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        // This is the flag StartTest shows is cleared by agreeing to the privacy dialog.
        SpUtils.put("spKeyFirstSplash", false)
        shadowOf(app).grantPermissions(CAMERA, MANAGE_EXTERNAL_STORAGE, RECORD_AUDIO, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
    }

    private fun setFix(lat: Double, lng: Double) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; altitude = 12.0 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { ShadowLooper.idleMainLooper() }

    private fun openPicker(main: MainActivity): WaterMarkPickerDialog {
        main.binding.bottomMarkView.tap()
        ShadowLooper.idleMainLooper()
        return ShadowDialog.getLatestDialog() as WaterMarkPickerDialog
    }

    private fun tab(picker: WaterMarkPickerDialog, index: Int) {
        picker.binding.tabLayout.getTabAt(index)!!.select()
        ShadowLooper.idleMainLooper()
    }

    private fun tap(picker: WaterMarkPickerDialog, position: Int) {
        // Gives posted work 100 ms before the row is looked up, then idles fully so the choice
        // reaches the overlay.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        picker.binding.mRecyclerView.row(position).tap()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Assumes the overlay is the only or first child of frameLayout; a cast error shows that
     * another view came first.
     */
    private fun overlay(main: MainActivity): WaterMarkBaseView = main.binding.frameLayout.getChildAt(0) as WaterMarkBaseView

    @Test
    fun eachTabListsItsTemplatesAndChoosingPutsThatTabsViewFilledWithBeanAndAddress() {
        // This fix is 0.0001 degrees from the first place in both axes, far nearer than the other
        // two places, so every chosen template gets that name.
        setFix(30.2591, 120.1641)
        val main = start().get()
        val picker = openPicker(main)
        // Expected overlay class for each tab and row. Rows 1 and 2 of the fourth tab share a
        // class, and the last three tabs use one class for all rows.
        val views = listOf(
            listOf(WaterMarkView::class, WaterMarkView::class, WaterMarkView::class),
            listOf(WaterMarkOther1View::class, WaterMarkOther1View::class, WaterMarkOther1View::class),
            listOf(WaterMarkNormal1::class, WaterMarkNormal2::class, WaterMarkNormal3::class),
            listOf(WaterMarkData4_1::class, WaterMarkData4_2::class, WaterMarkData4_2::class),
            List(3) { WaterMarkData5::class }, List(3) { WaterMarkData6::class }, List(3) { WaterMarkData7::class }
        )
        assertEquals(7, picker.binding.tabLayout.tabCount)
        for (t in 0..6) {
            tab(picker, t)
            assertEquals(WaterMarkConfig.waterMarkDataList[t].name, picker.binding.tabLayout.getTabAt(t)!!.text)
            // Comparing names ties each tab's rows, in order, to its entry in the config list.
            assertEquals(WaterMarkConfig.waterMarkDataList[t].getWaterDatas().map { it.name }, picker.adapter!!.items.map { it.name })
            for (p in 0..2) {
                tap(picker, p)
                val view = overlay(main)
                assertEquals("tab $t item $p", views[t][p], view::class)
                // assertSame: the overlay holds the adapter's own bean object, so later edits to
                // the bean are edits to the list entry.
                assertSame(picker.adapter!!.items[p], view.waterMarkBean)
                assertEquals("湖滨银泰", view.waterMarkBean!!.addressInfoBean!!.poiRegionName)
                if (view is WaterMarkNormal1) assertEquals("湖滨银泰", view.binding!!.tvLocation.text.toString())
            }
        }
    }

    @Test
    fun reChoosingDoesNothingRemoveClearsAndClosingRestoresTheBottomBar() {
        val main = start().get()
        val picker = openPicker(main)
        // Opening the picker hides the bottom bar as INVISIBLE; closing it brings the bar back
        // below.
        assertEquals(View.INVISIBLE, main.binding.bottomView.visibility)
        tab(picker, 2)
        tap(picker, 1)
        val first = overlay(main)
        // Tapping the already chosen row again leaves one child, and it is the same view instance.
        tap(picker, 1)
        assertEquals(1, main.binding.frameLayout.childCount)
        assertSame(first, overlay(main))

        // Removing clears the frame while the picker stays open; only the close button dismisses
        // it.
        picker.binding.ivMarkRemove.tap()
        assertEquals(0, main.binding.frameLayout.childCount)

        picker.binding.ivMarkClose.tap()
        ShadowLooper.idleMainLooper()
        assertFalse(picker.isShowing)
        assertEquals(View.VISIBLE, main.binding.bottomView.visibility)
    }

    @Test
    fun anAddressFromALaterLocationFixReachesTheOverlay() {
        // No location yet: the client reports an error and the overlay waits for an address.
        val controller = start()
        val main = controller.get()
        val picker = openPicker(main)
        tap(picker, 0)
        val view = overlay(main) as WaterMarkView
        // With no fix yet, the overlay shows its waiting text instead of an address.
        assertEquals("地址：正在获取...", view.binding!!.tvLocation.text.toString())

        setFix(30.2771, 120.1661)
        // The new fix reaches the overlay only after the pause and resume and an idle, in that
        // order.
        controller.pause().resume()
        ShadowLooper.idleMainLooper()
        // (30.2771, 120.1661) is nearest the second place. The longitude is shown with the fix's
        // four decimals.
        assertEquals("地址：西湖文化广场", view.binding!!.tvLocation.text.toString())
        assertEquals("经度：120.1661", view.binding!!.tvLongitude.text.toString())
    }
}
