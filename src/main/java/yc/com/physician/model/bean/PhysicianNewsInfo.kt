package yc.com.physician.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/****
 * 新闻
 */

@Parcelize
data class PhysicianNewsInfo (
    var catalog_id: String? = null,
    //    发布时间
    var add_time: Long = 0,
    var smallimg: String? = null,
    var catalogname: String? = null,
    //新闻ID
    var id: Int = 0,
    var content: String? = null,
    var next_news: Int = 0,
    var title: String? = null,
    //点赞数
    var zan: Int = 0,
    var model: String? = null,
    var is_zan: Int = 0,
    var hits: Int = 0,
    var newsId: Long = 0
) : Parcelable {
    // stands in for the @Parcelize code generation, which this build does not run
    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(catalog_id); dest.writeLong(add_time); dest.writeString(smallimg); dest.writeString(catalogname); dest.writeInt(id)
        dest.writeString(content); dest.writeInt(next_news); dest.writeString(title); dest.writeInt(zan); dest.writeString(model)
        dest.writeInt(is_zan); dest.writeInt(hits); dest.writeLong(newsId)
    }

    companion object CREATOR : Parcelable.Creator<PhysicianNewsInfo> {
        override fun createFromParcel(p: android.os.Parcel) = PhysicianNewsInfo(p.readString(), p.readLong(), p.readString(), p.readString(), p.readInt(),
            p.readString(), p.readInt(), p.readString(), p.readInt(), p.readString(), p.readInt(), p.readInt(), p.readLong())
        override fun newArray(size: Int) = arrayOfNulls<PhysicianNewsInfo>(size)
    }
}
