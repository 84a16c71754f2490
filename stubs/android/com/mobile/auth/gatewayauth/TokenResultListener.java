/* Stand-in for Aliyun's one-key phone login SDK (com.mobile.auth.gatewayauth, not served): see PhoneNumberAuthHelper. */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
