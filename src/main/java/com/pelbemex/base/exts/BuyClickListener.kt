/*
 * RxJava Action that runs a UI or cleanup step chosen by type, casting target to whatever that
 * branch needs. Most branches hide the soft keyboard or reset search state and reload a list, and
 * types 8 and up dispose a subscription. A target that doesn't match its branch's cast throws
 * ClassCastException when run() is called.
 */
package com.pelbemex.base.exts

import com.blankj.utilcode.util.KeyboardUtils
import com.pelbemex.base.basic.arch.Live
import com.pelbemex.module.chat.databinding.ActivityFriendSuggestBinding
import com.pelbemex.module.group.databinding.BsGroupVmLayoutBinding
import com.pelbemex.module.group.dialog.game.share.GameRoomShareDialogFragment
import com.pelbemex.module.group.dialog.invate.GroupInviteFragment
import com.pelbemex.module.group.dialog.vm.GroupMemberDialog
import com.pelbemex.module.mine.databinding.ActivityPelbemexStoreItemBinding
import com.pelbemex.module.mine.databinding.ActivityFamilyListBinding
import com.pelbemex.module.mine.databinding.DialogRelationshipInviteBinding
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.disposables.Disposable
class BuyClickListener(val target: Any?, val type: Int) :
  Action {
  override fun run() {
    when (type) {
      // Type 0 calls target as a no-argument function and drops its result.
      0 -> {
        (target as () -> Any?).invoke()
      }

      1 -> {
        val it = target as ActivityFriendSuggestBinding
        setGone(it.refresh)
        KeyboardUtils.hideSoftInput(it.searchInput)
      }

      2 -> {
        val it = target as GroupInviteFragment
        // The keyword is cleared before loadFollowers(true), so the reload is unfiltered.
        it.keyword.set("")
        it.loadFollowers(true)
      }

      3 -> {
        val it = target as GroupMemberDialog
        (it.binding as BsGroupVmLayoutBinding).run {
          // Inside both run blocks, it still refers to the GroupMemberDialog, while this is the
          // input view.
          memberInput.run {
            setText("")
            clearFocus()
            // 收起键盘
            KeyboardUtils.hideSoftInput(this)
            // scrollId and keyword are emptied before loadMembers() is called, so that call sees
            // both as empty strings.
            it.scrollId = ""
            it.keyword = ""
            it.loadMembers()
          }
        }
      }

      4 -> {
        val it = target as ActivityFamilyListBinding
        KeyboardUtils.hideSoftInput(it.familyListEt)
        }

      5 -> {
        val it = target as DialogRelationshipInviteBinding
        KeyboardUtils.hideSoftInput(it.etRelationshipInviteSearch)
      }

      6 -> {
        val it = target as ActivityPelbemexStoreItemBinding
        it.headerSvga.stopAnimation()
      }

      7 -> {
        val it = target as GameRoomShareDialogFragment
        KeyboardUtils.hideSoftInput(it.binding.searchInput)
        // The cursor is reset and forceRefresh = true is passed, so followers reload from the first page.
        it.scrollCursor = ""
        it.loadFollowers(forceRefresh = true)
      }

      // The safe cast turns this into a no-op when the Live's disposable is null or not a
      // Disposable.
      8 -> {
        ((target as Live<*>).disposable as? Disposable)?.dispose()
      }

      // Unlike type 8, this hard cast throws if target is null or not a Disposable.
      9 -> {
        (target as Disposable).dispose()
      }

      else -> {
        (target as Disposable).dispose()
      }
    }
  }
}
