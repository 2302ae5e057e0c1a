// Stand-in for the QQ open SDK's profile reader (not served): asks for the signed-in user's
// profile. QQ can't be reached here, so it answers as when QQ is not installed: onError.
package com.tencent.connect;

import android.content.Context;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** Reads the profile of the session's user. */
    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(Tencent.ERROR_QQ_NOT_INSTALLED,
                    "QQ is not installed", "no profile for app " + token.getAppId()));
        }
    }
}
