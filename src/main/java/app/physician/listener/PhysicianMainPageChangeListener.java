/*
 * Passes each ViewPager page selection, with its index, to the main activity's static switchPage.
 * The scroll callbacks keep the empty defaults of SimpleOnPageChangeListener.
 */
package app.physician.listener;

import androidx.viewpager.widget.ViewPager;

import yc.com.physician.ui.activity.PhysicianMainActivity;

/**
 * 医生主页，导航切换事件监听事件
 */
public final class PhysicianMainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

	public final PhysicianMainActivity activity;

	public PhysicianMainPageChangeListener(PhysicianMainActivity physicianMainActivity) {
		this.activity = physicianMainActivity;
	}

	@Override
	public void onPageSelected(int position) {
		PhysicianMainActivity.switchPage(this.activity, position);
	}
}
