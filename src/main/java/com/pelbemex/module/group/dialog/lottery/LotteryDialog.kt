/*
 * Drives a lottery bottom sheet: it lays out a prize wheel, loads its configuration, runs draws
 * and shows each result. When the sheet is shown, loadConfig fetches the config into bindConfig.
 * bindConfig sets the prices and prepares the prize items on a background thread, or shows a
 * reload view when the config or its list is missing. A draw goes from drawLottery to
 * onDrawResult, which spins the wheel to the winning prize and opens LotteryResultDialog when it
 * stops. The isDrawing flag links these steps and blocks reloads and new draws in between, and
 * every subscription is held in a field so onDismiss can dispose it and reset the state for the
 * next showing.
 */
package com.pelbemex.module.group.dialog.lottery

import com.pelbemex.cache.SvgaLoader
import android.annotation.SuppressLint
import android.content.Context
import app.api.CountDownRankApi
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import app.ui.anim.AnimationEndListener
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.scaleWidthFloat
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.R
import com.pelbemex.module.group.common.GroupDeferredSupplier
import com.pelbemex.module.group.databinding.BsLotteryBinding
import com.pelbemex.module.group.dialog.gift.pelnovel.GroupAdapterSupplier
import com.pelbemex.service.entity.LotteryConfig
import com.pelbemex.service.entity.RandomLottery
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

@SuppressLint("CheckResult")
class LotteryDialog(val context: Context) :
  BaseQMUIBottomSheetBuilder<LotteryDialog, BsLotteryBinding>(context, BsLotteryBinding::inflate) {

  /**
   * Each request or stream is kept in its own field so onDismiss can dispose it and null it;
   * loadConfig also disposes the previous config request before it starts a new one.
   */
  var configDisposable: Disposable? = null
  var itemsDisposable: Disposable? = null
  var coinChangeDisposable: Disposable? = null
  var coinInitDisposable: Disposable? = null
  var drawDisposable: Disposable? = null
  var rewardsDisposable: Disposable? = null
  /**
   * Last value passed to bindConfig, stored even when its list turns out empty; it is null after a
   * failed load or a dismiss, and onDrawResult searches its lotteryList for the wheel position.
   */
  var config: LotteryConfig? = null
  /**
   * Set once a draw request succeeds and cleared when the wheel stops. While true, reload and new
   * draws are ignored.
   */
  var isDrawing: Boolean = false

  val lazyAdapter = lazy(GroupAdapterSupplier(2))

  /**
   * Sets fixed sizes and margins, all passed through scaleWidth, and placeholder images. Each
   * button's click stream goes through TimerUtils.createDuration(1000) before it reaches its
   * consumer and error handler. reloadTv uses a plain onClick and reloads only while no draw is in
   * progress.
   */
  override fun onCreateContent(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
    binding!!.run {
      ImageLoadUtils.showPlaceholder(bgIv, R.drawable.bg_lottery_v2)
      container.updateConstraintLayoutParams(height = 500.scaleWidth())
      bgOverlayIv.setImageResource(R.drawable.lottery_pan_coin_bg)
      ImageLoadUtils.showPlaceholder(coinIv, R.drawable.ic_coin_24_24)
      ImageLoadUtils.showPlaceholder(rankButton, R.drawable.ic_lottery_rank_v2)
      ImageLoadUtils.showPlaceholder(recordButton, R.drawable.ic_lottery_record_v2)
      ImageLoadUtils.showPlaceholder(closeButton, R.drawable.ic_lottery_close_v2)
      panContainer.updateConstraintLayoutParams(height = 375.scaleWidth()) {
        topMargin = 17.scaleWidth()
      }
      val size = 260f.scaleWidthFloat()
      lotteryView.updateConstraintLayoutParams(size, size) {
        topMargin = 18.scaleWidth()
      }
      ImageLoadUtils.showPlaceholder(panBgIv, R.drawable.bg_lottery_pan_v2)
      panStartIv.updateConstraintLayoutParams(140.scaleWidth(), 140.scaleWidth()) {
        topMargin = 19.scaleWidth()
      }
      ImageLoadUtils.showPlaceholder(panStartIv, R.drawable.ic_lottery_start_v2)
      panPointIv.updateConstraintLayoutParams(130.scaleWidth(), 88.scaleWidth()) {
        topMargin = 20.scaleWidth()
      }
      ImageLoadUtils.showPlaceholder(panPointIv, R.drawable.ic_lottery_point_v2)
      oneContainer.updateConstraintLayoutParams(148.scaleWidth(), 56.scaleWidth()) {
        topMargin = 21.scaleWidth()
      }
      ImageLoadUtils.showPlaceholder(oneBgIv, R.drawable.bg_lottery_one_time_v2)
      ImageLoadUtils.showPlaceholder(oneCoinIv, R.drawable.ic_coin_24_24)
      oneContent.updateConstraintLayoutParams {
        bottomMargin = 22.scaleWidth()
      }
      oneTv.updateConstraintLayoutParams {
        bottomMargin = 23.scaleWidth()
      }
      twoContainer.updateConstraintLayoutParams(width = 148.scaleWidth(), height = 56.scaleWidth())
      ImageLoadUtils.showPlaceholder(twoBgIv, R.drawable.bg_lottery_ten_time_v2)
      ImageLoadUtils.showPlaceholder(twoCoinIv, R.drawable.ic_coin_24_24)
      twoContent.updateConstraintLayoutParams {
        bottomMargin = 24.scaleWidth()
      }
      twoTv.updateConstraintLayoutParams {
        bottomMargin = 25.scaleWidth()
      }
      coinContainer.clicks()
        .compose(TimerUtils.createDuration(1000))
        .subscribe(NavigateSkuConsumer(), DialogErrorPrinter())
      rankButton.clicks()
        .compose(TimerUtils.createDuration(1000))
        .subscribe(CopyPrizeConsumer(this@LotteryDialog), ErrorPrinter())
      recordButton.clicks()
        .compose(TimerUtils.createDuration(1000))
        .subscribe(JumpConsumer(this@LotteryDialog), ErrorTraceConsumer())
      closeButton.clicks()
        .compose(TimerUtils.createDuration(1000))
        .subscribe(BottomSheetHider(bottomSheet, this@LotteryDialog), ThrowablePrintConsumer())
      oneContainer.clicks()
        .compose(TimerUtils.createDuration(1000))
        .subscribe(SelectTabConsumer(this@LotteryDialog), StackTracePrinter())
      twoContainer.clicks()
        .compose(TimerUtils.createDuration(1000))
        .subscribe(ReloadTriggerConsumer(this@LotteryDialog), RecordErrorPrinter())
      reloadTv.onClick {
        if (!isDrawing) {
          loadConfig()
        }
      }
    }
  }

  /**
   * Disposes every subscription, nulls its field and clears config and isDrawing, so a later
   * showing starts with no leftover request and no blocked draw. The reward recycler, the wheel
   * view and the loading SVGA are released as well.
   */
  override fun onDismiss() {
    super.onDismiss()
    configDisposable?.dispose()
    configDisposable = null
    itemsDisposable?.dispose()
    itemsDisposable = null
    coinChangeDisposable?.dispose()
    coinChangeDisposable = null
    coinInitDisposable?.dispose()
    coinInitDisposable = null
    rewardsDisposable?.dispose()
    rewardsDisposable = null
    binding!!.rewardRecycler.destroy()
    drawDisposable?.dispose()
    drawDisposable = null
    config = null
    isDrawing = false
    binding!!.lotteryView.onDestroy()
    stopLoading()
    release()

  }

  /**
   * Starts the config load and passes the big-rewards result to LotteryDialogAction with mode 0.
   * It then keeps coinTv in step with coin changes; the change stream is registered before
   * initUserCoin is subscribed.
   */
  override fun onShowAfter(
    bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context
  ) {
    super.onShowAfter(bottomSheet, rootLayout, context)
    loadConfig()
    rewardsDisposable = CountDownRankApi.getRankApi()
      .getLotteryBigRewards()
      .compose(SchedulersTransformer())
      .subscribeWithDefaults {
        LotteryDialogAction(this@LotteryDialog, 0).invoke(it)
      }
    coinChangeDisposable = GlobalUserManager.getInstance()
      .registerUserCoinChanged()
      .subscribeObservableWithDefaults(onNext = {
        binding!!.coinTv.text = it?.toString()
      })
    coinInitDisposable = GlobalUserManager.getInstance()
      .initUserCoin()
      .subscribeWithDefaults()
  }

  /**
   * Releases and hides the loading SVGA; it is called by bindConfig(null), by a failed draw and by
   * onDismiss.
   */
  fun stopLoading() {
    binding!!.run {
      loadingSvga.releaseSvga(true)
      loadingSvga.setGone()
    }
  }

  /**
   * Hides any reload view and shows the loading animation before the request, so a retry from
   * reloadTv looks the same as the first load.
   */
  fun loadConfig() {
    binding!!.run {
      reloadContainer.setGone()
      // If the SVGA fails to load, the view stays visible but shows nothing.
      // The parsed animation is set on the view and started once loaded.
      SvgaLoader.loadSvgaSimple(loadingSvga, "gameLoading/gameloading.svga")
      loadingSvga.setVisible()
    }
    configDisposable?.dispose()
    // repeat(2L) subscribes to the request a second time after the first completes, so a
    // successful load calls bindConfig twice, and each call replaces config. An error ends the
    // chain and goes to bindConfig(null), which shows the reload view.
    configDisposable =
      CountDownRankApi.getRankApi().getLotteryInfo()
        .compose(SchedulersTransformer())
        .repeat(2L)
        .subscribeWithDefaults(
          onNext = {
            bindConfig(it as? LotteryConfig)
          }, onError = {
            bindConfig(null)
          })
  }

  fun drawLottery(type: Int) {
    // An answered draw stays in progress until the wheel stops and isDrawing is cleared.
    if (isDrawing) {
      return
    }
    // onErrorCatchWithDefaults stops the loading animation on a failed request and continues with
    // the value 0 instead of an error. isDrawing is set in doOnNext, before onDrawResult runs for
    // the same value.
    drawDisposable =
      CountDownRankApi.getRankApi()
        .drawLottery(mapOf("lotteryType" to type))
        .compose(SchedulersTransformer())
        .onErrorCatchWithDefaults {
          stopLoading()
          0
        }
        .doOnNext { isDrawing = true }
        .subscribeWithDefaults(onNext = {
          onDrawResult(it as RandomLottery, type)
        })
  }

  /**
   * A non-null config fills both price labels first; a null config hides the loading animation and
   * shows the error image with the reload view.
   */
  fun bindConfig(config: LotteryConfig?) {
    this.config = config
    if (config != null) {
      binding!!.oneCoinTv.text = config.singlePrice.toString()
      binding!!.twoCoinTv.text = config.tenPrice.toString()
      val lotteryList = config.lotteryList
      val onError: (String) -> Unit = { bindConfig(null) }
      val onLoaded = GroupDeferredSupplier(this, 8)
      // A null or empty prize list counts as a failed load: onError rebinds with null, so the
      // reload view appears, while the prices set above stay on screen.
      if (lotteryList.isNullOrEmpty()) {
        onError("lotteryList must not be empty")
        return
      }
      // Prepare every prize item off the main thread, then hand the whole list back on the main thread
      itemsDisposable =
        Observable.fromIterable(lotteryList)
          .subscribeOn(Schedulers.io())
          .map(LotteryBitmapMapper)
          .toList()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(BitmapsReadyConsumer(onLoaded, this@LotteryDialog), BitmapErrorConsumer(onError))
    } else {
      stopLoading()
      binding!!.loadFailedIv.setImageResource(R.drawable.ic_lottery_error)
      binding!!.reloadContainer.setVisible()
    }

  }

  fun onDrawResult(result: RandomLottery, type: Int) {
    // The won gold is added to the user's coins before, and apart from, the
    // ContextUtils.runIfAlive block, so the balance changes even if nothing is animated.
    GlobalUserManager.getInstance().refreshUserCoinByAdd(result.totalGold)
    ContextUtils.runIfAlive(context) {
      binding!!.run {
        // The wheel stops on the result's most valuable prize and the result dialog opens when
        // it stands still; "again" draws the same type once more. A prize that is not on the
        // wheel opens the dialog at once.
        val showResult = object : AnimationEndListener {
          override fun onAnimationEnd() {
            // Cleared before the result dialog opens, so its "again" callback can pass the
            // isDrawing check in drawLottery.
            isDrawing = false
            LotteryResultDialog(context, result) { drawLottery(type) }
              .create(R.style.Custom00F_Style_Full).show()
          }
        }
        // For example, with prize ids [5, 9, 12] and maxWorthPrizeId 9, position is 1 and the
        // wheel turns to index 1. A missing config or list gives -1, so the dialog opens at once.
        val position = config?.lotteryList?.indexOfFirst { it.id == result.maxWorthPrizeId } ?: -1
        if (position >= 0) {
          lotteryView.startRotate(position, showResult)
        } else {
          showResult.onAnimationEnd()
        }
      }
    }
  }
}
