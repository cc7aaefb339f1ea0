/*
 * Handles a click on the mobile-phone row in three ways. If no number is stored, or the stored
 * value equals the current user's uid, it routes to the phone verification screen in bind mode and
 * expects a result under request code 10012. When isSingleBinding() is true it opens phone
 * verification through AccountActivity and switches the row icon to "change". Otherwise it shows a
 * bottom sheet whose change and unbind buttons both feed UnbindPhoneChoice through
 * SheetOptionClick.
 */
package com.pelbemex.module.mine.account

import android.view.View
import android.widget.TextView
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.widget.SettingItemView
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.MineStyle
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import router.AppRouter

internal class MobileBindClickConsumer<T : Any>(
    private val activity: AccountActivity,
    private val itemView: SettingItemView
) :io.reactivex.rxjava3.functions.Consumer<T>{
    override fun accept(t: T) {
        // If there is no current user, `?.uid.toString()` gives the text "null", which is then
        // compared. If accountBindingInfo is null, both tests are false.
        if (activity.accountBindingInfo?.mobilephone?.isEmpty() == true || UserUtils.getCurrentUser()?.uid.toString() == activity.accountBindingInfo?.mobilephone) {
            AppRouter.navigate(
                "/module_login/PhoneVerifyActivity",
                androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("bind.account", 2),
                requestCode = 10012
            )
        } else if (activity.isSingleBinding()) {
            // The icon is changed right after the verification screen is opened.
            AccountActivity.openPhoneVerify(activity)
            itemView.customIv.setVisible()
            itemView.customIv.setImageResource(DrawableRes.img_btn_secondary_h28_change)
        } else {
            itemView.customIv.setVisible()
            itemView.customIv.setImageResource(DrawableRes.img_btn_secondary_h28_more)
            val action = UnbindPhoneChoice(activity)
            val mDialog = BottomSheetDialog(activity, MineStyle.BottomSheetDialog)
            with(mDialog) {
                // The layout is inflated with no parent and then becomes the sheet's whole
                // content.
                val view: View = activity.layoutInflater.inflate(LayoutIds.bottom_sheet_phone_operation, null)
                setContentView(view)
                // These `!!` throw a NullPointerException if the layout lacks any of these ids.
                val tvDescription: TextView = view.findViewById(MineViewIds.tvDescription)!!
                val changeBtn: TextView = view.findViewById(MineViewIds.dialog_change_btn)!!
                val unbindBtn: TextView = view.findViewById(MineViewIds.dialog_unbind_btn)!!
                tvDescription.text = ContextUtils.formatStringWithContext(
                    StringRes.str_app_setting_account_unbind_mobile_phone_tip,
                    activity.accountBindingInfo?.mobilephone ?: "",
                    activity
                )
                // Option 0 is change and option 1 is unbind; both share the same UnbindPhoneChoice
                // and this dialog.
                changeBtn.setOnClickListener(SheetOptionClick(action ,this, 0))
                unbindBtn.setOnClickListener(SheetOptionClick(action ,this, 1))
                show()
            }
        }
    }

}
