/*
 * Diagnostic screen that times network reachability and writes what it learns into one on-screen
 * log. onPostInit logs user and OkHttp dispatcher figures, times one group API request and builds
 * four DomainLineTester instances, one per host. It starts all four together 800 ms later, while
 * test images load through Glide and TestImageLoader. All text goes through appendLog, which moves
 * to the main thread and appends to a shared StringBuilder shown in tvInfo; testers write into it
 * through channelCallback. HTTP log events from EventBus go to the tester whose host appears in
 * the event URL, and leaving the screen posts an IMLogUpload event.
 */
package com.pelbemex.module.mine.setting

import android.app.Activity
import android.widget.RelativeLayout
import app.api.GroupApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isMainThread
import com.pelbemex.base.exts.isVpnConnected
import com.pelbemex.base.exts.mainHandler
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.image.test.TestGlideUrl
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.TestImageLoader
import com.pelbemex.module.mine.databinding.ActivityTestNetworkLayoutBinding
import com.pelbemex.service.entity.MessageEvent
import com.pelbemex.service.entity.TestHttpLogData
import com.pelbemex.service.entity.im.msg_30.IMLogUpload
import com.talsavel.http.HttpManager
import app.eventbus.Keep2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.config2.RoomPreloadHelper

@Route(path = "/module_mine/TestNetworkActivity")
@Keep2
class TestNetworkActivity : BaseActivity<ActivityTestNetworkLayoutBinding, BaseViewModel>(BindingInflater) {
    /**
     * Each tester stays null until onPostInit builds it, so every caller, including onReceiveEvent
     * and ChannelStopCoroutine, uses safe calls.
     */
    var line1Tester: DomainLineTester? = null
    var line2Tester: DomainLineTester? = null
    var line3Tester: DomainLineTester? = null
    var line4Tester: DomainLineTester? = null
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Accumulates every appended message; tvInfo is set to its full contents on each append.
     */
    private val logBuilder = StringBuilder()
    /**
     * Only the dispatcher counters of this client are read here, to report queue state at startup.
     */
    private val httpClient = HttpManager.getInstance().getOkHttpClient()
    /**
     * Each host goes to one tester and is also matched by substring against event URLs in
     * onReceiveEvent.
     */
    private val apiHost = "api.alpha.example"
    private val proxyApiHost = "proxy-api.beta.example"
    private val thechatieApiHost = "api.gamma.example"
    /**
     * This host text is contained in proxyApiHost, so onReceiveEvent must check proxyApiHost
     * first.
     */
    private val hobychatApiHost = "api.beta.example"
    private val imageLoader = TestImageLoader

    /**
     * Given to every tester so their output lands in the same log through appendLog.
     */
    private val channelCallback: (String) -> Unit = { message -> appendLog(message) }

    /**
     * Entry n goes to the nth of the six image views in loadAvatarImages.
     */
    private val avatarImageUrls: ArrayList<String>
    private val channelImageUrls: ArrayList<String>

    /**
     * Runs at construction, before onPostInit, so it reads whichever user is current at that
     * moment.
     */
    init {
        // With no current user this becomes the text "null", because toString on a null String?
        // gives that; the next value instead falls back to a default avatar URL.
        val currentAvatarUrl = UserUtils.getCurrentUser()?.avatarurl.toString()
        val currentUserAvatar = UserUtils.getCurrentUser()?.avatarurl ?: "https://img.delta.example/app/avatar/img_avatar_default_female_tr.jpg"
        val appVipIcon = "https://img.delta.example/app/noble/vipicon/vip_lv1.png"

        // The first three entries are used as given; the last three are rewriteUrl forms of the
        // user avatar, the VIP icon and the first URL.
        avatarImageUrls = arrayListOf(
            "https://cdn.epsilon.example/00c2d1c9e8ed29bdd727c75b20bb9213.png",
            appVipIcon,
            currentAvatarUrl,
            RoomPreloadHelper.rewriteUrl(currentUserAvatar),
            RoomPreloadHelper.rewriteUrl(appVipIcon),
            RoomPreloadHelper.rewriteUrl("https://cdn.epsilon.example/00c2d1c9e8ed29bdd727c75b20bb9213.png")
        )

        // loadAvatarImages passes each of these through rewriteUrl and also loads the rewritten
        // form when it differs.
        channelImageUrls = arrayListOf(
            "https://upload.delta.example/28RNokOs9HVIeMVNMOJsuFEw1KXx9ywn.png",
            "https://cdn.epsilon.example/0084af74facff14155041be5dde6320e.png",
            "https://cdn.epsilon.example/64a063dc8995f83824853c81151228d6.png",
            "https://cdn.epsilon.example/24715211cb6126ce7c4d031d833a5ebd.png",
            "https://img.delta.example/app/source/system_notification.png",
            "https://img.delta.example/app/noble/vipicon/vip_lv3.png"
        )
    }

    /**
     * Returns true so the base class's EventBus handling applies; onReceiveEvent is this screen's
     * subscriber.
     */
    override fun isNeededEventBus(): Boolean = true

    override fun onPostInit() {
        with(binding) {
            val self = this@TestNetworkActivity
            val context = activityContext

            // topBar is nullable; without it the back button, title and button adjustment are all
            // skipped.
            topBar?.apply {
                addLeftBackImageButton()?.apply {
                    updateRelativeLayoutParams { addRule(RelativeLayout.CENTER_VERTICAL) }
                    // Finishes only when activityContext is an Activity; otherwise the click does
                    // nothing.
                    onClick { (context as? Activity)?.finish() }
                }

                if (R.string.str_app_test_network != -1) {
                    setTitle(getStringRes(R.string.str_app_test_network))
                }

                TopBarButtonHelper.adjustTopBarButtons(this)
            }

            appendLog("Basic Info:\n")
            val userId = UserUtils.getCurrentUserId()
            // The log prints the negation, so connectD=true means no VPN is connected.
            val isVpnConnected = self.isVpnConnected()
            val gitVersion = "cb2df8654"
            appendLog("uid:${userId}  connectD=${!isVpnConnected}  gitVer=${gitVersion}\n")

            // Taken before the group request is subscribed; both outcomes log milliseconds since
            // this point, e.g. startTime 1000 and a reply at 1350 log Api Handler Result:350.
            val startTime = System.currentTimeMillis()
            // Reads OkHttp's Dispatcher: queued and running call counts, then the overall and
            // per-host limits, e.g. pReq=0 rReq=2 mReq=64 mRPH=5.
            appendLog("origin pReq=${httpClient.dispatcher.queuedCallsCount()}  rReq=${httpClient.dispatcher.runningCallsCount()}  mReq=${httpClient.dispatcher.maxRequests}  mRPH=${httpClient.dispatcher.maxRequestsPerHost}\n")

            // Time a recommend-group request as a basic API check
            GroupApi.getGroupsByFilter(mapOf("scroll" to ""))
                .bindWithLoading(self, false)
                .subscribeWithDefaults(
                    onNext = { _ ->
                        val endTime = System.currentTimeMillis()
                        appendLog("Api Handler Result:${endTime - startTime}\n")
                    },
                    onError = { error ->
                        val endTime = System.currentTimeMillis()
                        appendLog("Api Handler Error:${endTime - startTime}  Info: ${error.message}\n")
                    }
                )

            // Set up button backgrounds
            val lineColors1 = intArrayOf(
                R.color.c_FFF2D078,  // gradient start
                R.color.c_FFCD9B1C   // gradient end
            )
            // All five buttons get the same two-color gradient with 14dp corners.
            line1Btn.setGradientRadiusBackground(
                radius = R.dimen.dp14,
                colors = lineColors1
            )

            val lineColors2 = intArrayOf(
                R.color.c_FFF2D078,  // gradient start
                R.color.c_FFCD9B1C   // gradient end
            )
            line2Btn.setGradientRadiusBackground(
                radius = R.dimen.dp14,
                colors = lineColors2
            )

            val lineColors3 = intArrayOf(
                R.color.c_FFF2D078,
                R.color.c_FFCD9B1C
            )
            line3Btn.setGradientRadiusBackground(
                radius = R.dimen.dp14,
                colors = lineColors3
            )

            val lineColors4 = intArrayOf(
                R.color.c_FFF2D078,
                R.color.c_FFCD9B1C
            )
            line4Btn.setGradientRadiusBackground(
                radius = R.dimen.dp14,
                colors = lineColors4
            )

            val lineColors5 = intArrayOf(
                R.color.c_FFF2D078,
                R.color.c_FFCD9B1C
            )
            line5Btn.setGradientRadiusBackground(
                radius = R.dimen.dp14,
                colors = lineColors5
            )

            // The buttons are hidden right after styling; buttons 1 to 4 are handed to the
            // testers, and line5Btn goes to no tester.
            line1Btn.setGone()
            line2Btn.setGone()
            line3Btn.setGone()
            line4Btn.setGone()
            line5Btn.setGone()

            // Initialize line testers
            line1Tester = DomainLineTester(
                apiHost,
                line1Desc,
                line1,
                line1Btn,
                String.format(getString(R.string.str_app_test_network_channel), "1"),
                channelCallback
            )

            // The channel title is the localized channel string formatted with the number, here 2;
            // the number appears only if that string has a placeholder for it.
            line2Tester = DomainLineTester(
                proxyApiHost,
                line2Desc,
                line2,
                line2Btn,
                String.format(getString(R.string.str_app_test_network_channel), "2"),
                channelCallback
            )

            line3Tester = DomainLineTester(
                thechatieApiHost,
                line3Desc,
                line3,
                line3Btn,
                String.format(getString(R.string.str_app_test_network_channel), "3"),
                channelCallback
            )

            // This is also the tester that ChannelStopCoroutine starts.
            line4Tester = DomainLineTester(
                hobychatApiHost,
                line4Desc,
                line4,
                line4Btn,
                String.format(getString(R.string.str_app_test_network_channel), "4"),
                channelCallback
            )

            // Called only after all four testers are assigned.
            initViewObservable()

            // After 800 ms the four runTest calls run in order on the main thread, the same
            // sequence startNetworkTest uses.
            mainHandler.postDelayed({
                line1Tester?.runTest()
                line2Tester?.runTest()
                line3Tester?.runTest()
                line4Tester?.runTest()
            }, 800)

            // Not delayed, so image loading overlaps the line tests.
            loadAvatarImages()
        }
    }

    /** Runs the four line tests one after another, as the delayed start after setup does. */
    fun startNetworkTest() {
        line1Tester?.runTest()
        line2Tester?.runTest()
        line3Tester?.runTest()
        line4Tester?.runTest()
    }

    private fun loadAvatarImages() {
        // Re-posts itself to the main thread when called elsewhere, because Glide's into(view) has
        // to run on the main thread.
        if (!isMainThread()) {
            mainHandler.post { loadAvatarImages() }
            return
        }

        val binding = this.binding
        val avatarViews = arrayListOf(
            binding.img1, binding.img2, binding.img3, binding.img4, binding.img5, binding.img6
        )

        // Pairs view i with avatarImageUrls[i]; getOrNull hands null to createSafety if the list
        // holds fewer than six URLs.
        avatarViews.forEachIndexed { index, imageView ->
            val url = avatarImageUrls.getOrNull(index)
            // skipMemoryCache makes each load bypass Glide's memory cache, while AUTOMATIC still
            // allows disk caching.
            Glide.with(imageView)
                .load(TestGlideUrl.createSafety(url))
                .skipMemoryCache(true)
                .placeholder(R.drawable.picture_icon_placeholder)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                .into(imageView)
        }

        // Each URL is compared with its rewriteUrl result: an unchanged URL loads once, a changed
        // one loads twice, first as given and then rewritten.
        channelImageUrls.forEach { url ->
            val decodedUrl = RoomPreloadHelper.rewriteUrl(url)
            if (url == decodedUrl) {
                // Falls back to the activity when getAppInstance() is null.
                imageLoader.loadUrl(url, getAppInstance() ?: this)
            } else {
                imageLoader.loadUrl(url, getAppInstance() ?: this)
                imageLoader.loadUrl(decodedUrl, getAppInstance() ?: this)
            }
        }
    }

    /**
     * Callable from any thread; off-main calls re-post themselves, so across threads the text
     * order follows arrival on the main thread, not call order.
     */
    fun appendLog(message: String) {
        if (!isMainThread()) {
            mainHandler.post { appendLog(message) }
            return
        }

        // The builder is touched only here, after the main-thread check, so all appends happen on
        // one thread without locking.
        logBuilder.append(message)
        LogHelper.logMessage(message)
        binding.tvInfo.setText(logBuilder.toString())
    }

    /**
     * Builds a tag from the user id and the current time in ms, e.g.
     * test_net_manual_42_log_1700000000000, and posts it as an IMLogUpload event.
     */
    override fun onDestroy() {
        super.onDestroy()
        val userId = UserUtils.getCurrentUserId()
        val timestamp = "test_net_manual_${userId}_log_${System.currentTimeMillis()}"
        postEvent(IMLogUpload(timestamp))
    }

    /**
     * In BACKGROUND mode EventBus delivers on a background thread when the event was posted from
     * the main thread, otherwise on the posting thread, so tester calls here can run off the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiveEvent(event: MessageEvent<TestHttpLogData>) {
        // Events with any other key are ignored.
        if (event.messageKey == "key.test_http_api_event") {
            var handled = false

            event.data?.url?.let { url ->
                if (url.contains(apiHost, false)) {
                    line1Tester?.let { tester ->
                        tester.appendLog("${event.data?.message}\n", false)
                    }
                    // Set even when line1Tester is null, so a URL that matches here is never tried
                    // against the later hosts.
                    handled = true
                }
            }

            if (!handled) {
                event.data?.url?.let { url ->
                    if (url.contains(proxyApiHost, false)) {
                        line2Tester?.let { tester ->
                            tester.appendLog("${event.data?.message}\n", false)
                        }
                        handled = true
                    }
                }
            }

            if (!handled) {
                event.data?.url?.let { url ->
                    if (url.contains(thechatieApiHost, false)) {
                        line3Tester?.let { tester ->
                            tester.appendLog("${event.data?.message}\n", false)
                        }
                        handled = true
                    }
                }
            }

            if (!handled) {
                event.data?.url?.let { url ->
                    if (url.contains(hobychatApiHost, false)) {
                        line4Tester?.let { tester ->
                            tester.appendLog("${event.data?.message}\n", false)
                        }
                        handled = true
                    }
                }
            }
        }
    }
}
