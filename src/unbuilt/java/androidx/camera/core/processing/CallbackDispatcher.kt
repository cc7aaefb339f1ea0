/*
 * Packs several unrelated callbacks into one object that holds three untyped slots, first, second
 * and third, plus a kind code. Each interface method casts the slots to the types its callback
 * needs, then either passes them to a static helper or does the work inline: permission-result
 * toasts, tab views, a countdown state change, an upload. Only accept, attachCompleter and
 * onConfigureTab read kind to choose between bodies; every other override runs one fixed body
 * whatever kind holds. The slots never change after construction, so a wrong slot type shows up
 * only when the callback fires, as a ClassCastException.
 */
package androidx.camera.core.processing

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.DynamicRange
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.ActivityCompat
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.AdViewProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.transition.FragmentTransitionSupport
import androidx.transition.Transition

import cn.iwgang.countdownview.CountdownView

import com.blankj.utilcode.util.ToastUtils
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.aws.AwsUploader
import com.pelbemex.base.utils.aws.UploadCallbackLambda
import com.pelbemex.base.utils.three.ThreeWayLoginManager
import com.pelbemex.module.group.pk.PKListFragmentAdapter
import com.pelbemex.service.entity.PKListItem
import com.pelbemex.service.entity.h5.UploadFileReqModel
import com.google.android.datatransport.runtime.h_2
import com.google.android.datatransport.runtime.m_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.almefen.module.moment.GroupExploreFragment
import com.almefen.module.moment.MomentDrawableRes
import com.almefen.module.moment.MomentFragment
import com.almefen.module.moment.RoomOfficialActivityFragment
import com.almefen.module.moment.databinding.OfficialTabItemLayoutBinding

import app.permission.PermissionHelper
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.rong.imlib.thread.IAction
import io.rong.imlib.url.StaticConfigManager

import java.io.File

import kotlin.jvm.internal.Ref

import dispatch.DispatchContext
import guard.TaskGuard
import unnamed.ActionDispatcher
import com.blankj.utilcode.util.ActivityUtils

/**
 * Shared callback implementation; [kind] selects which callback body runs.
 */
class CallbackDispatcher(
        @JvmField val first: Any?,
        @JvmField val kind: Int,
        @JvmField val second: Any?,
        @JvmField val third: Any?
    ) : CallbackToFutureAdapter.Resolver<Any?>,
    Consumer<Any?>,
    DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.TextTrackInfo>,
    CancellationSignal.OnCancelListener,
    ObservableOnSubscribe<Any>,
    FlowableOnSubscribe<Any>,
    CountdownView.b,
    TabLayoutMediator.TabConfigurationStrategy,
    IAction,
    TaskGuard.Task2,
    io.reactivex.rxjava3.functions.Consumer<Any> {

    /**
     * Serves as the accept of both the Media3 and the RxJava Consumer interfaces. Kinds 2, 3 and 4
     * forward the slots to library helpers, with value as the listener argument. Every other kind,
     * including 0, 1 and 10, falls through to the permission-result handling below.
     */
    override fun accept(value: Any) {
        when (kind) {
            2 -> {
                // Kind 2 passes second through untyped; only first, third and value are cast.
                HlsInterstitialsAdsLoader.e(
                    this.first as AdsMediaSource,
                    this.second,
                    this.third as Timeline,
                    value as HlsInterstitialsAdsLoader.Listener
                )
            }
            3 -> {
                HlsInterstitialsAdsLoader.a(
                    this.first as MediaItem,
                    this.second,
                    this.third as AdViewProvider,
                    value as HlsInterstitialsAdsLoader.Listener
                )
            }
            // Kind 4 casts value to MediaSourceEventListener rather than to an ads-loader
            // listener.
            4 -> MediaSourceEventListener.EventDispatcher.d(
                this.first as MediaSourceEventListener.EventDispatcher,
                this.second as MediaSource.MediaPeriodId,
                this.third as MediaLoadData,
                value as MediaSourceEventListener
            )
            else -> {
               // In this branch value must be a Boolean; any other type throws before anything
               // else runs.
               val isPermission = value as Boolean
                val permissionHelper = PermissionHelper.instance
                val activity = this.first as FragmentActivity
                // The cast is unchecked, so a wrong element type only fails later, when a
                // permission string is read.
                val permissionList =this.second as Array<String>
                // The downstream consumer is called only when the result is true; a denial sends
                // nothing downstream and only shows toasts.
                val consumer = this.third as io.reactivex.rxjava3.functions.Consumer<Any>
                // For example, value true calls consumer.accept(true) and skips every toast.
                if (isPermission){
                    consumer.accept(true)
                }else {
                    // A null or empty list on denial produces no toast at all.
                    if (!permissionList.isNullOrEmpty()) {
                        permissionList.forEach { permission ->
                            if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return@forEach
                            // A false rationale result after denial is handled as a permanent
                            // refusal. For example, a list of CAMERA (granted) and RECORD_AUDIO
                            // (rationale false) shows only permission_audio.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                                when (permission) {// 永久拒绝的处理
                                    // The storage and media-read permissions share one message in
                                    // both branches.
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_AUDIO,
                                    Manifest.permission.READ_MEDIA_VIDEO ->
                                        ToastUtils.showShort(BaseStrings.permission_sdcard)
                                    // Any permission not listed in this when gets the default
                                    // message.
                                    Manifest.permission.RECORD_AUDIO ->
                                        ToastUtils.showShort(BaseStrings.permission_audio)
                                    else ->
                                        ToastUtils.showShort(BaseStrings.permission_default)
                                }
                            } else { // 用户拒绝的处理
                                // A true rationale result means the user refused but can still be
                                // asked, so the _normal message variants are used.
                                when (permission) {
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_AUDIO,
                                    Manifest.permission.READ_MEDIA_VIDEO ->
                                        ToastUtils.showShort(BaseStrings.permission_sdcard_normal)
                                    Manifest.permission.RECORD_AUDIO ->
                                        ToastUtils.showShort(BaseStrings.permission_audio_normal)
                                    else ->
                                        ToastUtils.showShort(BaseStrings.permission_default_normal)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Ignores kind and forwards the three slots to StaticConfigManager.b; third may be null.
     */
    override fun action() {
        StaticConfigManager.b(this.first as StaticConfigManager,this.second as Context,this.third as String?)
    }



    /**
     * Kind 0 routes to DefaultSurfaceProcessor.i and every other kind routes to
     * DualSurfaceProcessor.i, handing on the completer so the helper settles the future. Whatever
     * the helper returns becomes the resolver's result, which CallbackToFutureAdapter uses as the
     * future's debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            0 -> DefaultSurfaceProcessor.i(
                this.first as DefaultSurfaceProcessor,
                this.second as DynamicRange,
                this.third as Map<Int?, OutputSurface?>,
                completer
            )
           else -> DualSurfaceProcessor.i(
                this.first as DualSurfaceProcessor,
                this.second as DynamicRange,
                this.third as Map<Int?, OutputSurface?>,
                completer
            )
        }
    }


    /**
     * Emits nothing itself; the emitter is handed to startGoogleSignInActivity together with the
     * activity, the manager and a callback.
     */
    override fun subscribe(emitter: FlowableEmitter<Any>) {

        ThreeWayLoginManager.startGoogleSignInActivity(
            this.first as FragmentActivity,
            this.second as ThreeWayLoginManager,
            this.third as Function0<Any?>,
            emitter
        )
    }

    /**
     * Runs when the countdown reaches its callback and does not use cv.
     */
    override fun c(cv: CountdownView?) {
        PKListFragmentAdapter.INITIAL_ZERO
        val pkListItem = this.first as PKListItem
        val fragmentAdapter = this.second as PKListFragmentAdapter
        val itemHolder =  this.third as BaseBindingQuickAdapter.BaseBindingHolder
        // The state is changed before notifyItemChanged so that the rebind reads state 4.
        pkListItem.setPkState(4)
        // Uses the holder's layout position at the moment the callback fires, not a position
        // captured when the listener was created.
        fragmentAdapter.notifyItemChanged(itemHolder.layoutPosition)
    }

    /**
     * Forwards the selector parameters and the two nullable strings, plus the track arguments
     * unchanged, to DefaultTrackSelector.f and returns its list as is.
     */
    override fun create(index: Int, trackGroup: TrackGroup?, formatSupports: IntArray?): List<DefaultTrackSelector.TextTrackInfo> {

        return DefaultTrackSelector.f(
            this.first as DefaultTrackSelector.Parameters,
            this.second as String?,
            this.third as String?,
            index,
            trackGroup,
            formatSupports
        )
    }

    override fun execute(): Any? {
        // The second and third slots are read in reverse order: third is the h_2 value and second
        // is the m_2 value.
        val backendRequest = this.third as h_2
        val event = this.second as m_2
        (this.first as DispatchContext).run {
            // eventStore.k0 is called before workScheduler.a, and both run against the
            // DispatchContext in first.
            this.eventStore.k0(event,backendRequest)
            this.workScheduler.a(event,1)
        }
       // The task always returns null.
       return  null
    }

    /**
     * Passes both runnables and the transition to FragmentTransitionSupport.a in slot order.
     */
    override fun onCancel() {
        FragmentTransitionSupport.a(
            this.first as Runnable,
            this.second as Transition,
            this.third as Runnable
        )
    }

    /**
     * Kind 10 builds binding-based tabs for GroupExploreFragment, kind 11 builds TextView tabs for
     * MomentFragment, and every other kind builds TextView tabs for RoomOfficialActivityFragment.
     * Each branch stores the tab at position 0 in the shared ObjectRef, so the caller can read
     * which tab started out selected.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            10 -> {
                val tabLayout = this.first as TabLayout
                val selectedTabRef = this.second as Ref.ObjectRef<TabLayout.Tab>
                val fragment = this.third as GroupExploreFragment
                // Inflates only when the tab has no custom view yet, so configuring the same tab
                // again keeps the existing view.
                if (tab.customView == null) {
                    // 使用 ViewBinding 加载视图
                    val tabItemBinding =
                        OfficialTabItemLayoutBinding.inflate(LayoutInflater.from(tabLayout.context))

                    // 设置标签
                    tabItemBinding.root.tag = tabItemBinding

                    // 设置自定义 View
                    tab.customView = tabItemBinding.root

                    // 设置图标和标题
                    tabItemBinding.tabImg.background = AppCompatResources.getDrawable(
                        tabLayout.context,
                        fragment.tabIcons[position]
                    )
                    // getOrNull leaves the text empty when a title is missing, while the tabIcons
                    // lookup above throws for a position past its end.
                    tabItemBinding.tabText.text = fragment.tabTitles.getOrNull(position)
                }

                // 设置默认选中的标签样式
                if (position == 0) {
                    // Both branches call updateTabStyle; the only difference is that position 0 is
                    // also recorded in the ref.
                    selectedTabRef.element = tab
                    fragment.updateTabStyle(tab)
                } else {
                    fragment.updateTabStyle(tab)
                }

            }
            11 -> {
                val tabLayout = this.first as TabLayout
                val selectedTabRef = this.second as Ref.ObjectRef<TabLayout.Tab>
                val fragment = this.third as MomentFragment
                // Unlike kind 10, this branch always builds a new TextView and replaces any custom
                // view the tab already has.
                val textView = TextView(tabLayout.getContext())
                val lp = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textView.setLayoutParams(lp)
                // tabTitles holds string resource ids, and a position past its end throws.
                textView.setText(fragment.getString(fragment.tabTitles[position]))
                // The padding is 16 horizontally and 7 vertically before scaleWidth.
                val padding16 = scaleWidth(16)
                val padding7 = scaleWidth(7)
                textView.setPadding(padding16, padding7, padding16, padding7)
                textView.setTextColor(Color.parseColor("#7A4900"))
                // setTextSize(float) takes sp units.
                textView.setTextSize(11f)
                textView.gravity = Gravity.CENTER
                textView.includeFontPadding = false
                // The same selector drawable is used in the else branch; the drawable is picked
                // according to the view's state.
                textView.setBackground(
                    AppCompatResources.getDrawable(
                        textView.getContext(),
                        MomentDrawableRes.events_second_title_selector
                    )
                )
                tab.setCustomView(textView)
                // Calling onTabSelected or onTabUnselected for every tab gives each tab a
                // consistent starting style without waiting for a selection event.
                if (position == 0) {
                    selectedTabRef.element = tab
                    fragment.onTabSelected(tab)
                } else {
                    fragment.onTabUnselected(tab)
                }
            }
            else -> {
                // Same as kind 11 except for the smaller 10 and 6 padding and the titles taken
                // from tabTitleIds.
                val tabLayout = this.first as TabLayout
                val selectedTabRef = this.second as Ref.ObjectRef<TabLayout.Tab>
                val fragment = this.third as RoomOfficialActivityFragment
                val textView = TextView(tabLayout.getContext())
                val lp = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textView.setLayoutParams(lp)
                // tabTitleIds is indexed directly, so a position past its end throws.
                textView.setText(fragment.getString(fragment.tabTitleIds[position]))
                val padding10 = scaleWidth(10)
                val padding6 = scaleWidth(6)
                textView.setPadding(padding10, padding6, padding10, padding6)
                textView.setTextColor(Color.parseColor("#7A4900"))
                textView.gravity = Gravity.CENTER
                textView.includeFontPadding = false
                textView.setTextSize(11f)
                textView.setBackground(
                    AppCompatResources.getDrawable(
                        textView.getContext(),
                        MomentDrawableRes.events_second_title_selector
                    )
                )
                tab.setCustomView(textView)
                // As in kind 11, only position 0 is stored in the ref and marked as selected.
                if (position == 0) {
                    selectedTabRef.element = tab
                    fragment.onTabSelected(tab)
                } else {
                    fragment.onTabUnselected(tab)
                }

            }
        }


    }

    /**
     * Starts the upload with type argument 14, the file in second and the current top activity.
     * The error path is UploadCallbackLambda built from the emitter, the request model and 0. The
     * success path passes media and path to an ActionDispatcher built from the same emitter and 1,
     * so both results reach the one emitter.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {

        (this.first as AwsUploader).uploadFile(
            14,
            this.second as File,
            ActivityUtils.getTopActivity(),
            onError = UploadCallbackLambda(
                emitter,
                (this.third as UploadFileReqModel),
                0
            ),
            onSuccess = { media, path -> ActionDispatcher(emitter, 1).invoke(media, path) },
        )
    }

}
