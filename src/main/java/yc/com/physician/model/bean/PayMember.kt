/*
 * Holds an id, a day count, a price and a month label, and implements Parcelable so instances can
 * be put into Intents or Bundles and rebuilt on the other side.
 */
package yc.com.physician.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PayMember(val id: Int, val time_day: Int, val price: Float, val time_month: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayMember> {
            // Fields are read in the order writeToParcel writes them (int, int, float, string), so
            // both sides must change together; the !! throws if the string slot is null.
            override fun createFromParcel(parcel: Parcel): PayMember = PayMember(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readString()!!)
            override fun newArray(size: Int): Array<PayMember?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero flags that no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(time_day)
        dest.writeFloat(price)
        dest.writeString(time_month)
    }
}
