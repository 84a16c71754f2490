package yc.com.physician.model.bean

import android.os.Parcel
import android.os.Parcelable

class PhysicianSearchInfo : Parcelable{

	@Transient  var keyword: String? = null
	@Transient var sort: Int = 0

	var id: Int = 0
	var title: String? = null
	var smallimg: String? = null
	var add_time: Long = 0
	var sub_num: Int = 0
	var catalog_id: Int = 0
	var catalogname: String? = null

	override fun describeContents() = 0

	// Only a presence marker is written; the fields are not parcelled
	override fun writeToParcel(dest: Parcel, flags: Int){
		dest.writeInt(1)
	}


	companion object CREATOR : Parcelable.Creator<PhysicianSearchInfo> {

		override fun createFromParcel(`in`: Parcel): PhysicianSearchInfo? {
			if (`in`.readInt() == 0) {
				return null
			}
			return PhysicianSearchInfo()
		}

		override fun newArray(size: Int): Array<PhysicianSearchInfo?> = arrayOfNulls(size)
	}

}
