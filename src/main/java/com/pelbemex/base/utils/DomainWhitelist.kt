/*
 * Decides whether a URL's host, cut down to its last two labels, is one of a fixed set of domains.
 */
package com.pelbemex.base.utils

import java.net.URI

/**
 * @description 域名白名单检测
 */
object DomainWhitelist {

    private val whiteListDomains = listOf(
        "alpha.example",
        "beta.example",
        "gamma.example",
        "delta.example"
    )

    fun isWhitelistedUrl(url: String?): Boolean {
        val domain = if (url.isNullOrEmpty()) {
            ""
        } else if (url.isNotEmpty()) {
            try {
                val uri = URI(url)
                val domainParts = uri.host.split(".")
                val len = domainParts.size
                "${domainParts[len - 2]}.${domainParts[len - 1]}"
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
        return whiteListDomains.contains(domain)
    }
}
