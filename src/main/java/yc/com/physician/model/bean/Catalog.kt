/*
 * Selectable catalog entry that can be passed as a Parcelable, writing id, name and an optional
 * catalog_id in the same order the Creator reads them back.
 */
package yc.com.physician.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * brief 就诊项信息
 *
 */
data class Catalog(
    val id: Int,
    val catalogname: String,
    val catalog_id: Int?
) : Parcelable {

    /**
     * This flag is not parcelled, so a copy read back starts unselected; equals and copy ignore
     * it.
     */
    var selected: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(catalogname)
        // presence flag followed by the value
        if (catalog_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(catalog_id)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Catalog> {
        override fun createFromParcel(parcel: Parcel): Catalog {
            return Catalog(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<Catalog?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Catalog> = Creator()
    }
}
