/*
 * Shows one user's profile center: a guardian row, agency, family and CP/relationship blocks, and
 * a four-tab pager of ProfileCenterGiftFragment pages. The layout is bound to the view model
 * shared with the host activity. initView builds the views and reads pageUserId, so the id has to
 * be set before the view is created. After that, the bind methods are called with each block's
 * data, and most of them hide their block when given null. The relationship section is a
 * ViewFlipper with one page per RelationshipGroup, each page holding its own content flipper.
 * relationshipGroups, selectedGroupIndex and groupSelection record what is shown. flipJob holds
 * the timed carousel, which startCarousel restarts and resetRelationshipFlipper and
 * hideRelationship stop.
 */
package com.pelbemex.module.mine.center.fragments

import android.graphics.drawable.GradientDrawable
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2Adapter
import com.pelbemex.base.exts.*
import router.AppRouter
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.base.utils.ViewPager2Helper
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.base.widget.DoubleSizePagerTitleView
import com.pelbemex.base.widget.GradientLinePagerIndicator
import com.pelbemex.cache.createDrawable
import com.pelbemex.cache.loadSvgaUrl
import com.pelbemex.module.mine.family.familyLevelSvga
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.center.ProfileCenterGuardiansAdapter
import com.pelbemex.module.mine.databinding.FragmentProfileCenterBinding
import com.pelbemex.service.entity.BaseCPInfoNew
import com.pelbemex.service.entity.CpUser
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.Guardians
import com.pelbemex.service.entity.UserCenterItemAgency
import com.pelbemex.service.entity.UserCenterItemFamily
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import com.jakewharton.rxbinding4.view.clicks
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ViewFlipper
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.cache.loadHeaderSvga
import com.pelbemex.module.mine.AnimRes
import com.pelbemex.module.mine.center.ProfileCenterNewViewModel
import com.pelbemex.module.mine.databinding.LayoutProfileCenterRelationshipPageBinding
import com.pelbemex.module.mine.relationship.RelationshipTheme
import com.pelbemex.service.entity.UserRelationshipItem
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.ArrayList
import com.pelbemex.base.R as BaseR

/**
 * Also handed to every gift tab as its listener, so the tabs report back to this fragment.
 */
class ProfileCenterUserFragment : BaseFragmentKt<FragmentProfileCenterBinding, BaseViewModel>(FragmentProfileCenterBinding::inflate),
    ProfileCenterPage {
    /**
     * Owner of the page. It is passed to every gift tab, compared with CP uids and the agency
     * admin uid, and checked with isNullOrZeroId to decide whether the info container shows.
     */
    @Autowired(name = "page_user_id")
    @JvmField var pageUserId: Long = 0L
    /**
     * The family shown in the family block; the family taps read its id, and while it is null those
     * taps do nothing.
     */
    var family: UserCenterItemFamily? = null
    /**
     * Full width in pixels of the CP level bar. The fill is this width times the score ratio.
     */
    private val progressBarWidth = dp(96f)
    /**
     * A fill no wider than this is hidden rather than drawn as a sliver.
     */
    private val minProgressWidth = dp(2f)

    /**
     * Shared with the host profile page, which loads the model this page renders.
     */
    val profileViewModel: ProfileCenterNewViewModel by activityViewModels()

    /**
     * One relationship type with the pairs shown for it, in the order the flipper holds them.
     */
    data class RelationshipGroup(
        val relationshipType: Int,
        val theme: RelationshipTheme,
        val items: List<UserRelationshipItem>,
    )

    /** The groups in the relationship flipper, one page each. */
    var relationshipGroups: List<RelationshipGroup> = emptyList()

    /** Index of the group page the flipper shows. */
    var selectedGroupIndex = 0

    /** The content page each group shows, keyed by relationship type. */
    val groupSelection = mutableMapOf<Int, Int>()

    /** The running relationship carousel; cancelled while a finger is down. */
    var flipJob: Job? = null

    /** Time each relationship content stays on screen before the carousel moves on. */
    val carouselIntervalMillis = 3000L

    /**
     * Coordinates of the current touch-down on a relationship page. They live on the fragment,
     * which the listener made in attachTouchListener receives.
     */
    var touchDownX = 0f
    var touchDownY = 0f

    /** True once the current drag has changed the page; cleared when the finger lifts. */
    var dragConsumed = false

    /** Read after attach, when the context is known. */
    val touchSlop: Int by lazy(LazyThreadSafetyMode.NONE, ProfileCenterTouchSlopProvider(this))

    companion object {
        /**
         * Loads a relationship avatar and, when the user wears one, the headwear around it, scaled
         * by the headwear's own factor (0 keeps the layout size).
         */
        fun loadRelationshipAvatar(
            avatarView: ImageView,
            headwearView: SVGAImageView,
            avatarUrl: String?,
            headUrl: String?,
            headId: Int,
            svgaScale: Float,
        ) {
            // The avatar is loaded on every call, whether or not there is headwear.
            avatarView.loadWithGrayBackground(avatarUrl)
            // Without headwear, the SVGA is released and the view removed, so a view bound earlier
            // with headwear stops showing it.
            if (headUrl.isNullOrEmpty()) {
                headwearView.releaseSvga(true)
                headwearView.setGone()
                return
            }
            headwearView.setVisible()
            // The scale is only set when non-zero. With 0, the view keeps whatever scale it
            // already had, including one set by an earlier call.
            if (svgaScale != 0f) {
                headwearView.scaleX = svgaScale
                headwearView.scaleY = svgaScale
            }
            headwearView.loadHeaderSvga(headUrl, headId)
        }
    }

    /**
     * What the relationship carousel does after each interval.
     */
    enum class CarouselAction { NEXT_CONTENT, NEXT_TYPE, NONE }

    /**
     * Built on first use. Tapping an item opens that user's profile; items whose uid is 0 or below
     * do nothing when tapped.
     */
    val guardiansAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProfileCenterGuardiansAdapter().apply {
            setOnItemClickListener { _, _, position ->
                getItemOrNull(position)?.apply {
                    if (uid > 0L) {
                        AppRouter.openProfileCenter(uid)
                    }
                }
            }
        }
    }

    override fun isTitleVisible(): Boolean {
        return true
    }

    /**
     * Binds the shared view model, then sets up the guardian row, the titled tabs with their
     * pager, the CP avatar taps and the family taps.
     */
    override fun initView() {
        binding.setViewModel(profileViewModel)
        // Gives the data binding the view's lifecycle, so its observers stop when the view is
        // destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.apply {
            guardiansRv.apply {
                setShapeBackground(R.color.c_2ED6BB7D, R.dimen.dp12, 0, this)

                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                // The divider is a transparent gap of 1 + 12dp in pixels between guardian items.
                addDividerDp(R.color.c_transparent, 1f + dp(12f))
                adapter = guardiansAdapter
            }
            // This one array gives the tab labels, the pager's page count (4) and each page's
            // page_name. Its order therefore fixes page_type 0 to 3.
            val titles = intArrayOf(
                R.string.str_app_badges,
                R.string.str_app_vehicles,
                R.string.str_app_headwears,
                R.string.str_app_user_center_gifts
            )
            acProfileCenterIndicator.setupMagicIndicatorIds(
                titles,
                { _, index, value ->
                    DoubleSizePagerTitleView(
                        requireContext(),
                        value,
                        R.color.c_FF1E1E1E,
                        R.color.c_FF666666,
                        18f,
                        18f,
                        R.dimen.dp0.dimenPx
                    ).apply {
                        setSingleLine(true)
                        // Tapping a title moves the pager to that tab, with animation.
                        onClick {
                            acProfileCenterVp2.setCurrentItem(index, true)
                        }
                    }
                },
                {
                    GradientLinePagerIndicator(requireContext()).apply {
                        lineWidth = R.dimen.dp38.dimenPx.toFloat()
                        roundRadius = R.dimen.dp3.dimenPx.toFloat()
                        mode = 2
                        lineHeight = R.dimen.dp3.dimenPx.toFloat()
                        setGradientColors(getColorRes(R.color.c_FFF2D078), getColorRes(R.color.c_FFCD9B1C))
                    }
                },
                true
            )

            acProfileCenterVp2.apply {
                // Each tab is a fresh ProfileCenterGiftFragment, created for its position.
                adapter = ActivityVp2Adapter(requireActivity(), titles.size) { position ->
                    ProfileCenterGiftFragment().apply {
                        arguments = Bundle().apply {
                            // The qualifier makes the value come from this fragment, not from a
                            // member with the same name on the receivers opened by apply.
                            putLong("page_user_id", this@ProfileCenterUserFragment.pageUserId)
                            putInt("page_type", position)
                            // The page loads its list by this title, the same text as its tab.
                            putString("page_name", this@ProfileCenterUserFragment.getString(titles[position]))
                        }
                        listener = this@ProfileCenterUserFragment
                    }
                }
                ViewPager2Helper.bindMagicIndicator(acProfileCenterIndicator, this)
            }

            // Taps are throttled to one per 1000 ms. The tag that bindCpInfo sets holds the
            // CpUser, and tapping the page owner's own avatar does nothing.
            acProfileCenterCpAvatar1Iv.clicks()
                .compose(ClickDebounceUtils.throttleClick(1000))
                .subscribe({
                    val tag = acProfileCenterCpAvatar1Iv.tag
                    if (tag != null && tag is CpUser) {
                        if (tag.uid != pageUserId) {
                            AppRouter.openProfileCenter(tag.uid)
                        }
                    }
                }, {
                    it.printStackTrace()
                })

            // Same handling as the first avatar, but reading the second avatar's tag.
            acProfileCenterCpAvatar2Iv.clicks()
                .compose(ClickDebounceUtils.throttleClick(1000))
                .subscribe({
                    val tag = acProfileCenterCpAvatar2Iv.tag
                    if (tag != null && tag is CpUser) {
                        if (tag.uid != pageUserId) {
                            AppRouter.openProfileCenter(tag.uid)
                        }
                    }
                }, {
                    it.printStackTrace()
                })

            // Tourist ids get no info section. The app keeps no guest accounts, so only a page
            // opened without a user id counts as one.
            acProfileCenterInfoContainer.setVisibility(if (pageUserId.isNullOrZeroId()) View.GONE else View.VISIBLE)

            // Both the title row and the family card read family at tap time, so they follow the
            // latest bindFamily call without being registered again.
            profileFamilyTitleRoot.onClick1000 {
                family?.let {
                    AppRouter.navigate(
                        path = "/module_mine/FamilyCenterActivity",
                        params = mapOf("page_family_id" to it.familyId),
                        requestCode = -1
                    )
                }
            }
            profileFamilyContainer.onClick1000 {
                family?.let {
                    AppRouter.navigate(
                        path = "/module_mine/FamilyCenterActivity",
                        params = mapOf("page_family_id" to it.familyId),
                        requestCode = -1,
                    )
                }
            }
        }
    }

    override fun onRefresh() {

    }

    /**
     * Hides the block for null data or an agency id of 0. Otherwise it fills cover, name, id,
     * member count and the owner badge.
     */
    fun bindAgency(data: UserCenterItemAgency?) {
        binding.apply {
            if (data == null) {
                profileAgencyRoot.setGone()
            } else if (data.id != 0L) {
                profileAgencyRoot.setVisibility(View.VISIBLE)
                profileAgencyTitleCenter.apply {
                    // The chevron shows only when joined == 1. Only in that case does tapping the
                    // block open the host application web page.
                    setVisibility(if (data.joined == 1) View.VISIBLE else View.GONE)
                    if (data.joined == 1) {
                        setMirroredImage(this, R.drawable.icon_chevron_right_dark_16)
                    }
                }
                profileAgencyBorderIv.setBackgroundResource(R.drawable.icon_profile_agency_cover)
                profileAgencyLogoIv.setBackgroundResource(R.drawable.ic_holder_room)
                profileAgencyLvBgIv.setBackgroundResource(R.drawable.img_profile_agency_bg)
                // The cover loads with rounded corners over the placeholder set just above.
                profileAgencyLogoIv.loadWithHolders(url = data.cover, radius = R.dimen.dp7)
                profileAgencyNameTv.apply {
                    // The name is capped at 180dp. Setting isSelected lets it scroll if the layout
                    // uses marquee ellipsizing.
                    updateConstraintLayoutParams {
                        maxWidth = dp(180f)
                    }
                    text = data.name
                    isSelected = true
                }
                profileAgencyOwnerIv.apply {
                    // The owner badge appears only when the page's user is the agency's admin.
                    if (pageUserId == data.adminUid) {
                        setBackgroundResource(R.drawable.ic_family_owner)
                        setVisibility(View.VISIBLE)
                    } else {
                        setVisibility(View.GONE)
                    }
                }
                profileAgencyRoot.onClick1000 {
                    if (data.joined == 1) {
                        LinkManager.instance.dynamicUrlToAppWebView("hostSystemApply")
                    }
                }
                // The id shown is gid, formatted from its string form; id is only used to decide
                // visibility.
                profileAgencyIdTv.text = data.gid.toString().formatId()
                profileAgencyMemberTv.text = data.memberNumber
            } else {
                profileAgencyRoot.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Stores the family for the tap handlers, then fills the block and plays the level animation
     * with the family icon inside it. Null hides the block.
     */
    @SuppressLint("SetTextI18n")
    fun bindFamily(data: UserCenterItemFamily?) {
        family = data
        binding.apply {
            if (data != null) {
                profileFamilyRoot.setVisible()
                // Level 1 and below use the lv1 art, 2 and 3 have their own, and anything above 3
                // uses lv4; for example, lv 7 shows the lv4 background.
                profileFamilyLvBgIv.setImageResource(
                    when {
                        data.lv <= 1 -> BaseR.drawable.bg_family_profile_lv1
                        data.lv == 2 -> BaseR.drawable.bg_family_profile_lv2
                        data.lv == 3 -> BaseR.drawable.bg_family_profile_lv3
                        else -> BaseR.drawable.bg_family_profile_lv4
                    }
                )
                setMirroredImage(profileFamilyTitleCenter, R.drawable.icon_chevron_right_dark_16)
                profileFamilyNameTv.text = data.name
                profileFamilyNameplate.bindUI(data.nameplate, data.lv)
                profileFamilyIdTv.text = data.sfid.formatId()
                // A power of 2 shows the admin badge, 3 the owner badge, and any other value shows
                // no badge.
                val roleBadge = when (data.power) {
                    2 -> BaseR.drawable.ic_family_admin
                    3 -> BaseR.drawable.ic_family_owner
                    else -> 0
                }
                profileFamilyRoleIv.apply {
                    if (roleBadge != 0) {
                        setBackgroundResource(roleBadge)
                        setVisibility(View.VISIBLE)
                    } else {
                        setVisibility(View.GONE)
                    }
                }
                // Shown as current over maximum members, for example 12/50.
                profileFamilyMemberTv.text = "${data.memberNum}/${data.memberNumMax}"
                // The level animation has data.icon placed into it through a DynamicItem before it
                // is made visible and started. On a load error, onError returns false and nothing
                // here changes.
                animView.loadSvgaUrl(
                    familyLevelSvga(data.lv),
                    true,
                    onError = { _, _ -> false },
                    success = { videoEntity ->
                        val drawable = videoEntity.createDrawable(
                            mutableListOf(
                                DynamicItem(10001, 0, "touxiang1", data.icon, 260, 260, 0, "", 0)
                            )
                        )
                        animView.apply {
                            setVisible()
                            setImageDrawable(drawable)
                            startAnimation()
                        }
                        true
                    }
                )
            } else {
                profileFamilyRoot.setGone()
            }
        }
    }

    /**
     * Null leaves the row as it was. Otherwise the adapter always gets at least three entries, and
     * a list of four or more is used as it is.
     */
    @SuppressLint("SetTextI18n")
    fun bindGuardians(data: Guardians?) {
        if (data == null) {
            return
        }
        // The elvis operator binds tighter than >, so a null list counts as size 0 and takes the
        // else branch.
        if (data.list?.size ?: 0 > 0) {
            // Pad the list with empty slots so that three are always shown
            if (data.list?.size == 1) {
                // The padding goes into data.list itself, so the caller's object holds the empty
                // entries as well.
                data.list?.add(AbsBaseSimpleUserInfo())
                data.list?.add(AbsBaseSimpleUserInfo())
            } else if (data.list?.size == 2) {
                data.list?.add(AbsBaseSimpleUserInfo())
            }
            guardiansAdapter.setList(data.list)
        } else {
            // With nothing to show, three empty entries keep the row's three-slot layout.
            guardiansAdapter.setList(ArrayList<AbsBaseSimpleUserInfo>(3).apply {
                repeat(3) {
                    add(AbsBaseSimpleUserInfo())
                }
            })
        }
    }

    /**
     * Hides the CP block when there is no data or cp_id is 0 or below. Otherwise it fills avatars,
     * names, days, animation and level bar, and shows the block last.
     */
    @SuppressLint("SetTextI18n")
    fun bindCpInfo(data: BaseCPInfoNew?) {
        binding.apply {
            if (data == null || data.cp_id <= 0) {
                acProfileCenterCpContainer.setGone()
                return
            }
            acProfileCenterCpBgIv.apply {
                showPlaceholder(R.drawable.img_profile_cp_bg_new)
                // Tapping the background opens the couples web page, throttled to one tap per 1000
                // ms.
                clicks()
                    .compose(ClickDebounceUtils.throttleClick(1000))
                    .subscribe({
                        LinkManager.instance.dynamicUrlToAppWebView("couplesNew")
                    }, {
                        it.printStackTrace()
                    })
            }
            acProfileCenterCpAvatar1Iv.apply {
                // The CpUser goes into the view tag, where the avatar taps set up in initView read
                // it.
                tag = data.cp1


                loadWithGrayBackground(data.cp1?.avatarurl)
            }

            acProfileCenterCpAvatar2Iv.apply {
                loadWithGrayBackground(data.cp2?.avatarurl)
                tag = data.cp2
            }

            acProfileCenterCpSiv.apply {
                updateConstraintLayoutParams {
                    width = dp(114f)
                    bottomMargin = dp(16f)
                }
                // The CP animation loads by asset name and becomes visible only once it has
                // loaded.
                loadSvgaUrl(
                    "profile_center_cp.svga",
                    onError = { _, _ -> false },
                    success = {
                        acProfileCenterCpSiv.setVisible()
                        it.antiAlias = true
                        acProfileCenterCpSiv.setVideoItem(it)
                        acProfileCenterCpSiv.startAnimation()
                        true
                    }
                )
            }
            acProfileCenterCpDaysTv.apply {
                text = data.days.toString()
                updateConstraintLayoutParams {
                    topMargin = dp(48f)
                }
            }
            acProfileCenterCpName1Tv.apply {
                text = data.cp1?.nickname.toString()
                isSelected = true
            }
            acProfileCenterCpName2Tv.apply {
                text = data.cp2?.nickname.toString()
                isSelected = true
            }
            acProfileCenterCpProgressBg.apply {
                setStrokeBackground(
                    R.color.c_FFB84900,
                    R.dimen.dp12,
                    R.color.c_FFFF9900,
                    R.dimen.dp1,
                    GradientDrawable.RECTANGLE
                )
                // The track is fixed at progressBarWidth, so the fill below is measured against
                // the same width.
                updateConstraintLayoutParams { width = progressBarWidth }
            }
            acProfileCenterCpProgress.setBackgroundResource(R.drawable.img_cp_level_exp_bar_progress)
            val currentValue = data.level?.score
            val nextLevelValue = data.nextLevel?.score
            if (currentValue != null && nextLevelValue != null) {
                // The ratio is the current score over the next level's score, floored to 4
                // decimals. For example, 350 of 1000 gives 0.35, a fill of 0.35 × dp(96). A next
                // score of 0 gives 0.
                val progress =
                    if (nextLevelValue == 0) 0f else BigDecimal(currentValue.toLong()).divide(
                        BigDecimal(nextLevelValue.toLong()), 4,
                        BigDecimal.ROUND_FLOOR
                    ).toFloat()

                var progressWidth = progressBarWidth * progress
                // A ratio above 1, such as 1200 of 1000, is clamped to the full bar width.
                if (progressWidth > progressBarWidth) {
                    progressWidth = progressBarWidth * 1f
                }
                with(acProfileCenterCpProgress) {
                    // A fill of 2dp or less, for example 0 points, hides the fill view instead of
                    // giving it a tiny width.
                    if (progressWidth > minProgressWidth) {
                        updateConstraintLayoutParams {
                            width = progressWidth.toInt()
                        }
                        setVisibility(View.VISIBLE)
                    } else {
                        setVisibility(View.GONE)
                    }
                }
            }
            // RTL layouts put the next level's score first. Only that score goes through
            // formatNumber; the current score is shown as it is.
            acProfileCenterCpScoreTv.text =
                if (isRtlLayout()) "${data.nextLevel?.score?.formatNumber()}/${data.level?.score}" else "${data.level?.score}/${data.nextLevel?.score?.formatNumber()}"
            acProfileCenterCpLevelTv.text = data.level?.title

            // The container becomes visible only after every field has been set.
            acProfileCenterCpContainer.setVisible()
        }
    }

    override fun onViewTabSelected(index: Int) {
        AppExecutors.runOnMainThread(object : Runnable {
            override fun run() {

            }
        })
    }

    override fun initViewObservable() {
        // Launched in the fragment's lifecycleScope, so the coroutine is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch { initViewObservableCoroutine() }
    }

    /** Hides the relationship section and stops its carousel. */
    fun hideRelationship() {
        // The carousel and animations stop first, so no pending flip runs against the pages
        // removed below.
        resetRelationshipFlipper()
        relationshipGroups = emptyList()
        selectedGroupIndex = 0
        // With groupSelection cleared, a later rebuild starts every group at content page 0.
        groupSelection.clear()
        binding.acProfileCenterRelationshipTypeFlipper.removeAllViews()
        binding.acProfileCenterCpContainer.setGone()
    }

    /** Stops the carousel and any flip in progress before the pages are rebuilt. */
    fun resetRelationshipFlipper() {
        // Cancelling the coroutine stops the timed carousel. stopFlipping also stops the
        // ViewFlipper's own automatic flipping if it had been started.
        flipJob?.cancel()
        flipJob = null
        binding.acProfileCenterRelationshipTypeFlipper.apply {
            stopFlipping()
            // Cancelling the in and out animations ends any slide that is part way through.
            inAnimation?.cancel()
            outAnimation?.cancel()
        }
    }

    /**
     * Sets the content flipper's animations for the direction of the next change: forward slides
     * the next pair in from below, backward brings the previous one down.
     */
    fun startContentAnimation(flipper: ViewFlipper, forward: Boolean) {
        val context = flipper.context
        // The animations are loaded again on each call, because forward and backward use different
        // sets.
        flipper.inAnimation = AnimationUtils.loadAnimation(
            context,
            if (forward) AnimRes.profile_center_relationship_vertical_in else AnimRes.profile_center_relationship_vertical_prev_in
        )
        flipper.outAnimation = AnimationUtils.loadAnimation(
            context,
            if (forward) AnimRes.profile_center_relationship_vertical_out else AnimRes.profile_center_relationship_vertical_prev_out
        )
    }

    /** Swipes on a group page go through ProfileCenterTouchListener. */
    @SuppressLint("ClickableViewAccessibility")
    fun attachTouchListener(view: View) {
        view.setOnTouchListener(ProfileCenterTouchListener(this))
    }

    /** Shows the header of the current group and starts the carousel over. */
    fun refreshRelationship() {
        // The header is swapped without the fade that showNextRelationship uses.
        updateBanner(false, null)
        startCarousel()
    }

    /** The finger lifted: the carousel starts again from a full interval. */
    fun endDrag() {
        // Restarting the carousel cancels the old job, so the next move waits a full interval
        // after the finger lifts.
        startCarousel()
    }

    fun startCarousel() {
        // Any running carousel is cancelled before a new one starts, so only the latest one
        // started here is live. With no groups, flipJob is left null.
        flipJob?.cancel()
        if (relationshipGroups.isEmpty()) {
            flipJob = null
            return
        }
        flipJob = lifecycleScope.launch { runRelationshipCarousel(this@ProfileCenterUserFragment) }
    }

    /**
     * Puts the header background of [group] (the shown group when null) behind the section;
     * animate fades it in.
     */
    fun updateBanner(animate: Boolean, group: RelationshipGroup?) {
        // Falls back to the group at selectedGroupIndex. It does nothing when that index is out of
        // range, for example when there are no groups.
        val shown = group ?: relationshipGroups.getOrNull(selectedGroupIndex) ?: return
        binding.acProfileCenterCpCl.apply {
            setBackgroundResource(shown.theme.headerBackgroundRes)
            if (animate) {
                startAnimation(AlphaAnimation(0.4f, 1f).apply { duration = 300 })
            }
        }
    }

    /** Moves the flipper to the next group, wrapping after the last; false with a single group. */
    fun showNextRelationship(): Boolean {
        // With 0 or 1 group there is no other group to move to.
        if (relationshipGroups.size <= 1) return false
        val flipper = binding.acProfileCenterRelationshipTypeFlipper
        // The index wraps: with 3 groups, index 2 goes back to 0.
        selectedGroupIndex = (selectedGroupIndex + 1) % relationshipGroups.size
        val next = relationshipGroups[selectedGroupIndex]
        // Group changes slide sideways, right in and left out. Content changes use the vertical
        // set from startContentAnimation instead.
        flipper.inAnimation = AnimationUtils.loadAnimation(requireContext(), AnimRes.anim_right_in)
        flipper.outAnimation = AnimationUtils.loadAnimation(requireContext(), AnimRes.anim_left_out)
        // showNext moves one child on and wraps after the last. This matches the index arithmetic
        // above only while the flipper's children follow relationshipGroups order.
        flipper.showNext()
        updateBanner(true, next)
        return true
    }

    /**
     * Steps [group] one content page forward or back, wrapping at the ends; false when the group
     * has a single page.
     */
    fun showRelationshipGroup(group: RelationshipGroup, forward: Boolean): Boolean {
        // Found by data-class equality. A group no longer in relationshipGroups, such as one from
        // before a rebuild, is ignored.
        val groupIndex = relationshipGroups.indexOf(group)
        if (groupIndex < 0 || group.items.size <= 1) return false
        val size = group.items.size
        val current = groupSelection[group.relationshipType] ?: 0
        // Example with 4 items: going backward from 0 gives (0 - 1 + 4) % 4 = 3, and going forward
        // from 3 gives 0.
        val target = if (forward) (current + 1) % size else (current - 1 + size) % size
        // The page is stored per relationship type, so each group remembers its own page.
        groupSelection[group.relationshipType] = target
        showPage(groupIndex, target, forward)
        return true
    }

    /** Shows content page [page] of the group page at [groupIndex]. */
    fun showPage(groupIndex: Int, page: Int, forward: Boolean = true) {
        // getChildAt returns null for an index out of range, so a stale group index does nothing.
        val pageView = binding.acProfileCenterRelationshipTypeFlipper.getChildAt(groupIndex) ?: return
        // The page view has to come from the relationship page layout for this bind to find the
        // content flipper.
        val contentFlipper = LayoutProfileCenterRelationshipPageBinding.bind(pageView).vfProfileCenterRelationshipContent
        if (contentFlipper.childCount == 0) return
        startContentAnimation(contentFlipper, forward)
        // The page is clamped to the children present; for example, page 5 with 3 children shows
        // child 2.
        contentFlipper.displayedChild = page.coerceIn(0, contentFlipper.childCount - 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both SVGA views after the base teardown. Any exception thrown while doing so is
        // caught and dropped.
        try {
            binding.apply {
                arrayOf(acProfileCenterCpSiv, animView).forEach {
                    it.releaseSvga(true)
                }
            }
        } catch (e: Exception) {
        }
    }
}
