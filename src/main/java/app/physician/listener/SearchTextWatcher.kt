/*
 * Reacts to edits in the search box. With blank text it hides the delete icon, greys out and
 * disables the search button, and leaves the screen through onBackPressed. With non-blank text it
 * shows the icon and enables the button in the highlight colour.
 */
package app.physician.listener

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import yc.com.physician.R
import yc.com.physician.ui.activity.PhysicianSearchActivity

class SearchTextWatcher(private val activity: PhysicianSearchActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Trimming makes a field of only spaces count as empty, which also triggers back
        // navigation.
        if (TextUtils.isEmpty(s.toString().trim())) {

            activity.findViewById<ImageView>(R.id.iv_delete_search).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_search).setTextColor(ContextCompat.getColor(activity, R.color.color_999999))
            activity.findViewById<TextView>(R.id.tv_search).isEnabled = false

            // Clearing the query therefore closes the search screen, not just the results.
            activity.onBackPressed()
        } else {
            // The enabled state and the colour are set together, so the button's look always
            // matches whether it can be tapped.
            activity.findViewById<ImageView>(R.id.iv_delete_search).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_search).setTextColor(ContextCompat.getColor(activity, R.color.color_099097))
            activity.findViewById<TextView>(R.id.tv_search).isEnabled = true
        }
    }
}
