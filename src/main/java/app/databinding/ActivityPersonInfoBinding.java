/*
 * Abstract binding type for the personal-info screen; its constructor takes the binding component,
 * root, local field count and six PhysicianMineItemLayout rows, in alphabetical order of their
 * parameter names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianMineItemLayout;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {

    public ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, PhysicianMineItemLayout milUserBirthday, PhysicianMineItemLayout milUserIcon, PhysicianMineItemLayout milUserName, PhysicianMineItemLayout milUserNickname, PhysicianMineItemLayout milUserSex, PhysicianMineItemLayout milUserSign) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
