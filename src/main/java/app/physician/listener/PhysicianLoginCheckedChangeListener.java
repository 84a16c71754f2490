/*
 * Copies a compound button's checked state into the login view model's checkedState, getting the
 * model from the activity's static getLoginViewModel accessor.
 */
package app.physician.listener;

import android.widget.CompoundButton;

import yc.com.physician.ui.activity.PhysicianLoginMainActivity;
import yc.com.physician.viewmodel.PhysicianLoginViewModel;

public final class PhysicianLoginCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PhysicianLoginMainActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PhysicianLoginViewModel model = PhysicianLoginMainActivity.getLoginViewModel(this.activity);
        // When the view model is not available yet, the change is dropped and is not applied
        // later.
        if (model != null) {
            model.checkedState.setValue(isChecked);
        }

    }

    public PhysicianLoginCheckedChangeListener(PhysicianLoginMainActivity physicianLoginActivity) {
        this.activity = physicianLoginActivity;
    }
}
