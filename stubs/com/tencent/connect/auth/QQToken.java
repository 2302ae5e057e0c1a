// Stand-in for the QQ open SDK's session token (not served): app id, access token, openid and
// expiry time (ms). com.tencent.tauth.Tencent keeps it; com.tencent.connect.UserInfo reads it.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    public String accessToken;
    public String openId;
    public long expiresAt;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
