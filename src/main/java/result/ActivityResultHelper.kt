package result

import android.content.Intent
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

/**
 * Hands an activity result to the QQ SDK, which answers the share or login that started it. With
 * a null listener the SDK answers the listener that the request itself was given.
 */
object ActivityResultHelper {
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?, listener: IUiListener?): Boolean {
        return Tencent.onActivityResultData(requestCode, resultCode, data, listener)
    }
}
