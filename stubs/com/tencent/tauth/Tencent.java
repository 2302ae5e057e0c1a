// Stand-in for the QQ open SDK's entry object (sign-in and share service; not served, and QQ can't
// run here). It keeps the session (token, expiry, openid) it is given, and answers every sign-in
// and share request as when QQ is not installed: the listener's onError. AppInitializer creates
// one, and BaseApplication holds it as qqLoginApi and qqShareApi. Its static members hold the privacy-consent flag and
// hand over activity results: the stand-in never starts a QQ screen, so no result is QQ's.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.connect.auth.QQToken;

public class Tencent {
    /** The error code of every answer: QQ is not installed on this device. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private static boolean permissionGranted;

    private final QQToken token;

    private Tencent(String appId, Context context) {
        this.token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /** Records whether the user agreed to the SDK's privacy terms. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    /** Hands an activity result to QQ's listener; returns whether it was a QQ result. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** Whether a session is held: a token and openid that have not expired. */
    public boolean isSessionValid() {
        return token.accessToken != null && token.openId != null
                && System.currentTimeMillis() < token.expiresAt;
    }

    /** Sign-in with the given scope. */
    public void login(Activity activity, String scope, IUiListener listener) {
        notInstalled(listener);
    }

    /** Sets the access token and its lifetime in seconds. */
    public void setAccessToken(String accessToken, String expiresIn) {
        token.accessToken = accessToken;
        long seconds = 0;
        try {
            seconds = Long.parseLong(expiresIn);
        } catch (NumberFormatException ignored) {
        }
        token.expiresAt = System.currentTimeMillis() + seconds * 1000;
    }

    /** Sets the openid. */
    public void setOpenId(String openId) {
        token.openId = openId;
    }

    /** Ends the session. */
    public void logout(Context context) {
        token.accessToken = null;
        token.openId = null;
        token.expiresAt = 0;
    }

    /** The session that com.tencent.connect.UserInfo reads the profile with. */
    public QQToken getQQToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    static void notInstalled(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed",
                    "QQ sign-in and share can't run on this device"));
        }
    }
}
