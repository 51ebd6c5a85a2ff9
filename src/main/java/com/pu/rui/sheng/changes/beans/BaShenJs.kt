/*
 * Parcelable pair of nullable strings written and read in the same order, explain then name, with
 * both defaulting to null.
 */
package com.pu.rui.sheng.changes.beans

import android.os.Parcel
import android.os.Parcelable

data class BaShenJs(

        var explain: String? = null,

        var name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(explain)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaShenJs> {
        override fun createFromParcel(parcel: Parcel): BaShenJs {
            // Reads follow the write order, and a null written for either field comes back as null
            // rather than failing.
            return BaShenJs(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BaShenJs?> {
            return arrayOfNulls(size)
        }
    }

}
