/*
 * Handles a tap on the birthday row. When online it builds a wheel date picker limited to dates
 * from 1 January 1960 to 1 January 2050, with unit-labelled formatting. It then styles the header
 * and buttons and shows the picker. The picked date goes to a PersonInfoDateSelectListener built
 * on the activity.
 */
package yc.com.physician.ui.activity

import android.graphics.Color
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

import core.extension.view.toast

import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter

import app.physician.listener.PersonInfoDateSelectListener
import yc.com.physician.R
import yc.com.physician.ui.view.PhysicianMineItemLayout

class PersonInfoBirthdayClick(private val activity: PhysicianPersonInfoActivity) : (PhysicianMineItemLayout) -> Unit {


    override fun invoke(layout: PhysicianMineItemLayout) {
        if (!activity.isNetworkConnected) {
            "请先打开网络连接".toast()
            return
        }
        val datePicker = DatePicker(activity)
        datePicker.setOnDatePickedListener(PersonInfoDateSelectListener(activity))
        datePicker.wheelLayout.setDateMode(0)
        datePicker.wheelLayout.setRange(DateEntity.target(1960, 1, 1), DateEntity.target(2050, 1, 1), null)

        datePicker.wheelLayout.setDateFormatter(UnitDateFormatter())
        datePicker.okView.setTextColor(Color.parseColor("#007AFF"))
        // Only the confirm button gets new text; the cancel button keeps its default label and
        // only takes the color and size.
        datePicker.okView.text = "确认"
        datePicker.okView.textSize = 12f
        datePicker.cancelView.setTextColor(Color.parseColor("#007AFF"))
        datePicker.cancelView.textSize = 12f
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Converts 38 dp to pixels, rounding to the nearest pixel. At density 2.0, 38*2+0.5 = 76.5
        // truncates to 76 px. At density 3.0 it gives 114 px.
        layoutParams.height = (38 * activity.resources.displayMetrics.density + 0.5f).toInt()
        datePicker.headerView.layoutParams = layoutParams
        datePicker.headerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.picker_header_bg))
        datePicker.show()
    }
}
