/*
 * Parcelable date header whose eight nullable strings are written and read back in one fixed
 * order, so a header survives a trip through a Parcel.
 */
package com.pu.rui.sheng.changes.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * The date header of a chart: lunar date and hour, and the stem-branch of year, month, day and
 * hour.
 */
data class QiJuTopDateBean(
    var lunar_year: String? = null,
    var lunar_month: String? = null,
    var lunar_day: String? = null,
    var lunar_hour: String? = null,
    var ganzhi_year: String? = null,
    var ganzhi_month: String? = null,
    var ganzhi_day: String? = null,
    var ganzhi_hour: String? = null
) : Parcelable {
    /**
     * Write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it, so fields left null stay null
        // after the round trip without any presence flag.
        dest.writeString(lunar_year)
        dest.writeString(lunar_month)
        dest.writeString(lunar_day)
        dest.writeString(lunar_hour)
        dest.writeString(ganzhi_year)
        dest.writeString(ganzhi_month)
        dest.writeString(ganzhi_day)
        dest.writeString(ganzhi_hour)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QiJuTopDateBean> {
        override fun createFromParcel(parcel: Parcel): QiJuTopDateBean {
            // Arguments fill the constructor by position: the first string read becomes lunar_year
            // and the eighth ganzhi_hour, matching the write order.
            return QiJuTopDateBean(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QiJuTopDateBean?> {
            return arrayOfNulls(size)
        }
    }
}
