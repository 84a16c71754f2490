/*
 * A search result that travels as a Parcelable. writeToParcel puts a 1 marker before the fields,
 * and createFromParcel returns null when the marker reads 0.
 */
package yc.com.physician.model.bean

import android.os.Parcel
import android.os.Parcelable

class PhysicianSearchInfo : Parcelable{

	/**
	 * keyword and sort are never written to the parcel, so a copy read back has null and 0.
	 */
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

	// A presence marker, then the fields
	override fun writeToParcel(dest: Parcel, flags: Int){
		// createFromParcel checks this marker before reading any field.
		dest.writeInt(1)
		dest.writeInt(id); dest.writeString(title); dest.writeString(smallimg); dest.writeLong(add_time)
		dest.writeInt(sub_num); dest.writeInt(catalog_id); dest.writeString(catalogname)
	}


	companion object CREATOR : Parcelable.Creator<PhysicianSearchInfo> {

		/**
		 * Nullable result: a 0 marker yields null and leaves the following values unread.
		 */
		override fun createFromParcel(`in`: Parcel): PhysicianSearchInfo? {
			if (`in`.readInt() == 0) {
				return null
			}
			return PhysicianSearchInfo().apply {
				// Reads in the exact order written: Int, String, String, Long, Int, Int, String.
				id = `in`.readInt(); title = `in`.readString(); smallimg = `in`.readString(); add_time = `in`.readLong()
				sub_num = `in`.readInt(); catalog_id = `in`.readInt(); catalogname = `in`.readString()
			}
		}

		override fun newArray(size: Int): Array<PhysicianSearchInfo?> = arrayOfNulls(size)
	}

}
