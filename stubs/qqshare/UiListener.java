// Stand-in for the QQ open SDK's result listener (not served): the answer to a sign-in, profile or
// share request. The QQ stand-in (user.UserInfo, u2.a_2) answers through onError, as when QQ is not
// installed.
package qqshare;

public interface UiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
