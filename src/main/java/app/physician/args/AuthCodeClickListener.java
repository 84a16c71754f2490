/*
 * Click listener that passes the stored fragment and position index to
 * PhysicianAuthCodeFragment.focusEditText, so one class can serve several code input boxes, told
 * apart by index.
 */
package app.physician.args;

import android.view.View;

import yc.com.physician.ui.fragment.PhysicianAuthCodeFragment;

public final class AuthCodeClickListener implements View.OnClickListener {
    public final PhysicianAuthCodeFragment fragment;
    public final int index;

    public AuthCodeClickListener(PhysicianAuthCodeFragment authCodeFragment, int index) {
        this.fragment = authCodeFragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        PhysicianAuthCodeFragment.focusEditText(this.fragment, this.index);
    }
}
