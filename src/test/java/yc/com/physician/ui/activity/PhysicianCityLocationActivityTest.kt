/*
 * Builds the city location screen under Robolectric with no stub server and checks it in one test.
 * The hot-city adapter holds eight entries as soon as setup returns. A typed search fills a
 * separate result list. Tapping a hot city sets isSelect on that entry alone.
 */
package yc.com.physician.ui.activity

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.physician.adapter.CityAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import yc.com.physician.R

/** The location screen lists the hot cities, finds the typed one and marks the tapped one. */
@RunWith(RobolectricTestRunner::class)
class PhysicianCityLocationActivityTest {

    @Test
    fun listsSearchesAndMarksCities() {
        val activity = Robolectric.buildActivity(PhysicianCityLocationActivity::class.java).setup().get()
        val hot = activity.findViewById<RecyclerView>(R.id.hot_location_recyclerView)!!
        val hotAdapter = hot.adapter as CityAdapter
        // The test doesn't wait here, so the eight hot cities must be in place right after setup.
        assertEquals(8, hotAdapter.data.size)

        activity.findViewById<EditText>(R.id.et_search_content)!!.setText("江苏")
        activity.findViewById<TextView>(R.id.tv_search)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val found = activity.findViewById<RecyclerView>(R.id.search_result_recyclerView)!!.adapter as CityAdapter
        // Only the one matching name may be listed.
        assertEquals(listOf("江苏"), found.data.map { it.name })

        // The list is measured and laid out by hand so that the view holder at position 2 exists
        // to be tapped.
        hot.measure(0, 0); hot.layout(0, 0, 1080, 1920)
        hot.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Filtering on isSelect checks that exactly one city is marked, namely the one at position
        // 2.
        assertEquals(listOf("河南"), hotAdapter.data.filter { it.isSelect }.map { it.name })
    }
}
