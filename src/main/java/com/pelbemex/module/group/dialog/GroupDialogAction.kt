/*
 * Maps an integer action code to one small behaviour for the group dialogs, run by invoke on a
 * loosely typed argument. Some codes do nothing and return Unit, some navigate or open the
 * finger-records and finger-rules bottom sheets, codes 6 to 8 return a key from a gift entity, and
 * most others change a passed LayoutParams in place. The caller must pass an argument of the type
 * the chosen branch casts to, or invoke throws ClassCastException.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.dpToPx
import com.pelbemex.base.exts.showToast
import com.pelbemex.module.group.R
import com.pelbemex.module.group.dialog.finger.FingerRecordsDialog
import com.pelbemex.module.group.dialog.finger.FingerRulesDialog
import com.pelbemex.module.group.dialog.gift.GiftContainerLayout
import com.pelbemex.module.group.dialog.gift.GiftPageMeta
import com.pelbemex.service.entity.GiftCategory
import app.pelnovel.DimensionValues
import router.AppRouter as AppServices
import com.blankj.utilcode.util.ScreenUtils

/**
 * group-dialog 模块局部闭包的统一出处。
 */
class GroupDialogAction(private val action: Int) : (Any?) -> Any? {

    /**
     * Every branch except 6 to 8 returns Unit, so only those three give callers a usable result.
     */
    override fun invoke(o: Any?): Any? = when (action) {
        0 -> Unit
        1 -> {
            AppServices.navigate("/module_main/SKUActivity", requestCode = -1)
            Unit
        }
        2 -> Unit
        3 -> {
            // Codes 3 and 5 both open the finger-records sheet, and both need a Context as the
            // argument.
            FingerRecordsDialog(o as Context)
                .build(R.style.Room_Bottom_Sheet_Style89955).show()
            Unit
        }
        4 -> {
            FingerRulesDialog(o as Context)
                .build(R.style.Room_Bottom_Sheet_Style89955).show()
            Unit
        }
        5 -> {
            FingerRecordsDialog(o as Context)
                .build(R.style.Room_Bottom_Sheet_Style89955).show()
            Unit
        }
        // 6 to 8 pick the keys the gift panel groups its pages and tabs by.
        6 -> (o as GiftPageMeta).pageCategory
        7 -> (o as GiftCategory).categoryType
        8 -> (o as GiftPageMeta).parentCategoryType
        9, 10, 11 -> Unit
        12 -> {
            AppServices.navigate("/module_main/SKUActivity", requestCode = -1)
            Unit
        }
        13 -> Unit
        14 -> {
            showToast(R.string.str_app_group_user_info_invite_success)
            Unit
        }
        15 -> {
            (o as FrameLayout.LayoutParams).height = (ScreenUtils.getScreenHeight() * 596.0f / 812.0f).toInt()
            Unit
        }
        16 -> {
            (o as ConstraintLayout.LayoutParams).topMargin = dpToPx(17)
            Unit
        }
        17 -> {
            (o as ConstraintLayout.LayoutParams).topMargin = dpToPx(26)
            Unit
        }
        18 -> {
            (o as ConstraintLayout.LayoutParams).topMargin = dpToPx(90.0f)
            Unit
        }
        19 -> {
            (o as ConstraintLayout.LayoutParams).topMargin = dpToPx(47)
            Unit
        }
        20 -> {
            (o as ConstraintLayout.LayoutParams).topMargin = dpToPx(18.5f)
            Unit
        }
        21 -> {
            (o as ConstraintLayout.LayoutParams).bottomMargin = dpToPx(49)
            Unit
        }
        22 -> {
            (o as ConstraintLayout.LayoutParams).bottomMargin = dpToPx(8)
            Unit
        }
        23 -> {
            (o as ConstraintLayout.LayoutParams).topMargin = dpToPx(5)
            Unit
        }
        24 -> {
            (o as ConstraintLayout.LayoutParams).bottomMargin = dpToPx(8)
            Unit
        }
        25 -> {
            (o as ConstraintLayout.LayoutParams).topMargin = dpToPx(5)
            Unit
        }
        26 -> {
            (o as ConstraintLayout.LayoutParams).topMargin = dpToPx(25)
            Unit
        }
        27 -> {
            (o as ConstraintLayout.LayoutParams).topMargin = dpToPx(8)
            Unit
        }
        28 -> {
            (o as ConstraintLayout.LayoutParams).height = (ScreenUtils.getScreenHeight() * 596.0f / 812.0f).toInt()
            Unit
        }
        else -> {
            // Any code not listed, including negative ones, lands here and needs RelativeLayout
            // params, which get a square item size and an end margin from DimensionValues.
            val params = o as RelativeLayout.LayoutParams
            params.height = DimensionValues.itemSize()
            params.width = DimensionValues.itemSize()
            params.marginEnd = DimensionValues.itemMargin()
            Unit
        }
    }
}
