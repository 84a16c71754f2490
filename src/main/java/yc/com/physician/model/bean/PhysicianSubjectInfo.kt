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
) {

    /*排序*/
    var sort = 0

    var parent_id = 0

    var selected: Boolean = false

}
