/*
 * Shows the search-cancel icon while the city search field holds non-blank text and hides it
 * otherwise. The activity's view is looked up on every edit.
 */
package app.physician.listener

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import yc.com.physician.R
import yc.com.physician.ui.activity.PhysicianCityLocationActivity

class CitySearchTextWatcher(private val activity: PhysicianCityLocationActivity) : TextWatcher {
    /**
     * Only afterTextChanged acts, so the two earlier callbacks stay empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The text is trimmed first, so a field of only spaces hides the icon.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            activity.findViewById<ImageView>(R.id.iv_search_cancel).visibility = View.VISIBLE
        } else {
            activity.findViewById<ImageView>(R.id.iv_search_cancel).visibility = View.GONE
        }
    }
}
