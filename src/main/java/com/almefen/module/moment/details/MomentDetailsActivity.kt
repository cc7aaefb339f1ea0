/*
 * Shows one moment and its comments, reached through the router path declared below. Injected
 * extras fill momentId before onAfterCreate calls loadDetails, which zips the moment and comment
 * requests and then sends results and errors to action handlers. onPostInit wires the top bar,
 * comment list, refresh layout and the moment item's buttons. The SVGA sound manager is set up in
 * onPreInit and released in onDestroy, and touches are intercepted while the gift pool is
 * animating.
 */
package com.almefen.module.moment.details

import android.os.Bundle
import android.view.MotionEvent
import app.api.LikeApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.createLinearLayoutManager
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.dialog.GroupDialogResultHandler
import com.pelbemex.module.login.web.SwitchLambda
import com.pelbemex.module.mine.rank.RankLambdaDispatcher
import com.pelbemex.module.mine.store.StoreActionHandler
import com.pelbemex.service.entity.MomentBean
import com.talsavel.http.transformers.SchedulersTransformer
import com.opensource.svgaplayer.SVGASoundManager
import com.almefen.module.moment.R
import com.almefen.module.moment.databinding.ActivityMomentDetailsBinding
import router.AppRouter as AppServices

@Route(path = "/module_moment/MomentDetailsActivity", name = "朋友圈详情")
class MomentDetailsActivity :
  Hilt_MomentDetailsActivity<ActivityMomentDetailsBinding, MomentDetailsViewModel>(ActivityBindingInflater) {
  /**
   * Defaults to 0 and is overwritten from the "mid" extra by the generated Autowired injector,
   * which must run before loadDetails reads it.
   */
  @JvmField
  var momentId: Long = 0L

  @JvmField
  var showSoftInput: Boolean = false

  @JvmField
  var pageOpenType: Boolean = false

  var moment: MomentBean? = null

  /**
   * Sent as the "scroll" request parameter, so it is null on the first load.
   */
  var scrollCursor: String? = null

  /**
   * LazyFactory builds the adapter on first access, and commentAdapter casts the value, which
   * throws if the factory returns another type.
   */
  val commentAdapterLazy: Lazy<Any?> = lazy(LazyFactory(this, 0))

  val commentAdapter: MomentDetailsCommentAdapter
    get() = commentAdapterLazy.value as MomentDetailsCommentAdapter

  public override fun isNeededEventBus(): Boolean = true

  public override fun isMainActivity(): Boolean = true

  /**
   * With [scroll] the moment itself is reloaded together with its comments,
   * otherwise only the comments are requested.
   */
  fun loadDetails(scroll: Boolean = true, showLoading: Boolean = false) {
    val params = mapOf("mid" to momentId, "scroll" to scrollCursor)
    // zipWith emits only after both requests succeed, pairing the moment with its comments. An
    // error from either request goes to onError.
    val observable = if (scroll) run {
      var source1 = LikeApi.getApi().getMomentDetail(params).compose(SchedulersTransformer())
      var source2 = LikeApi.getApi().getCommentList(params).compose(SchedulersTransformer())
      source1.zipWith(source2, MomentDetailsZipCombiner)
    } else run {
      // Only comments are fetched here, and MomentDetailsZipMapper maps them before they reach the
      // same onNext handler.
      LikeApi.getApi().getCommentList(params).compose(SchedulersTransformer()).map(MomentDetailsZipMapper)
    }
    // The loading indicator appears only when showLoading is true. The error handler receives
    // scroll, so it can tell a full reload from a comments-only request.
    observable.bindWithLoading(this, showLoading).subscribeWithDefaults(
          onError = GroupDialogResultHandler(5, this, scroll), onNext = MomentDetailsActionHandler(this, 1))
  }

  override fun onAfterCreate(savedInstanceState: Bundle?) {
    // The first load uses the default scroll = true, so the moment and its comments are fetched
    // together behind a loading indicator.
    loadDetails(showLoading = true)
  }

  /**
   * 初始化UI之前
   */
  public override fun onPreInit() {
    SVGASoundManager.init()
    // Full volume here is reset to 0 in onDestroy right before release.
    SVGASoundManager.setVolume(1F, null)
  }

  /**
   * 初始化UI之后
   */
  public override fun onPostInit() {
    binding.apply {
      val title = R.string.str_app_moment_details_title
      topBar.apply {
        val backButton = addLeftBackImageButton()
        backButton?.updateRelativeLayoutParams(RelativeLayoutParamsInitializer)
        // The back button may be null, and the safe calls then skip both the layout update and the
        // click binding.
        backButton?.onClick {
          this@MomentDetailsActivity.finish()
        }
        if (title != -1) {
          setTitle(getStringRes(title))
        }
        TopBarButtonHelper.adjustTopBarButtons(this)
      }
      commentsRv.apply {
        layoutManager = this@MomentDetailsActivity.createLinearLayoutManager(3)
        adapter = commentAdapter
        addDivider(heightRes = R.dimen.dp0)
      }
      refreshLayout.apply {
        setEnableFooterFollowWhenNoMoreData(true)
        // Pull-to-refresh and load-more both go through MomentDetailsRefreshListener, which holds
        // this activity.
        setOnRefreshLoadMoreListener(MomentDetailsRefreshListener(this@MomentDetailsActivity))
      }
      momentListItem.apply {
        contentContainerView().updateConstraintLayoutParams { StoreActionHandler(29).invoke(this) }
        nameContainerView().updateConstraintLayoutParams(paramsInvoke = MomentDetailsLayoutAction(1))
        // Each button in the moment item gets its own MomentDetailsActionHandler branch, and all
        // of them act on this activity.
        moreView().onClick(block = MomentDetailsActionHandler(this@MomentDetailsActivity, 5))
        commentView().onClick(block = MomentDetailsActionHandler(this@MomentDetailsActivity, 6))
        forwardView().onClick(block = MomentDetailsActionHandler(this@MomentDetailsActivity, 7))
        likeView().onClick(block = MomentDetailsActionHandler(this@MomentDetailsActivity, 8))
        shareView().onClick(block = MomentDetailsActionHandler(this@MomentDetailsActivity, 9))
        giftView().onClick(block = SwitchLambda(this@MomentDetailsActivity,
            this@MomentDetailsActivity.binding, 21))
        refContainerView().onClick(block = MomentDetailsActionHandler(this@MomentDetailsActivity, 0))
        followView().onClick { RankLambdaDispatcher(this@MomentDetailsActivity.binding, 20).invoke(it) }
      }
    }
  }

  /**
   * While the gift pool is playing or still queued, any touch clears the pool and is consumed, so
   * it never reaches the views below. If giftPool throws, the exception is ignored and the touch
   * is dispatched normally.
   */
  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    try {
      if (binding.giftPool.isPlaying || !(binding.giftPool.isEmpty())) {
        binding.giftPool.callClear()
        return true
      }
    } catch (e: Exception) {
    }
    return super.dispatchTouchEvent(ev)
  }

  override fun onDestroy() {
    try {
      // The gift pool is torn down before super.onDestroy. Failures are swallowed so the remaining
      // cleanup still runs.
      binding.giftPool.onDestroy()
    } catch (e: Exception) {
    }
    super.onDestroy()
    try {
      // A failure while refreshing the group provider is ignored so that sound cleanup still runs.
      AppServices.getGroupProvider()?.refresh()
    } catch (e: Exception) {
    }
    SVGASoundManager.setVolume(0F, null)
    SVGASoundManager.release()
  }
}
