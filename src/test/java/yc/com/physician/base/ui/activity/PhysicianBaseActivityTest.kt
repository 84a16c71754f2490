package yc.com.physician.base.ui.activity

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import yc.com.physician.R
import yc.com.physician.ui.activity.PhysicianSearchActivity
import yc.com.physician.ui.activity.PhysicianSuggestFeedbackActivity

/** A screen built on the base activity gets the toolbar with its title, and the back button closes it; a screen with its own header hides it. */
@RunWith(RobolectricTestRunner::class)
class PhysicianBaseActivityTest {
    @Test
    fun toolbarShowsTitleAndBackCloses() {
        // setup() takes the activity through resume, so the toolbar title is already set.
        val activity = Robolectric.buildActivity(PhysicianSuggestFeedbackActivity::class.java).setup().get()
        assertEquals("意见反馈", activity.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // The click is handled synchronously, so isFinishing is true right after it.
        activity.findViewById<android.view.View>(R.id.rl_back)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun screenWithItsOwnHeaderHidesTheBar() {
        val activity = Robolectric.buildActivity(PhysicianSearchActivity::class.java).setup().get()
        // rl_back is still in the hierarchy, so the !! holds; isShown is false because it or a
        // parent is hidden.
        assertFalse(activity.findViewById<android.view.View>(R.id.rl_back)!!.isShown)
    }
}
