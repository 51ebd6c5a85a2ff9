/*
 * Holds an optional explain text and name, with the same Parcelable handling as JsItem.
 */
package com.pu.rui.sheng.changes.beans

import android.os.Parcel
import android.os.Parcelable

data class JuXingJs(var explain: String? = null, var name: String? = null) :
    Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing explain before name is required because createFromParcel reads them in that
        // order.
        dest.writeString(explain)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JuXingJs> {
        override fun createFromParcel(parcel: Parcel): JuXingJs {
            // Arguments follow the constructor order (explain, name), matching writeToParcel.
            return JuXingJs(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<JuXingJs?> {
            return arrayOfNulls(size)
        }
    }
}
