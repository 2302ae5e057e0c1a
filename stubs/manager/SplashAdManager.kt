// Stand-in for the splash-ad SDK behind manager.SplashAdManager (ads can't be had here): no ad is ever
// available, so every request reports "no ad" through onError and leaves the container empty.
package manager

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

object SplashAdManager {
    const val NO_AD = -1

    interface AdCallback {
        fun onError(errorMsg: String?, errorCode: Int?)
    }

    fun showSplashAd(activity: Activity, owner: LifecycleOwner, container: ViewGroup, callback: AdCallback) {
        container.removeAllViews()
        callback.onError("no ad", NO_AD)
    }
}
