/* Stand-in for youth's Banner 1.4 (com.youth.banner, not served; the served 2.x has another API): see Banner. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
