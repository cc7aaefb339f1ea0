/*
 * Renders the profile page's agency, family, guardian and relationship sections from the view
 * model's user-info state, and re-renders them on every new value while the fragment's lifecycle
 * is at least CREATED. Each section is handled in turn: it is hidden or shown, sized with
 * scaleWidth, and filled with images, text and click handlers. The function also writes state the
 * fragment keeps: family, relationshipGroups, selectedGroupIndex and groupSelection. It writes
 * these before calling resetRelationshipFlipper and refreshRelationship, so that the two calls see
 * the new values. A null state value is ignored, which leaves the last rendered content on screen.
 */
package com.pelbemex.module.mine.center.fragments

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.capitalize
import com.pelbemex.base.exts.getAppDrawable
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.loadWithHolders
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGoldTextGradient
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setMirroredImage
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.MultiActionLambda
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.mine.AnimRes
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.LayoutProfileCenterRelationshipContentBinding
import com.pelbemex.module.mine.databinding.LayoutProfileCenterRelationshipPageBinding
import com.pelbemex.module.mine.relationship.RelationshipTheme
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import com.jakewharton.rxbinding4.view.clicks
import java.util.Locale

/**
 * Suspends the calling coroutine; repeatOnLifecycle starts the block when the fragment reaches
 * CREATED and cancels the collection when it drops below that state.
 */
suspend fun ProfileCenterUserFragment.initViewObservableCoroutine() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Each emission rebuilds all four sections from scratch, so views and listeners set by an
        // earlier emission are overwritten rather than merged.
        profileViewModel.userInfoState.collect { model ->
            if (model == null) return@collect
            model.guild?.let { guild ->
                val currentUid = profileViewModel.pageUserIdFlow.value
                with(binding) {
                    // A guild object with id 0 counts as no agency. return@with leaves only the
                    // with block, and the let lambda still yields Unit, so the elvis setGone after
                    // it runs only when guild itself is null.
                    if (guild.id == 0L) {
                        profileAgencyRoot.visibility = View.GONE
                        return@with
                    }
                    profileAgencyRoot.visibility = View.VISIBLE

                    setMirroredImage(profileAgencyTitleCenter, DrawableRes2.icon_chevron_right_dark_16)

                    // The arrow shows if the viewed guild is joined or the signed-in user has no
                    // guild. For example, joined 0 and guild_id 5 hides it, while joined 0 and
                    // guild_id 0 shows it.
                    val showAgencyArrow = guild.joined == 1 ||
                        UserUtils.getCurrentUser()?.guild_id == 0L
                    profileAgencyTitleCenter.visibility = if (showAgencyArrow) View.VISIBLE else View.GONE
                    // With the override below, the net rule is that the apply text is visible only
                    // when the signed-in user's guild_id is 0 and guild.joined is not 1. A null
                    // current user compares unequal to 0L and hides it.
                    profileAgencyApplyTv.visibility = if (
                        UserUtils.getCurrentUser()?.guild_id == 0L
                    ) View.VISIBLE else View.GONE
                    // This overrides the line above: a joined guild always hides profileAgencyApplyTv, even when
                    // the current user's guild_id is 0.
                    if (guild.joined == 1) profileAgencyApplyTv.visibility = View.GONE

                    // Each params object is cast with as? and edited in place; if the parent uses
                    // another params type, the cast gives null and that edit is skipped.
                    val lp = profileAgencyContainer.layoutParams as? ViewGroup.MarginLayoutParams
                    lp?.marginStart = 66.scaleWidth()
                    lp?.marginEnd = 16.scaleWidth()

                    val llp = marginView.layoutParams as? ConstraintLayout.LayoutParams
                    llp?.width = 26.scaleWidth()

                    val llp12 = profileAgencyLogoIv.layoutParams as? ConstraintLayout.LayoutParams
                    llp12?.width = 56.scaleWidth()
                    llp12?.height = 56.scaleWidth()

                    val llp34 = profileAgencyBorderIv.layoutParams as? ViewGroup.MarginLayoutParams
                    llp34?.width = 60.scaleWidth()
                    llp34?.height = 60.scaleWidth()

                    val isGuildEntryCardEmpty = guild.guildEntryCard.isNullOrEmpty()
                    val likeLayoutParams = profileAgencyNameTv.layoutParams as? ViewGroup.MarginLayoutParams
                    // The name sits further from the logo when a custom entry card is shown: 12
                    // design units without a card, 24 with one, both passed through scaleWidth.
                    likeLayoutParams?.marginStart = (if (isGuildEntryCardEmpty) 12 else 24).scaleWidth()

                    profileAgencyBorderIv.setBackgroundResource(DrawableRes2.icon_profile_agency_cover)
                    profileAgencyLogoIv.setBackgroundResource(DrawableRes2.ic_holder_room)
                    // An empty or null card URL falls back to the bundled background. Otherwise
                    // the background is cleared first, so the static drawable does not stay under
                    // the loaded image.
                    if (isGuildEntryCardEmpty) profileAgencyLvBgIv.setBackgroundResource(DrawableRes2.img_profile_agency_bg)
                    else {
                        profileAgencyLvBgIv.background = null
                        profileAgencyLvBgIv.loadWithOptions(url = guild.guildEntryCard)
                    }
                    profileAgencyLogoIv.loadWithHolders(
                        url = guild.cover,
                        radius = DimenRes2.dp7
                    )

                    // A ProfileCenterSwitchFunction built from the name view and 4 is applied to
                    // the view's constraint params as the update receiver.
                    profileAgencyNameTv.updateConstraintLayoutParams { ProfileCenterSwitchFunction(profileAgencyNameTv, 4)(this) }
                    profileAgencyNameTv.text = guild.name
                    // On a TextView set to marquee, being selected is what lets long names scroll.
                    profileAgencyNameTv.isSelected = true
                    // The owner badge depends on the viewed user, not the signed-in one: it shows
                    // when the page's uid equals the guild's adminUid.
                    val isFamilyOwner = currentUid == guild.adminUid
                    if (isFamilyOwner) {
                        profileAgencyOwnerIv.setBackgroundResource(DrawableRes2.ic_family_owner)
                        profileAgencyOwnerIv.visibility = View.VISIBLE
                    } else {
                        profileAgencyOwnerIv.visibility = View.GONE
                    }

                    // The click action gets the guild, the value 17, the root view and this
                    // fragment. onClick1000 then receives it as the click block for the whole
                    // agency card.
                    val identityCompositeClickAction = MultiActionLambda(
                        guild,
                        17,
                        profileAgencyRoot,
                        this@initViewObservableCoroutine
                    )
                    profileAgencyRoot.onClick1000(block = identityCompositeClickAction)

                    // gid is converted to text before formatting, so a numeric id such as 123 is
                    // passed as "123".
                    profileAgencyIdTv.text = UserUtils.formatIdLabel(guild.gid.toString())
                    profileAgencyMemberTv.text = guild.memberNumber
                }
            } ?: binding.profileAgencyRoot.setGone()

            val family = model.family
            // The family is stored on the fragment even when it is null, so code that reads this
            // field sees the family cleared when the state no longer has one.
            this@initViewObservableCoroutine.family = family
            with(binding) {
                if (family != null) {
                    profileFamilyRoot.setVisible()
                    setMirroredImage(profileFamilyTitleCenter, DrawableRes2.icon_chevron_right_dark_16)
                    // If the tier background load throws, the stack trace is printed and the four
                    // views keep their earlier visibility. The rest of the family card is still
                    // filled in.
                    try {
                        profileFamilyLvBgIv.loadWithOptions(url = family.familyTier?.bgPersonalCardUrl)
                        profileFamilyNameTv.setVisible()
                        familyNameImg.setVisible()
                        itemFamilyLvTv.setVisible()
                        profileFamilyLogoIv.setVisible()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val giftLp = profileFamilyContainer.layoutParams as? ViewGroup.MarginLayoutParams
                    giftLp?.marginStart = 16.scaleWidth()
                    giftLp?.marginEnd = 16.scaleWidth()

                    val fLp = profileFamilyFrameBg.layoutParams as? ViewGroup.MarginLayoutParams
                    fLp?.width = 84.scaleWidth()
                    fLp?.height = 84.scaleWidth()
                    fLp?.marginStart = 18.scaleWidth()

                    val wLp = profileFamilyLogoIv.layoutParams as? ViewGroup.MarginLayoutParams
                    wLp?.topMargin = 18.scaleWidth()
                    wLp?.bottomMargin = 18.scaleWidth()

                    profileFamilyLogoIv.loadWithOptions(url = family.icon)
                    profileFamilyNameTv.text = family.name.toString()
                    // Tier decorations for the frame, the name background and the lounge image are
                    // applied only when a tier exists; with a null tier this call is skipped.
                    family.familyTier?.let { familyTier ->
                        UserUtils.applyFamilyTierPrivileges(
                            familyTier = familyTier,
                            headframeView = profileFamilyFrameBg,
                            backgroundTextView = profileFamilyNameTv,
                            loungeTop = familyNameImg,
                            null
                        )
                    }
                    itemFamilyLvTv.text = "Lv ${family.lv}"
                    itemFamilyLvImg.loadWithOptions(url = family.familyLvIcon)
                    profileFamilyIdTv.text = UserUtils.formatIdLabel(family.sfid)
                    // Shows the count as current over maximum, for example 12 members of 50 gives
                    // "12/50".
                    profileFamilyMemberTv.text = "${family.memberNum}/${family.memberNumMax}"
                } else {
                    profileFamilyRoot.setGone()
                }
            }

            // When guardians is null the adapter is not touched and keeps whatever list it last
            // had.
            val guardians = model.guardians
            if (guardians != null) {
                val dataList = guardians.list
                // A null list counts as size 0 and takes the three-placeholder branch below.
                val size = dataList?.size ?: 0
                if (size > 0) {
                    // Pad the guardian list so that three slots are always shown
                    if (dataList != null && dataList.size == 1) {
                        // The padding adds entries to the model's own list in place. Lists with
                        // three or more entries are passed on unchanged.
                        dataList.add(AbsBaseSimpleUserInfo())
                        dataList.add(AbsBaseSimpleUserInfo())
                    } else if (dataList != null && dataList.size == 2) {
                        dataList.add(AbsBaseSimpleUserInfo())
                    }
                    guardiansAdapter.setList(guardians.list)
                } else {
                    guardiansAdapter.setList(MutableList(3) { AbsBaseSimpleUserInfo() })
                }
            }

            val userInfo = model.userInfo
            val relationships = model.relationships.orEmpty()
            // The section is hidden when the profile user is unknown or the relationship list is
            // null or empty; orEmpty turns null into an empty list.
            if (userInfo == null || relationships.isEmpty()) {
                hideRelationship()
            } else {
                // Each relationship keeps only items that name a target through targetUid or
                // targetUser.uid. A group is dropped when no item is left or its type has no
                // theme, so every group built here has at least one item.
                val groups = relationships.mapNotNull { relationship ->
                    val filteredItems = relationship.list.filter { item ->
                        item.targetUid > 0L || item.targetUser.uid > 0L
                    }
                    if (filteredItems.isEmpty()) {
                        return@mapNotNull null
                    }

                    // Types 1 to 4 map to the themes keyed "cp", "friend", "brother" and "bestie"
                    // with indexes 0 to 3. Any other type, or a null from forKey, drops the group.
                    val resolvedTheme = when (relationship.relationshipType) {
                        1 -> RelationshipTheme.forKey(0, "cp")
                        2 -> RelationshipTheme.forKey(1, "friend")
                        3 -> RelationshipTheme.forKey(2, "brother")
                        4 -> RelationshipTheme.forKey(3, "bestie")
                        else -> null
                    } ?: return@mapNotNull null

                    ProfileCenterUserFragment.RelationshipGroup(
                        relationshipType = relationship.relationshipType,
                        theme = resolvedTheme,
                        items = filteredItems
                    )
                }
                if (groups.isEmpty()) {
                    hideRelationship()
                } else {
                    // Every emission resets the selection to the first group and the first item of
                    // each type. groupSelection is keyed by relationshipType, so two groups with
                    // the same type share one entry.
                    relationshipGroups = groups
                    selectedGroupIndex = 0
                    groupSelection.clear()
                    groups.forEach { groupSelection[it.relationshipType] = 0 }

                    with(binding) {
                        acProfileCenterRelationshipArrowIv.isVisible = profileViewModel.canShowRelationship()
                        val flipper = acProfileCenterRelationshipTypeFlipper
                        // The flipper is reset before its pages are removed and rebuilt, and both
                        // run before new animations and pages are added.
                        resetRelationshipFlipper()
                        flipper.removeAllViews()
                        flipper.inAnimation = AnimationUtils.loadAnimation(requireContext(), AnimRes.anim_right_in)
                        flipper.outAnimation = AnimationUtils.loadAnimation(requireContext(), AnimRes.anim_left_out)

                        // Each group's page is inflated without attaching it, filled in, and added
                        // to the flipper only at the end of this loop, so pages keep the order of
                        // groups.
                        groups.forEach { group ->
                            val groupBinding = LayoutProfileCenterRelationshipPageBinding.inflate(
                                layoutInflater,
                                flipper,
                                false
                            )

                            val theme = group.theme
                            groupBinding.ivProfileCenterRelationshipBg.setImageResource(theme.cardBackgroundRes)

                            val contentFlipper = groupBinding.vfProfileCenterRelationshipContent
                            contentFlipper.removeAllViews()
                            contentFlipper.inAnimation = AnimationUtils.loadAnimation(
                                requireContext(),
                                AnimRes.profile_center_relationship_vertical_in
                            )
                            contentFlipper.outAnimation = AnimationUtils.loadAnimation(
                                requireContext(),
                                AnimRes.profile_center_relationship_vertical_out
                            )

                            // Each item becomes one card in its group's vertical content flipper,
                            // in list order.
                            group.items.forEach { item ->
                                val contentBinding = LayoutProfileCenterRelationshipContentBinding.inflate(
                                    layoutInflater,
                                    contentFlipper,
                                    false
                                )

                                contentBinding.llProfileCenterRelationshipDays.background = getAppDrawable(theme.cardDaysRes)
                                // Locale.ENGLISH keeps the level number in Latin digits whatever
                                // the device language is.
                                contentBinding.tvProfileCenterRelationshipLevel.text = String.format(
                                    Locale.ENGLISH,
                                    getStringRes(StringRes2.str_app_relationship_level),
                                    item.level
                                )
                                contentBinding.tvProfileCenterRelationshipLevel.setGoldTextGradient()

                                contentBinding.tvProfileCenterRelationshipStartNameBg.setBackgroundResource(theme.cardNameBg)
                                contentBinding.tvProfileCenterRelationshipEndNameBg.setBackgroundResource(theme.cardNameBg)
                                contentBinding.tvProfileCenterRelationshipStartName.text = userInfo.nickname.orEmpty()
                                contentBinding.tvProfileCenterRelationshipStartName.setTextColor(theme.primaryTextColor)
                                contentBinding.tvProfileCenterRelationshipEndName.text = item.targetUser.nickname
                                contentBinding.tvProfileCenterRelationshipEndName.setTextColor(theme.primaryTextColor)
                                // Days are clamped to 0..9999, so 12000 shows "9999" and -3 shows
                                // "0".
                                contentBinding.tvProfileCenterRelationshipDaysValue.text = item.days.coerceIn(0, 9999).toString()
                                contentBinding.tvProfileCenterRelationshipDaysValue.setTextColor(theme.secondaryTextColor)
                                contentBinding.tvProfileCenterRelationshipDaysLabel.text = getString(StringRes2.str_app_store_days_1).capitalize()
                                contentBinding.tvProfileCenterRelationshipDaysLabel.setTextColor(theme.secondaryTextColor)

                                // The left avatar is always the profile user, with their own head
                                // id. The right one is the target user, with head id 0.
                                ProfileCenterUserFragment.loadRelationshipAvatar(
                                    avatarView = contentBinding.ivProfileCenterRelationshipStartAvatar,
                                    headwearView = contentBinding.sivProfileCenterRelationshipStartHeadwear,
                                    avatarUrl = userInfo.avatarurl,
                                    headUrl = userInfo.headUrl,
                                    headId = userInfo.headid,
                                    svgaScale = userInfo.svgaScale
                                )
                                ProfileCenterUserFragment.loadRelationshipAvatar(
                                    avatarView = contentBinding.ivProfileCenterRelationshipEndAvatar,
                                    headwearView = contentBinding.sivProfileCenterRelationshipEndHeadwear,
                                    avatarUrl = item.targetUser.avatarurl,
                                    headUrl = item.targetUser.headUrl,
                                    headId = 0,
                                    svgaScale = item.targetUser.svgaScale
                                )

                                // The clicks are composed with TimerUtils.createDuration(1000),
                                // then sent to ProfileCenterIdConsumer with the profile user's
                                // uid; errors go to ProfileCenterErrorConsumer.
                                contentBinding.flProfileCenterRelationshipStartAvatar.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                                    ProfileCenterIdConsumer(uid = userInfo.uid, fragment = this@initViewObservableCoroutine),
                                    ProfileCenterErrorConsumer()
                                )
                                contentBinding.flProfileCenterRelationshipEndAvatar.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                                    ProfileCenterIdConsumer(
                                        uid = item.targetUid.takeIf { it > 0L } ?: item.targetUser.uid,
                                        fragment = this@initViewObservableCoroutine
                                    ),
                                    ProfileCenterErrorConsumer()
                                )

                                contentFlipper.addView(contentBinding.root)
                            }

                            val initialChildIndex = groupSelection[group.relationshipType] ?: 0
                            // The filter above guarantees items is not empty, so lastIndex is at
                            // least 0 and the coerceIn range is valid. An index of 4 with two
                            // items becomes 1.
                            contentFlipper.displayedChild = initialChildIndex.coerceIn(0, group.items.lastIndex)
                            startContentAnimation(contentFlipper, true)

                            val pageView = groupBinding.root
                            // Clicking a page gives its group and this fragment to
                            // ProfileCenterRelationshipClickHandler. The touch listener is
                            // attached as well before the page joins the flipper.
                            pageView.onClick1000 { ProfileCenterRelationshipClickHandler(group, this@initViewObservableCoroutine)(it) }
                            attachTouchListener(pageView)
                            flipper.addView(pageView)
                        }

                        // groups is not empty here, so the clamp range is valid and the first page
                        // is shown, since selectedGroupIndex was just set to 0.
                        flipper.displayedChild = selectedGroupIndex.coerceIn(0, groups.lastIndex)
                        acProfileCenterCpContainer.setVisible()
                        // refreshRelationship runs last, after the pages, relationshipGroups and
                        // the selection state are all in place.
                        refreshRelationship()
                    }
                }
            }
        }
    }
}
