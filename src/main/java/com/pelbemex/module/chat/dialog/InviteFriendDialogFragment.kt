/*
 * Shows a bottom dialog that hosts a family invite friends list and forwards each chosen friend to
 * familyCenterListener without closing. The friends type, family id and optional extra params read
 * from this dialog's arguments are copied into a new Bundle for the child list under the same
 * keys. resultSent is cleared when the content view is inflated and set on any selection, so on
 * dismissal searchListener runs only if no friend was picked during that showing.
 */
package com.pelbemex.module.chat.dialog

import android.content.DialogInterface
import android.os.Bundle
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
import com.pelbemex.module.chat.fragments.FamilyInviteFriendsFragment
import com.pelbemex.module.group.search.LazyValueFactory
import com.pelbemex.module.mine.family_new.center.FamilyNewCenterActionHandler

class InviteFriendDialogFragment : BaseBottomDialogFragment() {

    var binding3: FindFriendDialogLayoutBinding? = null

    var searchListener: LazyValueFactory<*>? = null
    var familyCenterListener: FamilyNewCenterActionHandler? = null
    var resultSent = false

    val friendsType by lazy { arguments?.getInt(ARG_PAGE_FRIENDS_TYPE) ?: 0 }
    /**
     * Defaults to 0L when there are no arguments or no family id entry.
     */
    val familyId by lazy { arguments?.getLong(ARG_PAGE_FAMILY_ID, 0L) ?: 0L }
    val extraParams by lazy { arguments?.getParcelable<Parcelable>(ARG_FRIENDS_EXTRA_PARAMS) }

    // Forwards the picked friend; the dialog stays open
    val friendSelectListener: (Any) -> Unit = { selectedValue ->
        familyCenterListener?.invoke(selectedValue)
        resultSent = true
        selectedValue.toString()
    }

    override fun getHeightParam(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView(view: View) {
        setTitle(getString(ChatStrings.app_title_invitation))
        binding?.btnLeft?.background = ContextUtils.getAppDrawable(ChatResources.icon_back_24)
        // Does nothing while binding3 is null; replace swaps out any child already in
        // find_friend_content rather than stacking a second list.
        binding3?.apply {
            childFragmentManager.beginTransaction()
                .replace(
                    ChatResourceIds.find_friend_content,
                    FamilyInviteFriendsFragment().apply {
                        arguments = Bundle().apply {
                            putInt(ARG_PAGE_FRIENDS_TYPE, friendsType)
                            putLong(ARG_PAGE_FAMILY_ID, familyId)
                            // Extra params are copied only when present, so the child sees the key
                            // as absent rather than null.
                            extraParams?.let { putParcelable(ARG_FRIENDS_EXTRA_PARAMS, it) }
                        }
                        onFriendSelected = friendSelectListener
                        listHeight = scaleWidth(400)
                    }
                )
                .commitAllowingStateLoss()
        }
    }

    override fun createBottomContentView(inflater: LayoutInflater): View {
        resultSent = false
        binding3 = FindFriendDialogLayoutBinding.inflate(inflater)
        return binding3!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A single earlier pick is enough to suppress searchListener for every later dismissal
        // until the view is inflated again.
        if (!resultSent) {
            searchListener?.invoke()
        }
    }

    companion object {
        private const val ARG_PAGE_FRIENDS_TYPE = "page_friends_type"
        private const val ARG_PAGE_FAMILY_ID = "page_family_id"
        private const val ARG_FRIENDS_EXTRA_PARAMS = "friends_extra_params"
    }
}
