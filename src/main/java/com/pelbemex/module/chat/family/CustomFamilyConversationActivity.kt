/*
 * Runs the family group chat screen and keeps its title, mute icon and settings entry in line with
 * server data. Creation hides the base title bar, builds a QMUI top bar with a back button and a
 * settings button, registers the activity as a message interceptor, and fires a family-info
 * request. Each resume reloads the group details and the conversation's notification status. That
 * reload sets familyId and familyPower, which the settings button needs before it does anything.
 * The intercept callbacks attach extras and play effects but every one of them returns false. A
 * result for request 668 is handed to the conversation fragment to update a red envelope.
 */
package com.pelbemex.module.chat.family

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.exts.AppUtils
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.im.ChatInterceptor
import com.pelbemex.module.chat.im.IMManager
import com.pelbemex.module.chat.im.ImMessageHelper
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import app.api.UserApi
import chat.bridge.ConversationStatusCallback
import com.pelbemex.module.chat.impl.IMProviderImpl
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.utils.StatusBarUtil
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import router.AppRouter

@Route(path = "/module_chat/CustomFamilyConversationActivity", name = "家族群聊")
class CustomFamilyConversationActivity : Hilt_CustomFamilyConversationActivity(), ChatInterceptor {
    
    override fun getContentLayoutId(): Int {
        return R.layout.activity_family_conversation_custom
    }
    
    private var topBarLayout: QMUITopBarLayout? = null
    /**
     * Zero until a group-info response arrives, and the settings button ignores taps while it is
     * not positive.
     */
    private var familyId: Long = 0
    /**
     * Power value from the latest group-info response, passed to the settings page and to
     * GlobalUserManager.
     */
    private var familyPower: Int = 0
    var nicknameView: TextView? = null
    private var muteImageView: ImageView? = null

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new-message and unread-message jump icons are both switched off when the layout is
        // right-to-left.
        RongIM.getInstance().enableNewComingMessageIcon(!AppUtils.isRtlLayout())
        RongIM.getInstance().enableUnreadMessageIcon(!AppUtils.isRtlLayout())
        initStatusBar(R.color.c_FFFFFFFF)
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        // The inherited title bar is hidden because the QMUI top bar from this layout takes its
        // place.
        mTitleBar.setGone()
        topBarLayout = findViewById(R.id.rc_title_bar_qmui)
        topBarLayout?.setVisible()
        findViewById<ConstraintLayout>(R.id.ac_conversation_user_info_container)?.setVisible()
        nicknameView = findViewById(R.id.ac_conversation_nickname_tv)
        nicknameView?.gravity = 17
        nicknameView?.typeface = Typeface.DEFAULT_BOLD
        // The size is given in pixels, so the dimension resource is used as resolved pixels and
        // not scaled again as sp.
        nicknameView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ContextUtils.getDimenPixelSize(R.dimen.dp8).toFloat())
        // The ID line of the shared header is hidden because a group has no single user ID to
        // show.
        findViewById<TextView>(R.id.ac_conversation_duid_tv)?.setGone()
        muteImageView = findViewById(R.id.ac_mute_iv)
        muteImageView?.setImageResource(R.drawable.ic_family_message_mute)

        topBarLayout?.apply {
            addLeftBackImageButton()?.apply {
                updateRelativeLayoutParams {
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }
                onClick(block = ContextClickHandler(this@CustomFamilyConversationActivity))
            }
            val rightButton = addRightImageButton(R.drawable.ic_moment_more, R.id.topbar_right_button)
            // Settings only opens once onResume's request has filled familyId, and the target id
            // is passed along as the group id.
            rightButton.onClick1000 { _ ->
                if (familyId > 0) {
                    AppRouter.navigate(
                        "/module_mine/FamilyNewChatSettingActivity",
                        mapOf(
                            "page_family_id" to familyId,
                            "page_family_power" to familyPower,
                            "familyGroupId" to targetId
                        )
                    )
                }
            }
            TopBarButtonHelper.adjustTopBarButtons(this)
        }
        
        // 注册消息拦截器
        IMManager.instance.addMessageInterceptor(this)
        // The empty subscriber throws the response away, so this call only triggers the request,
        // bound to the activity's lifecycle.
        UserApi.getApi().getRongFamilyInfo(HashMap<String, Any?>().apply {
            put("familyGroupId", targetId)
        }).compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults { }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // 移除消息拦截器
        IMManager.instance.removeMessageInterceptor(this)
    }
    
    override fun onResume() {
        super.onResume()
        // The feature flag picks between two endpoints whose responses have different shapes, but
        // both fill the same fields and title.
        if (UserUtils.isFeatureEnabled()) {
            UserApi.getApi().getFamilyGroupChatInfo(HashMap<String, Any?>().apply {
                put("familyGroupId", targetId)
            }).compose(SchedulersTransformer())
                .bindLifecycle(this)
                .subscribeWithDefaults { result ->
                    val nickname = result.name ?: ""
                    // This drives the title format: a group "Team" with 5 members reads "Team
                    // (5)", and with 0 members it reads just "Team".
                    val memberNum = result.memberNum.toInt()
                    // A null familyId becomes 0, which keeps the settings button inert.
                    familyId = result.familyId ?: 0L
                    familyPower = result.power
                    runOnMainThread {
                        nicknameView?.text = if (memberNum > 0) "$nickname ($memberNum)" else nickname
                    }
                    // The global user state gets the same power value on either branch.
                    GlobalUserManager.getSingleton().changeUserFamilyPower(result.power)
                }
        } else {
            UserApi.getApi().getFamilyGroupInfo(HashMap<String, Any?>().apply {
                put("familyGroupId", targetId)
            }).compose(SchedulersTransformer())
                .bindLifecycle(this)
                .subscribeWithDefaults { result ->
                    familyId = result.familyInfo?.familyId ?: 0L
                    familyPower = result.power
                    val title = result.name
                    val memberNum = result.memberNum
                    runOnMainThread {
                        nicknameView?.text = if (memberNum > 0) "$title ($memberNum)" else title
                    }
                    GlobalUserManager.getSingleton().changeUserFamilyPower(result.power)
                }
        }
        // The mute icon shows only for DO_NOT_DISTURB, and a null status hides it. The error
        // callback is empty, so a failed query leaves the icon as it was.
        IMProviderImpl().getConversationStatus(Conversation.ConversationType.GROUP,
            targetId,
            ConversationStatusCallback({ status ->
                if (status!= null && status.value == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB.value){
                    muteImageView?.setVisible()
                } else{
                    muteImageView?.setGone()
                }
            }, {

            })
        )
    }
    
    /**
     * This is true only when both the conversation type and the target id match the ones this
     * screen was opened with.
     */
    override fun isPluginEnabled(type: Conversation.ConversationType?, targetId: String?): Boolean {
        if (type != conversationType || targetId != this.targetId) {
            return false
        } else {
            return true
        }
    }

    /**
     * Extras are attached to the outgoing message before the send proceeds.
     */
    override fun interceptOnSendMessage(message: Message?): Boolean {
        ImMessageHelper.filterAndAttachExtra(message)
        return false
    }

    override fun interceptOnInsertIncomingMessage(
        type: Conversation.ConversationType?,
        targetId: String?,
        senderUserId: String?,
        receivedStatus: Message.ReceivedStatus?,
        content: MessageContent?,
        sentTime: Long
    ): Boolean {
        return false
    }

    
    override fun interceptOnInsertOutgoingMessage(
        type: Conversation.ConversationType?,
        targetId: String?,
        sentStatus: Message.SentStatus?,
        content: MessageContent?,
        sentTime: Long
    ): Boolean {
        return false
    }
    
    override fun interceptOnSentMessage(message: Message?): Boolean {
        // After a send completes, the emoji effect and the shared message handling both run for
        // the sent message.
        ImMessageHelper.showEmojiRain(message)
        ImMessageHelper.handleMessage(message, 9, this)
        return false
    }
    override fun interceptReceivedMessage(
        message: Message?,
        left: Int,
        hasMatchMentionedUser: Boolean,
        processedBySdk: Boolean
    ): Boolean {
        // Incoming messages only trigger the emoji effect here.
        ImMessageHelper.showEmojiRain(message)
        return false
    }


    override fun reset() {
        // This clears the unread status of this screen's conversation only.
        IMCenter.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        // 处理红包页面返回结果
        if (requestCode == 668 && resultCode == Activity.RESULT_OK) {
            // A missing intent or missing extras fall back to 0, which the check below rejects
            // along with any negative value.
            val messageId = data?.getIntExtra("page_im_open_red_envelope_message_id", 0) ?: 0
            val redType = data?.getIntExtra("page_im_open_red_envelope_status", 0) ?: 0
            
            if (messageId <= 0 || redType <= 0) {
                return
            }
            
            // 通知Fragment更新红包状态
            val fragment = supportFragmentManager.findFragmentById(R.id.conversation) as? CustomFamilyConversationFragment
            // The fragment is looked up by its container id. If it is absent or of another class,
            // nothing is updated.
            fragment?.updateRedEnvelopeStatus(messageId, redType)
        }
    }
}
