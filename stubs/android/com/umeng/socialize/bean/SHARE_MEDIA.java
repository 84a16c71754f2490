/* Stand-in for Umeng Share (com.umeng.socialize, not served): see ShareAction. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE
}
