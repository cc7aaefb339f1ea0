/*
 * Shows a friend's profile header and a three-column grid of SKUs fetched for the current payment
 * platform, and starts a purchase when an item is tapped. Every purchase goes through purchaseSku,
 * where PaymentManager picks one of three actions. The dialog route records selectedIndex; when
 * paymentMethod is 1, the purchase goes on only after observeHwPayState resubscribes and
 * loadSkuList reloads. friend comes from the launching intent, and a network listener lives from
 * onCreate to onDestroy.
 */
package com.pelbemex.cn.sku.other

import app.api.CountDownRankApi
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.bindViewObservable
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.formatIdLabel
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.ActivitySkuOtherBinding
import com.pelbemex.cn.sku.PaymentManager
import com.pelbemex.cn.sku.fragments.adapter.SKUCoinAdapter
import com.pelbemex.cn.sku.hw.HwPayManager
import com.pelbemex.service.entity.Friend
import com.pelbemex.service.entity.SKU
import com.talsavel.http.transformers.SchedulersTransformer
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import app.pelnovel.DimensionValues
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils

@AndroidEntryPoint
@Route(path = "/module_main/SKUOtherActivity")
class SKUOtherActivity : BaseActivity<ActivitySkuOtherBinding, BaseViewModel>(ActivityInflater) {

  /**
   * Set from the intent extra; when it is null the header is blank and purchases use uid 0.
   */
  var friend: Friend? = null
  /**
   * Holds -1 when no purchase is pending; PurchaseAction mode 0 sets it, and loadSkuList acts on
   * it after a reload.
   */
  var selectedIndex = -1
  /**
   * A tap passes its position and item straight to purchaseSku, so the position becomes the index
   * that is later stored.
   */
  private val coinAdapter by lazy {
    SKUCoinAdapter().apply {
      setOnItemClickListener { _, _, position ->
        purchaseSku(position, getItem(position), friend?.uid ?: 0L)
      }
    }
  }
  private val networkListener = NetworkStateListener()

  override fun onPreInit() {
    PaymentManager.getInstance().paymentMethod
  }

  override fun isMainActivity(): Boolean = true

  override fun initView() {
    val context = activityContext()
    binding.topBar?.let {
      val backButton = it.addLeftBackImageButton()
      backButton?.updateRelativeLayoutParams {
        height = DimensionValues.backButtonSize()
        width = DimensionValues.backButtonSize()
        marginStart = DimensionValues.backButtonMargin()
      }
      backButton?.onClick {
        context.finishActivity()
      }
      it.setTitle(getStringRes(R.string.txt_buy_software_calling))
      TopBarButtonHelper.adjustTopBarButtons(it)
    }
    binding.divider.setGradientRadiusBackground(
      intArrayOf(R.color.l_fdb99d, R.color.r_ff8faa),
      R.dimen.d_1, 1, GradientDrawable.Orientation.TOP_BOTTOM
    )
    binding.icon.loadWithGrayBackground(friend?.avatarurl)
    binding.secondaryText.text = friend?.nickname
    binding.primaryText.text = formatIdLabel(friend?.duid)
    binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
    binding.recyclerView.adapter = coinAdapter
    binding.recyclerView.addSimpleDivider(
      com.pelbemex.base.R.color.c_transparent,
      R.dimen.d_12, R.dimen.d_12
    )
  }

  override fun initData() {
    observeHwPayState()
    loadSkuList()
  }

  fun observeHwPayState() {
    // Only when paymentMethod is 1: true on the loading stream shows a non-cancelable loading
    // dialog, and false dismisses it.
    PaymentManager.getInstance().paymentMethod.takeIf { it == 1 }?.let {
      HwPayManager.getInstance().let {
        it.onLoadingSubject()
      }
    }?.let {
      it.bindViewObservable(this).subscribeObservableWithDefaults { show ->
        if (show) {
          showLoading("", false)
        } else {
          dismissDialog()
        }
      }
    }
    PaymentManager.getInstance().paymentMethod.takeIf { it == 1 }?.let {
      HwPayManager.getInstance().let {
        it.onSuccessSubject()
      }
    }?.let {
      // Success events are bound to the lifecycle and limited to the first in any 2 seconds, and
      // the handler does nothing with them.
      it.bindLifecycleObservable(this).throttleFirst(2L, TimeUnit.SECONDS).subscribeObservableWithDefaults { }
    }
  }

  fun loadSkuList() {
    // The platform string decides which SKUs the server returns.
    val params = hashMapOf("platform" to PaymentManager.getInstance().getPlatform())
    CountDownRankApi.getRankApi().getSkuList(params)
      .compose(SchedulersTransformer())
      .bindWithLoading(this, true)
      .subscribeWithDefaults(
        onNext = { skus ->
          coinAdapter.setList(skus)
          if (selectedIndex != -1) {
            // A pending selection is bought again from the fresh list, so the stored index must
            // still fall inside it, or skus[position] throws.
            val position = selectedIndex
            val sku = skus[position]
            purchaseSku(position, sku, friend?.uid ?: 0L)
          }
        },
        onError = {
          selectedIndex = -1
          ToastUtils.showShort(it.message ?: it.toString())
        }
      )
  }

  /**
   * 购买套餐
   */
  fun purchaseSku(index: Int, sku: SKU?, uid: Long) {
    // PaymentManager.paymentMethod decides which action runs. index matters only to the all
    // action: tapping item 2 shows the dialog, and confirming stores selectedIndex = 2.
    PaymentManager.getInstance().paymentMethod(
      hw = PrepareOrderAction(this, sku, uid),
      google = ActivityInvoker(this),
      all = PurchaseAction(this, sku, index)
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Checks unconsumed orders once at creation, with true; after that, the listener registered
    // next repeats the check on each reconnect.
    PaymentManager.getInstance().checkPurchaseUnConsumeOrders(true)
    NetworkUtils.registerNetworkStatusChangedListener(networkListener)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Result codes go to HwPayManager only when paymentMethod is 1; otherwise only the base class
    // sees them.
    PaymentManager.getInstance().paymentMethod.takeIf { it == 1 }?.let {
      HwPayManager.getInstance().let {
        it.onActivityResult(requestCode, resultCode, data)
      }
    }
  }

  override fun onDestroy() {
    // Unregistered before super so the listener can't outlive the activity.
    NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
    super.onDestroy()
  }
}
