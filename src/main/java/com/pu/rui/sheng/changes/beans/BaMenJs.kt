/*
 * Parcelable pair of non-null strings written and read in the same order, explain then name, with
 * both defaulting to the string "0".
 */
package com.pu.rui.sheng.changes.beans

import android.os.Parcel
import android.os.Parcelable

data class BaMenJs(

        var explain: String = "0",

        var name: String = "0"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(explain)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaMenJs> {
        override fun createFromParcel(parcel: Parcel): BaMenJs {
            // Reads must follow the write order; the !! throws a NullPointerException if either
            // string read from the parcel is null.
            return BaMenJs(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BaMenJs?> {
            return arrayOfNulls(size)
        }
    }

}
