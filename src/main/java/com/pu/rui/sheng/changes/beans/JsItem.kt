/*
 * Carries an optional explain text and name, and lets them pass through Android Parcels and back.
 */
package com.pu.rui.sheng.changes.beans

import android.os.Parcel
import android.os.Parcelable

data class JsItem(var explain: String? = null, var name: String? = null) :
    Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel: explain first, then name.
        dest.writeString(explain)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JsItem> {
        override fun createFromParcel(parcel: Parcel): JsItem {
            // Reads explain, then name; a null written by writeString comes back as null.
            return JsItem(parcel.readString(), parcel.readString())
        }

        /**
         * Returns an all-null array of the given size.
         */
        override fun newArray(size: Int): Array<JsItem?> {
            return arrayOfNulls(size)
        }
    }
}
