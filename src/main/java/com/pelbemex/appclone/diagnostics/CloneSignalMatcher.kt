/*
 * Turns raw strings such as process names and /proc maps lines into clone signal names and
 * condenses check outcomes into AppCloneCheckStatus values. findCloneSignalsInMaps filters a maps
 * line down to a mapped file path and then reuses findCloneSignals. The status helpers map
 * booleans or names to a single status, and aggregateStatuses merges many statuses into one.
 */
package com.pelbemex.appclone.diagnostics

import com.pelbemex.service.entity.AppCloneCheckStatus

internal object CloneSignalMatcher {
    /**
     * The lookarounds stop a key from matching inside a longer name: key "a.b" matches in
     * "/data/a.b/x" but not in "a.bc" or "x.a.b".
     */
    val clonePackageRegexes =
        listOf(
            "com.qihoo.magic",
            "com.excelliance.multiaccount",
            "com.excelliance.dualaid",
            "com.waxmoon.ma.gp",
            "com.xunijun.app.gp"
        ).associateWith { key ->
            Regex("""(?<![A-Za-z0-9_.])${Regex.escape(key)}(?![A-Za-z0-9_.])""")
        }

    /**
     * Matches process names ending in ":platform.gameplugin.P" followed by digits, such as
     * "app:platform.gameplugin.P3".
     */
    private val gamePluginRegex = Regex(""":platform\.gameplugin\.P\d+$""")
    private val apkSuffixRegex = Regex("""\.(?:apk|dex|odex|vdex|oat|so)(?:!/.+)?$""")
    val proxyActivityRegex = Regex(
        """^org\.waxmoon\.play\.proxy\.ProxyActivity(?:\$[A-Za-z0-9_]+)?$"""
    )
    val whitespaceRegex = Regex("""\s+""")

    fun findCloneSignals(value: String, packageName: String): Set<String> {
        val signals = mutableSetOf<String>()
        clonePackageRegexes.forEach { (identifier, regex) ->
            if (regex.containsMatchIn(value)) {
                signals += identifier
            }
        }

        // 反转包名包装: 匹配 c{数字}.反转包名 形式
        val reversed = packageName.reversed()
        // reversed() reverses characters, not segments, so "com.foo" becomes "oof.moc" and the
        // pattern matches "c12.oof.moc.x". At least one extra dotted segment is required.
        val reversedRegex = Regex("""(?<![A-Za-z0-9_.])c\d+\.${Regex.escape(reversed)}(?:\.[A-Za-z0-9_]+)+(?![A-Za-z0-9_.])""")
        if (reversedRegex.containsMatchIn(value)) {
            signals += "reversed_package_wrapper"
        }

        if (gamePluginRegex.containsMatchIn(value)) {
            signals += "gameplugin_process_slot"
        }

        return signals
    }

    /**
     * hit takes precedence, so both flags true still gives HIT, and both false gives UNKNOWN.
     */
    fun toCheckStatus(hit: Boolean, miss: Boolean): AppCloneCheckStatus = when {
        hit -> AppCloneCheckStatus.HIT
        miss -> AppCloneCheckStatus.MISS
        else -> AppCloneCheckStatus.UNKNOWN
    }

    fun findCloneSignalsInMaps(mapsLine: String, packageName: String): Set<String> {
        val normalized = mapsLine.trim()
        // A maps line has five fixed fields before the path. The limit of 6 keeps any spaces
        // inside the path in the last part, and an anonymous mapping yields only five parts, so it
        // returns an empty set.
        val parts = whitespaceRegex.split(normalized, 6)
        val path = parts.getOrNull(5)
            ?.removeSuffix(" (deleted)")
            ?: return emptySet()

        // Only file-backed code or archive paths are scanned, including zip entries such as
        // "/x/base.apk!/lib/a.so". Names like "[heap]" are skipped.
        if (!path.contains("/") || !apkSuffixRegex.containsMatchIn(path)) {
            return emptySet()
        }

        return findCloneSignals(path, packageName)
    }

    /** The Android user (profile) a uid belongs to: each user owns a block of 100000 uids. */
    fun userIdFromUid(uid: Int): Int = uid / 100000

    fun checkNameMismatch(expected: String, actual: String?): AppCloneCheckStatus = when {
        // A missing name on either side is not evidence, so it yields UNKNOWN rather than HIT.
        expected.isBlank() || actual.isNullOrBlank() -> AppCloneCheckStatus.UNKNOWN
        actual != expected -> AppCloneCheckStatus.HIT
        else -> AppCloneCheckStatus.MISS
    }

    /**
     * Examples: [MISS, SKIPPED] gives MISS, [MISS, ERROR] gives UNKNOWN, [] or only OBSERVED gives
     * UNKNOWN, and any HIT gives HIT.
     */
    fun aggregateStatuses(statuses: List<AppCloneCheckStatus>): AppCloneCheckStatus {
        val meaningful = statuses.filterNot {
            it == AppCloneCheckStatus.SKIPPED || it == AppCloneCheckStatus.OBSERVED
        }
        return when {
            meaningful.contains(AppCloneCheckStatus.HIT) -> AppCloneCheckStatus.HIT
            meaningful.isEmpty() -> AppCloneCheckStatus.UNKNOWN
            meaningful.all { it == AppCloneCheckStatus.MISS } ->
                AppCloneCheckStatus.MISS
            meaningful.all { it == AppCloneCheckStatus.ERROR } ->
                AppCloneCheckStatus.ERROR
            else -> AppCloneCheckStatus.UNKNOWN
        }
    }
}
