// Stand-in for the QQ open SDK's profile reader (not served): asks for the signed-in user's
// profile. QQ can't be reached here, so it answers as when QQ is not installed: onError.
package u2;

import android.content.Context;
import qqshare.UiListener;
import user.UserInfo;

public class a_2 {
    private final UserInfo.Token token;

    public a_2(Context context, UserInfo.Token token) {
        this.token = token;
    }

    /** Reads the profile of the session's user. */
    public void k(UiListener listener) {
        if (listener != null) {
            listener.onError(new qqshare.UiError(UserInfo.ERROR_QQ_NOT_INSTALLED,
                    "QQ is not installed", "no profile for app " + token.appId));
        }
    }
}
