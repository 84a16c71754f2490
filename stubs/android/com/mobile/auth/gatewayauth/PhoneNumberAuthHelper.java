/*
 * Stand-in for Aliyun's one-key phone login SDK (com.mobile.auth.gatewayauth, not served). One-key login asks the
 * phone's carrier for the number, a sign-in service that cannot be had here: every check and token request answers
 * through the listener's failure callback, so the app takes its own failure path and logs in by SMS code instead.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;
    /** the app's own message for this code: the carrier's configuration could not be had */
    private static final String UNAVAILABLE = "{\"vendorName\":\"\",\"code\":\"600004\",\"msg\":\"no carrier network\","
            + "\"requestId\":\"\",\"requestCode\":0,\"carrierFailedResultData\":\"\"}"; // the SDK's full TokenRet shape

    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void checkEnvAvailable(int type) {
        fail();
    }

    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void fail() {
        if (listener != null) {
            listener.onTokenFailed(UNAVAILABLE);
        }
    }
}
