/*
 * Stand-in for g.g.a.b, the obfuscated share helper ShareTask calls around Umeng Share (com.umeng.socialize, not
 * served): a singleton (c) holding the activity (b) and the share listener (a) that ShareAction is given.
 */
package g.g.a;

import android.app.Activity;

import com.umeng.socialize.UMShareListener;

public class b {
    public static b c;

    public Activity b;

    public UMShareListener a;
}
