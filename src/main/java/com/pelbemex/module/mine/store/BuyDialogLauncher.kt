/*
 * Shows a two-button confirmation dialog before a store purchase, with the item category chosen by
 * index. Each branch formats a title from the category's name and builds a cancel action from
 * ProviderFactory. It also builds a BuyActionRunnable that makes the StoreManager call, wraps both
 * as DialogBuilder actions and hands them to a TipsDialogBuilder. Building and showing only happen
 * while the Context is not dead. The constructor callbacks are never called here; they go
 * unchanged into BuyActionRunnable and run only after the buy action fires.
 */
package com.pelbemex.module.mine.store

import android.content.Context
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.language.ProviderFactory
import com.pelbemex.service.entity.AppStoreModel

/**
 * Holds the item and callbacks until invoke gets a Context; each invoke builds a new dialog and a
 * new BuyActionRunnable, so one instance can show the dialog repeatedly.
 */
class BuyDialogLauncher(
    val storeManager: StoreManager,
    val storeModel: AppStoreModel,
    val onConfirm: (Any?) -> Any?,
    val onFailure: (Any?, Any?) -> Any?,
    val index: Int,
) : (Context) -> Unit {
    /**
     * This index does not match BuyActionRunnable's index: 0 card maps to 4, 1 bubble to 1, 2
     * headwear to 0, 3 entry effect to 2, 4 decoration to 3, and any other value (mounts) to 5, so
     * both tables must change together.
     */
    override fun invoke(context: Context) {
        when (index) {
                    0 -> {
                        // The category name is resolved to a string first and then inserted into
                        // the buy tips template, so the title names the profile card category.
                        val title =
                            StringRes2.str_app_store_buy_tips.formatStringRes(
                                StringRes2.str_app_store_type_profile_card_l.getStringRes(),
                            )
                        // Both labels stay resource ids here; they are compared with -1 below and
                        // handed to DialogBuilder unresolved.
                        val buyText = StringRes2.str_app_store_buy
                        val cancelText = BaseStrings.str_app_tips_cancel
                        // Each branch builds its cancel action from ProviderFactory with its own
                        // number, here 19; the button ignores both click arguments and only
                        // invokes it.
                        val cancel = ProviderFactory(19)
                        // Index 4 makes BuyActionRunnable call appCardBuy, which matches the
                        // profile card title above.
                        val buyAction = BuyActionRunnable(storeManager, storeModel, onConfirm, onFailure, 4)

                        // Actions reach addAction in list order, so cancel is added before buy.
                        val dialogs: ArrayList<DialogBuilder> = ArrayList<DialogBuilder>()
                        // A label id of -1 leaves that button out; if both were -1 the dialog
                        // would still be shown, with no actions.
                        if (cancelText != -1) {
                            val dialog: DialogBuilder = DialogBuilder(context, cancelText) { _, _ -> cancel.invoke() }
                            dialogs.add(dialog)
                        }
                        // Same -1 check for the buy label; without this button the dialog cannot
                        // start the purchase.
                        if (buyText != -1) {
                            val dialog: DialogBuilder = DialogBuilder(context, buyText) { _, _ -> buyAction.invoke() }
                            // Only the buy action sets dismissed and mode; the cancel action keeps
                            // the DialogBuilder defaults.
                            dialog.dismissed = true
                            dialog.mode = 0
                            dialogs.add(dialog)
                        }

                        // Wrapped in a lambda and called at once, so nothing is built when
                        // isContextDead already reports the Context as dead.
                        val processDialog = {
                            if (!isContextDead(context)) {
                                // A fresh TipsDialogBuilder on every invoke; the title is the only
                                // text set, content and customView stay null, and both cancel
                                // flags are true.
                                val builder: TipsDialogBuilder = TipsDialogBuilder(context)
                                builder.backgroundRes = -1
                                builder.title = title
                                builder.titleColor = -1
                                builder.content = null
                                builder.contentColor = -1
                                builder.cancelable = true
                                builder.canceledOnTouchOutside = true
                                builder.customView = null
                                for (dialog in dialogs) {
                                    builder.addAction(dialog)
                                }

                                // Checked again right before show, so a Context that died while
                                // the builder was being set up never shows the dialog.
                                if (!isContextDead(context)) {
                                    builder.show()
                                }
                            }
                        }
                        processDialog()
            }
            
                    1 -> {
                        val title =
                            StringRes2.str_app_store_buy_tips.formatStringRes(
                                StringRes2.str_app_store_type_bubble_l.getStringRes(),
                            )
                        val buyText = StringRes2.str_app_store_buy
                        val cancelText = BaseStrings.str_app_tips_cancel
                        // Bubble branch: the title names the bubble category, cancel uses
                        // ProviderFactory(13), and BuyActionRunnable index 1 calls appBubbleBuy;
                        // the remaining steps match branch 0 one for one.
                        val cancel = ProviderFactory(13)
                        val buyAction = BuyActionRunnable(storeManager, storeModel, onConfirm, onFailure, 1)

                        val dialogs: ArrayList<DialogBuilder> = ArrayList<DialogBuilder>()
                        if (cancelText != -1) {
                            val dialog: DialogBuilder = DialogBuilder(context, cancelText) { _, _ -> cancel.invoke() }
                            dialogs.add(dialog)
                        }
                        if (buyText != -1) {
                            val dialog: DialogBuilder = DialogBuilder(context, buyText) { _, _ -> buyAction.invoke() }
                            dialog.dismissed = true
                            dialog.mode = 0
                            dialogs.add(dialog)
                        }

                        val processDialog = {
                            if (!isContextDead(context)) {
                                val builder: TipsDialogBuilder = TipsDialogBuilder(context)
                                builder.backgroundRes = -1
                                builder.title = title
                                builder.titleColor = -1
                                builder.content = null
                                builder.contentColor = -1
                                builder.cancelable = true
                                builder.canceledOnTouchOutside = true
                                builder.customView = null
                                for (dialog in dialogs) {
                                    builder.addAction(dialog)
                                }

                                if (!isContextDead(context)) {
                                    builder.show()
                                }
                            }
                        }
                        processDialog()
            }
            
                    2 -> {
                        val title =
                            StringRes2.str_app_store_buy_tips.formatStringRes(
                                StringRes2.str_app_store_type_headwear_l.getStringRes(),
                            )
                        val buyText = StringRes2.str_app_store_buy
                        val cancelText = BaseStrings.str_app_tips_cancel
                        // Headwear uses ProviderFactory(12) for cancel and BuyActionRunnable index
                        // 0, which calls appHeadBuy with SendGiftCallback number 1.
                        val cancel = ProviderFactory(12)
                        val buyAction = BuyActionRunnable(storeManager, storeModel, onConfirm, onFailure, 0)

                        val dialogs: ArrayList<DialogBuilder> = ArrayList<DialogBuilder>()
                        if (cancelText != -1) {
                            val dialog: DialogBuilder = DialogBuilder(context, cancelText) { _, _ -> cancel.invoke() }
                            dialogs.add(dialog)
                        }
                        if (buyText != -1) {
                            val dialog: DialogBuilder = DialogBuilder(context, buyText) { _, _ -> buyAction.invoke() }
                            dialog.dismissed = true
                            dialog.mode = 0
                            dialogs.add(dialog)
                        }

                        val processDialog = {
                            if (!isContextDead(context)) {
                                val builder: TipsDialogBuilder = TipsDialogBuilder(context)
                                builder.backgroundRes = -1
                                builder.title = title
                                builder.titleColor = -1
                                builder.content = null
                                builder.contentColor = -1
                                builder.cancelable = true
                                builder.canceledOnTouchOutside = true
                                builder.customView = null
                                for (dialog in dialogs) {
                                    builder.addAction(dialog)
                                }

                                if (!isContextDead(context)) {
                                    builder.show()
                                }
                            }
                        }
                        processDialog()
            }
            
                    3 -> {
                        // The entry effect title takes its category name from the group setting
                        // string, not from a store type string.
                        val title =
                            StringRes2.str_app_store_buy_tips.formatStringRes(
                                StringRes2.str_app_group_setting_entry_effect_l.getStringRes(),
                            )
                        val buyText = StringRes2.str_app_store_buy
                        val cancelText = BaseStrings.str_app_tips_cancel
                        // ProviderFactory(14) for cancel; index 2 leads to appEntryBuy with
                        // SendGiftCallback number 5.
                        val cancel = ProviderFactory(14)
                        val buyAction = BuyActionRunnable(storeManager, storeModel, onConfirm, onFailure, 2)

                        val dialogs: ArrayList<DialogBuilder> = ArrayList<DialogBuilder>()
                        if (cancelText != -1) {
                            val dialog: DialogBuilder = DialogBuilder(context, cancelText) { _, _ -> cancel.invoke() }
                            dialogs.add(dialog)
                        }
                        if (buyText != -1) {
                            val dialog: DialogBuilder = DialogBuilder(context, buyText) { _, _ -> buyAction.invoke() }
                            dialog.dismissed = true
                            dialog.mode = 0
                            dialogs.add(dialog)
                        }

                        val processDialog = {
                            if (!isContextDead(context)) {
                                val builder: TipsDialogBuilder = TipsDialogBuilder(context)
                                builder.backgroundRes = -1
                                builder.title = title
                                builder.titleColor = -1
                                builder.content = null
                                builder.contentColor = -1
                                builder.cancelable = true
                                builder.canceledOnTouchOutside = true
                                builder.customView = null
                                for (dialog in dialogs) {
                                    builder.addAction(dialog)
                                }

                                if (!isContextDead(context)) {
                                    builder.show()
                                }
                            }
                        }
                        processDialog()
            }
            
                    4 -> {
                        val title =
                            StringRes2.str_app_store_buy_tips.formatStringRes(
                                StringRes2.str_app_store_type_profile_decoration_l.getStringRes(),
                            )
                        val buyText = StringRes2.str_app_store_buy
                        val cancelText = BaseStrings.str_app_tips_cancel
                        // Profile decoration uses ProviderFactory(18) for cancel, and index 3
                        // calls appDecorationBuy.
                        val cancel = ProviderFactory(18)
                        val buyAction = BuyActionRunnable(storeManager, storeModel, onConfirm, onFailure, 3)

                        val dialogs: ArrayList<DialogBuilder> = ArrayList<DialogBuilder>()
                        if (cancelText != -1) {
                            val dialog: DialogBuilder = DialogBuilder(context, cancelText) { _, _ -> cancel.invoke() }
                            dialogs.add(dialog)
                        }
                        if (buyText != -1) {
                            val dialog: DialogBuilder = DialogBuilder(context, buyText) { _, _ -> buyAction.invoke() }
                            dialog.dismissed = true
                            dialog.mode = 0
                            dialogs.add(dialog)
                        }

                        val processDialog = {
                            if (!isContextDead(context)) {
                                val builder: TipsDialogBuilder = TipsDialogBuilder(context)
                                builder.backgroundRes = -1
                                builder.title = title
                                builder.titleColor = -1
                                builder.content = null
                                builder.contentColor = -1
                                builder.cancelable = true
                                builder.canceledOnTouchOutside = true
                                builder.customView = null
                                for (dialog in dialogs) {
                                    builder.addAction(dialog)
                                }

                                if (!isContextDead(context)) {
                                    builder.show()
                                }
                            }
                        }
                        processDialog()
            }
            
                    else -> {
                        // Every index other than 0 to 4, negative values included, shows the
                        // mounts dialog.
                        val title =
                            StringRes2.str_app_store_buy_tips.formatStringRes(
                                StringRes2.str_app_store_type_mounts_l.getStringRes(),
                            )
                        val buyText = StringRes2.str_app_store_buy
                        val cancelText = BaseStrings.str_app_tips_cancel
                        val cancel = ProviderFactory(20)
                        // Index 5 has no explicit case in BuyActionRunnable, so it falls to that
                        // class's else branch, which calls appHorseBuy.
                        val buyAction = BuyActionRunnable(storeManager, storeModel, onConfirm, onFailure, 5)

                        val dialogs: ArrayList<DialogBuilder> = ArrayList<DialogBuilder>()
                        if (cancelText != -1) {
                            val dialog: DialogBuilder = DialogBuilder(context, cancelText) { _, _ -> cancel.invoke() }
                            dialogs.add(dialog)
                        }
                        if (buyText != -1) {
                            val dialog: DialogBuilder = DialogBuilder(context, buyText) { _, _ -> buyAction.invoke() }
                            dialog.dismissed = true
                            dialog.mode = 0
                            dialogs.add(dialog)
                        }

                        val processDialog = {
                            if (!isContextDead(context)) {
                                val builder: TipsDialogBuilder = TipsDialogBuilder(context)
                                builder.backgroundRes = -1
                                builder.title = title
                                builder.titleColor = -1
                                builder.content = null
                                builder.contentColor = -1
                                builder.cancelable = true
                                builder.canceledOnTouchOutside = true
                                builder.customView = null
                                for (dialog in dialogs) {
                                    builder.addAction(dialog)
                                }

                                if (!isContextDead(context)) {
                                    builder.show()
                                }
                            }
                        }
                        processDialog()
            }
            
        }
    }
}
