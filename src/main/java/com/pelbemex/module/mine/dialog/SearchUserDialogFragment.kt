/*
 * Lets the user search for another user by id and send them a VIP card from a bottom sheet. Its
 * content binding, binding5, is inflated when the base class asks for the content view and is
 * wired up in initView. There the text watcher, the clear icon and the search button are given
 * handlers that hold the binding or this fragment. Results come back through showSearchError,
 * which toggles the error state, and showSendVipDialog, which opens the sending dialog with the
 * found user and the card from this fragment's arguments.
 */
package com.pelbemex.module.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.dialog.base.BaseBottomDialogFragment
import com.pelbemex.base.exts.getAppDrawable
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.SearchUserInfoDialogBinding
import com.pelbemex.service.entity.base.BaseUserInfo
import app.dispatch.ActionDispatcher2
import com.pelbemex.service.entity.noble.NobilityCard
import app.dispatch.SearchUserResultHandler
import app.dispatch.SearchUserTextWatcher
import unnamed.CallbackDispatcher

class SearchUserDialogFragment : BaseBottomDialogFragment() {

    /**
     * Null until createBottomContentView runs; later uses go through ?., so calls made before that
     * do nothing.
     */
    var binding5: SearchUserInfoDialogBinding? = null
    /**
     * Read from the arguments only on first access; it is null when the key is absent, and is then
     * passed on as null.
     */
    val nobilityCard = lazy { arguments?.getParcelable<NobilityCard>("page_nobility_card_key") }

    override fun createBottomContentView(inflater: LayoutInflater): View {
        binding5 = SearchUserInfoDialogBinding.inflate(inflater)
        return binding5!!.root
    }

    override fun initView(view: View) {
        setTitle(StringRes2.str_send_vip_send_to.getStringRes())
        // binding here is the base dialog's own binding, separate from binding5; its right-hand
        // text is relabelled, and its taps go to SearchUserResultHandler with code 0.
        binding?.tvRight?.apply {
            text = StringRes2.str_app_chat_friend.getStringRes()
            onClick1000 { SearchUserResultHandler(this@SearchUserDialogFragment, 0).invoke(it) }
        }

        binding5?.apply {
            btnSearch.setGradientRadiusBackground(intArrayOf(ColorRes2.c_FFF2D078, ColorRes2.c_FFCD9B1C), DimenRes2.dp24)
            val actionShape = DrawableRes2.basic_gradient_next_btn_shape
            // The search button stays disabled until an id is entered
            binding5?.run {
                btnSearch.apply {
                    setBackgroundResource(actionShape)
                    isEnabled = false
                    isClickable = false
                }
            }
            btnSearch.onClick1000 { ActionDispatcher2(this, this@SearchUserDialogFragment, 0).invoke(it) }
            // The watcher receives both the content binding and this fragment.
            edit_send_id.addTextChangedListener(SearchUserTextWatcher(this, this@SearchUserDialogFragment))
            ivClear.onClick1000 { CallbackDispatcher(this, 1).invoke(it) }
        }
    }

    /**
     * True shows the error text and the error outline on the id field; false hides the text and
     * restores the normal outline.
     */
    fun showSearchError(error: Boolean) {
        binding5?.run {
            edit_send_id.apply {
                if (error) {
                    search_error_tv.setVisible()
                    background = DrawableRes2.search_user_id_edit_error_shape.getAppDrawable()
                } else {
                    search_error_tv.setGone()
                    background = DrawableRes2.search_user_id_edit_shape.getAppDrawable()
                }
            }
        }
    }

    /**
     * The user and the card travel as parcelables in the arguments, and the presenter is
     * SearchUserResultHandler with code 3; showing the dialog through childFragmentManager ties it
     * to this dialog's lifecycle.
     */
    fun showSendVipDialog(userBase: BaseUserInfo) {
        val card = nobilityCard.value
        val callback = SearchUserResultHandler(this, 3)
        val dialogFragment = SendVipDialogFragment()
        val bundle = Bundle()
        bundle.putParcelable("user_info_key", userBase)
        bundle.putParcelable("page_nobility_card_key", card)
        dialogFragment.arguments = bundle
        dialogFragment.presenter = callback
        dialogFragment.show(childFragmentManager, "SendVipDialogFragment_tag")
    }

    companion object
}
