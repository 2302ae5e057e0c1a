package listener

import com.solvalin.watermark.bean.AddressInfoBean

/** Receives the address that a location fix resolved to. */
fun interface LocationListener {
    fun onLocationReceived(addressBean: AddressInfoBean)
}
