/*
 * Validates the date picked for the person-info form and, if it passes, sends it to the view model
 * as the only changed user-info field.
 */
package app.physician.listener

import yc.com.physician.R
import yc.com.physician.ui.activity.PhysicianPersonInfoActivity

class PersonInfoDateSelectListener(private val activity: PhysicianPersonInfoActivity) : com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener {
    /**
     * For example, if activity.year is Y and activity.month is M, the pick Y/M+1 is rejected,
     * while Y/M or any month of Y-1 is accepted.
     */
    override fun onDatePicked(year: Int, month: Int, day: Int) {

        // Dates after the current year and month are rejected
        if (year > activity.year || year == activity.year && month > activity.month) {
            core.extension.view.toast("选择年月份不对")
            return
        }

        // If the view model is null, the pick is dropped silently.
        val viewModel = activity.getViewModel()
        // Only the third argument is set, formatted from R.string.year_month with year, month and
        // day. The other fields are passed as null.
        viewModel?.changeUserInfo(null, null, String.format(activity.getString(R.string.year_month), year, month, day), null, null)
    }
}
