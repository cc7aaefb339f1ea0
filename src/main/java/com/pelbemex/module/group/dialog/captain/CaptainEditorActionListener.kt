/*
 * Handles IME search actions for four search boxes and picks the owner type by kind. Each branch
 * acts only when actionId is IME_ACTION_SEARCH and then returns true to consume the action. Any
 * other action reaches return false, so the default editor handling continues. Branches 0 and 2
 * store the trimmed box text as the owner's keyword, reset its cursor, drop focus, hide the
 * keyboard and reload. Branches 1 and 3 reset the cursor and reload without reading the text.
 */
package com.pelbemex.module.group.dialog.captain

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.pelbemex.module.group.dialog.game.share.GameRoomShareDialogFragment
import com.pelbemex.module.group.dialog.vm.GroupMemberDialog
import com.pelbemex.module.group.setting.manager.AddAdminBottomSheet
import com.blankj.utilcode.util.KeyboardUtils

/** 输入法搜索动作的处理。 */
class CaptainEditorActionListener(
    val owner: Any,
    val kind: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        when (kind) {
            0 -> {
                // The cast runs before the action check, so a wrong owner type fails even for
                // non-search actions.
                val d = owner as CaptainChooserSheet
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Null text becomes "", and trimming turns "  ab " into "ab". binding is
                    // asserted non-null, so this must only fire while the sheet's binding exists.
                    d.keyword = d.binding!!.searchEt.text?.toString()?.trim().orEmpty()
                    // Resets the scroll value before reloading, as CaptainActionRunnable branch 0
                    // does when the search is cleared.
                    d.scroll = ""
                    d.binding!!.searchEt.clearFocus()
                    KeyboardUtils.hideSoftInput(d.binding!!.searchEt)
                    d.refreshCandidates(true)
                    return true
                }
            }
            1 -> {
                val f = owner as GroupMemberDialog
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the cursor is reset. The box text is not read in this listener, and the
                    // keyboard is not hidden.
                    f.scrollId = ""
                    f.loadMembers()
                    return true
                }
            }
            2 -> {
                val d = owner as AddAdminBottomSheet
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    d.keyword = d.binding!!.searchEt.text?.toString()?.trim().orEmpty()
                    d.binding!!.searchEt.clearFocus()
                    KeyboardUtils.hideSoftInput(d.binding!!.searchEt)
                    // Here the cursor is reset after the keyboard is hidden and before
                    // loadPage(true).
                    d.scrollCursor = ""
                    d.loadPage(true)
                    return true
                }
            }
            else -> {
                val f = owner as GameRoomShareDialogFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Unlike branch 2, focus is kept and no keyword is stored before
                    // loadFollowers(true).
                    KeyboardUtils.hideSoftInput(f.binding.searchInput)
                    f.scrollCursor = ""
                    f.loadFollowers(true)
                    return true
                }
            }
        }
        return false
    }
}
