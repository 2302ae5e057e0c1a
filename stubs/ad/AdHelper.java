// Stand-in for the ad SDK's rewarded video (not served; no ad network can be reached here): every
// request answers "no ad" through the callback, so nothing that waits for a watched ad goes ahead.
// Only tests make it answer "watched" (setWatched), to try that path.
package ad;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;

public final class AdHelper {
    /** The code of the "no ad" answer. */
    public static final int NO_AD = -1;

    private static boolean watched;

    private AdHelper() {
    }

    /** Whether each request answers "watched" (true) or "no ad" (false, the default). */
    public static void setWatched(boolean answer) {
        watched = answer;
    }

    public interface AdCallback {
        void onResult(boolean isSuccess, String errorMsg, Integer code);
    }

    public static void showAd(Activity activity, LifecycleOwner owner, AdCallback callback) {
        if (callback != null) {
            callback.onResult(watched, watched ? null : "no ad", watched ? 0 : NO_AD);
        }
    }
}
