/*
 * Handles a tap in the hot-location list of PhysicianCityLocationActivity. It clears the selection
 * in both the hot and the all-location lists, then marks exactly one hot location as selected.
 */
package app.physician.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.ui.activity.PhysicianCityLocationActivity

class CityLocationItemClick(private val activity: PhysicianCityLocationActivity) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clear the selection in both lists, then mark the clicked hot location
        PhysicianCityLocationActivity.clearSelection(activity, PhysicianCityLocationActivity.getHotLocationAdapter(activity))
        // Clearing the all-location list as well means only one item stays selected across both
        // lists after the tap.
        PhysicianCityLocationActivity.clearSelection(activity, activity.allLocationAdapter)
        // The position indexes the activity's hot location adapter, not the adapter passed in.
        PhysicianCityLocationActivity.getHotLocationAdapter(activity).data[position].isSelect = true
        // Redraws the whole hot list because the clear step may have changed rows other than the
        // tapped one.
        PhysicianCityLocationActivity.getHotLocationAdapter(activity).notifyDataSetChanged()
    }
}
