// Stand-in for the QQ open SDK's entry object (sign-in and share service; not served, and QQ can't
// run here). It keeps the session (token, expiry, openid) it is given, and answers every sign-in
// and share request as when QQ is not installed: the listener's onError. BaseApplication creates
// one and holds it as userInfo and qqShareApi.
package user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import qqshare.UiError;
import qqshare.UiListener;

public class UserInfo {
    /** The error code of every answer: QQ is not installed on this device. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final Token token;

    public UserInfo(String appId, Context context) {
        this.token = new Token(appId);
    }

    /** Whether a session is held: a token and openid that have not expired. */
    public boolean j() {
        return token.accessToken != null && token.openId != null
                && System.currentTimeMillis() < token.expiresAt;
    }

    /** Sign-in with the given scope. */
    public void k(Activity activity, String scope, UiListener listener) {
        notInstalled(listener);
    }

    /** Sets the access token and its lifetime in seconds. */
    public void n(String accessToken, String expiresIn) {
        token.accessToken = accessToken;
        long seconds = 0;
        try {
            seconds = Long.parseLong(expiresIn);
        } catch (NumberFormatException ignored) {
        }
        token.expiresAt = System.currentTimeMillis() + seconds * 1000;
    }

    /** Sets the openid. */
    public void q(String openId) {
        token.openId = openId;
    }

    /** Ends the session. */
    public void logout(Context context) {
        token.accessToken = null;
        token.openId = null;
        token.expiresAt = 0;
    }

    /** The session that u2.a_2 reads the profile with. */
    public Token h() {
        return token;
    }

    public void shareToQq(Activity activity, Bundle params, UiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, UiListener listener) {
        notInstalled(listener);
    }

    static void notInstalled(UiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed",
                    "QQ sign-in and share can't run on this device"));
        }
    }

    /** A QQ session: app id, access token, openid and expiry time (ms). */
    public static class Token {
        public final String appId;
        String accessToken;
        String openId;
        long expiresAt;

        Token(String appId) {
            this.appId = appId;
        }
    }
}
