/*
 * Carries one chart palace through a Parcel by hand: writeToParcel sends the fixed strings and
 * marks, then each optional explanation behind a presence int, and CREATOR.createFromParcel reads
 * the same sequence, leaving the two lists to readJsList. A field moved on one side must move the
 * same way on the other, or every later read takes the wrong value.
 */
package com.pu.rui.sheng.changes.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * One palace of a chart: its stems, god, star, door and growth stage, the empty and horse marks,
 * the luck flags ("1" good) and the explanations of its god, star, door and stems.
 */
data class QiJuItem(
    var angan: String = "",
    var bashen: String = "",
    var yingan: String = "",
    var jiuxing: String = "",
    var tianpan: String = "",
    var bamen: String = "",
    var changsheng: String = "",
    var dipan: String = "",
    var kongwang: Boolean = false,
    var maxing: Boolean = false,
    var tianpan_luck_bad: String = "",
    var dipan_luck_bad: String = "",
    var bamen_js: BaMenJs? = null,
    var bashen_js: BaShenJs? = null,
    var jiuxing_js: JuXingJs? = null,
    var keying_js: MutableList<JsItem>? = null,
    var tiangan_js: MutableList<JsItem>? = null
) : Parcelable {
    /**
     * Written inline: the strings, the two marks as ints, then each explanation behind a 1/0
     * presence flag (lists also with their size). createFromParcel reads the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(angan)
        dest.writeString(bashen)
        dest.writeString(yingan)
        dest.writeString(jiuxing)
        dest.writeString(tianpan)
        dest.writeString(bamen)
        dest.writeString(changsheng)
        dest.writeString(dipan)
        // Written as 1 or 0; createFromParcel treats any non-zero int as true.
        dest.writeInt(if (kongwang) 1 else 0)
        dest.writeInt(if (maxing) 1 else 0)
        dest.writeString(tianpan_luck_bad)
        dest.writeString(dipan_luck_bad)
        // With bamen_js null and bashen_js set, the parcel holds 0, then 1 and bashen_js's fields;
        // reading the 0 skips straight to the next flag.
        bamen_js?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        bashen_js?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        jiuxing_js?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        // listOf fixes keying_js before tiangan_js, the order of the two readJsList calls; an
        // empty list writes 1 then 0 and a null list only 0, so the two stay apart after reading.
        for (list in listOf(keying_js, tiangan_js)) {
            list?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            } ?: dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QiJuItem> {
        override fun createFromParcel(parcel: Parcel): QiJuItem {
            // The !! holds because writeToParcel wrote these from non-null String fields; the
            // twelve values fill the constructor in write order.
            val item = QiJuItem(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!
            )
            if (parcel.readInt() != 0) item.bamen_js = BaMenJs.createFromParcel(parcel)
            if (parcel.readInt() != 0) item.bashen_js = BaShenJs.createFromParcel(parcel)
            if (parcel.readInt() != 0) item.jiuxing_js = JuXingJs.createFromParcel(parcel)
            item.keying_js = readJsList(parcel)
            item.tiangan_js = readJsList(parcel)
            return item
        }

        private fun readJsList(parcel: Parcel): MutableList<JsItem>? {
            if (parcel.readInt() == 0) return null
            // MutableList runs its builder for each index from 0 up in order, so items come back
            // in the order forEach wrote them; a count of 0 yields an empty list.
            return MutableList(parcel.readInt()) { JsItem.createFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<QiJuItem?> {
            return arrayOfNulls(size)
        }
    }
}
