/*
 * Makes a score-line record Parcelable so it can travel in an Intent or Bundle. writeToParcel
 * writes the seven fields in constructor order, and CREATOR reads them back in that same order. A
 * Parcel stores no field names, so the two orders must match.
 */
package yc.com.physician.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PhysicianScoreline(
        val id:Int,
        val app_id:Int,
        val banner_img:String,
        val add_user:Int,
        val content:String,
        val add_time:Int,
        val title:String

):Parcelable{

        override fun describeContents(): Int {
                return 0
        }

        /**
         * A new field must go at the same position here and in createFromParcel, or every later
         * value is read into the wrong slot.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id);
                parcel.writeInt(app_id);
                parcel.writeString(banner_img);
                parcel.writeInt(add_user);
                parcel.writeString(content);
                parcel.writeInt(add_time);
                parcel.writeString(title);
        }

        companion object CREATOR : Parcelable.Creator<PhysicianScoreline> {
                /**
                 * The !! assertions match the non-null String properties, so a null string read
                 * from the parcel throws instead of building the object.
                 */
                override fun createFromParcel(parcel: Parcel): PhysicianScoreline {
                        return PhysicianScoreline(
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString()!!)
                }

                /**
                 * Returns an array of nulls of the requested size.
                 */
                override fun newArray(size: Int): Array<PhysicianScoreline?> {
                        return arrayOfNulls(size)
                }
        }
}
