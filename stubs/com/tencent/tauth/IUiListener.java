// Stand-in for the QQ open SDK's result listener (not served): the answer to a sign-in, profile or
// share request. The QQ stand-in (Tencent, com.tencent.connect.UserInfo) answers through onError,
// as when QQ is not installed.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
