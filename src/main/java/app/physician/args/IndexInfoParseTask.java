/*
 * Callback for a LocalCache read. It parses the cached text as JSON into an IndexInfo, stores the
 * result on PhysicianIndexFragment and has the fragment display it.
 */
package app.physician.args;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import app.util.LocalCache;

import yc.com.physician.model.bean.IndexInfo;
import yc.com.physician.ui.fragment.PhysicianIndexFragment;

public final class IndexInfoParseTask extends LocalCache.CacheCallback {
    public final PhysicianIndexFragment fragment;

    public IndexInfoParseTask(PhysicianIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        
              // Null or empty cache text returns early, leaving the fragment's existing indexInfo
              // in place and skipping the display.
              if (TextUtils.isEmpty(text)) {
                return;
            }
            fragment.indexInfo = JSON.parseObject(text, IndexInfo.class);
            fragment.showIndexInfo(fragment.indexInfo);
        
    }

}
