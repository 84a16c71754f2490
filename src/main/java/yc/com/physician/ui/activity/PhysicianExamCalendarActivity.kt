/*
 * Shows one exam calendar entry received as the "calendar" parcelable extra. The title is shown
 * first, then the exam year parsed from start_date, then the delay value split into three
 * countdown digits, and finally the content in a web view. Any failure while parsing or splitting
 * resets the countdown to 000. The location text opens the city picker screen.
 */
package yc.com.physician.ui.activity

import android.content.Intent
import android.widget.RelativeLayout
import android.widget.TextView
import app.databinding.ActivityExamCalendarBinding
import kit.extension.view.clickWithTrigger
import yc.com.physician.R
import yc.com.physician.base.ui.activity.PhysicianBaseActivity
import yc.com.physician.model.bean.PhysicianCalendarInfo
import yc.com.physician.ui.view.PhysicianTextWebView
import yc.com.physician.viewmodel.PhysicianBaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PhysicianExamCalendarActivity :
    PhysicianBaseActivity<PhysicianBaseViewModel<*, *>, ActivityExamCalendarBinding>() {
    override fun isTopViewVisible(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_exam_calendar

    override fun initViews() {
        val calendar: PhysicianCalendarInfo? = this.intent?.getParcelableExtra("calendar")
        findViewById<TextView>(R.id.tv_build_title).text = calendar?.title
        val calendarInstance = Calendar.getInstance()
        // A missing entry or a start_date not in yyyyMMdd form makes parse throw, and the catch
        // below then shows 000 as the countdown.
        try {
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd",Locale.getDefault())
            val data = simpleDateFormat.parse(calendar?.start_date)
            calendarInstance.time = Date(data.time)
            findViewById<TextView>(R.id.tv_count_down).text =
                "距离${calendarInstance[Calendar.YEAR]}年考试还有"
            var test_time_delay =
                calendar?.delay
            // A null delay leaves the three digit views as the layout defines them.
            if (test_time_delay != null) {
                val daysNum = test_time_delay.toString()
                // Values of three or more digits show their first three characters, e.g. 123 shows
                // 1, 2, 3.
                if (test_time_delay >= 100) {
                    findViewById<TextView>(R.id.tv_first_num).text = daysNum[0].toString()
                    findViewById<TextView>(R.id.tv_second_num).text = daysNum[1].toString()
                    findViewById<TextView>(R.id.tv_three_num).text = daysNum[2].toString()
                } else if (test_time_delay < 10) {
                    // Negative delays are clamped so the countdown reads 000 instead of showing a
                    // minus sign; -5 becomes 0, while 7 shows 0, 0, 7.
                    if (test_time_delay < 0) {
                        test_time_delay = 0L
                    }
                    findViewById<TextView>(R.id.tv_first_num).text = "0"
                    findViewById<TextView>(R.id.tv_second_num).text = "0"
                    findViewById<TextView>(R.id.tv_three_num).text = test_time_delay.toString()
                } else {
                    // Two-digit values from 10 to 99 get a leading zero, e.g. 45 shows 0, 4, 5.
                    findViewById<TextView>(R.id.tv_first_num).text = "0"
                    findViewById<TextView>(R.id.tv_second_num).text = daysNum[0].toString()
                    findViewById<TextView>(R.id.tv_three_num).text = daysNum[1].toString()
                }
            }
        } catch (e: Exception) {
            findViewById<TextView>(R.id.tv_first_num).text = "0"
            findViewById<TextView>(R.id.tv_second_num).text = "0"
            findViewById<TextView>(R.id.tv_three_num).text = "0"
        }

        // This runs after the try, so the content still loads when the date or the countdown
        // failed.
        findViewById<PhysicianTextWebView>(R.id.calendar_webView)
            .loadContent(calendar?.content, true)

        findViewById<RelativeLayout>(R.id.rl_back_back).clickWithTrigger {
            finish()
        }

        // The city picker opens as a new screen on top of this one, which stays open underneath.
        findViewById<TextView>(R.id.tv_location).clickWithTrigger {
            startActivity(
                Intent(
                    this,
                    PhysicianCityLocationActivity::class.java
                )
            )
        }
    }

    override fun createViewModel(): PhysicianBaseViewModel<*, *>? = null
}
