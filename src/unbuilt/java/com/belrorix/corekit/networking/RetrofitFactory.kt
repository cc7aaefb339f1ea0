/*
 * Builds Retrofit service proxies. createServiceWithInterceptor gives each service its own OkHttp
 * client with the shared cache, the given interceptor and optional certificate pinning. It
 * converts with the supplied factory or with the constructor's Gson. The static createService uses
 * a default client with lenient Gson and always builds the GiftLoadResult interface.
 */
package com.belrorix.corekit.networking

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class RetrofitFactory(
    val cache: Cache,
    val gson: Gson,
    val requestHandler: RequestHandler,
    val errorHandler: RequestInterceptor
) {

    /**
     * Each call builds a separate OkHttpClient. The result is returned as Any, so callers must
     * cast it to serviceClass.
     */
    fun createServiceWithInterceptor(interceptor: RequestInterceptor, baseUrl: String, serviceClass: Class<*>, converterFactory: Converter.Factory?): Any {
        val client = OkHttpClient.Builder().apply {
            cache(cache)

            addInterceptor(interceptor)

            // Ensure all requests to the production api are certificate pinned
            if (baseUrl.startsWith("https://api.snapkit.com") || baseUrl.startsWith("https://us-central1-gcp.api.snapchat.com")) {
                // Pinning is chosen by a prefix match on baseUrl. Any other base URL gets a client
                // without a certificate pinner.
                certificatePinner(CertificatePins.getCertificatePinner())
            }
        }.build()

        val retrofit = Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(client)
            // A null converterFactory falls back to a Gson converter that uses the constructor's
            // gson instance.
            addConverterFactory(converterFactory ?: GsonConverterFactory.create(gson))
        }.build()

        return retrofit.create(serviceClass)
    }

    companion object {

        /**
         * Creates the service with a lenient Gson converter and a default client.
         */
        @JvmStatic
        fun createService(baseUrl: String): Any {
            // Lenient strictness lets Gson accept some JSON that strict parsing rejects.
            val converterFactory = GsonConverterFactory.create(GsonBuilder().setStrictness(Strictness.LENIENT).create())
            // The base URL changes per call, but the created interface is always GiftLoadResult.
            return OkHttpClient.Builder().let {
                Retrofit.Builder().apply {
                    baseUrl(baseUrl)
                    client(it.build())
                    addConverterFactory(converterFactory)
                }.build()
            }.create(GiftLoadResult::class.java)
        }
    }
}
