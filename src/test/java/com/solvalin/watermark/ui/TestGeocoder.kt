/*
 * Replaces android.location.Geocoder for any test that lists it in @Config(shadows). place()
 * builds the shared places list, and both lookups read only that list. The three addresses differ
 * only in name, line and coordinates. isPresent always answers true, so code that checks
 * availability goes on to the lookups.
 */
package com.solvalin.watermark.ui

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Geocoder for the tests: a small fixed map of places; reverse lookups list them nearest first,
 * name lookups the places whose name or address holds every word of the query.
 */
@Implements(Geocoder::class)
class TestGeocoder {
    companion object {
        fun place(name: String, line: String, lat: Double, lng: Double): Address = Address(Locale.CHINA).apply {
            featureName = name
            setAddressLine(0, line)
            adminArea = "浙江省"
            locality = "杭州市"
            subLocality = "西湖区"
            latitude = lat
            longitude = lng
        }

        val places = listOf(
            place("湖滨银泰", "浙江省杭州市上城区延安路258号", 30.2590, 120.1640),
            place("西湖文化广场", "浙江省杭州市下城区中山北路580号", 30.2770, 120.1660),
            place("杭州东站", "浙江省杭州市上城区天城路1号", 30.2910, 120.2130)
        )

        @JvmStatic
        @Implementation
        fun isPresent(): Boolean = true
    }

    /**
     * Sorts by squared difference in degrees, with no square root or latitude correction; it ranks
     * places and does not measure them. A fix of (30.291, 120.213) is zero from the third place,
     * so that place comes first.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.sortedBy { (it.latitude - latitude) * (it.latitude - latitude) + (it.longitude - longitude) * (it.longitude - longitude) }
            .take(maxResults)

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> {
        // Splits on single spaces and drops empty pieces. A blank query leaves no words, so all()
        // is true and every place matches, up to maxResults. The match is case-sensitive.
        val words = locationName.split(" ").filter { it.isNotEmpty() }
        return places.filter { p -> words.all { p.featureName.contains(it) || p.getAddressLine(0).contains(it) } }.take(maxResults)
    }
}
