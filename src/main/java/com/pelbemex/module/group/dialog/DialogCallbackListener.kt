/*
 * Routes adapter item clicks and fragment results to one owner, chosen by the type given at
 * construction and reached by casting target. Item clicks either move the single selection in a
 * MelsaLorSelectSheet list, or mark one amount in a RedPacketFragment and push its gold value
 * through the fragment's state callback and preview. Fragment results either apply a chosen
 * red-envelope skin when type is 2, or reload group user info for any other type.
 */
package com.pelbemex.module.group.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.service.entity.RedEnvelopeSkin
import com.pelbemex.service.entity.MelsaLorInfo

/**
 * Shared item click / fragment result listener; [type] tells which owner [target] is.
 */
class DialogCallbackListener(
  private val target: Any,
  private val type: Int,
) : com.chad.library.adapter.base.listener.OnItemClickListener, FragmentResultListener {
  /**
   * type 0 means target is a MelsaLorSelectSheet. Any other type means it is a RedPacketFragment.
   */
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    when (type) {
      0 -> {
        val sheet = target as MelsaLorSelectSheet
        val info = adapter.data.getOrNull(position) as? MelsaLorInfo
        // Only items with a positive id are selectable; other clicks leave the selection and
        // confirm state unchanged.
        if (info != null && info.id > 0L) {
          val gameAdapter = sheet.adapter
          val item = gameAdapter.data.getOrNull(position)
          if (item != null && item.id > 0L) {
            val lastPosition = gameAdapter.selectedIndex
            if (position != lastPosition) {
              gameAdapter.selectedIndex = position
              // The previous index may not point to an item, so it is redrawn only when the list
              // has an entry there.
              if (gameAdapter.data.getOrNull(lastPosition) != null) {
                gameAdapter.notifyItemChanged(lastPosition)
              }
              gameAdapter.notifyItemChanged(gameAdapter.selectedIndex)
            }
          }
          sheet.bindSelectedGame()
          sheet.updateConfirmState()
        }
      }

      else -> {
        val fragment = target as RedPacketFragment
        // Every item is cleared before the clicked one is marked, so at most one stays selected.
        // An out-of-range position leaves none selected and sets the value to 0.
        for (bean in fragment.contentAdapter.data) {
          bean.localSelect = false
        }
        val bean = fragment.contentAdapter.data.getOrNull(position)
        val params = fragment.state
        params.timeMillis = bean?.amountItem?.gold ?: 0L
        params.onChange?.invoke(params)
        fragment.previewView?.updateCoin(fragment.state.timeMillis)
        bean?.localSelect = true
        fragment.contentAdapter.notifyDataSetChanged()
      }
    }
  }

  override fun onFragmentResult(requestKey: String, bundle: Bundle) {
    when (type) {
      2 -> {
        val fragment = target as RoomRedPacketSkinDialogFragment
        val json = bundle.getString("result_im_red_envelope_selected_skin") ?: ""
        // A blank result, or JSON that fails to parse, is ignored and the dialog stays open.
        if (!json.isBlank()) {
          val skin = try {
            fragment.gson.fromJson(json, RedEnvelopeSkin::class.java)
          } catch (e: Exception) {
            null
          }
          if (skin != null) {
            fragment.onSkinSelected?.invoke(skin)
            fragment.dismissAllowingStateLoss()
          }
        }
      }

      else -> (target as UserInfoDialogFragment).loadGroupUserInfo()
    }
  }

}
