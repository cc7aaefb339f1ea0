/*
 * Handles the outcome of loading account binding info: mode 0 receives the failure and only closes
 * the loading dialog, while other modes close it, keep the info on the activity and fill the
 * phone, Facebook, Google and Snapchat rows. The phone row either shows a not-bound text in a
 * highlight color or shows the number with its arrow hidden and a change or more icon. A non-empty
 * phone number that differs from the uid is also saved in the background under a last-login key.
 */
package com.pelbemex.module.mine.account

import android.graphics.Color
import android.os.Parcel
import android.widget.ImageView
import com.pelbemex.base.db.entities.KVP
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityAccountBinding
import com.pelbemex.service.entity.AccountBindingInfo

/**
 * The mode decides how the argument is cast: 0 to Throwable, any other value to
 * AccountBindingInfo, so a mismatched type throws ClassCastException.
 */
internal class UserInfoDialog (private val accountActivity: AccountActivity, private val mode: Int): (Any) -> Unit
{
    override fun invoke(p1: Any)
    {
        when (mode) {
            0 -> {
                // loading the binding info failed: only close the loading dialog
                p1 as Throwable
                accountActivity.dismissDialog()
            }
            else -> {
                accountActivity.dismissDialog()
                (p1 as AccountBindingInfo).let {
                    // Stored before the rows are filled because the unbound check below and
                    // UnbindPhoneChoice read accountBindingInfo from the activity.
                    accountActivity.accountBindingInfo = it
                    accountActivity.binding.mobilePhoneItem.apply {
                        // The text is cleared first, so when the phone equals the uid the row
                        // holds an empty string until the check below replaces it.
                        changeRightText("")
                        // The uid goes through toString, so a missing user compares against the
                        // text "null"; for example uid 12345 with phone "12345" skips this block
                        // and saves nothing.
                        if (it.mobilephone != UserUtils.getCurrentUser()?.uid.toString()) {
                            changeRightTextColor(ContextUtils.getColorRes(ColorRes2.c_999999))
                            changeRightText(it.mobilephone)
                            val mobilephone = it.mobilephone
                            if (!mobilephone.isNullOrEmpty()) {
                                try {
                                    // The save is built on a freshly obtained Parcel and handed to
                                    // a background runnable; any exception while building or
                                    // scheduling it is printed and the row update continues.
                                    val kvp = KVP(Parcel.obtain()).apply {
                                        key = "k_last_login_account"
                                        value = mobilephone
                                    }
                                    AppExecutors.runOnBackground(androidx.camera.core.impl.SharedRunnable(arrayOf(kvp), 16))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    // The icon starts hidden at a height of 28 passed through scaleWidth, and only
                    // the bound-phone branch shows it again.
                    val mobilePhoneItemIv = (accountActivity.binding).mobilePhoneItem.customIv.apply {
                        layoutParams?.height = 28.scaleWidth()
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                        setGone()
                    }
                    // the phone counts as unbound when it is empty or only holds the user's uid
                    val boundPhone = accountActivity.accountBindingInfo?.mobilephone
                    // A null phone fails the empty test, so it reaches the bound branch unless the
                    // uid string matches; with no user the comparison is "null" against null,
                    // which is false.
                    if ((boundPhone != null && boundPhone.isEmpty())
                        || UserUtils.getCurrentUser()?.uid.toString() == accountActivity.accountBindingInfo?.mobilephone)
                    {
                        accountActivity.binding.mobilePhoneItem.changeRightText(ContextUtils.getStringRes(StringRes2.str_phone_not_bind))
                        accountActivity.binding.mobilePhoneItem.changeRightTextColor(Color.parseColor("#FFA47D1C"))
                    }
                    else
                    {
                        accountActivity.binding.mobilePhoneItem.let {item ->
                            item.setArrowVisbility(8)
                            // The change image is used when isSingleBinding is true, the more
                            // image otherwise.
                            when (accountActivity.isSingleBinding()) {
                                true -> mobilePhoneItemIv.apply {
                                    setVisible()
                                    setImageResource(DrawableRes2.img_btn_secondary_h28_change)
                                }

                                false -> mobilePhoneItemIv.apply {
                                    setVisible()
                                    setImageResource(DrawableRes2.img_btn_secondary_h28_more)
                                }
                            }
                        }
                    }

                    // Each social row shows the stored name, else a linked label when only the id
                    // is present, else an empty string; for example an empty facebookName with a
                    // non-empty facebookid shows the linked label.
                    accountActivity.binding.facebookItem.changeRightText(
                        when(it.facebookName.isEmpty())
                        {
                            true -> when (it.facebookid.isEmpty()) {
                                true -> ""
                                else -> accountActivity.getString(StringRes2.str_app_setting_account_linked)
                            }
                            else->it.facebookName
                        }
                    )
                    accountActivity.binding.googleItem.changeRightText(
                        when(it.googleName.isEmpty())
                        {
                            true -> when (it.googleplus.isEmpty()) {
                                true -> ""
                                else -> accountActivity.getString(StringRes2.str_app_setting_account_linked)
                            }
                            else->it.googleName
                        }
                    )
                    // For Snapchat the id checked for the linked label is externalId.
                    accountActivity.binding.snapchatItem.changeRightText(
                        when(it.snapchatName.isEmpty())
                        {
                            true -> when (it.externalId.isEmpty()) {
                                true -> ""
                                else -> accountActivity.getString(StringRes2.str_app_setting_account_linked)
                            }
                            else -> it.snapchatName
                        }
                    )
                }
            }
        }
    }
}
