package app.api

import com.pelbemex.service.entity.AppCoinRecord
import com.pelbemex.service.entity.CreateOrderBean
import com.talsavel.http.BaseListResult
import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 钱包
 */
@JvmSuppressWildcards
interface OrderApi {
    /**
     * 创建订单
     */
    @POST("/app/order/prepare/v2")
    fun prepareOrder(@Body data: Map<String, Any?>): Flowable<BaseResult<CreateOrderBean>>

    /**
     * 支付结果通知
     */
    @POST("/app/order/pay_result")
    fun reportPayResult(@Body data: Map<String, String>): Flowable<BaseResult<Any>>

    /**
     * 钻石消耗通知
     */
    @POST("/app/order/consume_notify/v2")
    fun notifyConsume(@Body data: List<Map<String, String>>): Flowable<BaseResult<List<String>>>

    /**
     * 钻石流水记录
     */
    @POST("/app/gemstone/record")
    fun getGemstoneRecords(@Body params: Map<String, Any?>?): Flowable<BaseResult<BaseListResult<AppCoinRecord>>>

    /**
     * 金币记录
     */
    @POST("/app/gold/record")
    fun getGoldRecords(@Body params: Map<String, Any?>?): Flowable<BaseResult<BaseListResult<AppCoinRecord>>>
}
