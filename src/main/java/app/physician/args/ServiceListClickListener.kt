/*
 * Turns a tap on the help list into a Navigation move: the row's news id goes into the action's
 * arguments, and that bundle is sent with the list-to-detail action id.
 */
package app.physician.args

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.R
import yc.com.physician.model.bean.PhysicianNewsInfo
import yc.com.physician.ui.fragment.PhysicianServiceListFragment

/** Help list item: opens its article through the list → detail action */
class ServiceListClickListener(private val fragment: PhysicianServiceListFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val info = adapter.data[position] as PhysicianNewsInfo
        val action = ActionServiceListToServiceDetail()
        // The id is stored as a String under the key service_id, so the detail side has to read it
        // with that key and type.
        action.arguments["service_id"] = info.id.toString()
        NavHostFragment.findNavController(fragment).navigate(R.id.action_serviceList_to_serviceDetail, action.toBundle())
    }
}
