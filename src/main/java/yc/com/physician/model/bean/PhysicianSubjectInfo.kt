package yc.com.physician.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * description: 科目大类
 */
@Parcelize
data class PhysicianSubjectInfo(
    val id: Int?,

    var sid: Long? = 0,

    val catalogname: String,

    /*
    * 图片
    * */
    val icon: String? = null,

    val model: String?
) : Parcelable {

    /*排序*/
    var sort = 0

    var parent_id = 0

    var selected: Boolean = false

    // stands in for the @Parcelize code generation, which this build does not run
    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeValue(id); dest.writeValue(sid); dest.writeString(catalogname); dest.writeString(icon); dest.writeString(model)
    }

    companion object CREATOR : Parcelable.Creator<PhysicianSubjectInfo> {
        override fun createFromParcel(p: android.os.Parcel) = PhysicianSubjectInfo(p.readValue(null) as Int?, p.readValue(null) as Long?, p.readString()!!, p.readString(), p.readString())
        override fun newArray(size: Int) = arrayOfNulls<PhysicianSubjectInfo>(size)
    }
}
