/*
 * Abstract ViewDataBinding base that ActivityInviteBindingImpl extends. The subclass maps the
 * inflated layout into an array of views, casts chosen slots, and hands them to this constructor
 * in its fixed parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityInviteBinding extends ViewDataBinding {

    /**
     * Parameters of the same type can be swapped without a compile error, so the subclass's
     * argument order is the only thing that ties each parameter to its array slot.
     */
    public ActivityInviteBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout mainContainer, ImageView arrowImage, ImageView consultBtn, ImageView consultImg, ImageView consultImgArr, ImageView messagePhysician, ImageView messagePhysicianArr, ImageView scheduleRunBtn, ImageView scheduleRunImg, ImageView scheduleRunImgArr, ImageView scheduleRunImgArrIcon, RecyclerView detailsList, Space middleSpace, ConstraintLayout sectionLayoutTwo, TextView spaceText, TextView spacedConsultText, TextView spacedConsultTextSub, TextView spacedMsgText, TextView spacedMsgTextSub, TextView spacedRunText, TextView spacedRunTextSub, TextView spacedScText, TextView spacedScTextSub, TextView spacedSectionTitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
