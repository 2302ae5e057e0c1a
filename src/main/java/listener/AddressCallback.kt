package listener

import com.solvalin.watermark.bean.AddressInfoBean

/** Receives the address picked on the map. */
fun interface AddressCallback {
    fun onAddressSelected(addressInfoBean: AddressInfoBean)
}
