/*
 * Fills the avatar image, user name text and signature text from a PhysicianMineViewModel.
 * setViewModel stores the model and sets bit 4. executeBindings reads the display name and user
 * info LiveData from the model, registers them as local fields 0 and 1, and writes their values
 * into the views. Later LiveData changes come back through onFieldChange, which sets bit 1 or 2,
 * so the next pass refreshes only the affected views. Flag updates are made under this object's
 * lock.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingadapter.ImageBindingAdapter;
import yc.com.physician.model.bean.PhysicianUserInfo;
import yc.com.physician.ui.view.PhysicianMineItemLayout;
import yc.com.physician.viewmodel.PhysicianMineViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Maps ids to slots 4 to 13. Slots 0 to 3 (scroll view root, avatar, user name, signature)
     * have no entry but are read by the constructor, so 14 slots are mapped.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();

        viewIds.put(yc.com.physician.R.id.top_container, 4);
        viewIds.put(yc.com.physician.R.id.common_function_container, 5);
        viewIds.put(yc.com.physician.R.id.mineItemLayout_invite, 6);
        viewIds.put(yc.com.physician.R.id.mineItemLayout_reward, 7);
        viewIds.put(yc.com.physician.R.id.mineItemLayout_order, 8);
        viewIds.put(yc.com.physician.R.id.mineItemLayout_notice, 9);
        viewIds.put(yc.com.physician.R.id.mineItemLayout_service, 10);
        viewIds.put(yc.com.physician.R.id.mineItemLayout_question, 11);
        viewIds.put(yc.com.physician.R.id.mineItemLayout_setting, 12);
        viewIds.put(yc.com.physician.R.id.mineItemLayout_about, 13);
    }

    // bit 1: displayName, bit 2: userInfo, bit 4: view model, bit 8: invalidate all
    public long dirtyFlags = -1L;

    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14, null, viewIds));
    }

    // _bindings[0] is the root view, the other slots follow viewIds
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // A local field count of 2 reserves the two LiveData registrations used as fields 0 and 1
        // in executeBindings.
        super(_bindingComponent, _root, 2, (ConstraintLayout) _bindings[5], (ImageView) _bindings[1], (PhysicianMineItemLayout) _bindings[13], (PhysicianMineItemLayout) _bindings[6], (PhysicianMineItemLayout) _bindings[9], (PhysicianMineItemLayout) _bindings[8], (PhysicianMineItemLayout) _bindings[11], (PhysicianMineItemLayout) _bindings[7], (PhysicianMineItemLayout) _bindings[10], (PhysicianMineItemLayout) _bindings[12], (NestedScrollView) _bindings[0], (ConstraintLayout) _bindings[4], (TextView) _bindings[3], (TextView) _bindings[2]);

        this.avatarImage.setTag(null);
        this.scrollView.setTag(null);
        this.signatureText.setTag(null);
        this.userNameText.setTag(null);

        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Bit 8 alone passes every mask below (15, 13 and 14), so the first pass writes all
            // three views even before a view model is set. With no model the name is null and the
            // signature falls back to the fixed text.
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setViewModel(PhysicianMineViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        // Property id 2 is the same id that setVariable maps to the view model.
        notifyPropertyChanged(2);

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the indices passed to updateLiveDataRegistration: 0 is the display
        // name and 1 is the user info. Other ids return false.
        switch (localFieldId) {
            case 0: {
                return onDisplayNameChange((LiveData<String>) object, fieldId);
            }
            case 1: {
                return onUserInfoChange((LiveData<PhysicianUserInfo>) object, fieldId);
            }
        }

        return false;
    }

    private boolean onDisplayNameChange(LiveData<String> object, int fieldId) {
        // Only fieldId 0 marks the name dirty; a true result tells the base class that a rebind is
        // needed.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        return true;
    }

    private boolean onUserInfoChange(LiveData<PhysicianUserInfo> object, int fieldId) {
        // Same rule for the user info: fieldId 0 sets bit 2, which drives the avatar and signature
        // but not the name.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        return true;
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String _displayName;
        String _signature;
        String _avatar;
        boolean _hasSignature;
        String _signatureOrMotto = null;
        PhysicianUserInfo _userInfo;
        PhysicianMineViewModel _viewModel = viewModel;

        // The mask 15 covers any of the four bits; with none set, every value stays null or false
        // and no view is touched.
        if ((_dirtyFlags & 15L) != 0L) {

            // The mask 13 covers bits 1, 4 and 8: a name change, a new view model or a full
            // rebind. Example: only the name LiveData fired, so flags = 1; 1 & 13 = 1 reads the
            // name, while 1 & 14 = 0 skips the avatar and signature.
            if ((_dirtyFlags & 13L) != 0L) {

                LiveData<String> _viewModelDisplayName = _viewModel != null ? _viewModel.getDisplayName() : null;
                // Re-registering on every pass moves observation to the current model's LiveData;
                // a null argument drops the old registration.
                updateLiveDataRegistration(0, _viewModelDisplayName);

                if (_viewModelDisplayName != null) {
                    _displayName = _viewModelDisplayName.getValue();
                } else {
                    _displayName = null;
                }
            } else {
                _displayName = null;
            }

            // The mask 14 covers bits 2, 4 and 8: a user info change, a new view model or a full
            // rebind.
            if ((_dirtyFlags & 14L) != 0L) {

                LiveData _viewModelUserInfo = _viewModel != null ? _viewModel.userInfo : null;
                updateLiveDataRegistration(1, _viewModelUserInfo);

                if (_viewModelUserInfo != null) {
                    _userInfo = (PhysicianUserInfo) _viewModelUserInfo.getValue();
                } else {
                    _userInfo = null;
                }

                if (_userInfo != null) {
                    _signature = _userInfo.getSignature();
                    _avatar = _userInfo.getAvatar();
                } else {
                    _avatar = null;
                    _signature = null;
                }

                // TextUtils.isEmpty treats both null and an empty string as no signature.
                _hasSignature = !TextUtils.isEmpty(_signature);

                if ((_dirtyFlags & 14L) != 0L) {
                    if (_hasSignature) {
                        _dirtyFlags |= 32L;
                    } else {
                        _dirtyFlags |= 16L;
                    }
                }
            } else {
                _avatar = null;
                _signature = null;
                _hasSignature = false;
            }
        } else {
            _displayName = null;
            _avatar = null;
            _signature = null;
            _hasSignature = false;
        }

        // without a signature a default motto is shown
        if ((_dirtyFlags & 14L) != 0L) {
            if (_hasSignature) {
                _signatureOrMotto = _signature;
            } else {
                // Fixed fallback text, shown when the signature is null or empty.
                _signatureOrMotto = "\u539a\u79ef\u5206\u79d2\u4e4b\u529f\uff0c\u59cb\u5f97\u4e00\u9e23\u60ca\u4eba";
            }
        }

        if ((_dirtyFlags & 14L) != 0L) {
            // The avatar string may be null; the default avatar drawable is passed for both
            // drawable arguments.
            ImageBindingAdapter.loadImage(avatarImage, _avatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), yc.com.physician.R.drawable.ic_default_avatar), androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), yc.com.physician.R.drawable.ic_default_avatar), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(signatureText, _signatureOrMotto);
        }

        // The name text updates under the same mask 13 that read it, so a user info change alone
        // leaves it untouched.
        if ((_dirtyFlags & 13L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(userNameText, _displayName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is handled; the value is cast to PhysicianMineViewModel, so another type
        // throws ClassCastException. Other ids return false.
        if (2 == variableId) {
            setViewModel((PhysicianMineViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
