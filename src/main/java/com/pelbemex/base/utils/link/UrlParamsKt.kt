/*
 * Turns a URL's query into an ordered key-value map, keeping any pairs read before something
 * throws.
 */
package com.pelbemex.base.utils.link

import android.net.Uri

fun parseQueryParams(url:String): LinkedHashMap<String, String> {
    val params = LinkedHashMap<String, String>()
    try {
        val uri = Uri.parse(url)
        val query = uri.query
        if (query != null) {
            query.split("&").forEach { param ->
                val parts = param.split("=", limit = 2)
                if (parts.size == 2) {
                    params[parts[0]] = parts[1]
                }
            }
        }
    }catch (t:Throwable){
        // 解析失败时返回已解析的参数
    }

    return params
}
