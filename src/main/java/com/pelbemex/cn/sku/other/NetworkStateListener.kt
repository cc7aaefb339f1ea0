/*
 * Runs PaymentManager's unconsumed-order check each time the network connects and ignores
 * disconnects; SKUOtherActivity registers it in onCreate and unregisters it in onDestroy.
 */
package com.pelbemex.cn.sku.other

import com.pelbemex.cn.sku.PaymentManager
import com.blankj.utilcode.util.NetworkUtils

class NetworkStateListener : NetworkUtils.OnNetworkStatusChangedListener {

  override fun onConnected(networkType: NetworkUtils.NetworkType) {
    PaymentManager.getInstance().checkPurchaseUnConsumeOrders()
  }

  override fun onDisconnected() {
  }
}
