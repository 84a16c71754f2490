package app.physician.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import g.d.a.c.a.f.i_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianNewsInfo

class NewsAdapter(list: List<PhysicianNewsInfo>) : PhysicianBaseQuickImproAdapter<PhysicianNewsInfo,
        BaseViewHolder>(R.layout.physician_item_news, null), i_2 {

    override fun g(holder: BaseViewHolder, item: PhysicianNewsInfo) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_catalogname, item.catalogname + "  " + SimpleDateFormat(
                "yyyy-MM-dd", Locale.getDefault()
            ).format(Date(item.add_time * 1000L)))
        val image = holder.getView<ImageView>(R.id.img_news)
        val options = g.c.a.o.e_2()
            .y(
                g.c.a.k.s.c.i_2(), g.c.a.k.s.c.w(4)
            )
            .g(R.mipmap.placeholder_icon_long)
            .m(R.mipmap.placeholder_icon_long)
        val builder = g.c.a.b.d(i()).g(item.smallimg).a(options)
        builder.H(.1f)
        builder.E(image)
    }
}
