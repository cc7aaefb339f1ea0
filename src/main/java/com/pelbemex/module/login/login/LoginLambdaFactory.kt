/*
 * Produces, for one of several screens, either a ready object (CaptchaApi, list adapter, animation
 * view, owner fragment, tab or title value) or a one-off action such as closing a screen or
 * sending a request. The integer type chosen at construction decides the branch, and each branch
 * casts receiver to the one class it expects, so a mismatched receiver and type throws
 * ClassCastException at that cast. Adapter branches wire item clicks back to the screen through a
 * dispatcher with a fixed number, and action branches return Unit. Any type outside 0..28 falls
 * into the final GuardiansRankFragment branch.
 */
package com.pelbemex.module.login.login

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.UserApi
import captcha.CaptchaApi
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.logMessage
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.putCachedValue
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.image.ImageChooser
import com.pelbemex.module.chat.fragments.FragmentCallbacks
import com.pelbemex.module.chat.im.redpacket.RedEnvelopeParcelUtils
import com.pelbemex.module.group.box.MultiActionListener
import com.pelbemex.module.group.fragments.popular.PopularListenerDispatcher
import com.pelbemex.module.login.login.area.AreaActivity
import com.pelbemex.module.login.login.area.AreaCountryActivity
import com.pelbemex.module.login.login.area.AreasAdapter
import com.pelbemex.module.login.login.area.AreasCountryAdapter
import com.pelbemex.module.login.login.password.PasswordActivity
import com.pelbemex.module.login.login.phone.PhoneVerifyActivity
import com.pelbemex.module.login.login.verify.VerificationCodeActivity
import com.pelbemex.module.login.login.verify.VerificationCodeLoginActivity
import com.pelbemex.module.login.web.LocalWebViewActivity
import com.pelbemex.module.login.web.SwitchLambda
import com.pelbemex.module.login.web.WebViewActivity
import com.pelbemex.module.login.web.WebViewDialogFragment
import com.pelbemex.module.login.web.WebViewFragment
import com.pelbemex.module.mine.MineClickDispatcher
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.family_new.FamilyAvatarUploadHandler
import com.pelbemex.module.mine.family_new.FamilyJoinConditionActivity
import com.pelbemex.module.mine.family_new.FamilyNewApplyInfoActivity
import com.pelbemex.module.mine.family_new.FamilyNewCreateActivity
import com.pelbemex.module.mine.family_new.FamilyNewMemberActivity
import com.pelbemex.module.mine.family_new.MemberActionHandler
import com.pelbemex.module.mine.family_new.adapter.FamilyHonorRankAdapter
import com.pelbemex.module.mine.family_new.adapter.FamilyStarRankAdapter
import com.pelbemex.module.mine.family_new.adapter.GlobalFamilyRankAdapter
import com.pelbemex.module.mine.family_new.center.FamilyNewSettingActivity
import com.pelbemex.module.mine.family_new.center.FamilySettingClickHandler
import com.pelbemex.module.mine.family_new.rank.FamilyHonorRankActivity
import com.pelbemex.module.mine.family_new.rank.FamilyStarRankFragment
import com.pelbemex.module.mine.family_new.rank.GlobalFamilyRankFragment
import com.pelbemex.module.mine.gift.preview.PreviewFullFragment
import com.pelbemex.module.mine.gift.preview.PreviewHeaderFragment
import com.pelbemex.module.mine.gift.preview.PreviewProfileCardFragment
import com.pelbemex.module.mine.image.BigImageActivity
import com.pelbemex.module.mine.language.LanguageActivity
import com.pelbemex.module.mine.language.LanguageAdapter
import com.pelbemex.module.mine.medal.old.dialog.ObtainedMedalAdapter
import com.pelbemex.module.mine.medal.old.dialog.ObtainedMedalBottomSheet
import com.pelbemex.module.mine.medal.old.mine.MineMedalActivity
import com.pelbemex.module.mine.medal.old.mine.MineMedalAdapter
import com.pelbemex.module.mine.medal.version620.main.AppMedalMainTabFragment
import com.pelbemex.module.mine.medal.version620.main.MedalOrTitleListFragment
import com.pelbemex.module.mine.medal.version620.main.MedalTabType
import com.pelbemex.module.mine.noble.NobilityActivity
import com.pelbemex.module.mine.noble.NobilityCardActivity
import com.pelbemex.module.mine.noble.NobilityCardAdapter
import com.pelbemex.module.mine.noble.NobilityPageChangeCallback
import com.pelbemex.module.mine.rank.GuardiansRankAdapter
import com.pelbemex.module.mine.rank.GuardiansRankFragment
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import com.opensource.svgaplayer.SVGAImageView

/**
 * Shared initializers and actions for several screens; [type] selects which one
 * [invoke] runs against [receiver].
 */
class LoginLambdaFactory(@JvmField val receiver: Any, @JvmField val type: Int) : Function0<Any> {

    /**
     * The result is typed Any, so the caller casts it back to what its branch builds; action
     * branches return Unit.
     */
    override fun invoke(): Any {
        val target = receiver
        // The else makes the when total: for example type 40 runs the last branch and casts
        // receiver to GuardiansRankFragment.
        return when (type) {
            // The CaptchaApi branches differ only in the screen class they cast to; the second
            // argument is null in each of them.
            0 -> CaptchaApi(target as LoginActivity, null)
            1 -> {
                val activity: AreaActivity = target as AreaActivity
                AreasAdapter().apply {
                    // The dispatcher gets this adapter, the screen and a number; the same
                    // dispatcher class is built with 14, 15, 16 and 17 for other lists below, so
                    // each list has its own number.
                    setOnItemClickListener(PopularListenerDispatcher(this, activity, 13))
                }
            }
            2 -> {
                val activity: AreaCountryActivity = target as AreaCountryActivity
                AreasCountryAdapter().apply {
                    setOnItemClickListener(PopularListenerDispatcher(this, activity, 14))
                }
            }
            3 -> CaptchaApi(target as PasswordActivity, null)
            4 -> CaptchaApi(target as PhoneVerifyActivity, null)
            5 -> CaptchaApi(target as VerificationCodeActivity, null)
            6 -> CaptchaApi(target as VerificationCodeLoginActivity, null)
            7 -> {
                val activity = target as LocalWebViewActivity
                // The view is built on the activity's hostContext and fills a FrameLayout parent,
                // since -1 is MATCH_PARENT for width and height.
                SVGAImageView(activity.hostContext).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // Plays the animation once, and the activity is set as callback, so it must
                    // implement the SVGA callback type.
                    loops = 1
                    callback = activity
                    // Lets the view release its animation when it is detached from the window.
                    clearsAfterDetached = true
                    layoutParams = FrameLayout.LayoutParams(-1, -1).apply {
                        gravity = Gravity.CENTER
                    }
                }
            }
            8 -> {
                val activity = target as WebViewActivity
                // Same setup as branch 7, but for WebViewActivity; the two blocks are separate, so
                // a change to one is not applied to the other.
                SVGAImageView(activity.hostContext).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    loops = 1
                    callback = activity
                    clearsAfterDetached = true
                    layoutParams = FrameLayout.LayoutParams(-1, -1).apply {
                        gravity = Gravity.CENTER
                    }
                }
            }
            // requireParentFragment would throw with no parent, but it is only reached after the
            // parent is checked to be a WebViewDialogFragment.
            9 -> {
                val fragment = target as WebViewFragment
                // Inside a dialog the parent fragment is the owner to use
                if (fragment.parentFragment is WebViewDialogFragment) fragment.requireParentFragment() else fragment
            }
            10 -> {
                val activity = target as FamilyJoinConditionActivity
                Intent().run {
                    // freeJoin is nullable, and null is sent as false, so no_req_key always holds
                    // a Boolean.
                    putExtra("no_req_key", activity.freeJoin ?: false)
                    putExtra("req_condition", activity.buildJoinConditionData())
                    // The result is set before finish so the caller receives RESULT_OK together
                    // with both extras.
                    activity.setResult(Activity.RESULT_OK, this)
                }
                activity.finish()
                Unit
            }
            11 -> {
                // Closes the screen through the finishActivity helper on its hostContext, not by
                // calling finish as branch 10 does.
                finishActivity((target as FamilyNewApplyInfoActivity).hostContext)
                Unit
            }
            12 -> {
                val activity = target as FamilyNewCreateActivity
                // Runs before the loading indicator is shown and before the chooser opens.
                putCachedValue(1, "app_privacy_video")
                logMessage("family Avatar  开始选择头像")
                // Loading is shown before the chooser starts; success and error both go to
                // FamilyAvatarUploadHandler on the same activity, told apart by 0 and 1.
                activity.showLoading(null, true)
                ImageChooser.getInstance().chooseUserAvatar(
                    activity.hostContext,
                    onSuccess = FamilyAvatarUploadHandler(activity, 0),
                    onError = FamilyAvatarUploadHandler(activity, 1)
                )
                Unit
            }
            13 -> {
                val activity = target as FamilyNewMemberActivity
                // Only selected members are collected; if none are selected the request still goes
                // out with an empty uids list.
                val list = ArrayList<Long>()
                val adapter = activity.memberAdapter
                adapter.data.forEach {
                    if (it.selected) {
                        list.add(it.uid)
                    }
                }
                activity.showLoading()
                // The request body carries familyId and the collected uid list.
                val observable = UserApi.getApi()
                    .removeFamilyMember(
                        mapOf(
                            Pair("familyId", activity.familyId),
                            Pair("uids", list)
                        )
                    )
                // The response is bound to the activity lifecycle; MemberActionHandler with 2 is
                // the first handler and SwitchLambda gets the same uid list on success.
                ServiceHelper.transformResponse(SchedulersTransformer, observable, "familyMemberRemove(...)")
                    .bindLifecycleCatching(activity)
                    .subscribeWithDefaults(
                        MemberActionHandler(activity, 2),
                        onNext = SwitchLambda(activity, list, 4)
                    )
                // Selection mode is switched off and the whole list redrawn right after
                // subscribing, without waiting for the response.
                adapter.selectMode.value = false
                adapter.notifyDataSetChanged()
                Unit
            }
            14 -> {
                val activity = target as FamilyNewSettingActivity
                // The body is a map with the single entry familyId.
                val observable = UserApi.getApi()
                    .disbandFamily(
                        SharedHelpers.singleEntryMap(
                            "familyId",
                            activity.familyId
                        )
                    )
                // Unlike branch 13 this chain is not bound to a lifecycle; errors pass through
                // onErrorCatchWithDefaults and FamilySettingClickHandler with 2 handles success.
                ServiceHelper.transformResponse(SchedulersTransformer, observable, "disbandFamily(...)")
                    .onErrorCatchWithDefaults()
                    .subscribeWithDefaults(
                        MineClickDispatcher(20),
                        onNext = FamilySettingClickHandler(
                            activity,
                            2
                        )
                    )
                Unit
            }

            15 -> {
                val activity = target as FamilyHonorRankActivity
                FamilyHonorRankAdapter().apply {
                    // FragmentCallbacks is built with 14, 15, 16 and, in the last branch, 17, one
                    // number per list.
                    setOnItemClickListener(FragmentCallbacks(activity, 14))
                }
            }
            16 -> {
                val fragment = target as FamilyStarRankFragment
                FamilyStarRankAdapter().apply {
                    setOnItemClickListener(FragmentCallbacks(fragment, 15))
                }
            }
            17 -> {
                val fragment = target as GlobalFamilyRankFragment
                GlobalFamilyRankAdapter().apply {
                    setOnItemClickListener(FragmentCallbacks(fragment, 16))
                }
            }
            // Each preview fragment returns its parent; requireParentFragment throws
            // IllegalStateException when the fragment is not nested.
            18 -> (target as PreviewFullFragment).requireParentFragment()
            19 -> (target as PreviewHeaderFragment).requireParentFragment()
            20 -> (target as PreviewProfileCardFragment).requireParentFragment()
            21 -> {
                finishActivity((target as BigImageActivity).hostContext)
                Unit
            }
            22 -> {
                val activity = target as LanguageActivity
                LanguageAdapter().apply {
                    setOnItemClickListener(PopularListenerDispatcher(this, activity, 15))
                }
            }
            23 -> {
                val sheet = target as ObtainedMedalBottomSheet
                ObtainedMedalAdapter().apply {
                    setOnItemClickListener(PopularListenerDispatcher(this, sheet, 16))
                }
            }
            24 -> {
                val activity = target as MineMedalActivity
                MineMedalAdapter().apply {
                    setOnItemClickListener(PopularListenerDispatcher(this, activity, 17))
                }
            }
            25 -> {
                // With no arguments or no stored tab, the result falls back to MedalTabType.MEDAL. A
                // stored value of another type throws ClassCastException at the cast.
                val arguments = (target as AppMedalMainTabFragment).arguments
                // On API 33 (TIRAMISU) and later the tab is read through
                // RedEnvelopeParcelUtils.getSerializableCompat; older versions call
                // getSerializable with the medal_top_main_tab key.
                val tab = arguments?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        RedEnvelopeParcelUtils.getSerializableCompat(it) as MedalTabType?
                    } else {
                        it.getSerializable("medal_top_main_tab") as MedalTabType?
                    }
                }
                tab ?: MedalTabType.MEDAL
            }
            26 -> {
                val fragment = target as MedalOrTitleListFragment
                // With no arguments or no medal_type entry, the title falls back to the localized
                // achievement string.
                fragment.arguments?.getString("medal_type")
                    ?: fragment.getString(R.string.str_app_app_medal_achievement)
            }
            // Returns a page-change callback built around the activity.
            27 -> NobilityPageChangeCallback(target as NobilityActivity)
            28 -> {
                val activity = target as NobilityCardActivity
                NobilityCardAdapter().apply {
                    // This adapter uses MultiActionListener with 29 instead of the dispatchers
                    // used by the other lists.
                    setOnItemClickListener(MultiActionListener(activity, 29))
                }
            }
            else -> {
                // Reached for every type not matched above, so the receiver must be a
                // GuardiansRankFragment.
                val fragment = target as GuardiansRankFragment
                GuardiansRankAdapter().apply {
                    setOnItemClickListener(FragmentCallbacks(fragment, 17))
                }
            }
        }
    }
}
