/*
 * Opens the announcement detail screen for the tapped official message.
 */
package app.physician.listener

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import yc.com.physician.model.bean.PhysicianMessageInfo
import yc.com.physician.ui.activity.PhysicianAfficheDetailActivity
import yc.com.physician.ui.activity.PhysicianOfficialMessageActivity

class OfficialMessageClickListener(val activity: PhysicianOfficialMessageActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val info: PhysicianMessageInfo = activity.officialMessageAdapter.data[position]
        val intent = Intent(activity, PhysicianAfficheDetailActivity::class.java)
        // The message id travels in the "id" extra, which is the only data this listener sends;
        // the row is taken from the activity's adapter by position.
        intent.putExtra("id", info.id)
        activity.startActivity(intent)
    }
}
