package com.pelbemex.module.group.dialog

import android.content.Context
import android.widget.CompoundButton
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.putCachedValue
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setGone
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.BsEffectOpGiftSwitchBinding
import app.listener.readFlag
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout

/**
 * Second page of the room effect sheet: the gift switches of one [section], each stored as 1 (on)
 * or 0 (off) under its key. Back returns to the effect sheet.
 */
class EffectOpSwitchBuilder(
  private val roomContext: Context,
  private val section: Section
) : BaseQMUIBottomSheetBuilder<EffectOpSwitchBuilder, BsEffectOpGiftSwitchBinding>(
  roomContext, GiftSwitchBindingInflater
), CompoundButton.OnCheckedChangeListener {

  /**
   * The switches of a page: room gifts, global gifts and lucky gifts. A null third key hides the
   * third row.
   */
  enum class Section(
    val titleRes: Int,
    val firstKey: String,
    val secondKey: String,
    val thirdKey: String?
  ) {
    EFFECT(R.string.str_app_effect_op_gift_effect, "effect_gift_switch", "effect_global_gift_switch", "effect_lucky_gift_switch"),
    SOUND(R.string.str_app_effect_op_gift_sound, "effect_gift_sound_switch", "effect_global_gift_sound_switch", null),
    PUBLIC_MESSAGE(R.string.str_app_effect_op_gift_public_message, "effect_gift_message_switch", "effect_global_gift_message_switch", "effect_lucky_gift_message_switch")
  }

  override fun onShowAfter(
    bottomSheet: QMUIBottomSheet,
    rootLayout: QMUIBottomSheetRootLayout,
    context: Context
  ) {
    super.onShowAfter(bottomSheet, rootLayout, context)
    val binding = binding!!
    binding.contentContainer.setCornerBackground(
      R.color.c_FFFFFFFF,
      R.dimen.dp8, R.dimen.dp8, R.dimen.dp0, R.dimen.dp0
    )
    binding.titleText.setText(section.titleRes)
    binding.firstText.setText(R.string.str_app_effect_op_room_gift)
    binding.secondText.setText(R.string.str_app_effect_op_global_gift)
    binding.thirdText.setText(R.string.str_app_effect_op_lucky_gift)

    // Each switch gets its stored state before the listener is attached, so the initial value
    // neither writes the flag back nor shows a toast.
    binding.firstSwitch.isChecked = readFlag(section.firstKey)
    binding.firstSwitch.setOnCheckedChangeListener(this)
    binding.secondSwitch.isChecked = readFlag(section.secondKey)
    binding.secondSwitch.setOnCheckedChangeListener(this)
    val thirdKey = section.thirdKey
    if (thirdKey == null) {
      binding.thirdContainer.setGone()
      binding.thirdLine.setGone()
    } else {
      binding.thirdSwitch.isChecked = readFlag(thirdKey)
      binding.thirdSwitch.setOnCheckedChangeListener(this)
    }

    binding.backImage.onClick {
      bottomSheet.dismiss()
      EffectOpBottomSheetBuilder(roomContext).setStyle(R.style.Custom00F_Style_Ver0_dim02).show()
    }
  }

  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    val binding = binding ?: return
    val key = when (buttonView) {
      binding.firstSwitch -> section.firstKey
      binding.secondSwitch -> section.secondKey
      binding.thirdSwitch -> section.thirdKey
      else -> null
    } ?: return
    putCachedValue(if (isChecked) 1 else 0, key)
    ToastHelper.showToastRes(R.string.str_app_operate_success)
  }
}
