/*
 * Stand-in for Umeng Share (com.umeng.socialize, not served). The real SDK hands the link to the QQ or WeChat app;
 * neither exists here, so share() only checks that there is a link to share and reports through the app's own
 * listener: started, then shared (or an error when the link is missing).
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (platform == null || web == null || web.url == null || web.url.isEmpty()) {
            listener.onError(platform, new IllegalArgumentException("nothing to share"));
        } else {
            listener.onResult(platform);
        }
    }
}
