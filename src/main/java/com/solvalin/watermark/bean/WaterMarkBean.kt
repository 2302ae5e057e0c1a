/*
 * Carries a template with its user settings as a Parcelable: nine constructor values, then nine
 * settings assigned afterwards. writeToParcel writes them all in one fixed order, and the parcel
 * constructor reads them back in that order. Nullable Int and Boolean fields go through writeValue
 * and readValue, which tag each value with its type so null is kept. isLock travels as 1 or 0, and
 * the address as a nested Parcelable.
 */
package com.solvalin.watermark.bean

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

/**
 * One watermark template and what the user set on it: the name the picker and the template views
 * match on, its preview, theme image and colours (resource ids), the title and content texts, an
 * edited time ("yyyy-MM-dd HH:mm:ss" with isDateEdit set), the address and which rows show.
 */
class WaterMarkBean(
    var name: String? = null,
    var imageResourceId: Int = 0,
    var themeResourceId: Int? = null,
    var themeChildResourceId: Int? = null,
    var titleColor: Int? = null,
    var themeColor: Int? = null,
    var textColor: Int? = null,
    var content: String? = "",
    var content2: String? = ""
) : Parcelable {
    var themeImage: String? = null
    var dateTime: String? = null
    var isDateEdit: Boolean? = false
    /**
     * A new bean shows the location row and hides weather, geography and altitude until a caller
     * sets them.
     */
    var isLocationShow: Boolean? = true
    var isWeatherShow: Boolean? = false
    var isGeographyShow: Boolean? = false
    var isAltitudeShow: Boolean? = false
    var isLock: Boolean = false
    var addressInfoBean: AddressInfoBean? = null

    /**
     * Arguments are read in writeToParcel's order; readValue gives null where null was written,
     * and the cast keeps it as Int?.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString()
    ) {
        themeImage = parcel.readString()
        dateTime = parcel.readString()
        isDateEdit = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        isLocationShow = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        isWeatherShow = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        isGeographyShow = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        isAltitudeShow = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        isLock = parcel.readInt() == 1
        // API 33 and up uses the typed readParcelable overload, older versions the deprecated
        // untyped one; both give null when writeToParcel wrote a null address.
        addressInfoBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(AddressInfoBean::class.java.classLoader, AddressInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable(AddressInfoBean::class.java.classLoader)
        }
    }

    /**
     * Adding a field means writing and reading it at the same position; a mismatch shifts every
     * later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(imageResourceId)
        parcel.writeValue(themeResourceId)
        parcel.writeValue(themeChildResourceId)
        parcel.writeValue(titleColor)
        parcel.writeValue(themeColor)
        parcel.writeValue(textColor)
        parcel.writeString(content)
        parcel.writeString(content2)
        parcel.writeString(themeImage)
        parcel.writeString(dateTime)
        parcel.writeValue(isDateEdit)
        parcel.writeValue(isLocationShow)
        parcel.writeValue(isWeatherShow)
        parcel.writeValue(isGeographyShow)
        parcel.writeValue(isAltitudeShow)
        // isLock is a plain Boolean, so a 1 or 0 int is enough.
        parcel.writeInt(if (isLock) 1 else 0)
        // Writes AddressInfoBean's class name and then its own writeToParcel output, or a null
        // marker when there is no address.
        parcel.writeParcelable(addressInfoBean, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WaterMarkBean> {
        override fun createFromParcel(parcel: Parcel): WaterMarkBean = WaterMarkBean(parcel)
        override fun newArray(size: Int): Array<WaterMarkBean?> = arrayOfNulls(size)
    }
}
