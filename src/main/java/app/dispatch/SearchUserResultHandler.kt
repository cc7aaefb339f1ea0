/*
 * Handles values coming back to a SearchUserDialogFragment, with kind choosing the handling. Kind
 * 0 opens the conversation picker and passes a kind-1 handler as its result callback.
 */
package app.dispatch

import com.pelbemex.module.mine.dialog.SearchUserDialogFragment
import com.pelbemex.service.entity.FriendApplyInfo
import com.pelbemex.service.entity.base.BaseUserInfo
import router.AppRouter

// Callback for the search user dialog; [kind] selects which result is handled.
class SearchUserResultHandler(@JvmField val fragment: SearchUserDialogFragment, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // With no IM provider the elvis returns Unit and no dialog opens.
            // StartupTaskDispatcher(0) is passed as a no-op, since its kind 0 only returns Unit.
            0 -> {
                (AppRouter.getIMProvider()
                    ?: return Unit).showConversationDialog(
                    fragment.childFragmentManager,
                    SearchUserResultHandler(fragment, 1),
                    StartupTaskDispatcher(0)
                )
                return Unit
            }
            1 -> {
                // Guards against a callback arriving after the fragment left its host.
                if (!fragment.isAdded || fragment.isDetached) {
                    return Unit
                }
                if (value is BaseUserInfo) {
                    fragment.showSendVipDialog(value)
                }
                return Unit
            }
            2 -> {
                // Value must be a List; an empty list shows the error state, and otherwise only
                // the first element is used.
                val list = value as List<*>
                fragment.showSearchError(list.isEmpty())
                if (list.isNotEmpty()) {
                    val friendApplyInfo = list.getOrNull(0) as FriendApplyInfo?
                    if (friendApplyInfo != null) {
                        fragment.showSendVipDialog(friendApplyInfo)
                    }
                }
                return Unit
            }
            else -> {
                // Value must be a non-null Boolean, or the cast throws.
                if (value as Boolean) {
                    fragment.dismissAllowingStateLoss()
                }
                return Unit
            }
        }
    }
}
