package app.api

import com.pelbemex.service.entity.AppCoinRecord
import com.pelbemex.service.entity.CreateOrderBean
import com.talsavel.http.BaseListResult
import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.core.e
import kd.a_2
import kd.o_2

/**
 * 钱包
 */
interface OrderApi {
    /**
     * 创建订单
     */
    @o_2("/app/order/prepare/v2")
    fun prepareOrder(@a_2 data: Map<String, Any>): e<BaseResult<CreateOrderBean>>

    /**
     * 支付结果通知
     */
    @o_2("/app/order/pay_result")
    fun reportPayResult(@a_2 data: Map<String, String>): e<BaseResult<Any>>

    /**
     * 钻石消耗通知
     */
    @o_2("/app/order/consume_notify/v2")
    fun notifyConsume(@a_2 data: List<Map<String, String>>): e<BaseResult<List<String>>>

    /**
     * 钻石流水记录
     */
    @o_2("/app/gemstone/record")
    fun getGemstoneRecords(@a_2 params: Map<String, Any>?): e<BaseResult<BaseListResult<AppCoinRecord>>>

    /**
     * 金币记录
     */
    @o_2("/app/gold/record")
    fun getGoldRecords(@a_2 params: Map<String, Any>?): e<BaseResult<BaseListResult<AppCoinRecord>>>
}
