/*
 * Carries a place and its weather between screens as a Parcelable. The nine constructor values are
 * written first and the four weather strings after them, and the parcel constructor reads them
 * back in that same order.
 */
package com.solvalin.watermark.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

/**
 * A place: coordinates, province and city, the POI's name and address, and the weather there.
 * altitude stays Double.MIN_VALUE when the fix gave none.
 */
class AddressInfoBean(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var province: String? = null,
    var city: String? = null,
    var poiRegionName: String? = null,
    var poiRegionAddress: String? = null,
    var locationPoiRegionName: String? = null,
    var region: String? = null,
    var altitude: Double = Double.MIN_VALUE
) : Parcelable {
    /**
     * The weather strings sit outside the primary constructor, so they start empty and the parcel
     * constructor sets them after the nine constructor values.
     */
    var phenomenon: String = ""
    var temperature: String = ""
    var windDirection: String = ""
    var windPower: String = ""

    /** The altitude as shown, in metres with one decimal; empty when there is none. */
    val showAltitude: String
        get() = if (altitude == Double.MIN_VALUE) "" else String.format(Locale.US, "%.1f米", altitude)

    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble()
    ) {
        // A null read back becomes an empty string, keeping these fields non-null.
        phenomenon = parcel.readString() ?: ""
        temperature = parcel.readString() ?: ""
        windDirection = parcel.readString() ?: ""
        windPower = parcel.readString() ?: ""
    }

    /**
     * Any field added here must be read at the same position in the parcel constructor; a mismatch
     * shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(poiRegionName)
        parcel.writeString(poiRegionAddress)
        parcel.writeString(locationPoiRegionName)
        parcel.writeString(region)
        parcel.writeDouble(altitude)
        parcel.writeString(phenomenon)
        parcel.writeString(temperature)
        parcel.writeString(windDirection)
        parcel.writeString(windPower)
    }

    override fun describeContents(): Int = 0

    /**
     * A companion named CREATOR is exposed as the class's static CREATOR field, which Parcelable
     * needs to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<AddressInfoBean> {
        override fun createFromParcel(parcel: Parcel): AddressInfoBean = AddressInfoBean(parcel)
        override fun newArray(size: Int): Array<AddressInfoBean?> = arrayOfNulls(size)
    }
}
