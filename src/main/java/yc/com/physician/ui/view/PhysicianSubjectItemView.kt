/*
 * Inflates item_physician_subject_layout into itself and fills its icon and title once, at
 * construction, from the SubjectItemView attributes.
 */
package yc.com.physician.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import yc.com.physician.R

class PhysicianSubjectItemView(context: Context,
                               attrs: AttributeSet?
) :ConstraintLayout(context, attrs, 0, 0) {

    init {
        // getLayoutId is a plain function, so calling it from init before its declaration works.
        View.inflate(context, getLayoutId(), this)
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.SubjectItemView
        )

        val iv_subject_icon = array.getDrawable(R.styleable.SubjectItemView_iv_subject_icon)
        // The tv_process_title attribute feeds the view tv_subject_title. Either value read may be
        // null when its attribute is missing, which leaves that view empty.
        val tv_process_title = array.getText(R.styleable.SubjectItemView_tv_process_title)

        findViewById<ImageView>(R.id.iv_subject_icon).setImageDrawable(iv_subject_icon)

        findViewById<TextView>(R.id.tv_subject_title).text = tv_process_title

        array.recycle()
    }

    private fun getLayoutId(): Int {
        return R.layout.item_physician_subject_layout
    }
}
