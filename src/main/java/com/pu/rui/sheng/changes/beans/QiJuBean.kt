/*
 * Holds one result's values (the top date, two futou texts, ju, zhifuxing, zhishimen, kongwang,
 * the wubuyushi flag and four optional QiJuItem lists) and flattens them into an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel work as a pair: the writer emits the fields in a
 * fixed order and the reader consumes them in exactly that order. Any field that is added, removed
 * or reordered must therefore change on both sides together. Nested QiJuTopDateBean and QiJuItem
 * values go through their own parcel methods.
 */
package com.pu.rui.sheng.changes.beans

import android.os.Parcel
import android.os.Parcelable

data class QiJuBean(
        var date: QiJuTopDateBean,//最上面的日期数据
        var futou1: String,//伏头1的内容
        var futou2: String,//伏头2的内容
        var ju: String? = null,//局数
        var zhifuxing: String,//值符星
        var zhishimen: String,//值事门
        var kongwang: String,//空亡左右
        var wubuyushi: Boolean,//是否无不遇时
        var detail: MutableList<QiJuItem>? = null,
        var guipan: MutableList<QiJuItem>? = null,
        var renpan: MutableList<QiJuItem>? = null,
        var shenpan: MutableList<QiJuItem>? = null
) : Parcelable {
    /**
     * Writes date first, then the seven scalar fields, then the four lists in the order detail,
     * guipan, renpan, shenpan; the boolean is stored as the int 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.date.writeToParcel(dest, flags)
        dest?.writeString(this.futou1)
        dest?.writeString(this.futou2)
        dest?.writeString(this.ju)
        dest?.writeString(this.zhifuxing)
        dest?.writeString(this.zhishimen)
        dest?.writeString(this.kongwang)
        dest?.writeInt(if (wubuyushi) 1 else 0)
        // Each list is written as a presence marker of 1, then its size, then each item in turn,
        // while a null list writes only 0. For example, a detail list with 2 items writes 1, 2,
        // item, item, and a null detail writes just 0.
        detail?.let {
            dest?.writeInt(1)
            dest?.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(dest, flags) }
        }?:let { dest?.writeInt(0) }
        guipan?.let {
            dest?.writeInt(1)
            dest?.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(dest, flags) }
        }?:let { dest?.writeInt(0) }
        renpan?.let {
            dest?.writeInt(1)
            dest?.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(dest, flags) }
        }?:let { dest?.writeInt(0) }
        shenpan?.let {
            dest?.writeInt(1)
            dest?.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(dest, flags) }
        }?:let { dest?.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QiJuBean> {
            override fun createFromParcel(source: Parcel): QiJuBean {
                return source.let {
                    // Named arguments are evaluated in the order written here, which matches the
                    // write order, so date must stay first and wubuyushi last.
                    var bean = QiJuBean(
                            date = QiJuTopDateBean.createFromParcel(it),
                            futou1 = it.readString(),
                            futou2 = it.readString(),
                            ju = it.readString(),
                            zhifuxing = it.readString(),
                            zhishimen = it.readString(),
                            kongwang = it.readString(),
                            wubuyushi = it.readInt() != 0
                    )
                    // A nonzero marker means a list follows. A list written with size 0 comes back
                    // as an empty list, while a 0 marker leaves the field null.
                    if (it.readInt() != 0) {
                        mutableListOf<QiJuItem>().apply {
                            val size = it.readInt()
                            for (i in 0 until size) add(QiJuItem.createFromParcel(it))
                        }?.let { l ->
                            bean.detail = l
                        }
                    }
                    if (it.readInt() != 0) {
                        mutableListOf<QiJuItem>().apply {
                            val size = it.readInt()
                            for (i in 0 until size) add(QiJuItem.createFromParcel(it))
                        }?.let { l ->
                            bean.guipan = l
                        }
                    }
                    if (it.readInt() != 0) {
                        mutableListOf<QiJuItem>().apply {
                            val size = it.readInt()
                            for (i in 0 until size) add(QiJuItem.createFromParcel(it))
                        }?.let { l ->
                            bean.renpan = l
                        }
                    }
                    if (it.readInt() != 0) {
                        mutableListOf<QiJuItem>().apply {
                            val size = it.readInt()
                            for (i in 0 until size) add(QiJuItem.createFromParcel(it))
                        }?.let { l ->
                            bean.shenpan = l
                        }
                    }
                    return@let bean
                }
            }

            override fun newArray(size: Int): Array<out QiJuBean?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }
}
