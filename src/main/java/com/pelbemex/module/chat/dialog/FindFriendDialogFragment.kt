/*
 * Shows a bottom dialog that hosts a friends list fragment and reports either a chosen friend
 * through onSelected or a plain dismissal through onDismissed. createBottomContentView inflates
 * the layout and clears resultSent, and initView then places the list into the find_friend_content
 * container. Selecting a friend sets resultSent before dismissing, so onDismiss calls onDismissed
 * only when the user closed the dialog without picking.
 */
package com.pelbemex.module.chat.dialog

import android.content.DialogInterface
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelbemex.base.dialog.base.BaseBottomDialogFragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.ChatResources
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.databinding.FindFriendDialogLayoutBinding
import com.pelbemex.module.chat.fragments.ChatFriendsFragment

class FindFriendDialogFragment : BaseBottomDialogFragment() {

    var binding2: FindFriendDialogLayoutBinding? = null

    var onSelected: ((Any) -> Unit)? = null
    var onDismissed: (() -> Unit)? = null
    var resultSent = false

    /**
     * Read once on first access; a missing arguments bundle or key gives 0, and a missing extra
     * params entry gives null.
     */
    val friendsType by lazy { arguments?.getInt(ARG_PAGE_FRIENDS_TYPE) ?: 0 }
    val extraParams by lazy { arguments?.getParcelable<Parcelable>(ARG_FRIENDS_EXTRA_PARAMS) }

    /**
     * resultSent must be true before dismissAllowingStateLoss, since dismissal leads to onDismiss,
     * which checks it. The trailing toString result is discarded because the lambda returns Unit.
     */
    val friendSelectListener: (Any) -> Unit = { selectedValue ->
        onSelected?.invoke(selectedValue)
        resultSent = true
        dismissAllowingStateLoss()
        selectedValue.toString()
    }

    override fun getHeightParam(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView(view: View) {
        setTitle(getString(ChatStrings.str_app_chat_friend))
        binding?.btnLeft?.background = ContextUtils.getAppDrawable(ChatResources.icon_back_24)
        // Does nothing while binding2 is null, so no list is added before the layout has been
        // inflated.
        binding2?.apply {
            childFragmentManager.beginTransaction()
                .replace(
                    ChatResourceIds.find_friend_content,
                    ChatFriendsFragment.newInstance(extraParams, friendsType).apply {
                        onFriendSelected = friendSelectListener
                        listHeight = scaleWidth(400)
                    }
                )
                .commitAllowingStateLoss()
        }
    }

    override fun createBottomContentView(inflater: LayoutInflater): View {
        resultSent = false
        binding2 = FindFriendDialogLayoutBinding.inflate(inflater)
        return binding2!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!resultSent) onDismissed?.invoke()
    }

    companion object {
        private const val ARG_PAGE_FRIENDS_TYPE = "page_friends_type"
        private const val ARG_FRIENDS_EXTRA_PARAMS = "friends_extra_params"
    }
}
