package result

import android.content.Intent
import j3.d_2
import qqshare.UiListener

/**
 * Hands an activity result to the QQ SDK, which answers the share or login that started it. With
 * a null listener the SDK answers the listener that the request itself was given.
 */
object ActivityResultHelper {
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?, listener: UiListener?): Boolean {
        return d_2.m(requestCode, resultCode, data, listener)
    }
}
