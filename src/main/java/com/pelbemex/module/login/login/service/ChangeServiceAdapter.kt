/*
 * Binds one server entry per row: the name, URL and IM name as text, plus a round-cornered marker
 * for the entry in use. The marker is decided in convert by comparing the entry's URL with the
 * base URL ServiceConfig reports at bind time, so it moves only when rows are rebound.
 */
package com.pelbemex.module.login.login.service

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.global.ServiceConfig
import com.pelbemex.module.login.ColorIds
import com.pelbemex.module.login.LoginDimens
import com.pelbemex.module.login.databinding.ActivityChangeServiceItemBinding
import com.pelbemex.service.entity.net.ServiceItem

class ChangeServiceAdapter :
    BaseBindingQuickAdapter<ServiceItem, ActivityChangeServiceItemBinding>() {
    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: ServiceItem
    ) {
        (holder.binding as ActivityChangeServiceItemBinding).apply {
            acChangeServiceNameTv.text = item.serviceName
            acChangeServiceLinkTv.text = item.serviceUrl
            acChangeServiceImNameTv.text = item.imName
            // Mark the service whose URL is the one currently in use
            val isCurrent = ServiceConfig.instance.getBaseUrl() == item.serviceUrl
            acChangeServiceCurrentVi.apply {
                visibility = if (isCurrent) {
                    // The background is applied only on the visible branch, and a hidden marker's
                    // background is never seen.
                    setShapeBackground(
                        ColorIds.c_FF87D58A, LoginDimens.dp10, 0, acChangeServiceCurrentVi
                    )
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }
}
