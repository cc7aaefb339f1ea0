/*
 * Decides whether a web link points at a locally downloaded game, and pulls parameters out of such
 * links, which may carry them either in the normal query or after a question mark inside the
 * fragment. The normal query takes precedence: fragment parameters are read only when the URL has
 * no query parameter names at all. A game counts as downloaded when a ver.t file exists in its
 * folder under the web game directory.
 */
package com.pelbemex.base.exts

import android.net.Uri
import com.pelbemex.base.global.ChatCacheDirectories
import java.io.File
import okhttp3.internal.toImmutableMap

fun String.isGameRoute(): Boolean {
    val link = this
    val paramMap = Uri.parse(link).queryParameterNames
    if (paramMap.isEmpty()) {
        val map = parseFragmentParams(link).toImmutableMap()
        logDebug("routeToAppWebView    paramMap=$map")
        // Only the presence of ver is checked, not its value, and folder must name a downloaded
        // game.
        if (map.containsKey("folder") && map.containsKey("ver") && map["folder"].isGameDownloaded()) {
            return true
        }
    } else {
        logDebug("routeToAppWebView $paramMap  ${paramMap.contains("folder")}  ${paramMap.contains("ver")}  ${Uri.parse(link).getQueryParameter("folder").isGameDownloaded()}")
        if (paramMap.contains("folder") && paramMap.contains("ver") && Uri.parse(link).getQueryParameter("folder").isGameDownloaded()) {
            return true
        }
    }
    return false
}

fun String?.isGameDownloaded(): Boolean {
    // The directory string is joined to the folder with no separator added between them, so
    // webGameDirectory must end with one.
    val path = "${ChatCacheDirectories.getInstance().webGameDirectory}$this${File.separator}ver.t"
    val file = File(path)
    logDebug("gameExistAndFitVer path=${file.absolutePath} 文件存在=${file.exists()} ")
    return file.exists()
}

fun String.getFileName(): String? {
    val url = this
    // lastPathSegment keeps any extension and is null when the URL has no path segments.
    val filename = Uri.parse(url).lastPathSegment
    logDebug("带后缀 filename=$filename")
    return filename
}

fun parseFragmentParams(url: String): Map<String, String> {
    val uri = Uri.parse(url)
    val fragment = uri.fragment ?: return emptyMap()
    // For a fragment of /play?folder=abc&ver=2, the part after the first question mark is
    // folder=abc&ver=2.
    val queryPart = fragment.substringAfter("?", "")
    if (queryPart.isEmpty()) return emptyMap()

    // 解析每个参数为 Pair
    val pairs = queryPart.split("&").mapNotNull { param ->
        val parts = param.split("=")
        // Pieces without exactly one equals sign, such as flag or a=b=c, are dropped, and for a
        // repeated key toMap keeps the last value.
        if (parts.size == 2) parts[0] to parts[1] else null
    }

    return pairs.toMap()
}

/**
 * 从 URL 中获取 folder 参数
 */
fun String.getFolderParam(): String? {
    val path = this
    val uri = Uri.parse(path)
    val queryParameterNames = uri.queryParameterNames

    return if (queryParameterNames.isEmpty()) {
        // folder 参数在 fragment 中
        val fragmentParams = parseFragmentParams(path).toImmutableMap()
        logDebug("routeToAppWebView    paramMap=$fragmentParams")
        fragmentParams["folder"]
    } else {
        // folder 参数在正常查询参数中
        uri.getQueryParameter("folder")
    }
}

/**
 * 替换域名
 */
fun String.replaceHost(targetUrl: String): String {
    val path = this
    val uri = Uri.parse(path)
    val targetUri = Uri.parse(targetUrl)
    // Keeps the receiver's path, query and fragment, taking the scheme and the authority,
    // including any port, from targetUrl.
    return uri.buildUpon()
        .scheme(targetUri.scheme)
        .encodedAuthority(targetUri.authority)
        .build()
        .toString()
}
