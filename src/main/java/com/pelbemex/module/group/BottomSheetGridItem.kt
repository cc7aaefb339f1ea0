/*
 * Wraps a grid bottom-sheet entry with an optional extra payload and gives it value equality over
 * text, tag1 and extra.
 */
package com.pelbemex.module.group

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetGridItemModel

class BottomSheetGridItem(val text: String, val tag1: Any, val extra: Any? = null) : QMUIBottomSheetGridItemModel(text, tag1) {

    /** Drawable resource shown for this item. */
    var icon: Int = 0

    /**
     * Icon is left out, so two items that differ only in icon compare equal; extra uses ==, so two
     * null extras match.
     */
    override fun equals(other: Any?): Boolean {
        //如果引用本身直接返回true
        if (this === other) return true
        //如果类型不同 直接返回false
        if (other !is BottomSheetGridItem) return false
        //比较每个属性是否相同
        return  this.text == other.text && this.tag1 == other.tag1 && this.extra == other.extra
    }

    override fun hashCode(): Int {
        // Folds the same three fields that equals compares, multiplying by 31 at each step, so
        // equal items hash alike; a null extra adds 0.
        var result = text.hashCode()
        result = 31 * result + tag1.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QMUIBottomSheetGridItemModel1(text=${text}, tag1=${tag1}, extra=${extra})"
    }
}
