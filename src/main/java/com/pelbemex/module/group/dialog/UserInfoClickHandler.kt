/*
 * Fills a user profile dialog from a GroupUserInfo and handles that dialog's follow, friend,
 * relationship, gift, report, mention and seat actions. One UserInfoClickHandler class holds a
 * fragment and an integer kind, and invoke switches on that kind. Kind 0 writes the data onto the
 * fragment's binding and flags and wires the buttons, often to new handlers of other kinds. Kind 1
 * starts a follow request whose result flows into a kind 3 handler. The other kinds each cast
 * their argument, act on the fragment, and return Unit.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.cache.loadHeaderSvga
import com.pelbemex.cache.loadSvgaOrImage
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.audio.SharedHelpers
import app.adapters.loadImage
import app.adapters.setThrottledClickListener
import app.adapters.setVisible
import app.api.UserApi
import app.listener.getRoleIconRes
import app.permission.PermissionHelper
import router.AppRouter
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.provider.GroupProvider
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.getByteSum
import com.pelbemex.base.exts.capitalize
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.loadCountryIconSized
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.scaleHeight
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setImageOrHide
import com.pelbemex.base.exts.setImageResourceBoxed
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.MemoryUtils
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.cache.CallbackDispatcher
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.module.group.R
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.service.entity.AtModel
import com.pelbemex.service.entity.GroupUserInfo
import com.jakewharton.rxbinding4.view.clicks
import java.util.Locale
import kotlin.math.absoluteValue

/**
 * Serves as a Kotlin function value, so one class can back many click and result callbacks. The
 * fixed kind picks the branch, and invoke casts its argument to the type that branch expects. The
 * wrong type throws ClassCastException.
 */
class UserInfoClickHandler(
    @JvmField val fragment: UserInfoDialogFragment,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Every branch returns Unit. Kind 0 returns early, and every other branch reaches the final
     * return.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // 绑定用户资料卡
            0 -> {
                // Stores the info on the fragment first, so later actions such as kinds 6, 7, 12
                // and 13 read the same object through fragment.groupUserInfo.
                val gui = arg as GroupUserInfo
                fragment.groupUserInfo = gui
                val binding = fragment.binding
                val collector = gui.collector

                // 根据盲盒收藏等级决定显示/隐藏元素
                val isCollector = collector.level > 0

                // The two collector images and the level text are hidden together whenever the
                // collector level is 0 or below. The images are still loaded below either way.
                binding.appCompatImageView1.setVisible(isCollector)
                binding.appCompatImageView2.setVisible(isCollector)
                binding.userPelnoVelLevel.setVisible(isCollector)

                binding.appCompatImageView1.loadImage(collector.collectorImage, false)
                binding.appCompatImageView2.loadImage(collector.collectorBackground, true)

                // 处理动画
                if (gui.collector.mp4.isNotEmpty()) {
                    // The MP4 animation plays only when a URL is present and the device is not
                    // flagged as low memory. Both other paths hide and stop the view, so an
                    // animation from an earlier bind cannot keep playing.
                    if (!MemoryUtils.isLowMemoryDevice()) {
                        // Derives the integer key passed to loadGiftMP4 from the view id plus the
                        // result of getByteSum on the URL, made non-negative. For example, an id
                        // of 100 and a sum of 50 give 150. A sum of -300 gives |100 - 300| = 200.
                        val effectiveSize = (binding.animView.id + gui.collector.mp4.getByteSum()).absoluteValue
                        SvgaResourceCache.instance.loadGiftMP4(
                            gui.collector.mp4,
                            effectiveSize,
                            PelnoVelAnimCallback(binding.animView, binding),
                            null,
                            PelnoVelAnimCallback(binding, binding.animView),
                            false,
                            null
                        )
                    } else {
                        binding.animView.setVisible(false)
                        binding.animView.stopPlay()
                    }
                } else {
                    binding.animView.setVisible(false)
                    binding.animView.stopPlay()
                }

                // 设置文本信息
                binding.userPelnoVelLevel.text = collector.name

                // Clicks on the collector image are throttled to one per 500 ms and go to
                // ClickActionListener with action 2.
                binding.appCompatImageView1.setThrottledClickListener(500L, ClickActionListener(gui, 2))

                // 判断是否有家族信息
                val hasFamilyInfo = gui.familyId > 0

                // 控制家族铭牌可见性
                if (hasFamilyInfo) {
                    binding.familyNameplateView.bindUI(gui.familyNameplate, gui.familyLv)
                    binding.familyNameplateView.onClick1000(block = { UserInfoActionHandler(gui, 1).invoke(it) })
                    binding.familyNameplateView.visibility = View.VISIBLE
                } else {
                    binding.familyNameplateView.visibility = View.GONE
                }

                val role = gui.role

                // Caches the relationship and moderation flags on the fragment. Later branches,
                // such as kind 1 (isFollowed) and kind 2 (isFriend), read these instead of the
                // info object.
                fragment.isMuted = gui.isForbidMsg
                fragment.isBanned = gui.isMicOpen
                fragment.isFriend = gui.isFriend
                fragment.isFollowed = gui.isFollow

                // The name, name icon, level text and level icon all need both a family and
                // UserUtils.isFeatureEnabled(). Each check is evaluated on its own.
                binding.textView13.visibility = if (hasFamilyInfo && UserUtils.isFeatureEnabled()) View.VISIBLE else View.GONE
                binding.imageView13.visibility = if (hasFamilyInfo && UserUtils.isFeatureEnabled()) View.VISIBLE else View.GONE
                binding.textView12.visibility = if (hasFamilyInfo && UserUtils.isFeatureEnabled()) View.VISIBLE else View.GONE
                binding.imageView14.visibility = if (hasFamilyInfo && UserUtils.isFeatureEnabled()) View.VISIBLE else View.GONE

                val familyTier = gui.familyTier
                // Tier privileges are applied to the family name views only when a tier exists.
                // Otherwise they keep whatever they last showed.
                if (familyTier != null) {
                    UserUtils.applyFamilyTierPrivileges(familyTier, null, binding.textView13, binding.imageView13, gui.familyName)
                }

                binding.imageView14.loadImage(gui.familyLvIcon)

                binding.textView12.text = "Lv ${gui.familyLv}"

                // With the feature enabled, the nameplate is hidden even if it was made visible
                // above. The tier-styled name and level views stand in for it.
                if (UserUtils.isFeatureEnabled()) {
                    binding.familyNameplateView.setGone()
                }

                // 没有皮肤时按贵族等级生成默认皮肤
                val currentSkin = gui.skin ?: when (gui.nobleLvId) {
                    1 -> UserUtils.buildNobleSkin(1, "FFC367")
                    2 -> UserUtils.buildNobleSkin(2, "73F1F1")
                    3 -> UserUtils.buildNobleSkin(3, "89B8FF")
                    4 -> UserUtils.buildNobleSkin(4, "C691FF")
                    5 -> UserUtils.buildNobleSkin(5, "FF9F9F")
                    else -> null
                }
                // Tapping plainView4 runs a kind 4 handler, which dismisses the dialog.
                binding.plainView4.onClick(block = { UserInfoClickHandler(fragment, 4).invoke(it) })

                // Both values are assigned exactly once on every path below. topMarginDp is 15
                // when a top skin element shows and 51 otherwise. isLowSpec is false only when the
                // top skin is an SVGA.
                val topMarginDp: Int
                val isLowSpec: Boolean
                if (currentSkin != null) {
                    val skinSvgUrl = currentSkin.skinTopSvga

                    // Top skin priority: the SVGA first, then the static image, then nothing. With
                    // nothing, plainView3 is shown as the fallback header.
                    if (!skinSvgUrl.isNullOrEmpty()) {
                        binding.frameLayout.setVisible()
                        binding.svgaImageView4.setVisible()
                        binding.imageView12.setGone()
                        // Load errors are passed to CallbackDispatcher kind 14. The other callback
                        // goes to UserInfoDialogAction kind 0 with this fragment and info.
                        binding.svgaImageView4.loadSvgaOrImage(currentSkin.skinTopSvga, { code, msg -> CallbackDispatcher(14).invoke(code, msg) }, { UserInfoDialogAction(fragment, gui, 0).invoke(it) })
                        topMarginDp = 15
                        isLowSpec = false
                    } else {
                        val skinImageUrl = currentSkin.skinTopImage
                        if (!skinImageUrl.isNullOrEmpty()) {
                            binding.frameLayout.setVisible()
                            binding.svgaImageView4.setGone()
                            binding.imageView12.setVisible()
                            binding.imageView12.loadImage(currentSkin.skinTopImage)
                            topMarginDp = 15
                            isLowSpec = true
                        } else {
                            binding.frameLayout.setGone()
                            binding.svgaImageView4.setGone()
                            binding.imageView12.setGone()
                            binding.plainView3.setVisible()
                            topMarginDp = 51
                            isLowSpec = true
                        }
                    }

                    val skinImageUrl = currentSkin.skinImage
                    // The skin image view is shown only when the skin has a non-empty image URL,
                    // and it is loaded before being made visible.
                    binding.imageView10.visibility = if (!skinImageUrl.isNullOrEmpty()) {
                        binding.imageView10.loadImage(currentSkin.skinImage)
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // The noble background is built from the level number, so level 3 requests the
                    // file newnoble_bg_lv3.png on the asset host. It is hidden for level 0 or
                    // below.
                    binding.imageView11.visibility = if (gui.nobleLvId > 0) {
                        val nobleBgResName = "newnoble_bg_lv${gui.nobleLvId}.png"
                        val nobleUrl = "https://img.noble-assets.example/app/noble/$nobleBgResName"
                        binding.imageView11.loadImage(nobleUrl)
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    // Without any skin, every skin layer is hidden and the fallback header is
                    // shown. The 51 margin matches the no-top-skin case above.
                    binding.frameLayout.setGone()
                    binding.imageView11.setGone()
                    binding.imageView10.setGone()
                    binding.plainView3.setVisible()
                    topMarginDp = 51
                    isLowSpec = true
                }
                // The margin is written only if the params are ConstraintLayout params. Assigning
                // them back to layoutParams makes the view lay out again with the new value.
                binding.constraintLayout3.run {

                        (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            topMargin = scaleWidth(topMarginDp)
                        }?.let { layoutParams = it }

                }

                // The header frame uses a design size of 375 by 230, scaled to the screen. Width
                // goes through scaleWidth and height through scaleHeight.
                val containerWidth = scaleWidth(375)
                val containerHeight = 230.scaleHeight()

                binding.frameLayout.run {

                        (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            val targetWidth = containerWidth
                            val targetHeight = containerHeight
                            
                            // A value of -1 would leave that dimension as it is. The sizes
                            // computed above are otherwise always applied.
                            if (targetWidth != -1) width = targetWidth
                            if (targetHeight != -1) height = targetHeight


                            // The negative, width-scaled bottom margin makes the header frame
                            // overlap the content below it.
                            bottomMargin = scaleWidth(-72)
                        }?.let { layoutParams = it }

                }
                binding.constraintLayout1.run {
                    (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        topMargin = scaleWidth(40)
                    }?.let { layoutParams = it }

                }

                // 控制切换按钮可见性
                // 自己个人信息 -> 配置可以切换 -> 正常显示
                binding.imageView9.visibility = if (fragment.isSelf && gui.allowSwitchRelationship) View.VISIBLE else View.GONE
                // 切换关系点击按钮
                binding.imageView9.onClick1000(block = { UserInfoClickHandler(fragment, 6).invoke(it) })

                val relationItem = gui.displayRelationship
                if (relationItem != null) {
                    // Relationship types 1, 3 and 4 get their own level and day backgrounds. Every
                    // other type, including 2, falls back to the friend theme.
                    val theme: UserInfoDialogFragment.RelationshipDialogTheme = when (relationItem.relationshipType) {
                        1 -> UserInfoDialogFragment.RelationshipDialogTheme(
                            R.drawable.bg_relationship_level_cp,
                            R.drawable.bg_relationship_cp_days_bg
                        )
                        3 -> UserInfoDialogFragment.RelationshipDialogTheme(
                            R.drawable.bg_relationship_level_brother,
                            R.drawable.bg_relationship_bro_days_bg
                        )
                        4 -> UserInfoDialogFragment.RelationshipDialogTheme(
                            R.drawable.bg_relationship_level_bestie,
                            R.drawable.bg_relationship_sister_days_bg
                        )
                        else -> UserInfoDialogFragment.RelationshipDialogTheme(
                            R.drawable.bg_relationship_level_friend,
                            R.drawable.bg_relationship_friend_days_bg
                        )
                    }

                    // 隐藏基础头像区
                    binding.imageView2.setGone()
                    // With a relationship, the single-avatar area and its pendant are hidden, and
                    // the paired-avatar layout shows both users.
                    binding.imageView1.setGone()
                    binding.svgaImageView1.setGone()

                    // 显示关系专属头像区
                    binding.constraintLayout2.setVisible()
                    // Clears any click listener on constraintLayout4, so taps there do nothing
                    // while the relationship layout is shown.
                    binding.constraintLayout4.setOnClickListener(null)

                    binding.imageView7.setImageResource(theme.levelBackgroundRes)
                    binding.linearLayout5.background = ContextUtils.getAppDrawable(theme.relationshipDayRes)

                    // Locale.ENGLISH keeps the level digits in ASCII whatever the device language
                    // is.
                    val levelText = String.format(
                        Locale.ENGLISH,
                        ContextUtils.getStringRes(R.string.str_app_relationship_level),
                        relationItem.level
                    )
                    binding.textView11.text = levelText
                    // 天数限制在 [0, 9999]
                    val displayDays = relationItem.days.coerceIn(0, 9999).toString()
                    binding.textView10.text = displayDays

                    binding.textView9.text =
                        ContextUtils.getStringRes(R.string.str_app_store_days_1).capitalize()

                    binding.imageView8.onClick1000(block = { UserInfoActionHandler(gui, 2).invoke(it) })
                    
                    // The left avatar is the profile owner, and tapping it runs
                    // UserInfoActionHandler action 2. The right avatar is the relationship target,
                    // and its click goes to UserRelationshipClickListener with action 1.
                    binding.imageView8.loadWithGrayBackground(gui.avatarurl, R.dimen.dp0)

                    val targetAvatar = relationItem.targetUser.avatarurl
                    binding.imageView6.loadWithGrayBackground(targetAvatar, R.dimen.dp0)
                    binding.imageView6.onClick1000(block = { UserRelationshipClickListener(1, relationItem).invoke(it) })

                    // 加载头像挂件特效
                    val modelString1 = gui.headUrl
                    val hasEffect1 = gui.headid
                    val hasScale1 = gui.svgaScale
                    UserInfoDialogFragment.showSvga(binding.svgaImageView3, modelString1, hasEffect1, hasScale1)
                    
                    val modelString2 = relationItem.targetUser.headUrl
                    // The target's pendant is always drawn with an effect id of 0, while the
                    // owner's pendant uses its own headid.
                    val hasEffect2 = 0
                    val hasScale2 = relationItem.targetUser.svgaScale
                    UserInfoDialogFragment.showSvga(binding.svgaImageView2, modelString2, hasEffect2, hasScale2)

                } else {
                    // 没有关系数据时恢复为原本样式
                    binding.constraintLayout2.setGone()
                    binding.imageView2.setVisible()
                    binding.imageView2.loadWithGrayBackground(gui.avatarurl, R.dimen.dp0)

                    // 没有顶部 SVGA 皮肤时才显示头像挂件
                    if (isLowSpec) {
                        if (gui.headid > 0) {
                            binding.imageView1.setGone()
                            binding.svgaImageView1.setVisible()
                            binding.svgaImageView1.run {
                                    // 挂件有缩放时，布局完成后再应用缩放
                                    if (gui.svgaScale != 0f) {
                                        viewTreeObserver.addOnGlobalLayoutListener(
                                            SvgaLayoutListener(this, gui.svgaScale)
                                        )
                                    }
                                    this.loadHeaderSvga(
                                        gui.headUrl,
                                        gui.headid
                                    )
                                
                            }
                        } else {
                            // INVISIBLE, not GONE, keeps the pendant's space reserved in the
                            // layout while the plain avatar frame is shown.
                            binding.svgaImageView1.visibility = View.INVISIBLE
                            binding.imageView1.setVisible()
                        }
                    } else {
                        binding.svgaImageView1.setGone()
                        binding.imageView1.setVisible()
                    }
                }

                // 设置昵称
                binding.nicknameTextView.bind(gui)
                // Selecting the nickname view is what lets a marquee-style TextView scroll long
                // names.
                binding.nicknameTextView.isSelected = true

                binding.imageView4.setImageResourceBoxed(gui.gender)
                // The role icon comes from fragment.userInfo, not from the info being bound. With
                // no matching resource, setImageOrHide decides what to show.
                binding.imageView5.setImageOrHide(getRoleIconRes(fragment.userInfo?.uRole), false)

                // 设置国家
                val countryIconUrl = gui.countryIcon
                binding.avatarImage.loadCountryIconSized(countryIconUrl, R.dimen.dp3)
                binding.textView3.text = gui.countryName
                val textColorInt = ContextUtils.getColorRes(R.color.black)
                // The value passed to setAabb in the isImplicitSelf slot comes from
                // UserUtils.isHighNoble(gui).
                val isImplicitSelf = UserUtils.isHighNoble(gui)
                val nobleLvId = gui.nobleLvId
                binding.aabbLayout.setAabb(gui, textColorInt, false, false, isImplicitSelf, nobleLvId, 0, R.color.black, false)

                // 勋章
                val titleLevelRes = gui.titlesList.map { it.icon }.toCollection(ArrayList())
                val identificationRes = gui.activityList.map { it.icon }.take(3).toCollection(ArrayList())
                val medalsRes = gui.medalsList.map { it.icon }.take(10).toCollection(ArrayList())

                // 勋章标签配置
                val tagConfig = MedalIconSelectHandler(gui)
                binding.identificationLayout5.bindUI(nobleIdLv = gui.nobleLvId, nobleIcon = gui.nobleUrl, titles = titleLevelRes)
                binding.identificationLayout5.setClickAction(tagConfig)
                binding.identificationLayout1.bindUI(activitytitle = identificationRes)
                binding.identificationLayout1.setClickAction(tagConfig)
                binding.identificationLayout2.bindUI(wealthLv = gui.wealthLv, charmLv = gui.charmLv, activityLv = gui.activityLv, rubyLv = gui.rubyLv)
                binding.identificationLayout3.bindUI(agent = gui.agent, activityService = gui.activity, service = gui.server)

                // The medal row is shown when there is a noble badge (non-empty URL and level
                // above 0) or at least one medal. When it is hidden, bindUI and the click action
                // are skipped.
                val hasNoble = !gui.nobleUrl.isNullOrEmpty() && gui.nobleLvId > 0
                val hasMedals = gui.medalsList.isNotEmpty()
                val hasBadge = hasNoble || hasMedals

                // 有贵族或勋章数据时才显示勋章行
                binding.identificationLayout4.run {
                    visibility = if (hasBadge) {
                        bindUI(medals = medalsRes)
                        setClickAction(tagConfig)
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                // This reads hiddenActionCount before the seat block below may increment it. The
                // count from this bind therefore does not affect plainView2 until a later bind.
                binding.plainView2.visibility = if (fragment.hiddenActionCount == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // 显示简介
                binding.textView4.text = gui.bio

                // 动态显示好友状态
                binding.textView6.text = if (fragment.isFriend) {
                    fragment.getString(R.string.str_app_profile_added_friend)
                } else {
                    fragment.getString(R.string.str_app_user_info_add_friend)
                }
                // Tapping imageButton12 runs UserInfoDialogAction kind 1 with this fragment and
                // info.
                binding.imageButton12.onClick(block = { UserInfoDialogAction(fragment, gui, 1).invoke(it) })

                // 设置关注按钮
                fragment.updateFollowState(fragment.isFollowed)

                // 动态设置"加好友"按钮图标
                val addFriendIconRes: Int = if (fragment.isFriend) {
                    R.drawable.ic_user_info_friend_added
                } else {
                    R.drawable.ic_user_info_friend_add
                }
                fragment.binding.imageButton7.showPlaceholder(addFriendIconRes)

                // 根据权限动态调整按钮可见性
                val canRemove = fragment.opRole > role
                // On the user's own card, the seat actions depend only on being seated. For
                // others, they need admin rights plus a higher role.
                val isInSeat = if (fragment.isSelf) {
                    gui.isInSeat
                } else {
                    fragment.isAdmin && canRemove
                }

                binding.plainView1.visibility = if (isInSeat) View.VISIBLE else View.GONE
                if (isInSeat) {
                    fragment.hiddenActionCount++
                    val displayHangup = !fragment.isSelf && fragment.isAdmin && canRemove
                    binding.imageButton13.visibility = if (displayHangup) {
                        binding.imageButton13.onClick(block = { UserInfoDialogAction(fragment, gui, 2).invoke(it) })
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // The game-role button exists only on the user's own card while seated. Its
                    // clicks are throttled to one per second, and errors go to
                    // ThrowablePrintConsumer.
                    val displayChat = fragment.isSelf && gui.isInSeat
                    binding.imageButton2.visibility = if (displayChat) {
                        SharedHelpers.throttleFirst(TimerUtils, 1000, binding.imageButton2.clicks())
                            .subscribe(UserInfoGameRoleConsumer(fragment, gui), ThrowablePrintConsumer())
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // 座位状态为 3 时不显示麦克风按钮
                    val canMute = if (fragment.isSelf) {
                        gui.isInSeat && gui.seatState != 3
                    } else {
                        canRemove && gui.isInSeat && gui.isMicOpen && gui.seatState != 3
                    }
                    binding.imageButton9.visibility = if (canMute) {
                        // With the mic open, the close-mic icon shows only when record-audio
                        // permission is held. Every other case shows the closed-mic icon.
                        val ico = if (gui.isMicOpen) {
                            if (PermissionHelper.hasRecordAudioPermission()) R.drawable.ic_group_user_close_mic else R.drawable.ic_group_user_closed_mic
                        } else {
                            R.drawable.ic_group_user_closed_mic
                        }
                        binding.imageButton9.setImageResource(ico)
                        SharedHelpers.throttleFirst(TimerUtils, 1000, binding.imageButton9.clicks())
                            .subscribe(MicToggleConsumer(fragment), ThrowablePrintConsumer())
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    val canDown = !fragment.isSelf && canRemove
                    binding.imageButton10.visibility = if (canDown) {
                        // The seat control shows a kick icon for a seated user and an invite icon
                        // otherwise. Its clicks go to MicToggleConsumer2 with this info and
                        // fragment.
                        val micIcon = if (gui.isInSeat) {
                            R.drawable.ic_group_user_kick_mic
                        } else {
                            R.drawable.ic_group_user_invite_on
                        }
                        binding.imageButton10.setImageResource(micIcon)
                        SharedHelpers.throttleFirst(TimerUtils, 1000, binding.imageButton10.clicks())
                            .subscribe(MicToggleConsumer2(gui, fragment), ThrowablePrintConsumer())
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    val canMuteVoice = !fragment.isSelf && canRemove
                    binding.imageButton14.visibility = if (canMuteVoice) {
                        // The voice-ban icon follows the isMuted value cached from isForbidMsg at
                        // the start of this bind.
                        binding.imageButton14.setImageResource(if (fragment.isMuted) R.drawable.ic_group_user_forbid_voice else R.drawable.ic_group_user_unforbid_voice)
                        SharedHelpers.throttleFirst(TimerUtils, 1000, binding.imageButton14.clicks())
                            .subscribe(ForbidDialogConsumer(fragment), ThrowablePrintConsumer())
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    val canCopy = !fragment.isSelf && canRemove
                    binding.imageButton8.visibility = if (canCopy) {
                        // Throttled clicks on imageButton8 go to UserInfoShowConsumer for this
                        // fragment. The button is shown only to a higher-role viewer on another
                        // user's card.
                        SharedHelpers.throttleFirst(TimerUtils, 1000, binding.imageButton8.clicks())
                            .subscribe(UserInfoShowConsumer(fragment), ThrowablePrintConsumer())
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                // The seat action row is shown under the same isInSeat condition as plainView1.
                binding.linearLayout4.visibility = if (isInSeat) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                return Unit
            }

            // 关注/取消关注
            1 -> {
                val v = arg as View
                // The request body is a single-entry map holding the fragment's uid.
                val userInfo = SharedHelpers.singleEntryMap("uid", fragment.uid)

                // The current follow state picks the request. Its mapped result is sent to a kind
                // 3 handler, which casts it to Boolean and shows it as the new follow state.
                val observable = if (fragment.isFollowed) {
                    UserApi.getRewardCount(userInfo).map(AlwaysFalseMapper)
                } else {
                    UserApi.getCoinCount(userInfo).map(TrueResultMapper)
                }
                // Errors are handled by onErrorCatchWithDefaults. The stream is bound to the
                // fragment's lifecycle, so a result is tied to the fragment that started it.
                observable.onErrorCatchWithDefaults()
                    .bindLifecycle(fragment)
                    .subscribeWithDefaults(onNext = UserInfoClickHandler(fragment, 3))
            }

            2 -> {
                val v = arg as View
                when (fragment.isFriend) {
                    false -> {

                        // For a non-friend, this opens the room through the group provider's
                        // default entry with the user's uid and 0. It does nothing when no
                        // provider is registered.
                        val gp = AppRouter.getGroupProvider()
                        gp?.let { GroupProvider.Defaults.enterRoomDefault(it, fragment.requireContext(), fragment.uid, 0) }

                    }
                    true -> {
                        // 删除好友前的确认弹窗
                        val ctx = fragment.context
                        val titleStr = ContextUtils.getStringRes(R.string.str_app_dialog_guild_tips)
                        val contentStr = fragment.getString(R.string.str_app_friend_delete_friend_tips)
                        // Confirming runs UserInfoDialogCallback kind 0. Cancel goes to
                        // DialogCancelListener1 with no callback.
                        val confirmCallback = UserInfoDialogCallback(fragment, 0)
                        val cancelColors = intArrayOf(R.color.c_FFF0F0F0, R.color.c_FFF0F0F0)
                        val confirmColors = intArrayOf(R.color.c_FFF2D078, R.color.c_FFCD9B1C)
                        val radiusRes = R.dimen.dp24
                        val cancelTextColor = R.color.c_FFAFAFAF
                        val confirmTextColor = R.color.white
                        val buttonHeight = ContextUtils.getDimenPixelSize(R.dimen.dp36)
                        val cancelRes = com.pelbemex.base.R.string.str_app_tips_cancel
                        val confirmRes = com.pelbemex.base.R.string.str_app_tips_confirm

                        val buttons = ArrayList<DialogButton>()
                        // Each button is added only when its string resource is not -1. A zero
                        // text color or height leaves that button's own default in place.
                        if (cancelRes != -1) {
                            val button = DialogButton(ctx, cancelRes, DialogCancelListener1(null))
                            button.gradientColors = cancelColors
                            button.cornerRadiusRes = radiusRes
                            if (cancelTextColor != 0) {
                                button.textColorRes = cancelTextColor
                            }
                            if (buttonHeight != 0) {
                                button.height = buttonHeight
                            }
                            button.textSize = 14.0f
                            buttons.add(button)
                        }
                        if (confirmRes != -1) {
                            val button = DialogButton(ctx, confirmRes, DialogCancelListener2(confirmCallback))
                            button.highlighted = true
                            button.gradientColors = confirmColors
                            button.cornerRadiusRes = radiusRes
                            if (confirmTextColor != 0) {
                                button.textColorRes = confirmTextColor
                            }
                            if (buttonHeight != 0) {
                                button.height = buttonHeight
                            }
                            button.textSize = 14.0f
                            button.style = 0
                            buttons.add(button)
                        }

                        // A null or dead context skips the dialog with no message. The context is
                        // checked again right before show.
                        if (ctx != null && !ContextUtils.isContextDead(ctx)) {
                            val dialog = TipsDialogBuilder(ctx)
                            // Setting titleRes and contentRes to -1 means the builder relies on
                            // the plain title and content strings set here.
                            dialog.titleRes = -1
                            dialog.title = titleStr
                            dialog.contentRes = -1
                            dialog.content = contentStr
                            dialog.cancelable = true
                            dialog.canceledOnTouchOutside = true
                            dialog.onDismiss = null
                            for (b in buttons) dialog.addAction(b)
                            if (!ContextUtils.isContextDead(ctx)) {
                                dialog.show()
                            }
                        }

                    }
                }
            }
            // 关注结果回调
            3 -> {
                val success = arg as Boolean
                // Receives the Boolean produced by the kind 1 request, saves it as the follow
                // state, and shows the follow or unfollow message to match.
                fragment.updateFollowState(success)

                ToastHelper.showToastRes(
                    if (success) R.string.str_app_chat_follow_success
                    else R.string.str_app_chat_unfollow_success
                )
            }
            4 -> {
                val v = arg as View
                fragment.dismiss()
            }
            5 -> {
                // Shows the friend-deletion message and closes the dialog. The code here does not
                // check any result first.
                ToastHelper.showToastRes(R.string.str_app_friend_delete_tips)
                fragment.dismiss()
            }
            // 切换 CP / 兄弟 / 闺蜜 相关关系
            6 -> {
                val v = arg as View

                val currentRelation = fragment.groupUserInfo?.displayRelationship

                // Clearing first leaves a single listener on this key, even if the switch dialog
                // is opened several times. The result goes to DialogCallbackListener kind 3.
                fragment.childFragmentManager.clearFragmentResultListener("result_key_switch_relationship")
                fragment.childFragmentManager.setFragmentResultListener(
                    "result_key_switch_relationship",
                    fragment,
                    DialogCallbackListener(fragment, 3)
                )

                // With no current relationship, the switch dialog opens with type 0 and target uid
                // 0.
                val defType = currentRelation?.relationshipType ?: 0
                val defTargetUid = currentRelation?.targetUid ?: 0L

                val dialog = SwitchRelationshipDialogFragment().apply {
                    arguments = Bundle().apply {
                        putInt("key_relationship_type", defType)
                        putLong("key_target_uid", defTargetUid)
                    }
                }
                dialog.show(fragment.childFragmentManager, "SwitchRelationshipDialogFragment")
            }
            // 送礼
            7 -> {
                val v = arg as View
                // With no bound info, nothing happens. Otherwise the profile dialog is dismissed
                // before the gift dialog opens for this user's uid, avatar, nickname and role.
                fragment.groupUserInfo?.let { userInfo ->
                    fragment.dismiss()
                    GiftDialogManager.getInstance().showGiftDialogAsUser(
                        userInfo.uid,
                        userInfo.avatarurl,
                        userInfo.nickname,
                        userInfo.role
                    )
                }
            }
            8 -> {
                val v = arg as View
                fragment.dismiss()

            }
            9 -> {
                val v = arg as View
                AppRouter.openProfileCenter(fragment.uid)

            }
            10 -> {
                val v = arg as View
                AppRouter.openProfileCenter(fragment.uid)
            }
            // 举报
            11 -> {
                val v = arg as View
                // Opens reporting with state 3 for the fragment's uid and gid.
                LinkManager.getInstance().toReport(state = 3, uid = fragment.uid, gid = fragment.gid)
            }
            12 -> {
                val v = arg as View

                // Opens the "adminuser" dynamic web page. The string supplier is built from
                // UserInfoActionHandler action 0 on the bound info, and its result is cast to
                // String.
                fragment.groupUserInfo?.let { info ->
                    LinkManager.getInstance().dynamicUrlToAppWebView(
                        "adminuser",
                        null,
                        { UserInfoActionHandler(info, 0).invoke(it) as String }
                    )
                }
            }
            // @ 该用户
            13 -> {
                val v = arg as View
                fragment.groupUserInfo?.let { info ->
                    val atModel = AtModel(info.uid, info.nickname)
                    postEvent(atModel)
                    fragment.dismiss()
                }
            }
            // 踢出游戏座位的结果
            else -> {
                val isOptimized = arg as Boolean
                // The UI is touched only while the fragment is attached and its activity is
                // neither finishing nor destroyed. A null activity passes the two activity checks.
                // A true result closes the dialog, and false shows the kick-failed message.
                if (fragment.isAdded && fragment.activity?.isFinishing != true && fragment.activity?.isDestroyed != true) {
                    if (isOptimized) fragment.dismiss() else ToastHelper.showToastRes(R.string.str_app_game_room_kick_game_seat_failed)
                }
            }
        }
        return Unit
    }
}
