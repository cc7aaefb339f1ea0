/*
 * Builds the room effects bottom sheet. After the sheet shows, each switch is set from its stored
 * flag before this builder is attached as its listener, so the initial setChecked neither writes
 * nor toasts. Later toggles store flags through putCachedValue and show a toast. The noise switch
 * also drives the active RTC engine, and the game-mode switch closes the sheet and asks
 * RoomActivity to change mode. Row clicks go to BottomSheetOptionClickListener, and replaceSheet
 * swaps this sheet for a section switch sheet.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.constants.isTencentRtcEnabled
import android.content.Context
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.base.exts.putCachedValue
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.R
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.databinding.BsEffectOpBinding
import com.pelbemex.module.group.utils.AgoraManager
import com.pelbemex.module.group.utils.RtcManager
import app.listener.getCurrentGroupInfo
import app.listener.isCurrentUserOwner
import app.listener.readFlag
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout

class EffectOpBottomSheetBuilder(
  val roomContext: Context
) : BaseQMUIBottomSheetBuilder<EffectOpBottomSheetBuilder, BsEffectOpBinding>(
  roomContext, BsEffectOpBinding::inflate
), CompoundButton.OnCheckedChangeListener {

  override fun onShowAfter(
    bottomSheet: QMUIBottomSheet,
    rootLayout: QMUIBottomSheetRootLayout,
    context: Context
  ) {
    super.onShowAfter(bottomSheet, rootLayout, context)

    binding!!.mainContainer.setCornerBackground(
      R.color.c_FFFFFFFF,
      R.dimen.dp8, R.dimen.dp8, R.dimen.dp0, R.dimen.dp0
    )

    binding!!.soundEnterSwitch.apply {
      val isChecked = readFlag("effect_user_enter_sound_switch")
      setChecked(isChecked)
      setOnCheckedChangeListener(this@EffectOpBottomSheetBuilder)
    }

    binding!!.giftMessageSwitch.apply {
      val isChecked = readFlag("effect_gift_message_switch")
      setChecked(isChecked)
      setOnCheckedChangeListener(this@EffectOpBottomSheetBuilder)
    }

    binding!!.crystalBoomMessageSwitch.apply {
      val isChecked = readFlag("effect_crystal_boom_message_switch")
      setChecked(isChecked)
      setOnCheckedChangeListener(this@EffectOpBottomSheetBuilder)
    }

    binding!!.enterSwitch.apply {
      val isChecked = readFlag("effect_user_enter_switch")
      setChecked(isChecked)
      setOnCheckedChangeListener(this@EffectOpBottomSheetBuilder)
    }

    // The last argument tells the shared click listener which row was tapped: 0 for gift, 1 for
    // gift sound, 2 for the public gift message.
    binding!!.giftContainer.setOnClickListener(
      BottomSheetOptionClickListener(this, bottomSheet, context, 0)
    )
    binding!!.giftSoundContainer.setOnClickListener(
      BottomSheetOptionClickListener(this, bottomSheet, context, 1)
    )
    binding!!.giftPublicMessageContainer.setOnClickListener(
      BottomSheetOptionClickListener(this, bottomSheet, context, 2)
    )

    binding!!.audioAiNsSwitch.apply {
      // Noise cancellation is read from MMKV as an int and counts as on only when it equals 1; a
      // missing key gives 0, which means off.
      val isChecked =
        KvStore.mmkv.decodeInt("effect_audio_noise_cancellation", 0) == 1
      setChecked(isChecked)
      setOnCheckedChangeListener(this@EffectOpBottomSheetBuilder)
    }

    // The game mode toggle switches to the other gType (3 <-> 1) and is shown only when that gType is supported
    val groupInfo = getCurrentGroupInfo()
    // For gType 3 the target is 1; for any other gType, or when there is no group info, the target
    // is 3.
    val idGameMode = if (groupInfo != null && groupInfo.gType == 3) {
      1
    } else {
      3
    }
    val activity = context.asFragmentActivity()
    // Shown only inside RoomActivity, only to the owner, and only when the group lists the target
    // gType. For example, gType 3 with supportGTypes [1, 3] shows it.
    var showGameMode = activity is RoomActivity &&
        isCurrentUserOwner() && groupInfo != null &&
        groupInfo.supportGTypes?.contains(idGameMode) == true
    binding!!.gameModeLine.isVisible = showGameMode
    binding!!.gameModeContainer.isVisible = showGameMode
    if (showGameMode) {
      binding!!.gameModeSwitch.apply {
        // The listener is detached while the switch is set to the current mode, so this change
        // made in code does not request a mode switch.
        setOnCheckedChangeListener(null)
        val currentGameInfo = getCurrentGroupInfo()
        setChecked(
          currentGameInfo != null && currentGameInfo.gType == 3
        )
        setOnCheckedChangeListener(this@EffectOpBottomSheetBuilder)
      }
    }
    // The translate row is hidden on every show.
    binding!!.translateContainer.setGone()
  }

  /**
   * Dispatches on the id of the switch that changed.
   */
  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    when (buttonView.id) {
      R.id.bs_effect_sound_op_enter_sb -> {
        putCachedValue(if (isChecked) 1 else 0, "effect_user_enter_sound_switch")
        ToastHelper.showToastRes(R.string.str_app_operate_success)
      }

      R.id.bs_effect_op_enter_sb -> {
        putCachedValue(if (isChecked) 1 else 0, "effect_user_enter_switch")
        ToastHelper.showToastRes(
          if (isChecked) R.string.str_app_effect_op_enter_open
          else R.string.str_app_effect_op_enter_close
        )
      }

      R.id.bs_effect_op_gift_message_sb -> {
        putCachedValue(if (isChecked) 1 else 0, "effect_gift_message_switch")
        ToastHelper.showToastRes(
          if (isChecked) R.string.str_app_effect_op_gift_message_open
          else R.string.str_app_effect_op_gift_message_close
        )
      }

      R.id.bs_effect_op_crystal_boom_message_sb -> {
        putCachedValue(if (isChecked) 1 else 0, "effect_crystal_boom_message_switch")
        ToastHelper.showToastRes(
          if (isChecked) R.string.str_app_effect_op_crystal_boom_open
          else R.string.str_app_effect_op_crystal_boom_close
        )
      }

      R.id.bs_effect_op_translate_sb -> {
        // Translation stores 1 for on and 2 for off, not the 0/1 used by the other flags.
        putCachedValue(if (isChecked) 1 else 2, "cache_user_translation_open")
        ToastHelper.showToastRes(
          if (isChecked) R.string.str_app_effect_op_translate_open
          else R.string.str_app_effect_op_translate_close
        )
      }

      R.id.bs_effect_audio_ai_ns_sb -> {
        putCachedValue(if (isChecked) 1 else 0, "effect_audio_noise_cancellation")
        ToastHelper.showToastRes(
          if (isChecked) R.string.room_audio_noise_open
          else R.string.room_audio_noise_close
        )
        // The new setting is applied at once to the Tencent RTC manager when that is enabled,
        // otherwise to Agora.
        when {
          isTencentRtcEnabled() -> RtcManager.getInstance().setNoiseCancel(isChecked)
          else -> AgoraManager.instance.setNoiseCancel(isChecked)
        }
      }

      R.id.bs_effect_op_game_mode_sb -> {
        // Game mode acts only in a live RoomActivity for the owner; if any check fails, the method
        // just returns.
        val activity = roomContext as? RoomActivity ?: return
        if (activity.isFinishing || activity.isDestroyed || !isCurrentUserOwner()) return
        val groupInfo = getCurrentGroupInfo() ?: return
        val isCurrentTrickPlay = groupInfo.gType == 3
        // A toggle that matches the current mode is ignored, for example checked while gType is
        // already 3. Otherwise checked targets 3 and unchecked targets 1, and the target must be
        // in supportGTypes.
        if (isCurrentTrickPlay == isChecked) return
        val targetGType = if (isChecked) 3 else 1
        if (!groupInfo.supportGTypes.contains(targetGType)) return
        // The sheet is cancelled before the mode request. A failure to cancel is logged and the
        // request still goes out.
        val sheet = bottomSheet
        if (sheet != null) {
          try {
            sheet.cancel()
            LogHelper.i(
              "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" + sheet.javaClass.name +
                " fromClazzName=" + EffectOpBottomSheetBuilder::class.java.name
            )
          } catch (e: Exception) {
            SharedHelpers.logError(e, SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e))
          }
        }
        activity.gameRoomModeController.requestModeSwitch(isChecked)
      }
    }
  }

  companion object {
    @JvmStatic
    fun replaceSheet(
      oldSheet: QMUIBottomSheet,
      context: Context,
      section: EffectOpSwitchBuilder.Section,
    ) {
      // The old sheet is dismissed before the section's switch sheet is shown.
      oldSheet.dismiss()
      EffectOpSwitchBuilder(context, section)
        .setStyle(R.style.Room_Bottom_Sheet_Style675)
        .show()
    }
  }
}
