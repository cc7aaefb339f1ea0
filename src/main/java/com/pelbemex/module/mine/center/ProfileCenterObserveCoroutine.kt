/*
 * Binds the profile center screen to its view model. The activity's profile flow is collected
 * while the activity is at least CREATED, and every non-null ProfileCenterModel is written into
 * the activity's views and fields. run() starts a lifecycle-scoped loop. Each pass creates a
 * ProfileCenterCollectCoroutine, which collects userInfoFlow into a ProfileModelCollector. The
 * collector reads and writes shared state on the activity (headerOffset, lastOffset, userInfo,
 * blockState and others), so later emissions build on values cached by earlier ones.
 */
package com.pelbemex.module.mine.center

import com.pelbemex.cache.loadHeaderSvga
import com.pelbemex.cache.loadSvgaOrImage
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getByteSum
import com.pelbemex.base.exts.capitalize
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.setGoldTextGradient
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.MemoryUtils
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.cache.LoadOptions
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.relationship.RelationshipTheme
import com.pelbemex.service.entity.ProfileCenterModel
import com.talsavel.languages.LanguageUtils
import com.jakewharton.rxbinding4.view.clicks
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

/**
 * Collects the profile center model while the activity is at least CREATED
 * and binds it to the activity's views.
 */
class ProfileCenterObserveCoroutine(activity: ProfileCenterActivity) {
    private val activity = activity

    /**
     * Suspends the caller until the lifecycle is destroyed. repeatOnLifecycle starts a fresh
     * collection each time the activity reaches CREATED and cancels it when the activity drops
     * below that state.
     */
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ProfileCenterCollectCoroutine(activity).run()
        }
    }

    /**
     * Turns each emitted ProfileCenterModel into view updates. It also stores selected ids and
     * relation flags on the activity, where other activity code can read them.
     */
    private class ProfileModelCollector(activity: ProfileCenterActivity) :
        FlowCollector<ProfileCenterModel?> {
        private val activity = activity

        /**
         * A null emission is ignored, so the views keep whatever the previous model put there.
         */
        override suspend fun emit(data: ProfileCenterModel?) {
            // lastClickTime gets the group's gid, and blockState gets the relation's isBlocked
            // flag. Each falls back to 0 when the group or relation is missing.
            data?.let { centerModel ->
                activity.lastClickTime = centerModel.group?.gid ?: 0
                activity.blockState = centerModel.relation?.isBlocked ?: 0
                activity.userInfo = centerModel.userInfo
                // Reads gid back from the userInfo just stored on the activity, so it is 0 when
                // the model has no userInfo.
                activity.lastLoadTime = activity.userInfo?.gid ?: 0
                // All per-user bindings below run only when userInfo is present. The frame,
                // collector and relation sections after this block run even without a user.
                centerModel.userInfo?.let { user ->
                    activity.binding.acProfileCenterUserInfoCopyIb.clicks()
                        .compose(TimerUtils.createDuration(1000))
                        .subscribe({
                            // The duid is copied first. If copyToClipboard reports failure, the
                            // numeric uid is copied as text instead. The clicks are throttled
                            // through TimerUtils.createDuration(1000).
                            if (!ContextUtils.copyToClipboard(activity, user.duid)) {
                                ContextUtils.copyToClipboard(activity, user.uid.toString())
                            }
                        }) {
                            it.printStackTrace()
                        }
                    // Picks the default avatar drawable by gender and by whether the activity is
                    // in Arabic. Genders 1 and 2 get different male and female images in each
                    // language branch. Gender 3 always gets icon_secret, and any other value gets
                    // icon_place_holder. For example, gender 2 in a non-Arabic locale resolves to
                    // img_avatar_default_female_tr.
                    val avatarResId: Int
                    if (LanguageUtils.isArabic(activity)) {
                        if (user.gender == 1) {
                            avatarResId = R.drawable.icon_male_default
                        } else if (user.gender == 2) {
                            avatarResId = R.drawable.icon_female_defalut
                        } else if (user.gender == 3) {
                            avatarResId = R.drawable.icon_secret
                        } else {
                            avatarResId = R.drawable.icon_place_holder
                        }
                    } else {
                        if (user.gender == 1) {
                            avatarResId = R.drawable.img_avatar_default_male_tr
                        } else if (user.gender == 2) {
                            avatarResId = R.drawable.img_avatar_default_female_tr
                        } else if (user.gender == 3) {
                            avatarResId = R.drawable.icon_secret
                        } else {
                            avatarResId = R.drawable.icon_place_holder
                        }
                    }

                    // A null or empty background shows the bundled parallax placeholder instead of
                    // loading a URL.
                    val bg = user.background
                    activity.binding.parallax.let {
                        if (!bg.isNullOrEmpty()) {
                            ImageLoadUtils.loadImage(
                                it,
                                user.background,
                                0,
                                0,
                                fitCenter = false
                            )
                        } else {
                            ImageLoadUtils.showPlaceholder(
                                it,
                                R.drawable.bg_profile_center_parallax_default
                            )
                        }

                        // Throttled clicks on the parallax image open the background preview. The
                        // error handler is empty, so stream errors are dropped silently.
                        it.clicks()
                            .compose(TimerUtils.createDuration(1000))
                            .subscribe({
                                BackgroundPreviewConsumer(activity).accept(Unit)
                            }) {
                            }
                    }

                    // The gender default serves as both placeholder and error image, so a failed
                    // avatar load still shows a gender-appropriate picture.
                    ImageLoadUtils.loadWithHolders(
                        activity.binding.acProfileCenterAvatarIv,
                        user.avatarurl,
                        holder = avatarResId,
                        error = avatarResId)
                    // The let block ignores its receiver, so headUrl is just user.headUrl.
                    val headUrl = user.headid.let { user.headUrl }

                    // A headid that is null or not positive hides the header frame with INVISIBLE.
                    // Unlike GONE, INVISIBLE keeps the view's space in the layout.
                    val headVisible = if ((user.headid ?: 0) > 0) View.VISIBLE else View.INVISIBLE
                    activity.binding.acProfileCenterAvatarHeaderSiv.let {
                        it.visibility = headVisible
                        // The header's original layout width and height are cached on the activity
                        // on the first bind only. Later scaling then starts from the base size
                        // instead of compounding. For example, with a base width of 100 and
                        // svgaScale 1.2, every bind sets the width to 120, not 144 on the second
                        // bind.
                        if (activity.headerOffset == 0) {
                            activity.headerOffset = it.layoutParams.width
                            activity.lastOffset = it.layoutParams.height
                        }
                        // A null or zero svgaScale leaves the current layout size unchanged.
                        user.svgaScale?.let {
                            if (it != 0f) {
                                activity.binding.acProfileCenterAvatarHeaderSiv.layoutParams.width =
                                    (activity.headerOffset * it).toInt()
                                activity.binding.acProfileCenterAvatarHeaderSiv.layoutParams.height =
                                    (activity.lastOffset * it).toInt()
                                // Assigning the same LayoutParams back calls setLayoutParams,
                                // which requests a new layout so the changed width and height take
                                // effect.
                                activity.binding.acProfileCenterAvatarHeaderSiv.layoutParams = activity.binding.acProfileCenterAvatarHeaderSiv.layoutParams
                            }
                        }
                    }
                    // The header SVGA is loaded only when headid is positive, which matches the
                    // visibility chosen above.
                    if (headVisible == View.VISIBLE) {
                        activity.binding.acProfileCenterAvatarHeaderSiv.loadHeaderSvga(
                            headUrl,
                            user.headid,
                        )
                    }

                    // A resource id of 0 from genderIconRes means no icon, so the gender view is
                    // removed with GONE.
                    UserUtils.genderIconRes(user.gender).let {
                        activity.binding.acProfileCenterGenderIv.let { view ->
                            if (it != 0) {
                                view.setImageResource(it)
                                view.visibility = View.VISIBLE
                            } else {
                                view.visibility = View.GONE
                            }
                        }
                    }

                    activity.binding.acProfileCenterIdentifyIfl.bindUI(
                        wealthLv = user.wealthLv,
                        charmLv = user.charmLv,
                        activityLv = user.activityLv,
                        rubyLv = user.rubyLv,
                    )
                    // Loads the country icon sized by the dp3 dimension resource.
                    ImageLoadUtils.loadCountryIconSized(
                        activity.binding.acProfileCenterUserInfocountryIv,
                        user.countryIcon,
                        R.dimen.dp3
                    )

                    // Keeps at most the first three title icons. For example, five titles give the
                    // first three. If subList throws, the full list is used instead.
                    val topMedals = user.titlesList.map { it.icon }.toMutableList().let {
                        if (it.size > 3) {
                            try {
                                it.subList(0, 3)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                it
                            }

                        } else {
                            it
                        }
                    }
                    // Medals are not capped, unlike the titles above. The same MedalShowAction
                    // handles clicks on both the title row and the medal row.
                    val medals = user.medalsList.map { it.icon }.toMutableList()
                    val medalCallback = MedalShowAction(user)

                    // topMedals never holds more than three items, so this is true exactly when
                    // three titles are shown. In that case the nickname is limited to the narrower
                    // dp135 width instead of dp180.
                    val haveListeningAction = topMedals.size >= 3
                    activity.binding.acProfileCenterTitleIfl.let {
                        it.bindUI(titles = topMedals)
                        it.setClickAction(medalCallback)
                    }
                    activity.binding.acProfileCenterMedalIfl.let {
                        it.bindUI(
                            agent = user.agent,
                            service = user.server,
                            activityService = user.activity,
                            medals = medals,
                        )
                        it.setClickAction(medalCallback)
                    }
                    activity.binding.acProfileCenterNobleIfl.let {
                        it.bindUI(
                            nobleIdLv = user.nobleLvId,
                            nobleIcon = user.nobleUrl,
                        )
                    }
                    // An empty or null bio falls back to the str_app_user_bio_empty string.
                    activity.binding.acProfileCenterNoticeTv.text =
                        if (!user.bio.isNullOrEmpty()) {
                            user.bio
                        } else {
                            ContextUtils.getStringResFrom(
                                activity,
                                R.string.str_app_user_bio_empty
                            )
                        }

                    activity.binding.acProfileCenterNicknameTv.apply {
                        this.text = user.nickname
                        // The noble styling uses white as its base color here. The top-bar
                        // nickname below uses black.
                        setEnable(
                            UserUtils.isHighNoble(user),
                            user.nobleLvId,
                            R.color.white
                        )
                        this.isSelected = true
                        if (haveListeningAction) {
                            this.maxWidth =
                                ContextUtils.getDimenPixelSize(R.dimen.dp135)
                        } else {
                            this.maxWidth =
                                ContextUtils.getDimenPixelSize(R.dimen.dp180)
                        }
                    }
                    // The id row is styled gray without a copy icon. The separate copy button
                    // bound above handles copying.
                    activity.binding.acProfileCenterDuidTv.setAabb(
                        user = user,
                        color = ContextUtils.getColorRes(R.color.c_999999),
                        showCopy = false,
                        isHighNoble = UserUtils.isHighNoble(user),
                        nobleLvId = user.nobleLvId,
                        nobleColor = R.color.white
                    )

                    activity.binding.topBarNickname.text = user.nickname
                    activity.binding.topBarNickname.setEnable(
                        UserUtils.isHighNoble(user),
                        user.nobleLvId,
                        R.color.black
                    )
                    // The top-bar avatar uses the same URL and gender default as the main avatar.
                    ImageLoadUtils.loadWithHolders(
                        activity.binding.topBarUserAvatarIv,
                        user.avatarurl,
                        holder = avatarResId,
                        error = avatarResId)
                    // Pushes the current uid, nickname and avatar into the Rong user info so other
                    // screens using it show the same values.
                    UserUtils.refreshRongUserInfo(
                        user.uid.toString(),
                        user.nickname,
                        user.avatarurl
                    )

                    // A non-empty dynamicUrl ending in .mp4 goes through the MP4 cache, and its
                    // success callback plays the badge animation. Any other URL is loaded as SVGA
                    // or image into the sp view. When dynamicUrl is null or empty, the elvis
                    // branch runs instead.
                    user.dynamicUrl?.takeIf { it.isNotEmpty() }
                        ?.also {
                            when {
                                it.endsWith(".mp4") -> {
                                    // Loaded under the fixed key 10015. Only the fifth argument's
                                    // callback has an effect, and it starts the badge animation.
                                    SvgaResourceCache.getInstance().loadGiftMP4(
                                        user.dynamicUrl,
                                        10015,
                                        { _, _ -> },
                                        null,
                                        { _, _ ->
                                            activity.playBadgeAnim()
                                        },
                                        false,
                                        null
                                    )
                                }

                                else -> {
                                    activity.binding.acProfileCenterSpSiv.let { svga ->
                                        svga.loadSvgaOrImage(
                                            user.dynamicUrl,
                                            { _, _ -> },
                                            {
                                                // For sp users, the second callback of
                                                // loadSvgaOrImage fades the view from transparent to
                                                // opaque. Each fade lasts 1000 ms, and repeatCount
                                                // 20 gives 21 runs in total. fillAfter keeps the
                                                // final alpha of 1.
                                                if (user.sp == true) {
                                                    AlphaAnimation(0f, 1f).apply {
                                                        duration = 1000
                                                        repeatCount = 20
                                                        fillAfter = true
                                                    }.let {
                                                        activity.binding.acProfileCenterSpSiv.startAnimation(it)
                                                    }
                                                }

                                            },
                                        )
                                        // The animation plays once per start. A click replays it
                                        // only when it is not already running, so repeated taps do
                                        // not restart it mid-play.
                                        svga.loops = 1
                                        svga.onClick {
                                            if (!svga.isAnimating) {
                                                svga.startAnimation()
                                            }
                                        }
                                    }

                                }
                            }
                        }
                        ?: kotlin.run {
                            // Without a dynamic URL, sp users get the bundled
                            // profile/FlashCash.svga asset with the same play-once and
                            // tap-to-replay behavior. Other users get nothing in this view.
                            if (user.sp == true) {
                                activity.binding.acProfileCenterSpSiv.let { svga ->
                                    svga.loops = 1
                                    SvgaLoader.loadSvgaSimple(
                                        svga,
                                        "profile/FlashCash.svga",
                                        false,
                                        {

                                        },
                                        {
                                        })
                                    svga.onClick {
                                        if (!svga.isAnimating) {
                                            svga.startAnimation()
                                        }
                                    }
                                }
                            }
                        }
                }
                // The avatar frame MP4 is loaded under key 1 with priority 3, and its success
                // callback plays the frame animation. frameUrl is null when userInfo is missing,
                // so this is skipped then.
                if (!centerModel.userInfo?.frameUrl.isNullOrEmpty()) {
                    SvgaResourceCache.getInstance().loadGiftMP4(
                        centerModel.userInfo?.frameUrl,
                        1,
                        { _, _ -> },
                        null,
                        { _, _ -> activity.playFrameAnim() },
                        false,
                        LoadOptions(priority = 3)
                    )
                }
                val collector = centerModel.collector
                // A null collector mp4 becomes an empty string, which stops the animation view.
                val mp4 = collector.mp4 ?: ""
                activity.binding.bgUserBlindBoxCollectAnim.apply {
                    if (mp4.isNotEmpty()) {
                        // Very-low-memory devices skip the collector animation. Both skip paths
                        // call stopPlay, so an animation started by an earlier emission does not
                        // keep running.
                        if (!MemoryUtils.isVeryLowMemoryDevice()) {
                            // The cache key is the absolute value of the view id plus the URL's
                            // byte sum. For example, id 5 and byte sum 300 give 305. The first
                            // callback stops playback, and the success callback plays the
                            // downloaded file.
                            SvgaResourceCache.getInstance().loadGiftMP4(
                                mp4,
                                Math.abs(this.id + mp4.getByteSum()),
                                { _, _ ->
                                    this.stopPlay()
                                },
                                null,
                                { _, file -> this.startPlay(file) },
                                false,
                                null
                            )

                        } else {
                            this.stopPlay()
                        }
                    } else {
                        this.stopPlay()
                    }
                }

                // Visitors, following and follower are shown as raw integers. Received and sent go
                // through UserUtils.formatNumber.
                centerModel.relation?.let {
                    activity.binding.acProfileCenterVisitorValueTv.text = it.visitors.toString()
                    activity.binding.acProfileCenterFollowingValueTv.text = it.following.toString()
                    activity.binding.acProfileCenterFollowerKeyTv.text = it.follower.toString()
                    activity.binding.acProfileCenterReceivedValueTv.text = UserUtils.formatNumber(it.received)
                    activity.binding.acProfileCenterSentValueTv.text = UserUtils.formatNumber(it.sent)
                }
                // The home entry is shown only when the model has a group.
                activity.binding.acProfileCenterHomeTv.visibility =
                    if (centerModel.group != null) View.VISIBLE else View.GONE
                // On the user's own profile, the blur overlay is hidden. Otherwise it is shown,
                // and the follow and friend buttons are set from the relation, with a missing
                // relation counting as not following and not a friend.
                if (activity.profileViewModel.isSelf()) {
                    activity.binding.blurView.setGone()
                } else {
                    activity.binding.blurView.setVisible()
                    activity.setFollowState(centerModel.relation?.isFollow ?: false)
                    activity.setFriendState(centerModel.relation?.isFriend ?: false)
                }
                // Maps relationshipType to a theme. For example, type 3 selects forKey(2,
                // "brother"). A missing relationship (treated as 0) or any unknown type falls back
                // to the cp theme.
                val relationRes =
                    when (centerModel.displayRelationship?.relationshipType ?: 0) {
                        1 -> RelationshipTheme.forKey(0, "cp")
                        2 -> RelationshipTheme.forKey(1, "friend")
                        3 -> RelationshipTheme.forKey(2, "brother")
                        4 -> RelationshipTheme.forKey(3, "bestie")
                        else -> RelationshipTheme.forKey(0, "cp")
                    }
                val relation = centerModel.displayRelationship
                val closeFriendUser = relation?.targetUser
                // The id is 0 when there is no displayed relationship or it has no target user.
                // Any id of 0 or below hides the whole relationship group.
                val closeFriendId = if (relation != null && closeFriendUser != null) {
                    closeFriendUser.uid
                } else {
                    0L
                }

                if (closeFriendId <= 0) {
                    activity.binding.acProfileCenterCpTipWG.setGone()
                } else {
                    ImageLoadUtils.loadWithGrayBackground(
                        activity.binding.acProfileCenterCpAvatarIv,
                        relation?.targetUser?.avatarurl
                    )
                    relation?.targetUser?.svgaScale?.let {
                        if (it != 0f) {

                            // The measured size is known only after layout, so scaling waits for
                            // the next global layout pass. The listener removes itself on its
                            // first call, so the scale is applied once. For example, a measured
                            // width of 80 with scale 1.5 becomes 120.
                            activity.binding.acProfileCenterAvatarCpHeaderSiv.viewTreeObserver.addOnGlobalLayoutListener(
                                object : ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        activity.binding.acProfileCenterAvatarCpHeaderSiv.let { svga ->
                                            svga.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                            val baseWidth = svga.measuredWidth
                                            val basHeight = svga.measuredHeight
                                            svga.layoutParams.width = (baseWidth * it).toInt()
                                            svga.layoutParams.height = (basHeight * it).toInt()
                                            svga.layoutParams = svga.layoutParams
                                        }
                                    }
                                }
                            )
                        }
                    }
                    activity.binding.acProfileCenterAvatarCpHeaderSiv.loadSvgaOrImage(
                        relation?.targetUser?.headUrl,
                        { _, _ -> },
                        {}
                    )
                    // Clicks on the partner's header open a profile through visitProfile,
                    // throttled by onClick1000.
                    activity.binding.acProfileCenterAvatarCpHeaderSiv.onClick1000 {
                        activity.visitProfile(centerModel)
                    }
                    activity.binding.acProfileCenterAvatarCpLoveIV.setBackgroundResource(relationRes.headerBackgroundRes)
                    activity.binding.acProfileCenterCpDaysTv.text =
                        (relation?.days ?: 0).coerceIn(0, 9999).toString()
                    activity.binding.acProfileCenterCpTiptv.text = ContextUtils.getStringResFrom(
                        activity,
                        R.string.str_app_store_days_1
                    ).capitalize()
                    activity.binding.acProfileCenterCpLeveTv.let {
                        it.setBackgroundResource(relationRes.levelBackgroundRes)
                        // Locale.ENGLISH keeps the level number in ASCII digits, even when the UI
                        // language is Arabic.
                        it.text = String.format(
                            Locale.ENGLISH,
                            ContextUtils.getStringRes(R.string.str_app_relationship_level),
                            relation?.level ?: 0
                        )
                        it.updateConstraintLayoutParams {}
                        it.setGoldTextGradient()
                    }

                    activity.binding.acProfileCenterCpTipWG.setVisible()

                }
                // Passes activityList to the title adapter even when it is null or userInfo is
                // absent.
                activity.titleAdapter.value.setList(centerModel.userInfo?.activityList)
                // The relationship switch is shown only on the user's own profile and only when
                // the model allows switching.
                activity.binding.bottomRelationshipSwitch.visibility =
                    if (activity.profileViewModel
                            .isSelf() && centerModel.allowSwitchRelationship
                    ) View.VISIBLE else View.GONE
            }

        }
    }


    /**
     * Owns one collection of userInfoFlow. collect suspends until the flow completes or the
     * surrounding repeatOnLifecycle block is cancelled.
     */
    private class ProfileCenterCollectCoroutine(activity: ProfileCenterActivity) {
        private val activity = activity

        suspend fun run() {
            activity.profileViewModel.userInfoFlow.collect(ProfileModelCollector(activity))
        }
    }
}
