/* Stand-in for Aliyun's one-key phone login SDK (com.mobile.auth.gatewayauth, not served): see PhoneNumberAuthHelper. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
