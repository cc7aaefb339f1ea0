package com.pelbemex.cn.sku.other

import com.blankj.utilcode.util.e0_2
import com.pelbemex.cn.sku.PaymentManager

class NetworkStateListener : e0_2.c_2 {

  /**
   * Runs the unconsumed-order check with default arguments on every network-type callback.
   */
  override fun a(networkType: e0_2.b) {
    PaymentManager.getInstance().checkPurchaseUnConsumeOrders()
  }
}
