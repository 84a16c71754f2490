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

    public PhysicianMineViewModel viewModel;

    public final TextView nameText;

    public final TextView signText;

    public final NestedScrollView scrollView;

    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout infoLayout, ImageView avatarImage, PhysicianMineItemLayout checkInRoot, PhysicianMineItemLayout promotionRoot, PhysicianMineItemLayout attachedRoot, PhysicianMineItemLayout signInRoot, PhysicianMineItemLayout accountRoot, PhysicianMineItemLayout bankCardsRoot, PhysicianMineItemLayout redeemRoot, PhysicianMineItemLayout tasksRoot, NestedScrollView mainRoot, ConstraintLayout attachedLayout, TextView nameText, TextView signText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.scrollView = mainRoot;
        this.nameText = nameText;
        this.signText = signText;
    }

    public abstract void setViewModel(PhysicianMineViewModel viewModel);
}
