package com.talsavel.http.factory.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.awaitResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext

/**
 * Lets service methods return Flow<T>: each collection runs the call once and emits its body.
 * A non-2xx reply ends the flow with retrofit's HttpException. With a [context] the call runs
 * there, otherwise in the collector's context.
 */
class FlowCallAdapterFactory(private val context: CoroutineContext? = null) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        require(returnType is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo>" }
        return BodyFlowAdapter<Any>(getParameterUpperBound(0, returnType), context)
    }

    private class BodyFlowAdapter<T : Any>(
        private val bodyType: Type,
        private val context: CoroutineContext?,
    ) : CallAdapter<T, Flow<T>> {

        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Flow<T> {
            val body = flow {
                val response = call.clone().awaitResponse()
                if (!response.isSuccessful) throw HttpException(response)
                @Suppress("UNCHECKED_CAST")
                emit(response.body() as T)
            }
            return if (context != null) body.flowOn(context) else body
        }
    }
}
