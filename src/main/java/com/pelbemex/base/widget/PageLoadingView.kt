/*
 * Shows a placeholder page over content in one of three looks: a loading animation, an empty
 * result with icon and text, or a network error with a reload link. Each show method sets
 * mCurrentState and visibility, then toggles the child views inflated in initView. By contrast,
 * failed and loadFail only change text or visibility. Default icons and strings come from three
 * StateData records that setDefaultCreator can replace. Taps on the reload text run the callback
 * given to setOnReloadWhenError.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.airbnb.lottie.LottieAnimationView
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.DrawableIds
import com.pelbemex.base.LayoutIds
import com.pelbemex.base.Styleable
import com.pelbemex.base.ViewIds
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.onClick

/**
 * 缺省/失败页面展示
 */
class PageLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var ivLoadingLav: LottieAnimationView? = null
    private var ivLoadFailed: ImageView? = null
    var flEmpty: FrameLayout? = null
        private set
    private var tvLoadFailed: TextView? = null
    private var tvReload: TextView? = null

    /**
     * Starts as LOADING_STATE, so isLoading is true before any show method runs. Only showContent,
     * showEmpty, showError and showLoading change it.
     */
    private var mCurrentState: Int = LOADING_STATE

    private lateinit var mLoadingStateData: StateData
    private lateinit var mEmptyStateData: StateData
    private lateinit var mErrorStateData: StateData

    /**
     * Read from the isShowFailed attribute, defaulting to true. When false, failed hides the view
     * for any message other than the listed network ones.
     */
    private var isShowFailed = false

    private var onReload: (() -> Unit)? = null

    companion object {
        private const val LOADING_STATE = 0
        private const val EMPTY_STATE = 1
        private const val ERROR_STATE = 2
        private const val CONTENT_STATE = 3
    }

    init {
        val noContentIconId = DrawableIds.ic_no_content
        mLoadingStateData = StateData(noContentIconId, BaseStrings.data_loading)
        mEmptyStateData = StateData(noContentIconId, BaseStrings.str_no_match_found_result)
        mErrorStateData = StateData(DrawableIds.ic_no_network, BaseStrings.network_connection_failed)

        // The background colour defaults to fully transparent and is applied to the slBg child.
        // The inflated layout must contain that child, or the !! throws.
        val array = context.obtainStyledAttributes(attrs, Styleable.PageLoadingView)
        val bgColor = array.getColor(Styleable.PageLoadingView_background_color, Color.parseColor("#00000000"))
        isShowFailed = array.getBoolean(Styleable.PageLoadingView_isShowFailed, true)
        initView(bgColor)
        array.recycle()
    }

    private fun initView(bgColor: Int) {
        View.inflate(context, LayoutIds.view_page_loading, this)
        ivLoadFailed = findViewById(ViewIds.ivLoadFailed)
        tvLoadFailed = findViewById(ViewIds.tvLoadFailed)
        ivLoadingLav = findViewById(ViewIds.ivLoadingLav)
        tvReload = findViewById(ViewIds.tvReload)
        flEmpty = findViewById(ViewIds.flEmpty)
        findViewById<View>(ViewIds.slBg)!!.setBackgroundColor(bgColor)

        tvReload?.onClick {
            onReload?.invoke()
        }
    }

    /**
     * 设置失败时的显示文本
     * @param hint String
     */
    private fun setFailedHint(hint: String?) {
        tvLoadFailed?.text = hint
    }

    /**
     * isShowFailed 为 false 时，只有以下网络相关的失败提示才会显示，其余情况隐藏
     * 连接服务器超时/无法连接服务器/连接出错/重复登录/超时/网络连接失败
     */
    fun failed(failed: String? = context.getString(BaseStrings.no_data)) {
        // The message is matched by exact string equality against each resource. So the default
        // no_data message shows only when isShowFailed is true, unless it equals one of those
        // strings. Only visibility and text change here, not mCurrentState or which child views
        // are shown.
        if (isShowFailed || failed == context.getString(BaseStrings.connect_server_time_out)
            || failed == context.getString(BaseStrings.connect_server_no_connect)
            || failed == context.getString(BaseStrings.connect_error_code)
            || failed == context.getString(BaseStrings.connect_repeat_login)
            || failed == context.getString(BaseStrings.time_out)
            || failed == context.getString(BaseStrings.network_connection_failed)
        ) {
            visibility = View.VISIBLE
            setFailedHint(failed)
        } else {
            visibility = View.GONE
        }
    }

    //失败时可替换缺省图片
    fun failedWithEmptyRes(failed: String?, emptyRes: Int) {
        failed(failed)
        // A resource id of 0 or below keeps the current image.
        if (emptyRes > 0) {
            ivLoadFailed?.setImageResource(emptyRes)
        }
    }

    /**
     * Not updated by failed, loadFail, loading or success, so it reports the last state set by a
     * show method.
     */
    val isLoading get() = mCurrentState == LOADING_STATE

    /**
     * 加载网络数据时失败，调用此方法
     */
    fun loadFail(failText: String? = context.getString(BaseStrings.no_data)) {
        tvLoadFailed?.text = failText
    }

    /**
     * 加载中时调用，显示加载中文本
     */
    fun loading() {
        tvLoadFailed?.setText(BaseStrings.data_loading)
    }

    /**
     * The show methods read their defaults at call time, so new data applies to later calls but
     * does not redraw the state already on screen.
     */
    fun setDefaultCreator(creator: StateDataCreator) {
        mLoadingStateData = creator.loadingStateData()
        mEmptyStateData = creator.emptyStateData()
        mErrorStateData = creator.errorStateData()
    }

    /**
     * 设置出错时点击重试的回调
     */
    fun setOnReloadWhenError(onRetryListener: (() -> Unit)?) {
        this.onReload = onRetryListener
    }

    /**
     * A tap on the reload text: runs the callback set by setOnReloadWhenError, if any.
     */
    fun handleReloadClick(v: View) {
        // The view argument is ignored.
        onReload?.invoke()
    }

    /**
     * 请求成功，并且有数据显示的时候调用，这里其实如果是直接visibility = View.GONE即可，
     */
    fun showContent() {
        // Unlike success, this also records CONTENT_STATE, so isLoading turns false.
        mCurrentState = CONTENT_STATE
        visibility = View.GONE
    }

    fun showEmpty(
        @DrawableRes emptyIconRes: Int = mEmptyStateData.iconId,
        @StringRes emptyStringId: Int = mEmptyStateData.strId
    ) {
        // Resolves the string id with getStringRes and hands over to the CharSequence overload,
        // which makes the state change.
        showEmpty(emptyIconRes, emptyStringId.getStringRes())
    }

    fun showError(
        @DrawableRes errorIconRes: Int = mErrorStateData.iconId,
        @StringRes errorStringId: Int = mErrorStateData.strId
    ) {
        mCurrentState = ERROR_STATE
        visibility = View.VISIBLE
        ivLoadFailed?.setImageResource(errorIconRes)
        tvLoadFailed?.setText(errorStringId)

        // The error state hides the empty container and the animation, pausing Lottie playback. It
        // then shows the icon, the text and the reload link.
        flEmpty?.setGone()
        ivLoadingLav?.setGone()
        ivLoadingLav?.pauseAnimation()

        tvLoadFailed?.setVisible()
        tvReload?.setVisible()
        ivLoadFailed?.setVisible()
    }

    /**
     * 显示加载中状态
     */
    fun showLoading(
        @DrawableRes loadingIconRes: Int = mLoadingStateData.iconId,
    ) {
        mCurrentState = LOADING_STATE
        visibility = View.VISIBLE
        // The icon and the loading text are set on views that are hidden just below, so only the
        // Lottie animation is visible in this state.
        ivLoadFailed?.setImageResource(loadingIconRes)
        tvLoadFailed?.setText(mLoadingStateData.strId)

        tvLoadFailed?.setGone();
        ivLoadFailed?.setGone();
        tvReload?.setGone()
        flEmpty?.setGone()
        ivLoadingLav?.setVisible()
        ivLoadingLav?.playAnimation()
    }

    /**
     * 请求成功，并且有数据显示的时候调用，这里其实如果是直接visibility = View.GONE即可，
     */
    fun success() {
        visibility = View.GONE
    }

    /**
     * 显示空数据状态
     */
    fun showEmpty(
        @DrawableRes emptyIconRes: Int = mEmptyStateData.iconId,
        emptyString: CharSequence
    ) {
        // Example: showEmpty(emptyString = "x") keeps the default empty icon, hides the reload
        // link and the animation, and shows the icon, the text and flEmpty.
        mCurrentState = EMPTY_STATE
        visibility = View.VISIBLE
        ivLoadFailed?.setImageResource(emptyIconRes)
        tvLoadFailed?.text = emptyString

        tvReload?.setGone()
        ivLoadingLav?.setGone()
        ivLoadingLav?.pauseAnimation()

        tvLoadFailed?.setVisible()
        ivLoadFailed?.setVisible()
        flEmpty?.setVisible()
    }

    /**
     * Pairs an icon drawable with a string resource, used as the defaults for one state.
     */
    data class StateData(@DrawableRes val iconId: Int, @StringRes val strId: Int)
    interface StateDataCreator {
        fun loadingStateData(): StateData
        fun errorStateData(): StateData
        fun emptyStateData(): StateData
    }
}
