/*
 * Shows the signed-in user's own profile screen: a header with avatar, animated frame, nickname,
 * VIP and badge rows, a grid of shortcut operations, and a column of setting rows that each open
 * another screen. initView fills the shortcut grid and initData wires the click handlers, styles
 * the views and subscribes to the global user. Each user change reaches bindUser, which redraws
 * the header from that User. onResume asks the server for fresh user and extended data and
 * rescales the avatar frame from sizes captured on the first resume. Theme refresh events from the
 * event bus swap the header background.
 */
package com.pelbemex.module.mine

import analytics.AnalyticsReporter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.api.UserApi
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.DrawableIds
import com.pelbemex.base.basic.BaseFragment
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.dpF
import com.pelbemex.base.exts.loadCountryIconSized
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.loadRounded
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setImageOrHide
import com.pelbemex.base.exts.setImageResourceBoxed
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setUniformCornerBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.setupRecyclerDivider
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.theme.MainThemeManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.base.widget.SettingItemView
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.cache.loadHeaderSvga
import com.pelbemex.module.group.widget.bomb.ClickActionHandler
import com.pelbemex.module.mine.databinding.MineFragmentMineBinding
import com.pelbemex.module.mine.relations.RelationsActivity
import com.pelbemex.service.entity.CheckUserCP
import com.pelbemex.service.entity.MineOpItem
import com.pelbemex.service.entity.User
import com.pelbemex.service.entity.UserInfoExtend
import com.talsavel.http.transformers.SchedulersTransformer
import com.talsavel.languages.LocaleUtils
import com.jakewharton.rxbinding4.view.clicks
import app.eventbus.EventType
import com.pelbemex.base.utils.ImageLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter

/**
 * Acts as the item click listener for its own shortcut grid adapter, so grid taps arrive in
 * onItemClick.
 */
class MineFragment : BaseFragment<MineFragmentMineBinding, BaseViewModel>(MineFragmentMineBinding::inflate),
    OnItemClickListener {
    /**
     * Both adapters are created lazily without locking, which holds only while they are touched
     * from the main thread alone.
     */
    private val mineAdapter by lazy(LazyThreadSafetyMode.NONE) { MineAdapter() }
    private val titleAdapter by lazy(LazyThreadSafetyMode.NONE) { TitleAdapter() }
    /**
     * These three fields keep the avatar frame's size from its first layout, so that onResume
     * scales from that size each time and not from an already scaled one.
     */
    private var layoutCaptured = false
    private var originalAvatarWidth = 0
    private var originalAvatarHeight = 0

    /**
     * Text size in dp as a float, given to every setting row through changeLeftTextSize so the
     * rows match.
     */
    private val leftTextSize = 15f.dpF


    /**
     * Fills the shortcut grid in display order with wallet (type 1), store (6), benefits (9, only
     * when the setting config opens the task center) and medals (4). The first number of each item
     * is the opType that onItemClick switches on.
     */
    override fun initView() {
        val opList = mutableListOf<MineOpItem>()
        opList.add(
            MineOpItem(
                1, R.drawable.ic_mine_op_wallet,
                R.string.str_app_mine_wallet
            )
        )
        opList.add(
            MineOpItem(
                6, R.drawable.ic_mine_op_store,
                R.string.str_app_store_store
            )
        )
        if (GlobalUserManager.getInstance().settingConfig.value.taskCenterIsOpen) {
            opList.add(
                MineOpItem(
                    9, R.drawable.ic_mine_op_benefits,
                    R.string.str_app_main_benefits
                )
            )
        }
        opList.add(
            MineOpItem(
                4, R.drawable.ic_mine_op_medal,
                R.string.str_app_mine_medals
            )
        )
        mineAdapter.setList(opList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the adapter's item click listener only between onCreate and onDestroy.
        mineAdapter.setOnItemClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mineAdapter.setOnItemClickListener(null)
    }

    /**
     * The item is read by position with getOrNull and a safe cast, so a stale position or another
     * item type gives null. A null or unmatched opType falls through the when and does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val op = adapter.data.getOrNull(position) as? MineOpItem
        when (op?.opType) {
            1 -> {
                AppRouter
                    .navigate("/module_main/SKUActivity", requestCode = -1)
            }

            2 -> {
                LinkManager.getInstance().dynamicUrlToAppWebView("wealth")
            }

            3 -> {
                AppRouter.navigate("/module_mine/NobilityActivity", requestCode = -1)
            }

            4 -> {
                AppRouter.navigate("/module_mine/AppMedalActivity", requestCode = -1)
            }

            5 -> {
                (op?.extra as? CheckUserCP)?.apply {
                    AppRouter.openProfileCenter(uid)
                }
            }

            6 -> {
                AppRouter
                    .navigate("/module_mine/PelbemexStoreActivity", requestCode = -1)
                // The store tap reports an analytics event after navigating, so the event is sent
                // each time the store is opened from the grid.
                AnalyticsReporter.reportEvent("app_store_click_event")
            }

            7 -> {
                AppRouter
                    .navigate("/module_mine/GiftRecordActivity", requestCode = -1)
            }

            // A family id equal to NO_VALUE (0) means the user has no family. For example, id 0
            // opens the create-or-join screen and id 42 opens family 42's center.
            8 -> {
                val familyId = UserUtils.getCurrentFamilyId()
                if (familyId == NO_VALUE.toLong()) {
                    AppRouter.navigate("/module_mine/FamilyCreateOrJoinActivity", requestCode = -1)
                } else {
                    UserUtils.openFamilyCenter(familyId)
                }
            }

            9 -> {
                LinkManager.getInstance().routeDailyTask()
            }
        }

    }

    /**
     * Runs the view setup inside one binding scope, then binds the cached user at once so the
     * header is filled before the server reply arrives.
     */
    override fun initData() {
        binding.apply {
            lifecycleScope.launch {
                mineViewObservableCoroutine(this@apply)
            }
            MainThemeManager.getInstance().apply {
                // A theme image from MainThemeManager wins. Without one, the bundled top
                // background is shown.
                if (meTopBarBg != null) {
                    ImageLoader.load(topShadowImage.context, topShadowImage, meTopBarBg, false)
                } else {
                    topShadowImage.showPlaceholder(R.drawable.bg_main_top)
                }
            }

            mineEditImage.onClick1000 { AppRouter.navigate("/module_mine/EditProfileActivity", requestCode = -1) }
            // Tapping the avatar shows the app version name as a toast. Taps within 1000 ms are
            // collapsed by the TimerUtils transformer.
            iconImage.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe({ ToastHelper.showToast(AppUtils.getAppVersionName()) }, Throwable::printStackTrace)

            // The header opens my own profile page.
            infoContainer.onClick1000 { ToastConsumer<Unit>().accept(Unit) }

            // The visitor, fans and follow counters all open RelationsActivity and differ only in
            // the page_change_type extra that picks the starting page.
            visitorContainer.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(
                    { AppRouter.navigate("/module_mine/RelationsActivity", mapOf("page_change_type" to RelationsActivity.DEFAULT_CHANGE_TYPE), requestCode = -1) },
                    { error: Throwable? -> }
                )

            fansContainer.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(
                    { AppRouter.navigate("/module_mine/RelationsActivity", mapOf("page_change_type" to RelationsActivity.FANS_CHANGE_TYPE), requestCode = -1) },
                    { error: Throwable? -> }
                )
            followContainer.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(
                    { AppRouter.navigate("/module_mine/RelationsActivity", mapOf("page_change_type" to RelationsActivity.RELATION_CHANGE_TYPE), requestCode = -1) },
                    { error: Throwable? -> }
                )
            noticeContainer.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(
                    { AppRouter.navigate("/module_mine/BioEditActivity", requestCode = -1) },
                    { e: Throwable? -> }
                )

            (opsViBgTopEnd.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                this.width = 141.dp
                this.height = 28.dp
            }


            opsViBgTopEnd.loadImage(null, R.drawable.ic_mine_vip_bg_top_end)
            yearsText.setRadiusBackground(R.color.c_FFF3F3F3, R.dimen.dp4)
            constellationLayout.setRadiusBackground(R.color.c_FFF3F3F3, R.dimen.dp4)
            countryText.setRadiusBackground(R.color.c_FFF3F3F3, R.dimen.dp4)
            noticeText.setRadiusBackground(R.color.c_FFF3F3F3, R.dimen.dp4)
            opsVipTipText.maxWidth = 159.dp


            (opsViBg.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                this.width = 343.dp
                this.height = 84.dp
                this.marginStart = 16.dp
                this.marginEnd = 16.dp
            }

            opsViBg.loadImage(null, R.drawable.ic_mine_vip_bg)
            opsViBg.onClick1000 {
                ClickActionHandler(17).invoke(it)
            }
            (opsVipLevelImage.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                this.width = 96.dp
                this.height = 96.dp
                this.marginStart = 18.dp
                this.bottomMargin = 8.dp
            }


            middleOpsLayout.setUniformCornerBackground(R.color.c_FFFFFFFF, 12.dp)
            opsBottomLayout.setUniformCornerBackground(R.color.c_FFFFFFFF, 12.dp)
            opsLevelItem.changeLeftTextSize(leftTextSize)
            opsLevelItem.onClick1000 { ClickActionHandler(18).invoke(it) }

            opsFamilyItem.changeLeftTextSize(leftTextSize)
            opsFamilyItem.onClick1000 {
                val familyId = UserUtils.getCurrentFamilyId()
                if (familyId == NO_VALUE.toLong()) {
                    AppRouter.navigate("/module_mine/FamilyCreateOrJoinActivity", requestCode = -1)
                } else {
                    UserUtils.openFamilyCenter(familyId)
                }
            }
            // The family row shows only while UserUtils reports the feature as enabled.
            opsFamilyItem.visibility = if (UserUtils.isFeatureEnabled()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // When LinkManager runs this callback for the hostSystemApply key, the family row is
            // hidden even if the check above showed it.
            LinkManager.getInstance().dynamicUrl("hostSystemApply") {
                opsFamilyItem.visibility = View.GONE
            }
            opsAgencyItem.changeLeftTextSize(leftTextSize)
            opsAgencyItem.onClick1000 {
                ClickActionHandler(27).invoke(it)
            }

            lifecycleScope.launch {
                guildTagCoroutine(opsAgencyItem)
            }

            // The three manager rows start gone. Their coroutines get the whole binding and run
            // only while the fragment is resumed.
            outsideManagerItem.changeLeftTextSize(leftTextSize)
            outsideManagerItem.setGone()
            lifecycleScope.launchWhenResumed {
                outsideManagerCoroutine(this@apply)
            }
            outsideManagerItem.onClick1000 { ClickActionHandler(20).invoke(it) }

            bdManagerItem.changeLeftTextSize(leftTextSize)
            bdManagerItem.setGone()
            lifecycleScope.launchWhenResumed {
                bdManagerCoroutine(this@apply)
            }

            bdManagerItem.onClick1000 { ClickActionHandler(22).invoke(it) }

            finalManagerItem.changeLeftTextSize(leftTextSize)
            finalManagerItem.setGone()
            lifecycleScope.launchWhenResumed {
                finalManagerCoroutine(this@apply)
            }

            finalManagerItem.onClick1000 { ClickActionHandler(21).invoke(it) }

            mineThirdPartyItem.changeLeftTextSize(leftTextSize)
            mineThirdPartyItem.onClick1000 {
                // Third-party recharge is the web recharge page the coin store offers too.
                LinkManager.getInstance().dynamicUrlToAppWebView("web_recharge_link")
            }

            opsGiftItem.changeLeftTextSize(leftTextSize)

            opsGiftItem.clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(
                    { AppRouter.navigate("/module_mine/GiftRecordActivity", requestCode = -1) },
                    { e: Throwable? -> }
                )

            opsCoinsItem.changeLeftTextSize(leftTextSize)
            opsCoinsItem.onClick1000 {
                AppRouter.navigate("/module_main/SKUActivity", requestCode = -1)
            }


            opsInviteItem.changeLeftTextSize(leftTextSize)
            opsInviteItem.onClick1000 {
                ClickActionHandler(28).invoke(it)
            }

            opsFaqItem.changeLeftTextSize(leftTextSize)
            opsFaqItem.onClick1000 {
                ClickActionHandler(29).invoke(it)
            }

            settingItem.changeLeftTextSize(leftTextSize)


            // The settings tap is throttled to 1000 ms. Navigation and errors are handled by
            // separate consumer objects that hold this fragment.
            settingItem.clicks().compose(TimerUtils.createDuration(1000)).subscribe(SettingNavConsumer(this@MineFragment), SettingErrorConsumer())

            opsGiftCodeItem.changeLeftTextSize(leftTextSize)
            opsGiftCodeItem.onClick1000 {
                MineClickDispatcher(0).invoke(it)
            }
            hostPlanItem.changeLeftTextSize(leftTextSize)
            hostPlanItem.onClick1000 {
                MineClickDispatcher(1).invoke(it)
            }

            forbidPowerItem.changeLeftTextSize(leftTextSize)
            forbidPowerItem.onClick1000 {
                // Moderators with forbid power manage bans in the admin panel page.
                MineClickDispatcher(2).invoke(it)
            }

            // The shortcut grid uses four columns and the title grid three. Each gets a divider
            // height from a dimension resource.
            val gridLayoutManager = ContextUtils.createGridLayoutManager(4)
            opsRecycler.apply {
                layoutManager = gridLayoutManager
                adapter = mineAdapter
                setUniformCornerBackground(R.color.c_FFFFFFFF, 12.dp)
                setupRecyclerDivider(
                    height = ContextUtils.getDimenPixelSize(R.dimen.dp3))
            }
            val gridLayoutManager2 = ContextUtils.createGridLayoutManager(3)
            titleRecycler.apply {
                layoutManager = gridLayoutManager2
                adapter = titleAdapter
                setupRecyclerDivider(
                    height = ContextUtils.getDimenPixelSize(R.dimen.dp1))
            }
        }

        // The order matters: bind the cached user, subscribe to user changes for the fragment's
        // lifetime, then force a server refresh. Doing it this way means the refresh result
        // arrives through the subscription.
        val userManager = GlobalUserManager.getInstance()
        bindUser(userManager.getUser())
        userManager.registerUserChangedByFlowable()
            .bindLifecycle(this)
            .subscribeNext({ MineFragmentCallback(this, 0).invoke(it) })

        userManager.refreshUserFromServerAuto(requireContext(), true)
    }

    /**
     * Returning true registers the fragment with the event bus, which is what lets onScopeEvent
     * receive theme events.
     */
    override fun isNeededEventBus(): Boolean {
        return true
    }

    /**
     * Does nothing when user is null. Otherwise every header field is taken from this User object,
     * while a few checks read GlobalUserManager's or UserUtils' current user instead.
     */
    fun bindUser(user: User?) {
        user?.apply {
            binding.apply {
                infoCopyButton.clicks()
                    .compose(TimerUtils.createDuration(1000))
                    .subscribe(CopyDuidConsumer(user), ErrorLogConsumer())
            }
            // Picks a fallback avatar by layout language and gender. For example, gender 2 gives
            // icon_female_defalut under Arabic and img_avatar_default_female_tr otherwise. Gender
            // 3 gives icon_secret in both, and any other value gives icon_place_holder.
            val def = run {
                if (LocaleUtils.isArabic(context)) {
                    if (gender == 1) {
                        R.drawable.icon_male_default
                    } else if (gender == 2) {
                        R.drawable.icon_female_defalut
                    } else if (gender == 3) {
                        R.drawable.icon_secret
                    } else {
                        R.drawable.icon_place_holder
                    }
                } else {
                    if (gender == 1) {
                        R.drawable.img_avatar_default_male_tr
                    } else if (gender == 2) {
                        R.drawable.img_avatar_default_female_tr
                    } else if (gender == 3) {
                        R.drawable.icon_secret
                    } else {
                        R.drawable.icon_place_holder
                    }
                }
            }
            // Recomputed on every bind, so this assignment replaces whatever visibility initData
            // or the hostSystemApply callback left.
            binding.opsFamilyItem.visibility = if (UserUtils.isFeatureEnabled()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The relationship row is shown only when the setting config lists at least one
            // relationship type.
            binding.relationshipItem.apply {
                changeLeftTextSize(leftTextSize)
                visibility =
                    if (GlobalUserManager.getInstance().settingConfig.value.relationshipTypes.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                onClick1000 {
                    AppRouter.navigate("/module_mine/RelationshipActivity", requestCode = -1)
                }
            }



            binding.iconImage.loadRounded(avatarurl, def, R.color.c_transparent)
            binding.avatarHeaderSvga.loadHeaderSvga(headUrl, headid)
            binding.genderImage.setImageResourceBoxed(gender)


            binding.countryImage.loadCountryIconSized(countryIcon, R.dimen.dp3)


            // Noble levels 1 to 5 each get their own logo, and every other value, including 0,
            // gets the generic one.
            nobleLvId.let { noble ->
                binding.opsVipImage?.setImageOrHide(
                    when (noble) {
                        1 -> DrawableIds.ic_mine_vip1_logo
                        2 -> DrawableIds.ic_mine_vip2_logo
                        3 -> DrawableIds.ic_mine_vip3_logo
                        4 -> DrawableIds.ic_mine_vip4_logo
                        5 -> DrawableIds.ic_mine_vip5_logo
                        else -> DrawableIds.ic_mine_vip_logo
                    },
                    false
                )
            }


            // Any level above 0 offers renewal. Level 0 or below offers unlocking.
            binding.vipTipDescText.text = ContextUtils.getStringRes(
                if (nobleLvId > 0)
                    R.string.str_app_store_renew
                else
                    R.string.mine_vip_unlock_now
            )


            // The expiry text is used only when UserUtils accepts the level as a noble level.
            // Otherwise the no-VIP tip is shown.
            val vipTipText = if (UserUtils.isNobleLevel(nobleLvId)) {
                ContextUtils.formatStringRes(R.string.str_app_mine_vip_tip, "$nobleExpireDay")
            } else {
                ContextUtils.getStringRes(R.string.str_app_mine_no_vip_tip)
            }

            binding.opsVipTipText.apply {
                text = vipTipText
                // Selecting the TextView is what lets a marquee ellipsize scroll the tip.
                isSelected = true
            }
            binding.opsVipLevelImage.setImageResource(UserUtils.nobleLevelIcon(nobleLvId))

            binding.nicknameText.let { textView ->
                textView.text = nickname
                textView.resetTextRendering()
            }
            // Elvis binds tighter than the comparison, so this reads as (level ?: 0) > 3. A level
            // of 4 gives true, while 3 or a missing user gives false.
            val isHigh = UserUtils.getCurrentUser()?.nobleLvId ?: NO_VALUE > 3
            val currentNobleLevel = UserUtils.getCurrentUser()?.nobleLvId ?: NO_VALUE
            binding.nicknameText.setEnable(isHigh, currentNobleLevel, R.color.black)
            binding.identityLayout.bindUI(wealthLv, charmLv)


            binding.titleLayout.bindUI(
                titles = titlesList.map { it.icon }.toMutableList()
            )
            binding.medalLayout.bindUI(
                agent = agent,
                service = server,
                nobleIdLv = nobleLvId,
                nobleIcon = nobleUrl,
                medals = medalsList.map { it.icon }.toMutableList(),
            ).also {
                // A medal tap opens the medal screen for the global user's uid, which may be null,
                // and then reports an analytics event.
                binding.medalLayout.setClickAction(object : Function1<String, Unit> {
                    override fun invoke(it: String) {
                        val userInfo = mapOf(
                            "uid" to GlobalUserManager.getInstance().getUser()?.uid
                        )
                        AppRouter.navigate("/module_mine/AppMedalActivity", userInfo, requestCode = -1)

                        AnalyticsReporter.reportEvent("EventMeInfoMedalClick")
                    }

                })
            }


            val bgColor = ContextUtils.getColorRes(R.color.c_FFF2F2F2)
            val isHigh2 = UserUtils.getCurrentUser()?.nobleLvId ?: NO_VALUE > 3
            binding.didLayout.setAabb(
                user,
                bgColor,
                isHighNoble = isHigh2,
                nobleLvId = nobleLvId
            )
            // Shows the age with a suffix, so 25 is displayed as 25y/o.
            binding.yearsText.text = "${yearsOld}y/o"
            binding.constellationImage.loadWithOptions(constellationIcon)
            binding.constellationText.text = constellation
            binding.countryText.text = countryName
            // An empty or null bio is replaced by the prompt to set one.
            binding.noticeText.text = if (!bio.isNullOrEmpty()) {
                bio
            } else {
                ContextUtils.getStringRes(R.string.str_app_mine_bio_set)
            }

            // The forbid-power row appears only for a positive forbidPower value.
            binding.forbidPowerItem.visibility = if (forbidPower > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            titleAdapter.setList(activityList)

        }
    }

    /**
     * Each resume refreshes the global user and fetches extended info for the current uid. The
     * reply is bound to the lifecycle and handled on the main thread.
     */
    override fun onResume() {
        super.onResume()

        GlobalUserManager.getInstance().refreshUserFromServer()
        val para = mapOf(
            "uid" to UserUtils.getCurrentUserId()
        )
        UserApi.getApi().getUserInfoExtend(para)
            .compose(SchedulersTransformer.getInstance<UserInfoExtend>())
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults<UserInfoExtend>(
                onNext = { MineFragmentCallback(this, 2).invoke(it) }
            )

        //获取最新用户信息，重新赋值头像
        val userManager = GlobalUserManager.getInstance()
        val binding = binding

        userManager.getUser()?.let { user ->
            val headUrl = user.headUrl
            LogUtils.d("MineFragment", headUrl)
            // Captures the frame's layout size only on the first resume. Scaling from live params
            // would compound, for example 1.5 becoming 2.25 on the second resume.
            if (!layoutCaptured) {
                binding.avatarHeaderSvga.layoutParams.apply {
                    originalAvatarWidth = this.width
                    originalAvatarHeight = this.height
                }
                layoutCaptured = true
            }
            // Scales only when the user has a non-zero svgaScale and a height was captured. For
            // example, 100 x 100 with scale 1.2 becomes 120 x 120, and toInt truncates fractions.
            // Reassigning the params requests a new layout.
            if (user.svgaScale != 0f && originalAvatarHeight != 0) {
                binding.avatarHeaderSvga.layoutParams.apply {
                    this.width = (originalAvatarWidth * user.svgaScale).toInt()
                    this.height = (originalAvatarHeight * user.svgaScale).toInt()
                    binding.avatarHeaderSvga.layoutParams = this
                }
            }
            binding.avatarHeaderSvga.loadHeaderSvga(user.headUrl, user.headid)
        }
    }

    /**
     * Delivered on the main thread because the handler touches views. Only the theme refresh event
     * is handled, and all other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScopeEvent(scopeEvent: EventType) {
        when (scopeEvent) {
            EventType.APP_MAIN_THEME_REFRESH -> {
                // Without a dynamic theme the existing background is left unchanged.
                if (MainThemeManager.getInstance().hasDynamicTheme()) {
                    MainThemeManager.getInstance().apply {
                        binding.topShadowImage.setImageDrawable(meTopBarBg)
                    }
                }
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Zero stands for "none": no family id, or no noble level when the user is missing.
         */
        const val NO_VALUE = 0

        /**
         * Shows a hot-point badge on a setting row, drawn as a colored shape with a radius from
         * the dp12 resource, or hides it. Rows without a hot-point view are left untouched either
         * way.
         */
        fun updateHotPoint(view: SettingItemView, isOn: Boolean) {
            if (isOn) {
                view.getHotPointStart()?.apply {
                    setShapeBackground(R.color.c_FFFF2D55, R.dimen.dp12, 1, this)
                    setVisible()
                }
            } else {
                view.getHotPointStart()?.setGone()
            }
        }
    }
}
