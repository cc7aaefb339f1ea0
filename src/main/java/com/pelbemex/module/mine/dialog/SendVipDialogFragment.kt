/*
 * Shows a bottom-sheet confirmation for sending a nobility card to a user. The body is filled once
 * from two lazily loaded arguments: a user (avatar, nickname, id) and a card (image, name, days).
 * The inherited header's right and left buttons and the body's send button each get a
 * SendVipActionHandler. The handlers differ only by index: 0 is the right header button, 1 the
 * left, and 2 the send button.
 */
package com.pelbemex.module.mine.dialog

import com.pelbemex.service.entity.base.BaseUserInfo
import com.pelbemex.service.entity.noble.NobilityCard
import android.view.LayoutInflater
import android.view.View
import app.dispatch.SearchUserResultHandler
import app.dispatch.SendVipActionHandler
import app.dispatch.SendVipArgumentLoader
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.dialog.base.BaseBottomDialogFragment
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.getAppDrawable
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.SendVipDialogBinding

class SendVipDialogFragment : BaseBottomDialogFragment() {

    /**
     * Set in createBottomContentView, which must run before initView, since initView reaches the
     * body views only through this field.
     */
    private var contentBinding: SendVipDialogBinding? = null

    var presenter: SearchUserResultHandler? = null

    /**
     * Resolved on first access and then cached. The `as BaseUserInfo?` cast turns a null result
     * into null, but a non-null value of another type throws ClassCastException.
     */
    val userInfo by lazy { SendVipArgumentLoader(this, 0).invoke() as BaseUserInfo? }

    val nobilityCard by lazy { SendVipArgumentLoader(this, 1).invoke() as NobilityCard? }

    override fun createBottomContentView(inflater: LayoutInflater): View {
        contentBinding = SendVipDialogBinding.inflate(inflater)
        // The field was assigned on the previous line, so `!!` cannot fail here.
        return contentBinding!!.root
    }

    override fun initView(view: View) {
        setTitle(getStringRes(StringRes2.str_send_vip_send_to))
        // The header views come from binding, not contentBinding. The right view has its text
        // cleared so the close drawable alone fills it.
        binding?.tvRight?.apply {
            this.text = ""
            this.background = getAppDrawable(DrawableRes2.icon_dialog_close_24)
            this.onClick1000(block = SendVipActionHandler(this@SendVipDialogFragment, 0))
        }
        binding?.btnLeft?.apply {
            this.background = getAppDrawable(DrawableRes2.icon_back_24)
            this.onClick1000(block = SendVipActionHandler(this@SendVipDialogFragment, 1))
        }
        contentBinding?.apply {
            this.sendButton.setGradientRadiusBackground(
                intArrayOf(
                    ColorRes2.c_FFF2D078,
                    ColorRes2.c_FFCD9B1C
                ), DimenRes2.dp24
            )
            this.sendButton.onClick1000(block = SendVipActionHandler(this@SendVipDialogFragment, 2))

            ImageLoadUtils.loadWithGrayBackground(
                this.userAvatar,
                userInfo?.avatarurl
            )
            this.userIdText.text = userInfo?.nickname
            // With no user, this shows "ID: null".
            this.itemName.text = "ID: ${userInfo?.duid}"

            ImageLoadUtils.loadWithOptions(
                this.itemIcon,
                nobilityCard?.image)
            // Joins the name, an "x", the day count and "days" with no spaces. For example, name
            // Gold and 30 days gives "Goldx30days", and a missing card gives "nullxnulldays".
            this.itemLabel.text = "${nobilityCard?.name}x${nobilityCard?.days}days"
        }

    }

    companion object
}
