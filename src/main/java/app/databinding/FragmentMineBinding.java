/*
 * Base binding for the mine fragment layout. Of the fourteen views its constructor receives, it
 * keeps four: the avatar image, the signature and user name texts, and the scroll view passed as
 * mainRoot. It also adds a public viewModel field that the subclass fills through setViewModel and
 * reads during binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import yc.com.physician.ui.view.PhysicianMineItemLayout;
import yc.com.physician.viewmodel.PhysicianMineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    /**
     * Not final, and null until setViewModel runs; the binding pass treats null as no data.
     */
    public PhysicianMineViewModel viewModel;

    public final TextView signatureText;

    public final TextView userNameText;

    public final NestedScrollView scrollView;

    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout commonFunctionContainer, ImageView avatarImage, PhysicianMineItemLayout mineItemLayoutAbout, PhysicianMineItemLayout mineItemLayoutInvite, PhysicianMineItemLayout mineItemLayoutNotice, PhysicianMineItemLayout mineItemLayoutOrder, PhysicianMineItemLayout mineItemLayoutQuestion, PhysicianMineItemLayout mineItemLayoutReward, PhysicianMineItemLayout mineItemLayoutService, PhysicianMineItemLayout mineItemLayoutSetting, NestedScrollView mainRoot, ConstraintLayout topContainer, TextView signatureText, TextView userNameText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.scrollView = mainRoot;
        this.signatureText = signatureText;
        this.userNameText = userNameText;
    }

    public abstract void setViewModel(PhysicianMineViewModel viewModel);
}
