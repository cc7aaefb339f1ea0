/*
 * Shows an opening image for at most three seconds before leaving for the main flow or login. The
 * image is an SVGA animation or a static picture, and its path comes from pageExtraParam. If the
 * user is logged in and app_open_v2 config exists, tapping the image opens the main screen with
 * that config's jump data. Tapping the countdown label, or the countdown reaching zero, calls
 * gotoNextPage. That method disposes the countdown, hands off to the user flow or login, and
 * finishes the screen. When pageExtraParam is null, only the countdown and skip label run.
 */
package com.pelbemex.module.login.splash

import com.pelbemex.cache.isSvgaUrl
import android.content.Intent
import android.view.ViewGroup
import androidx.media3.exoplayer.audio.SharedHelpers
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.justOnIo
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.cache.CallbackDispatcher
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.module.group.dialog.finger.DispatchLambda
import com.pelbemex.module.login.R
import com.pelbemex.module.login.databinding.ActivitySplashImageBinding
import com.pelbemex.service.entity.DynamicItem
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import router.AppRouter
import java.io.File
import com.blankj.utilcode.util.ImageUtils

@Route(path = "/module_login/SplashImageActivity")
class SplashImageActivity : Hilt_SplashImageActivity<ActivitySplashImageBinding, BaseViewModel>(ActivitySplashImageBinding::inflate) {
    /**
     * Injected path of the image to show. It is passed both to the SVGA file loader and to the
     * bitmap loader.
     */
    @JvmField
    @Autowired
    var pageExtraParam: String? = null

    /**
     * Bound to the same "pageExtraParam" key, so it receives the same extra as pageExtraParam.
     */
    @JvmField
    @Autowired(name = "pageExtraParam")
    var pageExtraParamBackup: String? = null

    /**
     * Set only when the countdown reaches zero, so onResume repeats the exit if the screen comes
     * back.
     */
    var jumpPending = false
    /**
     * Countdown subscription, disposed on every exit path so it cannot call gotoNextPage a second
     * time.
     */
    var countdownDisposable: Disposable? = null

    override fun onPostInit() {
        pageExtraParam?.let { imgUrl ->
            val appOpenV2 = SharedHelpers.dynamicUrlConfig(LinkManager.Companion)?.app_open_v2
            // The SVGA branch is chosen from the configured app_open_v2 image URL, not from imgUrl
            // itself. The file then loaded is still imgUrl.
            if (appOpenV2?.image.isSvgaUrl()) {
                // A missing dynamic list becomes an empty list, so the success callback always
                // receives a non-null list.
                val dynamicList = appOpenV2?.dynamic ?: ArrayList<DynamicItem>()
                binding.splashImage.releaseSvga(false)
                SvgaResourceCache.getInstance().loadFromFile(
                    File(imgUrl),
                    onError = { code, msg -> CallbackDispatcher(26).invoke(code, msg) },
                    success = { DispatchLambda(this, dynamicList, 24).invoke(it) }
                )
            } else {
                //设置imageView的高度为wrap_content
                (binding.splashImage.layoutParams as? ViewGroup.MarginLayoutParams)?.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                binding.splashImage.loadImage(imgUrl)
                // Decodes the bitmap on the IO thread and applies it on the main thread. The
                // filter keeps only bitmaps shorter than 1700 px. For example, a height of 1920 is
                // dropped, and the image from loadImage stays as it is.
                imgUrl.justOnIo()
                    .bindLifecycle(this)
                    .map { ImageUtils.getBitmap(it) }
                    .filter { it.height < 1700 }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeNext(onNext = { bitmap ->
                        try {
                            val c = binding.splashImage
                            c.updateConstraintLayoutParams {
                                binding.splashImage.setImageBitmap(bitmap)
                            }
                        } catch (e: Exception) {
                        }
                    })
            }

            // 点击广告图跳转
            SharedHelpers.throttleFirst(TimerUtils, 1000, binding.splashImage.clicks())
                .subscribe({
                    // A logged-out user is treated like a skip. A logged-in user with no
                    // app_open_v2 config gets no action, and the countdown keeps running.
                    val user = UserUtils.getCurrentUser()
                    if (user == null) {
                        gotoNextPage()
                    } else {
                        val appOpen = SharedHelpers.dynamicUrlConfig(LinkManager.Companion)?.app_open_v2
                        if (appOpen != null) {
                            val jumpData = appOpen.copyJumpData()
                            val params = linkedMapOf("mainPageJumpLink" to jumpData)
                            AppRouter.navigate(
                                "/module_main/MainActivity",
                                params,
                                {
                                    // NEW_TASK together with CLEAR_TASK empties the back stack, so
                                    // Back from the main screen cannot return here.
                                    it.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                },
                                -1
                            )
                            // The countdown is stopped before finishing, so it cannot also fire
                            // gotoNextPage after this navigation.
                            countdownDisposable?.dispose()
                            ContextUtils.finishActivity(this@SplashImageActivity)
                        }
                    }
                }, { it.printStackTrace() })
        }

        val countdownTv = binding.countdownTv

        // 倒计时文本点击跳转
        SharedHelpers.throttleFirst(TimerUtils, 1000, countdownTv.clicks())
            .subscribe({ gotoNextPage() }, { it.printStackTrace() })

        // 设置圆角背景
        setShapeBackground(R.color.c_n70000000, R.dimen.dp15, 0, countdownTv)
        // Shows "3" right away, before the first countdown tick updates the label.
        binding.countdownTv.text =
            ContextUtils.getStringRes(R.string.str_app_flash_skip, 3L.toString(), this)

        // 启动倒计时
        countdownDisposable = TimerUtils.countdown(3L)
            .bindLifecycleObservable(this)
            .subscribeObservableWithDefaults { longValue ->
                binding.countdownTv.text = ContextUtils.getStringRes(
                    R.string.str_app_flash_skip,
                    longValue.toString(),
                    this@SplashImageActivity
                )
                // Reaching zero is the automatic exit. jumpPending is set first so onResume can
                // retry the exit.
                if (longValue == 0L) {
                    jumpPending = true
                    gotoNextPage()
                }
            }

    }


    /**
     * The single exit path. The user is routed through onUserLoaded if logged in, or to login
     * otherwise, and the screen is finished in both cases.
     */
    fun gotoNextPage() {
        countdownDisposable?.dispose()
        val user = UserUtils.getCurrentUser()
        if (user != null) {
            UserUtils.onUserLoaded(user)
        } else {
            AppRouter.openLogin()
        }
        ContextUtils.finishActivity(this)
    }

    override fun onDestroy() {
        countdownDisposable?.dispose()
        // Releases the SVGA view when the screen is destroyed, alongside the countdown disposal.
        binding.splashImage.releaseSvga(true)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the exit when the countdown already finished while the screen was in the
        // background.
        if (jumpPending) {
            gotoNextPage()
        }
    }

    override fun isLightStatusBar() = true

    override fun isMainActivity() = true

}
