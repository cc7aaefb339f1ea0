/*
 * Handles the keyboard's search action for six different search inputs, picking one by the integer
 * mode. Each branch casts target and viewBinding to that screen's own types, so a mode that does
 * not match the objects passed in fails with ClassCastException on the first editor action. A
 * search action hides the soft keyboard, and four of the branches start a search only when the
 * keyword is non-empty. Any other action id returns false, so the TextView's default handling
 * still runs.
 */
package com.pelbemex.module.chat.friend

import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.pelbemex.module.chat.databinding.ActivityFriendSuggestBinding
import com.pelbemex.module.group.databinding.ActivityGroupSearchBinding
import com.pelbemex.module.group.databinding.BottomSheetVideoPreviewLayoutBinding
import com.pelbemex.module.group.databinding.FragmentGroupInviteBinding
import com.pelbemex.module.group.dialog.invate.GroupInviteFragment
import com.pelbemex.module.group.search.GroupSearchActivity
import com.pelbemex.module.group.video.BottomSheetVideoPreviewBuilder
import com.pelbemex.module.mine.databinding.FragmentShareBinding
import com.pelbemex.module.mine.share.ShareFragment
import com.almefen.module.moment.databinding.ActivityFriendListBinding
import com.almefen.module.moment.friend.FriendListActivity

/**
 * target is the screen object and viewBinding is its binding; keeping both untyped lets one class
 * serve all six screens.
 */
class EditorActionHandler(
    val target: Any,
    val viewBinding: ViewBinding,
    val mode: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Modes 0 to 4 are listed explicitly; every other value, including negatives, falls
        // through to the friend-list branch.
        when (mode) {
            0 -> {
                val activity = target as FriendSuggestActivity
                val binding = viewBinding as ActivityFriendSuggestBinding
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false
                } else {
                    // The keyword comes from the activity's searchKeyword state, not the edit
                    // text; an empty keyword still hides the keyboard and returns true, consuming
                    // the action without searching.
                    val keyWord = activity.searchKeyword.latest().toString()
                    KeyboardUtils.hideSoftInput(binding.searchInput)
                    if (!TextUtils.isEmpty(keyWord)) {
                        activity.saveSearchKeyword(keyWord)
                        activity.search(keyWord)
                    }
                }
                return true
            }
            1 -> {
                val fragment = target as GroupInviteFragment
                val binding = viewBinding as FragmentGroupInviteBinding
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val content = fragment.keyword.get()
                    KeyboardUtils.hideSoftInput(binding.searchEdit)
                    if (!TextUtils.isEmpty(content)) {
                        // scroll is reset to an empty string before loadFollowers(true), so the
                        // reload does not carry over a previous scroll value.
                        fragment.scroll = ""
                        fragment.loadFollowers(true)
                    }
                    return true
                } else {
                    return false
                }
            }
            2 -> {
                val activity = target as GroupSearchActivity
                val binding = viewBinding as ActivityGroupSearchBinding
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false
                } else {
                    // Unlike mode 0, this branch reads the keyword straight from the edit text.
                    val keyWord = binding.inputIdEditText.text.toString()
                    KeyboardUtils.hideSoftInput(binding.inputIdEditText)
                    if (!TextUtils.isEmpty(keyWord)) {
                        activity.saveKeyword(keyWord)
                        activity.searchApp(keyWord)
                    }
                }
                return true
            }
            3 -> {
                val builder = target as BottomSheetVideoPreviewBuilder
                val binding = viewBinding as BottomSheetVideoPreviewLayoutBinding
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = builder.urlSubject.get()
                    KeyboardUtils.hideSoftInput(binding.searchEditText)
                    if (!TextUtils.isEmpty(keyword)) {
                        // The views are changed through builder.binding, which must be non-null
                        // here or !! throws; the passed-in binding is used only to hide the
                        // keyboard.
                        builder.binding!!.bsVideoPreviewContentPlayBtn.setVisibility(View.GONE)
                        builder.binding!!.bsVideoPreviewContentSuggestBtn.setVisibility(View.GONE)
                        // Uri.encode escapes the keyword for the query string, so "cat videos"
                        // becomes "cat%20videos".
                        builder.binding!!.bsVideoPreviewContentWbContainerFl.loadUrl("https://m.youtube.com/results?search_query=" + Uri.encode(keyword))
                    }
                    return true
                } else {
                    return false
                }
            }
            4 -> {
                val fragment = target as ShareFragment
                val binding = viewBinding as FragmentShareBinding
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // There is no empty check here: the page always reloads with scrollKey
                    // cleared, even for blank input, and the keyboard is hidden only after the
                    // load starts.
                    fragment.scrollKey = ""
                    fragment.loadPage(fragment.scrollKey)
                    KeyboardUtils.hideSoftInput(binding.inputEditText)
                    return true
                } else {
                    return false
                }
            }
            else -> {
                val activity = target as FriendListActivity
                val binding = viewBinding as ActivityFriendListBinding
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Same pattern as mode 4: the cursor is cleared and the list is requested
                    // regardless of the search text.
                    activity.scrollCursor = ""
                    FriendListActivity.requestFriendList(activity)
                    KeyboardUtils.hideSoftInput(binding.shareFriendsSearchEdt)
                    return true
                } else {
                    return false
                }
            }
        }
    }
}
