/*
 * Stores each received location as the activity's addressInfo, then calls searchNearby, which
 * labels and marks that address.
 */
package com.solvalin.watermark.ui.activity

import com.solvalin.watermark.bean.AddressInfoBean

import listener.LocationListener

class MapLocationListener(private val activity: MapViewActivity) : LocationListener {
    override fun onLocationReceived(addressBean: AddressInfoBean) {
        activity.addressInfo = addressBean
        activity.searchNearby()
    }
}
