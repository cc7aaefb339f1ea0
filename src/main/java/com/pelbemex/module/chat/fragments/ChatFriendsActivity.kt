/*
 * Hosts the friends list screen when opened by router path. The optional parcelable under
 * "friends_extra_params" is mapped by its runtime class to an integer page type, and a
 * ChatFriendsFragment built from both values is placed into the container. After that, onPostInit
 * sets up the top bar with a back button and the title.
 */
package com.pelbemex.module.chat.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.chat.databinding.ActivityChatFriendsBinding
import com.pelbemex.module.chat.ChatResourceIds
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.ChargeOther
import com.pelbemex.service.entity.noble.Nobility
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/module_chat/ChatFriendsActivity")
@AndroidEntryPoint
class ChatFriendsActivity : Hilt_ChatFriendsActivity<ActivityChatFriendsBinding, BaseViewModel>(ActivityChatFriendsBinding::inflate) {

    /**
     * Filled by the router from the extra named friends_extra_params; it stays null when the
     * caller passes nothing.
     */
    @JvmField
    @Autowired(name = "friends_extra_params")
    var extraParams: Parcelable? = null

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        val extra = extraParams
        // AppStoreModel gives 1, Nobility 2 and ChargeOther 4; null or any other class falls to 3,
        // so a Nobility extra opens the fragment with type 2.
        val type = when (extra) {
            is AppStoreModel -> 1
            is Nobility -> 2
            is ChargeOther -> 4
            else -> 3
        }
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = ChatFriendsFragment.newInstance(extraParams, type)
        // Using replace rather than add swaps out whatever fragment the container already holds,
        // so running this again does not stack a second list.
        transaction.replace(ChatResourceIds.container, fragment)
        transaction.commit()
    }

    override fun isMainActivity(): Boolean = true

    override fun onPostInit() {
        val context = mContext
        mBinding.topBar?.apply {
            val button = addLeftBackImageButton()
            button?.updateRelativeLayoutParams {
                addRule(RelativeLayout.ALIGN_PARENT_START)
            }
            // Finishes only when mContext is an Activity; with any other context the click does
            // nothing.
            button?.onClick {
                (context as? Activity)?.finish()
            }
            // The title is set only when the string id is not -1; otherwise the bar keeps its
            // default title.
            ChatStrings.str_app_chat_friend.takeIf { it != -1 }?.let { setTitle(it.getStringRes()) }
            TopBarButtonHelper.adjustTopBarButtons(this)
        }
    }

}
