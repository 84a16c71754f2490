package app.ui.pager;

import androidx.fragment.app.Fragment;

/**
 * 碎片数据源
 */
public interface FragmentPagerSource {
    /**
     * 获取碎片数量
     */
    int getCount();
    /**
     * 获取碎片对象
     */
    Fragment getItem(int position);
}
