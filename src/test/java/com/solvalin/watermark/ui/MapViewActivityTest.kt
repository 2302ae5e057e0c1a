/*
 * Drives MapViewActivity as a place picker. open starts it from a plain host activity through
 * MapViewActivity.start, with a callback that collects each chosen AddressInfoBean. It then builds
 * the started screen from that intent. The test seeds a GPS fix and runs the app's
 * LocationManager, imported as Locator, so the city is known, with TestGeocoder shadowing
 * geocoding. Three openings follow in turn: a nearby place that is tapped and confirmed, a typed
 * suggestion that is tapped and confirmed, and a keyword suggestion that picks nothing before the
 * close button clears the search.
 */
package com.solvalin.watermark.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.solvalin.watermark.bean.AddressInfoBean
import com.solvalin.watermark.tap
import com.solvalin.watermark.ui.activity.MapViewActivity
import com.solvalin.watermark.ui.activity.SuggestionListener
import com.amap.api.services.help.Tip
import dialog.TipMsgDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import com.solvalin.watermark.manager.LocationManager as Locator

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestGeocoder::class])
class MapViewActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(chosen: MutableList<AddressInfoBean>): MapViewActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The callback adds each picked place to chosen, which is shared across every opening in
        // the test.
        MapViewActivity.start(host, null) { chosen.add(it) }
        val map = Robolectric.buildActivity(MapViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Idles so that the lists the screen loads on start are filled before the checks.
        ShadowLooper.idleMainLooper()
        return map
    }

    /** Lets a frame pass, so lists lay out their rows. */
    private fun frame() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    private fun confirm() {
        // Idles first, so the dialog posted by the row tap is showing before its confirm button is
        // tapped.
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as TipMsgDialog).binding.dialogConfirm.tap()
    }

    @Test
    fun theMapPickerReturnsANearbyPoiOrATypedPlace() {
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.2592; longitude = 120.1642 }
        // The fix is stored as the GPS provider's last known location, so Locator can read it
        // without waiting for an update.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        Locator.startLocation(null)
        ShadowLooper.idleMainLooper()
        // The city comes from geocoding the fix through TestGeocoder.
        assertEquals("杭州市", Locator.city)
        val chosen = ArrayList<AddressInfoBean>()

        // Nearby: the places around the fix, nearest first; a tap asks, confirming returns it.
        val map = open(chosen)
        // Nearby places come back nearest first.
        assertEquals(listOf("湖滨银泰", "西湖文化广场", "杭州东站"), map.poiAdapter.items.map { it.title })
        frame()
        // Position 1 is the second place in the list.
        map.binding.mRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        confirm()
        assertEquals("西湖文化广场", chosen.last().poiRegionName)
        assertEquals("浙江省杭州市下城区中山北路580号", chosen.last().poiRegionAddress)
        // Confirming hands the place to the callback and closes the picker.
        assertTrue(map.isFinishing)

        // Typed: suggestions in the city for the name; the close button clears them.
        val typed = open(chosen)
        typed.binding.etSug.setText("东站")
        ShadowLooper.idleMainLooper()
        // Typing shows the suggestion list.
        assertEquals(View.VISIBLE, typed.binding.sugRecyclerView.visibility)
        // Suggestions are limited to the located city.
        assertEquals(listOf("杭州东站"), typed.sugAdapter.items.map { it.name })
        frame()
        typed.binding.sugRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        confirm()
        assertEquals("杭州东站", chosen.last().poiRegionName)
        // A confirmed suggestion carries its own coordinates, here a latitude of 30.291.
        assertEquals(30.291, chosen.last().latitude, 1e-6)

        val cleared = open(chosen)
        cleared.binding.etSug.setText("广场")
        // A keyword suggestion carries no place: a tap on it picks nothing and the screen stays.
        ShadowLooper.idleMainLooper()
        // Delivers a result by hand through the screen's SuggestionListener: one Tip with only a
        // name, and code 1000.
        SuggestionListener(cleared).onGetInputtips(mutableListOf(Tip().apply { name = "广场" }), 1000)
        frame()
        cleared.binding.sugRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // The tap on a nameless suggestion neither calls back nor closes the screen.
        assertFalse(cleared.isFinishing)
        // The close button empties the search field and hides the suggestion list.
        cleared.binding.ivSugClose.tap()
        assertEquals("", cleared.binding.etSug.text.toString())
        assertEquals(View.GONE, cleared.binding.sugRecyclerView.visibility)
        // Only two of the three openings gave a place.
        assertEquals(2, chosen.size)
    }
}

/** The view of a list's row, once the list is laid out on its screen. */
internal fun androidx.recyclerview.widget.RecyclerView.row(position: Int): android.view.View {
    // Idles first, so the list has laid out its rows. !! fails the test if the row at position has
    // no view holder.
    org.robolectric.shadows.ShadowLooper.idleMainLooper()
    return findViewHolderForAdapterPosition(position)!!.itemView
}
