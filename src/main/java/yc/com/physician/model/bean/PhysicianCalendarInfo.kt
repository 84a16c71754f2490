/*
 * Holds one dated entry with a title, content and owner ids, plus a mutable delay value.
 * Implements Parcelable so it can be passed between Android components and rebuilt field by field.
 */
package yc.com.physician.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * delay is the only var, so it can change after creation and alter equality and hashCode.
 */
data class PhysicianCalendarInfo(val id: Int,
                                 val add_user: Int,
                                 val app_id: Int,
                                 val start_date: String,
                                 val content: String,
                                 val title: String,
                                 val add_time: Int, var delay: Long) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhysicianCalendarInfo> {
            // Reads three ints, three strings, an int and a long in exactly the order
            // writeToParcel writes them; reordering either side misassigns fields.
            override fun createFromParcel(parcel: Parcel): PhysicianCalendarInfo = PhysicianCalendarInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong())
            override fun newArray(size: Int): Array<PhysicianCalendarInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(add_user)
        dest.writeInt(app_id)
        dest.writeString(start_date)
        dest.writeString(content)
        dest.writeString(title)
        dest.writeInt(add_time)
        dest.writeLong(delay)
    }
}
