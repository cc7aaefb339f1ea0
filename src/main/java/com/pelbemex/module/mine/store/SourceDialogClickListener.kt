/*
 * Shows a confirmation dialog before a store item is put into use or taken out of use, with one
 * branch of invoke for each item type, picked by caseIndex. Each branch builds a title from
 * whether the model is already in use, then wraps the chosen id, category, storeManager and both
 * callbacks into a confirm action. It pairs that action with a cancel action built on
 * ProviderFactory and hands both to a TipsDialogBuilder, which is shown only while the
 * constructor's context is alive. The branches differ only in the label string, the integer passed
 * to the action and the ProviderFactory argument. Case 4 uses a bubble action instead, and case 5
 * uses a fixed title string.
 */
package com.pelbemex.module.mine.store

import android.content.Context
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.language.ProviderFactory
import com.pelbemex.service.entity.AppStoreModel

// Asks for confirmation before using or removing a store item; caseIndex picks the item type.
class SourceDialogClickListener(
  private val model: AppStoreModel,
  private val context: Context,
  private val storeManager: StoreManager,
  private val onResult: Function1<Any?, Any?>,
  private val onComplete: Function2<Any?, Any?, Any?>,
  private val category: Int,
  private val caseIndex: Int
) : Function1<Any?, Any?> {

  /**
   * Every branch returns Unit. The user's choice is never returned here; it is left to the confirm
   * action, which receives onResult and onComplete. Nothing is kept between calls, so each invoke
   * builds and shows a new dialog.
   */
  override fun invoke(it: Any?): Any {
    // caseIndex is fixed at construction, so one listener always shows the same item type. Values
    // 0 to 7 have their own branch, and any other value, including a negative one, takes the else
    // branch.
    when (caseIndex) {
      0 -> {
        // The cast throws if the argument is null or is not a Context. The dialog itself is built
        // with the constructor's context, not with this argument.
        val hostContext = it as Context
        val model = this.model
        val context = this.context
        val storeManager = this.storeManager
        val onResult = this.onResult
        val onComplete = this.onComplete
        val category = this.category

        val title: String
        val id: Int
        // The title and the id are chosen together. An item already in use gets the cancel prompt
        // and id 0, and any other item gets the use prompt and its own storeId. For example, inUse
        // false with storeId 42 passes 42 to the action, while inUse true passes 0 whatever the
        // storeId is.
        if (model.inUse) {
          // The cancel and use templates take the same second argument, so only the prompt
          // template changes between the two states, not the item label.
          title = ContextUtils.getFormattedStringArgs(StringRes2.str_app_confirm_cancel_tip, StringRes2.str_app_store_main_page)
          id = 0
        } else {
          title = ContextUtils.getFormattedStringArgs(StringRes2.str_app_confirm_use_tip, StringRes2.str_app_store_main_page)
          id = model.storeId
        }
        // The action is built before the dialog exists and is captured by the confirm button's
        // lambda, so it runs only when that button is pressed.
        val dismissCallback = WearItemAction(id, category, 2, storeManager, onResult, onComplete)

        // Each branch passes its own integer here. Only the cancel button's lambda calls invoke on
        // this instance.
        val dialogCfg = ProviderFactory(8)
        // codeId and content are the label resources for the cancel and confirm buttons, read from
        // BaseStrings in every branch.
        val codeId = BaseStrings.str_app_tips_cancel
        val content = BaseStrings.str_app_tips_confirm

        // Buttons are added cancel first and then confirm, and addAction below receives them in
        // that order.
        val actions = ArrayList<DialogBuilder>()
        // A label id of -1 leaves that button out, so the dialog may end up with one button or
        // with none.
        if (codeId != -1) {
          actions.add(DialogBuilder(context, codeId) { _, _ -> dialogCfg.invoke() })
        }
        if (content != -1) {
          val btn = DialogBuilder(context, content) { _, _ -> dismissCallback.invoke() }
          // Only the confirm button sets dismissed. Cancel relies on whatever dialogCfg does.
          btn.dismissed = true
          // mode is set only on the confirm button; the cancel button keeps whatever DialogBuilder
          // starts with.
          btn.mode = 0
          actions.add(btn)
        }
        // The context is checked before any dialog object is created, so with a dead context
        // nothing is built and neither lambda can ever run.
        if (!ContextUtils.isContextDead(context)) {
          val tip = TipsDialogBuilder(context)
          // The title is the only text set: content stays empty and no custom view is attached.
          tip.backgroundRes = -1
          tip.title = title
          tip.titleColor = -1
          tip.content = ""
          tip.contentColor = -1
          // Both flags are true, so the dialog can be dismissed without pressing either button,
          // and then neither lambda here is called.
          tip.canceledOnTouchOutside = true
          tip.cancelable = true
          tip.customView = null
          for (action in actions) tip.addAction(action)
          // The context is checked again just before show, because building the dialog happens
          // between the two checks.
          if (!ContextUtils.isContextDead(context)) tip.show()
        }
      }
      // The label is str_app_group_setting_entry_effect_l, 7 goes to WearItemAction and 17 goes to
      // ProviderFactory. Everything else matches case 0.
      1 -> {
        val hostContext = it as Context
        val model = this.model
        val context = this.context
        val storeManager = this.storeManager
        val onResult = this.onResult
        val onComplete = this.onComplete
        val category = this.category

        val title: String
        val id: Int
        if (model.inUse) {
          title = ContextUtils.getFormattedStringArgs(StringRes2.str_app_confirm_cancel_tip, StringRes2.str_app_group_setting_entry_effect_l)
          // As in case 0, an item in use sends id 0 instead of its storeId.
          id = 0
        } else {
          title = ContextUtils.getFormattedStringArgs(StringRes2.str_app_confirm_use_tip, StringRes2.str_app_group_setting_entry_effect_l)
          id = model.storeId
        }
        val dismissCallback = WearItemAction(id, category, 7, storeManager, onResult, onComplete)

        val dialogCfg = ProviderFactory(17)
        val codeId = BaseStrings.str_app_tips_cancel
        val content = BaseStrings.str_app_tips_confirm

        val actions = ArrayList<DialogBuilder>()
        if (codeId != -1) {
          actions.add(DialogBuilder(context, codeId) { _, _ -> dialogCfg.invoke() })
        }
        if (content != -1) {
          val btn = DialogBuilder(context, content) { _, _ -> dismissCallback.invoke() }
          btn.dismissed = true
          btn.mode = 0
          actions.add(btn)
        }
        // As in every branch, a dead context skips the whole dialog, and the action built above is
        // then discarded.
        if (!ContextUtils.isContextDead(context)) {
          val tip = TipsDialogBuilder(context)
          tip.backgroundRes = -1
          tip.title = title
          tip.titleColor = -1
          tip.content = ""
          tip.contentColor = -1
          tip.canceledOnTouchOutside = true
          tip.cancelable = true
          tip.customView = null
          for (action in actions) tip.addAction(action)
          if (!ContextUtils.isContextDead(context)) tip.show()
        }
      }
      // The label is str_app_store_type_profile_card_l, 4 goes to WearItemAction and 10 goes to
      // ProviderFactory.
      2 -> {
        val hostContext = it as Context
        val model = this.model
        val context = this.context
        val storeManager = this.storeManager
        val onResult = this.onResult
        val onComplete = this.onComplete
        val category = this.category

        val title: String
        val id: Int
        if (model.inUse) {
          title = ContextUtils.getFormattedStringArgs(StringRes2.str_app_confirm_cancel_tip, StringRes2.str_app_store_type_profile_card_l)
          id = 0
        } else {
          title = ContextUtils.getFormattedStringArgs(StringRes2.str_app_confirm_use_tip, StringRes2.str_app_store_type_profile_card_l)
          id = model.storeId
        }
        // The same category field is passed in every branch; only the third argument changes from
        // one item type to the next.
        val dismissCallback = WearItemAction(id, category, 4, storeManager, onResult, onComplete)

        val dialogCfg = ProviderFactory(10)
        val codeId = BaseStrings.str_app_tips_cancel
        val content = BaseStrings.str_app_tips_confirm

        val actions = ArrayList<DialogBuilder>()
        if (codeId != -1) {
          actions.add(DialogBuilder(context, codeId) { _, _ -> dialogCfg.invoke() })
        }
        if (content != -1) {
          val btn = DialogBuilder(context, content) { _, _ -> dismissCallback.invoke() }
          btn.dismissed = true
          btn.mode = 0
          actions.add(btn)
        }
        if (!ContextUtils.isContextDead(context)) {
          val tip = TipsDialogBuilder(context)
          tip.backgroundRes = -1
          tip.title = title
          tip.titleColor = -1
          tip.content = ""
          tip.contentColor = -1
          tip.canceledOnTouchOutside = true
          tip.cancelable = true
          tip.customView = null
          for (action in actions) tip.addAction(action)
          if (!ContextUtils.isContextDead(context)) tip.show()
        }
      }
      // The label is str_app_store_room_bg, 3 goes to WearItemAction and 9 goes to
      // ProviderFactory.
      3 -> {
        val hostContext = it as Context
        val model = this.model
        val context = this.context
        val storeManager = this.storeManager
        val onResult = this.onResult
        val onComplete = this.onComplete
        val category = this.category

        val title: String
        val id: Int
        if (model.inUse) {
          title = ContextUtils.getFormattedStringArgs(StringRes2.str_app_confirm_cancel_tip, StringRes2.str_app_store_room_bg)
          id = 0
        } else {
          title = ContextUtils.getFormattedStringArgs(StringRes2.str_app_confirm_use_tip, StringRes2.str_app_store_room_bg)
          id = model.storeId
        }
        // With inUse true this receives 0, so the action is told about no item rather than about
        // the current storeId.
        val dismissCallback = WearItemAction(id, category, 3, storeManager, onResult, onComplete)

        val dialogCfg = ProviderFactory(9)
        val codeId = BaseStrings.str_app_tips_cancel
        val content = BaseStrings.str_app_tips_confirm

        val actions = ArrayList<DialogBuilder>()
        if (codeId != -1) {
          actions.add(DialogBuilder(context, codeId) { _, _ -> dialogCfg.invoke() })
        }
        if (content != -1) {
          val btn = DialogBuilder(context, content) { _, _ -> dismissCallback.invoke() }
          btn.dismissed = true
          btn.mode = 0
          actions.add(btn)
        }
        if (!ContextUtils.isContextDead(context)) {
          val tip = TipsDialogBuilder(context)
          tip.backgroundRes = -1
          tip.title = title
          tip.titleColor = -1
          tip.content = ""
          tip.contentColor = -1
          tip.canceledOnTouchOutside = true
          tip.cancelable = true
          tip.customView = null
          for (action in actions) tip.addAction(action)
          if (!ContextUtils.isContextDead(context)) tip.show()
        }
      }
      // Same flow, but confirm goes to WearBubbleAction instead of WearItemAction.
      4 -> {
        val hostContext = it as Context
        val model = this.model
        val context = this.context
        val storeManager = this.storeManager
        val onResult = this.onResult
        val onComplete = this.onComplete
        val category = this.category
        // Only this branch reads privateChat. WearBubbleAction takes it in place of the integer
        // that the other branches pass to WearItemAction.
        val privateChat = model.privateChat

        val title: String
        val id: Int
        if (model.inUse) {
          title = ContextUtils.getFormattedStringArgs(StringRes2.str_app_confirm_cancel_tip, StringRes2.str_app_store_type_bubble_l)
          id = 0
        } else {
          title = ContextUtils.getFormattedStringArgs(StringRes2.str_app_confirm_use_tip, StringRes2.str_app_store_type_bubble_l)
          id = model.storeId
        }
        // The argument order differs from WearItemAction: privateChat comes second and category
        // third.
        val dismissCallback = WearBubbleAction(id, privateChat, category, storeManager, onResult, onComplete)

        // The cancel button in this branch uses ProviderFactory with 11.
        val dialogCfg = ProviderFactory(11)
        val codeId = BaseStrings.str_app_tips_cancel
        val content = BaseStrings.str_app_tips_confirm

        val actions = ArrayList<DialogBuilder>()
        if (codeId != -1) {
          actions.add(DialogBuilder(context, codeId) { _, _ -> dialogCfg.invoke() })
        }
        if (content != -1) {
          val btn = DialogBuilder(context, content) { _, _ -> dismissCallback.invoke() }
          btn.dismissed = true
          btn.mode = 0
          actions.add(btn)
        }
        if (!ContextUtils.isContextDead(context)) {
          val tip = TipsDialogBuilder(context)
          tip.backgroundRes = -1
          tip.title = title
          tip.titleColor = -1
          tip.content = ""
          tip.contentColor = -1
          tip.canceledOnTouchOutside = true
          tip.cancelable = true
          tip.customView = null
          for (action in actions) tip.addAction(action)
          if (!ContextUtils.isContextDead(context)) tip.show()
        }
      }
      // The title here comes from one of two fixed strings instead of a formatted template. 0 goes
      // to WearItemAction and 6 goes to ProviderFactory.
      5 -> {
        val hostContext = it as Context
        val model = this.model
        val context = this.context
        val storeManager = this.storeManager
        val onResult = this.onResult
        val onComplete = this.onComplete
        val category = this.category

        val titleRes: Int
        val id: Int
        if (model.inUse) {
          // Only the resource id is chosen at this point; the text is loaded further down.
          titleRes = StringRes2.str_app_confirm_cancel_horse
          id = 0
        } else {
          titleRes = StringRes2.str_app_confirm_use_horse
          id = model.storeId
        }
        val dismissCallback = WearItemAction(id, category, 0, storeManager, onResult, onComplete)

        val dialogCfg = ProviderFactory(6)
        // Only this branch loads the title through the constructor's context instead of
        // getFormattedStringArgs, and it does so after the action is built.
        val title = ContextUtils.getStringResFrom(context, titleRes)
        val codeId = BaseStrings.str_app_tips_cancel
        val content = BaseStrings.str_app_tips_confirm

        val actions = ArrayList<DialogBuilder>()
        if (codeId != -1) {
          actions.add(DialogBuilder(context, codeId) { _, _ -> dialogCfg.invoke() })
        }
        if (content != -1) {
          val btn = DialogBuilder(context, content) { _, _ -> dismissCallback.invoke() }
          btn.dismissed = true
          btn.mode = 0
          actions.add(btn)
        }
        if (!ContextUtils.isContextDead(context)) {
          val tip = TipsDialogBuilder(context)
          tip.backgroundRes = -1
          tip.title = title
          tip.titleColor = -1
          tip.content = ""
          tip.contentColor = -1
          tip.canceledOnTouchOutside = true
          tip.cancelable = true
          tip.customView = null
          for (action in actions) tip.addAction(action)
          if (!ContextUtils.isContextDead(context)) tip.show()
        }
      }
      // The label is str_app_store_type_headwear_l, 6 goes to WearItemAction and 16 goes to
      // ProviderFactory.
      6 -> {
        val hostContext = it as Context
        val model = this.model
        val context = this.context
        val storeManager = this.storeManager
        val onResult = this.onResult
        val onComplete = this.onComplete
        val category = this.category

        val title: String
        val id: Int
        if (model.inUse) {
          title = ContextUtils.getFormattedStringArgs(StringRes2.str_app_confirm_cancel_tip, StringRes2.str_app_store_type_headwear_l)
          id = 0
        } else {
          title = ContextUtils.getFormattedStringArgs(StringRes2.str_app_confirm_use_tip, StringRes2.str_app_store_type_headwear_l)
          id = model.storeId
        }
        // As in every branch, id and category go into the action unchanged, together with
        // storeManager and both callbacks.
        val dismissCallback = WearItemAction(id, category, 6, storeManager, onResult, onComplete)

        val dialogCfg = ProviderFactory(16)
        val codeId = BaseStrings.str_app_tips_cancel
        val content = BaseStrings.str_app_tips_confirm

        val actions = ArrayList<DialogBuilder>()
        if (codeId != -1) {
          actions.add(DialogBuilder(context, codeId) { _, _ -> dialogCfg.invoke() })
        }
        if (content != -1) {
          val btn = DialogBuilder(context, content) { _, _ -> dismissCallback.invoke() }
          btn.dismissed = true
          btn.mode = 0
          actions.add(btn)
        }
        if (!ContextUtils.isContextDead(context)) {
          val tip = TipsDialogBuilder(context)
          tip.backgroundRes = -1
          tip.title = title
          tip.titleColor = -1
          tip.content = ""
          tip.contentColor = -1
          tip.canceledOnTouchOutside = true
          tip.cancelable = true
          tip.customView = null
          for (action in actions) tip.addAction(action)
          if (!ContextUtils.isContextDead(context)) tip.show()
        }
      }
      // The label is str_app_store_type_profile_decoration_l, 5 goes to WearItemAction and 15 goes
      // to ProviderFactory.
      7 -> {
        val hostContext = it as Context
        val model = this.model
        val context = this.context
        val storeManager = this.storeManager
        val onResult = this.onResult
        val onComplete = this.onComplete
        val category = this.category

        val title: String
        val id: Int
        if (model.inUse) {
          title = ContextUtils.getFormattedStringArgs(StringRes2.str_app_confirm_cancel_tip, StringRes2.str_app_store_type_profile_decoration_l)
          id = 0
        } else {
          title = ContextUtils.getFormattedStringArgs(StringRes2.str_app_confirm_use_tip, StringRes2.str_app_store_type_profile_decoration_l)
          id = model.storeId
        }
        // A storeId of 0 on an unused item and an item in use would both send 0 here, and this
        // code does not tell those two cases apart.
        val dismissCallback = WearItemAction(id, category, 5, storeManager, onResult, onComplete)

        val dialogCfg = ProviderFactory(15)
        val codeId = BaseStrings.str_app_tips_cancel
        val content = BaseStrings.str_app_tips_confirm

        val actions = ArrayList<DialogBuilder>()
        if (codeId != -1) {
          actions.add(DialogBuilder(context, codeId) { _, _ -> dialogCfg.invoke() })
        }
        if (content != -1) {
          val btn = DialogBuilder(context, content) { _, _ -> dismissCallback.invoke() }
          btn.dismissed = true
          btn.mode = 0
          actions.add(btn)
        }
        if (!ContextUtils.isContextDead(context)) {
          val tip = TipsDialogBuilder(context)
          tip.backgroundRes = -1
          tip.title = title
          tip.titleColor = -1
          tip.content = ""
          tip.contentColor = -1
          tip.canceledOnTouchOutside = true
          tip.cancelable = true
          tip.customView = null
          for (action in actions) tip.addAction(action)
          if (!ContextUtils.isContextDead(context)) tip.show()
        }
      }
      else -> {
        // Any caseIndex outside 0 to 7 lands here and shows the str_app_store_room_wave prompt,
        // with 1 for WearItemAction and 7 for ProviderFactory.
        val hostContext = it as Context
        val model = this.model
        val context = this.context
        val storeManager = this.storeManager
        val onResult = this.onResult
        val onComplete = this.onComplete
        val category = this.category

        val title: String
        val id: Int
        if (model.inUse) {
          title = ContextUtils.getFormattedStringArgs(StringRes2.str_app_confirm_cancel_tip, StringRes2.str_app_store_room_wave)
          id = 0
        } else {
          title = ContextUtils.getFormattedStringArgs(StringRes2.str_app_confirm_use_tip, StringRes2.str_app_store_room_wave)
          id = model.storeId
        }
        // This is the only branch that passes 1. Adding a new item type means adding its own
        // branch above, because unknown indexes fall through to this one.
        val dismissCallback = WearItemAction(id, category, 1, storeManager, onResult, onComplete)

        val dialogCfg = ProviderFactory(7)
        val codeId = BaseStrings.str_app_tips_cancel
        val content = BaseStrings.str_app_tips_confirm

        val actions = ArrayList<DialogBuilder>()
        if (codeId != -1) {
          actions.add(DialogBuilder(context, codeId) { _, _ -> dialogCfg.invoke() })
        }
        if (content != -1) {
          val btn = DialogBuilder(context, content) { _, _ -> dismissCallback.invoke() }
          btn.dismissed = true
          btn.mode = 0
          actions.add(btn)
        }
        if (!ContextUtils.isContextDead(context)) {
          val tip = TipsDialogBuilder(context)
          tip.backgroundRes = -1
          tip.title = title
          tip.titleColor = -1
          tip.content = ""
          tip.contentColor = -1
          tip.canceledOnTouchOutside = true
          tip.cancelable = true
          tip.customView = null
          for (action in actions) tip.addAction(action)
          if (!ContextUtils.isContextDead(context)) tip.show()
        }
      }
    }
    // Unit is returned even when no dialog was shown because the context was dead.
    return Unit
  }
}
