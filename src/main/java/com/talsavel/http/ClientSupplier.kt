/*
 * Builds one of two network objects on demand, picked by index, so HttpManager can hand an
 * instance to lazy as its initializer. Index 0 yields the OkHttpClient, and any other index yields
 * a Retrofit that wraps the client returned by getOkHttpClient. The Retrofit decodes bodies with
 * the shared Gson and adapts calls to RxJava3 or Flow.
 */
package com.talsavel.http

import com.blankj.utilcode.util.GsonUtils
import com.talsavel.http.factory.flow.FlowCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class ClientSupplier(private val httpManager: HttpManager,
    private val index: Int): () -> Any? {
    override fun invoke(): Any? {
        when(index) {
            0->{
                return OkHttpClient.Builder().run {
                    // 20 * 1000 ms is 20 seconds, used for connect, read and write alike.
                    val timeout = 20 * 1000L
                    connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    readTimeout(timeout, TimeUnit.MILLISECONDS)
                    writeTimeout(timeout, TimeUnit.MILLISECONDS)
                    // The interceptors are copied once, at build time, so any added to
                    // HttpManager.interceptors later never reach this client.
                    HttpManager.interceptors.forEach {
                        addInterceptor(it)
                    }
                    dispatcher(httpManager.dispatcher)
                    
                    build()
                }
            }
            else->{
        // When HttpManager.baseUrl is null, a fixed default host is used.
        return Retrofit.Builder()
            .client(httpManager.getOkHttpClient())

            .baseUrl(HttpManager.baseUrl ?: "https://api.backend.example")
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addCallAdapterFactory(FlowCallAdapterFactory())
            .build()
            }
        }
    }
}
