/*
 * Drives gift reward banners for the AbstractRewardListener base: it binds a banner view, decides
 * when two rewards match, copies rewards and supplies the in and out animations.
 * bindGiftRewardView picks one of two layouts: the RewardGiftWidgetNew widget, or a box layout it
 * fills by hand with a background, avatar, names, gift icon and a styled count. onInit runs that
 * binding with errors caught, onUpdate hands both rewards to UploadCallbackLambda, and onViewBound
 * clears the widget.
 */
package app.reward

import text.span2.appendSpanned
import text.span2.createStyleSpan
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.compat.CompatCheck
import app.model.TimedEntity
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setMirroredBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.aws.UploadCallbackLambda
import com.pelbemex.cache.entity.GiftRewardInfo
import com.pelbemex.cache.widget.reward.AbstractRewardListener
import com.pelbemex.cache.widget.reward.RewardGiftWidgetNew
import com.pelbemex.cache.widget.reward.ViewActionFunction
import com.pelbemex.module.group.AnimResIds
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import text.span.getSpannableBuilder
import text.span2.FontWeight
import text.span2.GradientDirection
import text.span2.GradientTextSpan

class GiftRewardAdapter : AbstractRewardListener<GiftRewardInfo>() {

    companion object {
        fun bindGiftRewardView(info: GiftRewardInfo?, view: View) {
            // A null info or a null style both fall back to NORMAL.
            val style =  info?.style?: GiftRewardInfo.RewardStyle.NORMAL

            // The !! makes a layout without these ids fail at once with a NullPointerException.
            val boxLayoutRoot = view.findViewById<View>(GroupViewIds.gift_reward_box_layout_root)!!

            val giftWidgetId = GroupViewIds.gift_reward_item_gift_widget

            val giftWidget = view.findViewById<View>(giftWidgetId)!!
            // Visibility is reset to the box layout before choosing, so a reused view that last
            // showed the widget does not keep it.
            giftWidget.setGone()
            boxLayoutRoot.setVisible()
            // Only NORMAL on a supported device uses the widget; BLING_BOX, and NORMAL when
            // CompatCheck.isSupported() is false, fill the box layout.
            if (style == GiftRewardInfo.RewardStyle.NORMAL && CompatCheck.isSupported()) {
                giftWidget.setVisible()
                boxLayoutRoot.setGone()

                val rewardWidget = view.findViewById<RewardGiftWidgetNew>(giftWidgetId)!!
                // With a null info the widget is shown but left as it was.
                info?.let { rewardWidget.update(it) }

            } else {
                val giftCount = info?.sortIndex?:0 //礼物数量

                val bgImage = view.findViewById<ImageView>(GroupViewIds.gift_reward_item_bg_iv)!!
                // NORMAL reaches this branch only when the support check failed, so it still gets
                // the plain background.
                val bgRes = when (style) {
                    GiftRewardInfo.RewardStyle.NORMAL -> GroupDrawables.bg_room_gift_fly
                    GiftRewardInfo.RewardStyle.BLING_BOX -> {
                        GroupDrawables.bg_room_gift_fly_bling_box
                    }
                }
                setMirroredBackground(bgRes, bgImage)

                //用户头像
                val avatarView = view.findViewById<ImageView>(GroupViewIds.gift_reward_item_avatar_iv)!!
                ImageLoadUtils.loadWithGrayBackground(avatarView,info?.avatarUrl,GroupDimens.dp0)
                avatarView.onClick1000 { ViewActionFunction(info, 1).invoke(it) }

                // 发送礼物的用户昵称
                val userName = view.findViewById<TextView>(GroupViewIds.gift_reward_item_nickname_tv)!!
                userName.setText(info?.nickname)

                // 收礼用户昵称
                val userNameTo = view.findViewById<TextView>(GroupViewIds.gift_reward_item_to_nickname_tv)!!
                userNameTo.setText(info?.toNickname)

                // 送的礼物
                val iivGift = view.findViewById<ImageView>(GroupViewIds.gift_reward_item_gift_icon_iv)!!
                ImageLoadUtils.loadGiftIcon(iivGift, info?.giftIconUrl)

                // 礼物数量
                val tivSize = view.findViewById<AppCompatTextView>(GroupViewIds.gift_reward_item_gift_size_tv)!!
                val languageContext = view.context
                // Example: a count of 5 shows as 5x in right-to-left layouts and x5 otherwise.
                val strSize = if (isRtlLayout()) {
                    "${giftCount}x"
                } else {
                    "x$giftCount"
                }

                val builder = tivSize.getSpannableBuilder()
                builder.apply {
                    // Clearing first drops any text the builder already held, so each bind shows
                    // only the current count.
                    clear()

                    when(style) {
                        GiftRewardInfo.RewardStyle.BLING_BOX -> {
                            // 電光盲盒當前礼物数量
                            var radius = languageContext.resources.getDimension(GroupDimens.dp7)
                            appendSpanned(this, strSize, createStyleSpan(2,
                                FontWeight.HEAVY))

                            tivSize.setTextColor(ContextCompat.getColor(languageContext, ColorRes2.c_FFEBFBFF))
                            tivSize.setShadowLayer(radius, 0f, 0f,
                                ContextCompat.getColor(languageContext, ColorRes2.c_FF7DF5FF))
                            // Bling box uses 34sp, against 30sp for the normal count.
                            tivSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34f)

                            // 電光盲盒發送用戶信息
                            userName.setTextColor(ContextUtils.getColorRes(ColorRes2.c_FFEBFBFF))
                            userName.setShadowLayer(radius, 0f, 0f,
                                ContextCompat.getColor(languageContext, ColorRes2.c_FF7DF5FF))

                            // 电光盲盒收礼用户信息
                            userNameTo.setTextColor(ContextUtils.getColorRes(ColorRes2.c_99FFFFFF))
                        }
                        else -> {
                            // The normal count is bold with a two-colour gradient running top to
                            // bottom.
                            appendSpanned(this, strSize,
                                createStyleSpan(0, FontWeight.BOLD),
                                GradientTextSpan(colors = intArrayOf(ContextUtils.getColorRes(ColorRes2.c_FFFFF8D0),
                                    ContextUtils.getColorRes(ColorRes2.c_FFFFD000)), gradientAngle = GradientDirection.TOP_TO_BOTTOM)
                            )

                            // 普通发送用户信息
                            userName.setTextColor(ContextUtils.getColorRes(ColorRes2.c_FF4A3101))
                            // Shadows are cleared with radius 0 here so a view last bound as
                            // BLING_BOX loses its glow.
                            userName.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

                            // 普通收礼用户信息
                            userNameTo.setTextColor(Color.WHITE)

                            // 普通当前礼物数量
                            tivSize.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
                            tivSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                        }
                    }
                }
                // The builder goes back on the view only after a style branch has filled it.
                tivSize.setText(builder)
            }
        }

    }

    override fun addAnim(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(getAppInstance(), AnimResIds.gift_new_in))
    }

    /**
     * True only when both rewards are non-null, have a non-zero level and share level, typeCode
     * and userId; two rewards with level 0 never match.
     */
    override fun checkUnique(first: GiftRewardInfo?, second: GiftRewardInfo?): Boolean {
        return first != null && first.level != 0
                && second != null && second.level != 0
                && first.level == second.level
                && first.typeCode == second.typeCode
                && first.userId == second.userId
    }

    override fun generateBean(bean: GiftRewardInfo?): TimedEntity? {
        try {
            // A null bean makes !! throw NullPointerException, which this catch does not handle;
            // only CloneNotSupportedException is caught.
            return bean!!.clone() as GiftRewardInfo
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        return null
    }

    override fun onInit(
        view: View,
        bean: GiftRewardInfo?,
    ): View {
        try {
            // Binding errors are printed and the view is still returned, possibly half filled.
            bindGiftRewardView(bean, view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    override fun onUpdate(
        view: View,
        first: GiftRewardInfo?,
        second: GiftRewardInfo?,
    ): View {
        // The update is handed to UploadCallbackLambda, built from this adapter, the view and 16,
        // and invoked with both rewards; the same view is returned.
        UploadCallbackLambda(this, view, 16).invoke(first, second)
        return view
    }

    override fun onViewBound(rootView: View) {
        try {
            val rewardWidget = rootView.findViewById<RewardGiftWidgetNew>(GroupViewIds.gift_reward_item_gift_widget)
            // The widget may be absent from the layout, so the call is made only when it is found.
            rewardWidget?.onClear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The cast throws ClassCastException if the gift_new_out resource does not load as an
     * AnimationSet.
     */
    override fun outAnim(): AnimationSet = AnimationUtils.loadAnimation(getAppInstance(), AnimResIds.gift_new_out) as AnimationSet
}
