/*
 * A chat input bar for a group room that sends text or a picked image, and can open a broadcast
 * sheet or fill the field from a translation strip. Each edit of the text field is copied into
 * mContentVariable, and that value enables the send button and supplies the text that is sent.
 * Sending runs executePPType, which checks the group ban time, then sendPP, which checks visitor
 * rights and filters the text before handing it to the IM provider. An image is sent through the
 * image button, a privacy dialog and checkImagePermissionAndSend, which enters the same path with
 * type 1. When the soft keyboard closes the bar hides, and detaching from the window nulls the
 * views.
 */
package com.pelbemex.module.group.widget.input

import observable.ObservableValue
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.GroupApi
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.pelbemex.base.exts.runDelayed
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.formatStringWithContext
import com.pelbemex.base.basic.BaseApplication
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientBackgroundDefault
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.DogHeadRainManager
import com.pelbemex.base.utils.PrivacyDialogHelper
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.base.utils.image.ImageChooser
import com.pelbemex.base.utils.oss.OssFileManager
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.R
import com.pelbemex.module.group.dialog.BSGroupBroadcastBuilder
import com.pelbemex.service.entity.AtModel
import com.pelbemex.service.entity.EnterRoomInfo
import com.pelbemex.service.entity.SensitiveContent
import com.talsavel.http.BaseResult
import com.jakewharton.rxbinding4.view.clicks
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import text.mention.MentionTextWatcher
import text.mention.SpanFactory
import text.span.AtNameSpan
import text.span.NoCopyEditableFactory
import text.span.SelectionAdjustWatcher
import text.span.SpanMarker
import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupInfo
import app.listener.getCurrentGroupRole
import router.AppRouter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 聊天输入栏（文本／图片／翻译）
 */
class ChatInputContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The user to mention, set by processAt and read by sendPP for the at name and uid;
     * resetInputState and detaching clear it.
     */
    private var atModel: AtModel? = null
    /**
     * The mention watcher now attached to the field, held so the next processAt can remove it
     * before adding a new one.
     */
    private var iMethod: SpanFactory? = null

    // 翻译信息
    private var translateTargetText: String? = null
    /**
     * Mirrors the text field's content, starting empty; sendPP reads its trimmed value, and
     * hideInputUI reads its raw value.
     */
    private val mContentVariable = ObservableValue<String>("")
    /**
     * Target language for a tap on the translation content; when it is null the tap opens the
     * language picker instead.
     */
    private var lastTargetLanguage: String? = "en"

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so this inflate
        // has to stay above the findViewById fields or they would all be null.
        View.inflate(context, R.layout.input_test, this)
        orientation = VERTICAL
    }

    // 输入区域
    private var rootContainer: View? = findViewById(R.id.pp_input_root_container)
    /**
     * Vertical padding and a white background are applied here in adaptUISize; bindEvents gives it
     * a throttled click handler that does nothing.
     */
    private val rootImageContainer: View? = findViewById(R.id.pp_image_root_container)
    private var etText: EditText? = findViewById(R.id.ed_input)
    /**
     * Disabled in bindEvents until the trimmed content is non-empty.
     */
    private var ibSend: QMUIAlphaImageButton? = findViewById(R.id.pp_input_text_ib)
    private var ibImage: QMUIAlphaImageButton? = findViewById(R.id.pp_input_image_ib)
    private val broadcastImage: QMUIAlphaImageButton? =
        findViewById(R.id.pp_input_broadcast_ib)

    // 翻译输入区域
    private val viClose: View? = findViewById(R.id.pp_input_close)
    private val translateContainer: LinearLayout? =
        findViewById(R.id.pp_input_translate_container)
    private val translateTipsTv: TextView? = findViewById(R.id.pp_input_translate_tips)
    private val translateContentTv: TextView? = findViewById(R.id.pp_input_translate_content)
    private val translateUseTv: TextView? = findViewById(R.id.pp_input_translate_use)

    /**
     * Nulled on detach, so keyboard calls after that do nothing.
     */
    private var imManager: InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    /**
     * Runs after every view field above is assigned, so sizing and event binding see the inflated
     * views.
     */
    init {
        adaptUISize()
        bindEvents()
    }

    // ── UI 初始化 ───────────────────────────────────────────────────────────

    private fun adaptUISize() {
        // One scaled unit reused for the containers' vertical padding and the field's horizontal
        // padding.
        val rootPadding = scaleWidth(10)
        rootContainer?.let {
            setShapeBackground(R.color.c_FFFFFFFF, R.dimen.dp0, 0, it)
            it.setPaddingRelative(0, rootPadding, 0, rootPadding)
        }

        rootImageContainer?.let {
            setShapeBackground(R.color.c_FFFFFFFF, R.dimen.dp0, 0, it)
            it.setPaddingRelative(0, rootPadding, 0, rootPadding)
        }

        val iconPadding = scaleWidth(6)
        val editPadding = scaleWidth(8)
        // Buttons are square, six icon paddings wide; if scaleWidth(6) gives 18 px, each button is
        // 108 px with 72 px left for the icon.
        val buttonSize = iconPadding * 6
        etText?.let {
            // Bounds the field's height between the scaled 34 and 100 units, so multi-line text
            // grows only up to the larger one.
            it.minHeight = scaleWidth(34)
            it.maxHeight = scaleWidth(100)
            setShapeBackground(R.color.c_FFF3F3F3, R.dimen.dp6, 0, it)
            it.setPaddingRelative(
                rootPadding, editPadding, rootPadding, editPadding
            )
            it.updateLinearLayoutParams {
                marginStart = scaleWidth(15)
                marginEnd = iconPadding
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // applies.
            it.setOnEditorActionListener { _, _, _ ->
                false
            }
        }

        ibImage?.let {
            it.setImageResource(R.drawable.ic_group_input_image)
            it.updateLinearLayoutParams(buttonSize, buttonSize)
            it.setPaddingRelative(iconPadding, iconPadding, iconPadding, iconPadding)
        }

        ibSend?.let {
            it.updateLinearLayoutParams(buttonSize, buttonSize)
            it.setPaddingRelative(iconPadding, iconPadding, iconPadding, iconPadding)
        }

        // Both gradient colors are the same white, so the strip is painted a solid color; two
        // radius arguments are 6dp and two are 0.
        translateContainer?.let {
            it.setGradientBackgroundDefault(
                R.dimen.dp6,
                R.dimen.dp6,
                R.dimen.dp0,
                R.dimen.dp0,
                intArrayOf(R.color.c_FFFFFFFF,
                R.color.c_FFFFFFFF)
            )
        }
    }

    // ── 事件绑定 ────────────────────────────────────────────────────────────

    private fun bindEvents() {
        //普通输入区域
        viClose?.onClick { hideInputUI() }
        // No argument is passed, so the send button always takes the text branch (type 0).
        ibSend?.onClick { executePPType() }

        // 图片区域的点击只做节流消费，不做处理
        rootImageContainer?.let {
            ClickDebounceUtils.throttleClicks(1000, it.clicks())
                .subscribe({}, { it.printStackTrace() })
        }

        //单独广播
        broadcastImage?.let {
            // Taps are throttled with a 1000 window, and the broadcast sheet opens only when the
            // context is a live Activity; errors are just printed.
            ClickDebounceUtils.throttleClicks(1000, it.clicks()).subscribe({
                getContext().let {
                    if (it is Activity && !it.isContextDead()) {
                        BSGroupBroadcastBuilder(it) {}
                            .build(R.style.Room_Bottom_Sheet_Style89955)
                            .show()
                    }
                }
            }, {
                it.printStackTrace()
            })
        }

        // 输入栏内容
        ibImage?.onClick {
            // The privacy dialog is shown only while the context is still alive.
            getContext().runIfAlive {
                showImageTipDialog()
            }
        }
        etText?.let { input ->
            // 监听输入框文字变化
            input.textChanges().subscribe {
                // Every text change, including setText calls made by this class, updates the
                // mirrored content.
                mContentVariable.set(it)
            }
        }
        // Starts disabled because the first emission below may not come before the user taps.
        ibSend?.isEnabled = false
        mContentVariable.observable.subscribe {
            // Whitespace counts as empty: "   " trims to "", which disables the button and shows
            // the normal send icon.
            val isEmpty = it.trim().isEmpty()
            val sendRes =
                if (isEmpty) R.drawable.ic_group_input_text_send_normal else R.drawable.ic_group_input_text_send
            ibSend?.isEnabled = !isEmpty
            ibSend?.let { button -> ImageLoadUtils.showPlaceholder(button, sendRes) }
        }

        // 翻译区域
        translateContainer?.onClick { ignoreClick(it) }
        translateTipsTv?.onClick { showTransLanguage() }
        translateContentTv?.onClick {
            // Copied to a local so the null check holds.
            val language = lastTargetLanguage
            if (language != null) {
                translateCurrent(language)
            } else {
                showTransLanguage()
            }
        }
        // Copies a non-empty translation into the field with the cursor at the end; that setText
        // also updates mContentVariable through textChanges.
        translateUseTv?.onClick { translateTargetText?.let { copy2 ->
            if (copy2.isNotEmpty()) {
                etText?.setText(copy2)
                etText?.setSelection(copy2.length)
            }
        } }
    }

    fun checkImagePermissionAndSend() {
        // This cache value is written on every call, even when a later check stops the send.
        KvCacheExt.putCachedValue(1, "app_privacy_video")
        val user = UserUtils.getCurrentUser()
        // A user whose image limit is 1 is blocked before any role check.
        if (user != null && user.groupImageSendLimit == 1) {
            ToastHelper.showToastRes(R.string.str_app_send_image_forbid)
            return
        }
        LogHelper.logVerbose("房间-当前用户权限" + GroupRoomManager.getInstance().currentGroupRole)
        // Without the global image right, only a group role of 2 or more may send; role 1 without
        // the right gets the tip toast.
        if (!GlobalUserManager.getInstance().isHasSendImg() &&
            GroupRoomManager.getInstance().currentGroupRole < 2
        ) {
            ToastHelper.showToastRes(R.string.str_app_send_img_tip)
            return
        }
        // Type 1 sends an image, still subject to the ban check in executePPType.
        executePPType(1)
    }

    private fun showImageTipDialog() {
        // The permission checks run only from the dialog's callback, so the image flow can't skip
        // the dialog.
        val msg = getContext().getString(R.string.str_app_video_tip4)
        PrivacyDialogHelper.showPrivacyDialog(getContext(), msg) {
            checkImagePermissionAndSend()
        }
    }

    // ── 翻译 ────────────────────────────────────────────────────────────────

    private fun showTransLanguage() {
    }

    private fun translateCurrent(language: String) {
    }

    fun hideInputUI() {
        // Hides the keyboard; the translation resets only if there is text, so an empty field
        // keeps the previous translation.
        imManager?.hideSoftInputFromWindow(windowToken, 0)
        if (mContentVariable.value.isNotEmpty()) {
            translateTargetText = null
            translateContentTv?.setText(getStringRes(R.string.str_app_click_to_translate))
        }
    }

    /** Opens the soft keyboard on the input field. */
    internal fun showSoftKeyboard() {
        imManager?.showSoftInput(etText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Makes the bar visible and focuses the field; without a mention the keyboard opens at once.
     */
    fun showInputUI(atModel: AtModel? = null) {
        setVisible()
        etText?.let {
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
            if (atModel == null) {
                imManager?.showSoftInput(etText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        processAt(atModel)
        if (atModel != null) {
            // processAt has just rewritten the text, so the cursor moves to the end of it.
            etText?.setSelection(etText?.text?.length ?: 0)
            etText?.requestFocus()
            // With a mention, the keyboard opens after a 300 delay and not at once.
            runDelayed(300) {
                imManager?.showSoftInput(etText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    // ── 发送逻辑 ────────────────────────────────────────────────────────────

    private fun executePPType(ppType: Int = 0) {
        val currentUser = UserUtils.getCurrentUser()
        // A missing user counts as level 0; only level 5 skips the ban check.
        val nobleLvId = currentUser?.nobleLvId ?: 0
        if (nobleLvId == 5) {
            //贵宾
            sendPP(ppType)
        } else {
            val groupInfo = getCurrentGroupInfo()
            val streamRoomForbidEndTime = groupInfo?.banForbidTs ?: 0L
            // The ban end is stored in seconds and compared in milliseconds: a value of 100 blocks
            // sending until 100000 ms after the epoch; 0 or a missing group never blocks.
            if (System.currentTimeMillis() < streamRoomForbidEndTime * 1000) {
                BaseApplication.instance?.let {
                    val message = formatStringWithContext(
                            R.string.str_app_group_forbid_err,
                            TimeUtils.millis2String(
                                streamRoomForbidEndTime * 1000,
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                            ),
                            it
                        )
                    // The toast shows the ban's end time as yyyy-MM-dd HH:mm:ss, using an English
                    // locale.
                    ToastHelper.showToastByLength(message, false)
                }
            } else {
                sendPP(ppType)
            }
        }
        // This runs on every path, so the keyboard is hidden and the translation reset even when
        // the ban toast was shown instead of sending.
        hideInputUI()
    }

    private fun sendPP(ppType: Int) {
        // Read once, so the callbacks below send to the group that was current when sending began.
        val currentGroupId = getCurrentGroupId()
        when (ppType) {
            0 -> {
                // Not checked for emptiness here; the disabled send button is what stops empty
                // text.
                val content = mContentVariable.value.trim()
                // 发送文字
                val currentGroupRole = getCurrentGroupRole()
                // Roles below 1 may post text only if the group allows visitor text or the user's
                // noble level is above 3; role 0, visitorText 0 and level 4 sends, while level 3
                // gets the toast.
                if (currentGroupRole < 1) {
                    val groupInfo: EnterRoomInfo? = getCurrentGroupInfo()
                    if (groupInfo == null || groupInfo.visitorText != 1) {
                        val currentUser = UserUtils.getCurrentUser()
                        if ((currentUser?.nobleLvId ?: 0) <= 3) {
                            ToastHelper.showToastRes(R.string.str_app_group_visitor_send_msg_err)
                            return
                        }
                    }
                }
                var newContent: String = content
                //这里检测氛围
                val atmosphereCallback =
                    DogHeadRainManager.instance.checkDogHeadRainAble(newContent)
                LogHelper.logMessage("ChatInputContainer sendGroupTextMessage content=${newContent}")
                val sensitiveContent: SensitiveContent
                val textFilterProvider = AppRouter.getTextFilterProvider()
                // A level above 0 records the unfiltered text and its level in SensitiveContent;
                // otherwise level 0 is recorded.
                val textContentFilterResult = textFilterProvider?.filterText(newContent)
                if (textContentFilterResult != null && textContentFilterResult.sensitiveLevel > 0) {
                    //敏感词等级
                    sensitiveContent = SensitiveContent(newContent, textContentFilterResult.sensitiveLevel)
                    newContent = textContentFilterResult.newContent ?: content
                } else {
                    sensitiveContent = SensitiveContent(newContent, 0)
                }
                // Any non-null filter result sets the outgoing text to its newContent, or to the
                // trimmed text if that is null, whatever the level.
                if (textContentFilterResult != null) {
                    newContent = textContentFilterResult.newContent ?: content
                }

                val iImProvider = AppRouter.getIMProvider()
                // With no IM provider nothing is sent and the input is not reset, though
                // executePPType still hides the keyboard.
                if (iImProvider != null) {
                    val atName = atModel?.nickname ?: ""
                    // Without a mention, an empty name and uid 0 are passed.
                    val atUserId = atModel?.uid ?: 0L
                    iImProvider.sendGroupTextMessage2(
                        currentGroupId, newContent, getCurrentGroupRole(), atName, atUserId,
                        atmosphereCallback,
                        sensitiveContent,
                        {
                            // The first callback clears the text, the mention and the translation.
                            resetInputState()
                        },
                        {
                            // The fallback request posts content, the filtered text. The
                            // unfiltered trimmed text is passed as originContent.
                            sendTextMessage(newContent, content, currentGroupId)
                        }
                    )
                }
            }

            1 -> {
                // 发送图片
                val currentGroupRole = getCurrentGroupRole()
                // Same visitor rule as for text, using the group's visitorImage flag.
                if (currentGroupRole < 1) {
                    val groupInfo: EnterRoomInfo? = getCurrentGroupInfo()
                    if (groupInfo == null || groupInfo.visitorImage != 1) {
                        val currentUser = UserUtils.getCurrentUser()
                        if ((currentUser?.nobleLvId ?: 0) <= 3) {
                            ToastHelper.showToastRes(R.string.str_app_group_visitor_send_image_err)
                            return
                        }
                    }
                }
                // The picker's first callback is ignored; the second sends the chosen media to the
                // group captured above.
                ImageChooser.getInstance().chooseRoomSendImage(
                    context,
                    { _, _ -> },
                    { localMedia, _ -> sendGroupImage(currentGroupId, localMedia) }
                )
            }
        }
    }

    /**
     * Posts a message of type 1 with the text and group id; the request is bound to this view's
     * lifecycle.
     */
    private fun sendTextMessage(
        content: String,
        originContent: String,
        currentGroupId: Long
    ) {
        LogHelper.logVerbose("消息-content = $content")
        GroupApi
            .getApi()
            .submitGroupRequest(
                mapOf(
                    "mType" to 1,
                    "msg" to content,
                    "gid" to currentGroupId,
                )
            )
            .compose(RxLifecycleAndroid.bindView<BaseResult<Any>>(this))
            .subscribeWithDefaults {
                // A successful post only logs; the input is not reset here.
                logSendSuccess(it)
            }
    }

    /**
     * Setting empty text also flows through textChanges, which disables the send button.
     */
    fun resetInputState() {
        this.atModel = null
        etText?.setText("")
        //全部重置
        translateTargetText = null
        translateContentTv?.setText(getStringRes(R.string.str_app_click_to_translate))
    }

    private fun sendGroupImage(currentGroupId: Long, result: LocalMedia) {
        // Any exception from path lookup, Uri conversion or sending is printed and swallowed, so
        // the user sees nothing.
        try {
            val imgPath = OssFileManager.getInstance().getFilePath(result)
            // A null or empty path ends silently, with no message sent.
            if (imgPath == null) {
                return
            }
            if (TextUtils.isEmpty(imgPath)) {
                return
            }
            val iimProvider = AppRouter.getIMProvider()
            if (iimProvider != null) {
                val fileCover = File(imgPath)
                val coverUri: Uri = UriUtils.file2Uri(fileCover)
                iimProvider.sendGroupImageMessage(
                    currentGroupId, coverUri, getCurrentGroupRole()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ── 键盘监听 ────────────────────────────────────────────────────────────

    private val mKeyboardListener =
        KeyboardUtils.OnSoftInputChangedListener { onKeyboardHeightChanged(it) }

    /**
     * Height 0 means the keyboard closed, and the whole bar is hidden; any other height is only
     * logged.
     */
    fun onKeyboardHeightChanged(it: Int) {
        LogHelper.logVerbose("input height=$it")
        when (it) {
            0 -> {
                //点了软键盘关闭
                setGone()
            }

            else -> {}
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Needs the view's context to be an Activity; the cast throws for any other context.
        KeyboardUtils.registerSoftInputChangedListener(context as Activity, mKeyboardListener)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        KeyboardUtils.unregisterSoftInputChangedListener((context as Activity).window)
        // Nothing reassigns these fields, so if the view is attached again the nulled members stay
        // null and the calls that use them do nothing.
        imManager = null
        rootContainer = null
        etText = null
        ibSend = null
        ibImage = null
        iMethod = null
        atModel = null
    }

    // ── @ 处理 ──────────────────────────────────────────────────────────────

    private fun processAt(atModel: AtModel? = null) {
        // Stored even when null, which clears any earlier mention.
        this.atModel = atModel
        LogHelper.logVerbose("@消息 = " + toJsonSafe(atModel))
        if (atModel != null) {
            // A new watcher for each mention; the old one is removed first so watchers don't pile
            // up on the field.
            val watcher = MentionTextWatcher()
            (iMethod as? TextWatcher)?.let { etText?.removeTextChangedListener(it) }
            iMethod = watcher
            watcher.editText = etText

            etText?.let { editText ->
                editText.setText(null)
                // 设置光标观察者，防止光标乱跳
                editText.setEditableFactory(
                    NoCopyEditableFactory(
                        SelectionAdjustWatcher(
                            SpanMarker::class
                        )
                    )
                )
                editText.addTextChangedListener(watcher)
            }

            etText?.let {
                val editable = it.text
                if (editable != null) {
                    editable.clear()
                    // A right-to-left or left-to-right mark is placed on both sides of the mention
                    // span, matching the layout direction; the text ends up as mark, span, mark,
                    // space.
                    val flag = if (isRtlLayout()) "\u200F" else "\u200E"
                    (editable as? SpannableStringBuilder)?.append(flag)
                        ?.append(iMethod?.createSpan(AtNameSpan(atModel.uid, atModel.nickname ?: "")))
                        ?.append(flag)
                        ?.append(" ")
                    it.setSelection(it.text.length)
                    // A transparent highlight hides the selection color on the mention.
                    it.highlightColor = getColorRes(R.color.c_transparent)
                }
            }
        }
    }

    /**
     * The static sendTextMessage turns the referenced element into text with toString and ignores
     * result.
     */
    companion object {
        /**
         * Logs the whole result as JSON.
         */
        fun logSendSuccess(it: BaseResult<*>) {
            LogHelper.logVerbose("消息-发送成功 it = " + toJsonSafe(it))
        }

        /** Click sink for the translate bar: the tap is consumed so it does not reach the views behind. */
        fun ignoreClick(view: View) = Unit

        /** The image picker's error callback: the input bar takes no action on it. */
        @JvmStatic
        fun noOpCallback(loadType: Int, msg: String) = Unit

        /** The input's editor action: returning false leaves it to the default handling. */
        @JvmStatic
        fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?) = false

        /**
         * The IM send's fallback: posts the filtered text in [newContent] through the group
         * API; the unfiltered [content] is not posted.
         */
        @JvmStatic
        fun sendTextMessage(
            newContent: kotlin.jvm.internal.Ref.ObjectRef<*>,
            content: String,
            currentGroupId: Long,
            container: ChatInputContainer,
            result: Boolean?,
        ) = container.sendTextMessage(newContent.element.toString(), content, currentGroupId)
    }
}
