// Stand-in for the QQ open SDK's static helpers (not served): the privacy-consent flag and the
// hand-over of activity results. The QQ stand-in never starts a QQ screen, so no result is QQ's:
// m reports that it handled none.
package j3;

import android.content.Intent;
import qqshare.UiListener;

public class d_2 {
    private static boolean permissionGranted;

    /** Records whether the user agreed to the SDK's privacy terms. */
    public static void o(boolean granted) {
        permissionGranted = granted;
    }

    /** Hands an activity result to QQ's listener; returns whether it was a QQ result. */
    public static boolean m(int requestCode, int resultCode, Intent data, UiListener listener) {
        return false;
    }
}
