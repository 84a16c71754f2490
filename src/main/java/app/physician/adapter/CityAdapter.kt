/*
 * Binds each city entry to the city item layout. It shows the city name and marks the name view as
 * selected whenever the item's isSelect flag is set.
 */
package app.physician.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianCityInfo

class CityAdapter(list: List<PhysicianCityInfo>?) : PhysicianBaseQuickImproAdapter<PhysicianCityInfo,
        BaseViewHolder>(R.layout.physician_item_city, list?.toMutableList()) {
    /**
     * The selected state is set on every bind, so a reused row always follows its current item's
     * flag.
     */
    override fun bindItem(holder: BaseViewHolder, item: PhysicianCityInfo) {
        holder.setText(R.id.tv_name, item.name)
        holder.getView<TextView>(R.id.tv_name).isSelected = item.isSelect
    }
}
