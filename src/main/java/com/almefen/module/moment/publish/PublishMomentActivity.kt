package com.almefen.module.moment.publish

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.eventbus.Keep2
import app.mention.MentionWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.jakewharton.rxrelay3.PublishRelay
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setImageOrHide
import com.pelbemex.base.exts.setImageResourceBoxed
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.DateUtils
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.base.utils.image.ImageChooser
import com.pelbemex.module.mine.center.SwitchFunction2
import com.pelbemex.service.entity.ChooseResultEvent
import com.pelbemex.service.entity.MomentBean
import com.almefen.module.moment.ColorRes2
import com.almefen.module.moment.MomentDimens
import com.almefen.module.moment.MomentDrawableRes
import com.almefen.module.moment.MomentResourceIds
import com.almefen.module.moment.MomentStringRes
import com.almefen.module.moment.databinding.ActivityMomentPublishBinding
import com.opensource.svgaplayer.ModeRunnable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Publishes a moment, forwards one with a quote (page types 1 and 4) or comments on one (2, and 3
 * for a reply to a comment). Pictures (up to 4) and a video exclude each other; mentions are typed
 * with "@" or picked with the friend list.
 */
@Keep2
@Route(path = "/module_moment/PublishMomentActivity")
class PublishMomentActivity :
    Hilt_PublishMomentActivity<ActivityMomentPublishBinding, BaseViewModel>(ActivityMomentPublishBinding::inflate) {

    /**
     * Filled by the ARouter injector from the extras "page_type", "pageExtraParam" (the moment as
     * JSON) and "page_comment_id".
     */
    @JvmField
    var pageType: Int = 0

    @JvmField
    var pageExtraParam: String? = null

    @JvmField
    var commentId: Long = 0L

    var moment: MomentBean? = null

    var isPublic = true

    /** Set when "@" was typed, so the "@" is removed once friends come back from the list. */
    var atTyped = false

    var hasPic = false

    var hasVideo = false

    val picAdapter = ChoosePicAdapter()

    val mentionManager = MentionWatcher()

    /** Every edit pushes here; the send button is restyled at most once per 100 ms. */
    val sendEnabledRelay: PublishRelay<Boolean> = PublishRelay.create()

    override fun isMainActivity() = true

    public override fun onPostInit() {
        moment = pageExtraParam?.takeIf { it.isNotEmpty() }?.let {
            GsonUtils.fromJson<MomentBean>(it, MomentBeanCallback().type)
        }
        mentionManager.activity = this
        binding.apply {
            ivClose.onClick(block = PublishMomentClickHandler(this@PublishMomentActivity, 1))
            tvSend.onClick(block = PublishMomentClickHandler(this@PublishMomentActivity, 0))
            ivAit.onClick(block = PublishMomentClickHandler(this@PublishMomentActivity, 5))
            ivPic.onClick(block = PublishMomentClickHandler(this@PublishMomentActivity, 6))
            ivVideo.onClick(block = PublishMomentClickHandler(this@PublishMomentActivity, 7))
            llPermission.onClick(block = PublishMomentClickHandler(this@PublishMomentActivity, 8))

            etContent.addTextChangedListener(MaxLengthTextWatcher(this@PublishMomentActivity, etContent))
            etContent.addTextChangedListener(mentionManager)

            rvPics.layoutManager = GridLayoutManager(this@PublishMomentActivity, 4)
            rvPics.adapter = picAdapter
            picAdapter.setList(listOf(LocalMedia()))
            picAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    MomentResourceIds.ivDel -> removeMedia(position)
                    MomentResourceIds.ivPic -> if (mediaPath(picAdapter.data[position]).isNullOrEmpty()) choosePics()
                }
            }

            // Comments have no visibility choice; forwards show the quoted moment.
            if (pageType == 2 || pageType == 3) llPermission.setGone() else llPermission.setVisible()
            val quoted = moment
            if ((pageType == 1 || pageType == 4) && quoted != null) {
                setShapeBackground(ColorRes2.c_FFFDF6E9, MomentDimens.dp8, 0, clReference)
                ImageLoader.loadImage(clReference.context, ivRAvatar, quoted.userInfo?.avatarurl)
                tvRName.text = quoted.userInfo?.nickname
                ivRSex.setImageResourceBoxed(quoted.userInfo?.gender)
                ivRPro.setImageOrHide(if (quoted.userInfo?.blueSign == 1) MomentDrawableRes.ic_moment_proc else 0, false)
                tvRTimes.text = DateUtils.formatPostTime(quoted.ts * 1000)
                tvRContent.text = quoted.content
                rPics.bindImages(quoted.image, quoted.mid)
                clReference.setVisible()
            } else {
                clReference.setGone()
            }
        }
        sendEnabledRelay.throttleLast(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycleObservable(this)
            .subscribe { PublishMomentClickHandler(this, 9).invoke(it) }
        updateMediaFlags()
        sendEnabledRelay.accept(false)
    }

    /** An item without a path is the empty "add" slot. */
    private fun mediaPath(media: LocalMedia): String? = media.path

    fun updateMediaFlags() {
        val chosen = picAdapter.data.filter { !mediaPath(it).isNullOrEmpty() }
        hasVideo = chosen.any { PictureMimeType.isHasVideo(it.getMimeType()) }
        hasPic = chosen.any { PictureMimeType.isHasImage(it.getMimeType()) }
    }

    /** True when there is text or at least one picture or video to send. */
    fun canPublish(): Boolean =
        binding.etContent.text.toString().isNotBlank() || hasPic || hasVideo

    fun choosePics() {
        if (hasVideo) {
            ToastHelper.showToastRes(MomentStringRes.str_moment_pic_not_tips)
            return
        }
        if (!GlobalUserManager.getInstance().isHasSendImg()) {
            ToastHelper.showToastRes(MomentStringRes.str_app_send_img_tip)
            return
        }
        val chosen = picAdapter.data.filter { !mediaPath(it).isNullOrEmpty() }
        // The picker returns the whole selection, which replaces the list through kind 4.
        ImageChooser.getInstance().choosePublishPost(
            this,
            4,
            false,
            chosen,
            { code, msg -> SwitchFunction2(5).invoke(code, msg) },
            PublishMomentClickHandler(this, 4)
        )
    }

    private fun removeMedia(position: Int) {
        if (position !in picAdapter.data.indices) return
        picAdapter.removeAt(position)
        // Keep one empty "add" slot at the end.
        if (picAdapter.data.none { mediaPath(it).isNullOrEmpty() }) {
            picAdapter.addData(LocalMedia())
        }
        updateMediaFlags()
        sendEnabledRelay.accept(false)
    }

    /**
     * Removes text from the content field. [size] counts one character that the current edit has
     * already removed, so size - 1 characters go from [start].
     */
    fun deleteText(start: Int, size: Int) {
        val editable = binding.etContent.editableText
        val end = (start + size - 1).coerceAtMost(editable.length)
        if (start in 0 until end) {
            editable.delete(start, end)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseResultEvent(event: ChooseResultEvent) {
        ModeRunnable(event, this, 9).run()
    }
}
