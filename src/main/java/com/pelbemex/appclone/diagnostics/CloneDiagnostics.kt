/*
 * Runs a series of checks for signs that the app is running under a duplicated or proxied
 * identity. Each check compares values such as package name, process names, UIDs, file paths, task
 * components and PendingIntent creator data, taken from several sources. runAllChecks wraps each
 * check in runCheck and hands them to runChecksUntilHit, which runs them in order, stops after two
 * HIT results, and replaces the maps scan with a SKIPPED result once any hit has occurred. The UID
 * check writes processUids, which the file descriptor and PendingIntent checks read afterwards.
 * Single probes go through checkGuarded, which drops a failed source as null, while runCheck turns
 * an exception from a whole check into an ERROR result.
 */
package com.pelbemex.appclone.diagnostics

import android.app.ActivityManager
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.Process
import android.os.SystemClock
import android.system.ErrnoException
import android.system.Os
import com.pelbemex.cache.widget.reward.LazyValueProvider
import com.pelbemex.service.entity.AppCloneCheckResult
import com.pelbemex.service.entity.AppCloneCheckStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import java.io.File
import kotlin.coroutines.coroutineContext

/**
 * 多检测点诊断引擎，每条日志都带本次运行的 runId。
 */
internal class CloneDiagnostics(context: Context) {

    val context = context
    val packageName = context.packageName
    /**
     * Combining the pid with elapsed nanoseconds gives separate runs in the same process different
     * ids; the id tags every formatted record and the PendingIntent action.
     */
    private val runId: String = "${Process.myPid()}-${SystemClock.elapsedRealtimeNanos()}"

    /** 依次运行各检测，两次命中即停止；已有命中时跳过 maps 扫描 */
    suspend fun runAllChecks(): List<AppCloneCheckResult> {
        // 由 UID 检测写入，供文件描述符与 PendingIntent 检测比对
        var processUids: List<Int> = emptyList()
        // The order of this list matters: identity.uid must come before file_descriptor and
        // pending_intent, because those lambdas read processUids when they are called. Placed
        // earlier, they would see an empty list, so their any{} would be false and their size == 4
        // completeness flag would also be false.
        val checks = listOf<suspend () -> AppCloneCheckResult>(
            { runCheck("identity.metadata") { checkApplicationInfo() } },
            { runCheck("identity.process") { checkProcessName() } },
            { runCheck("identity.task_component") { checkRecentTasks() } },
            { runCheck("identity.uid_ownership") { checkPackageOwnership() } },
            { runCheck("identity.uid") {
                processUids = collectProcessUids()
                val uniqueUids = processUids.distinct()
                // Hit when the sources disagree: [10123, 10123, 10123, 10456] gives two distinct
                // UIDs. Completeness needs all four sources to have answered, and duplicates are
                // counted.
                AppCloneCheckResult(
                    CloneSignalMatcher.toCheckStatus(uniqueUids.size > 1, processUids.size == 4),
                    "uids=$uniqueUids"
                )
            } },
            { runCheck("identity.file_descriptor") { checkFileDescriptor(processUids) } },
            { runCheck("identity.pending_intent") { checkPendingIntent(processUids) } }
        )
        // MapsCheck is built and invoked only if runChecksUntilHit decides to call this lambda,
        // and it does not go through runCheck.
        val mapsScan: suspend () -> AppCloneCheckResult = {
            MapsCheck(this@CloneDiagnostics)()
        }

        val allResults = runChecksUntilHit(checks, mapsScan)

        // Neither the SKIPPED maps result that runChecksUntilHit creates nor a result from
        // mapsScan passes through runCheck. A SKIPPED entry named environment.maps is therefore
        // formatted here, or it would not reach logResult.
        val missingMapReader = allResults.firstOrNull { result ->
            result.name == "environment.maps" && result.status == AppCloneCheckStatus.SKIPPED
        }
        if (missingMapReader != null) {
            logResult(missingMapReader.status, missingMapReader.name, missingMapReader.details)
        }

        return allResults
    }

    suspend fun runEmulatorChecks(): List<AppCloneCheckResult> {
        val results = mutableListOf<AppCloneCheckResult>()
        // The three suppliers are untyped, so each result is cast to AppCloneCheckResult below.
        val checks = listOf<Pair<String, () -> Any?>>(
            "emulator.device_utils" to LazyValueProvider(3),
            "emulator.features" to DiagnosticSupplier(this, 1),
            "emulator.system_properties" to DiagnosticSupplier(this, 2)
        )

        for ((name, check) in checks) {
            // The cast sits inside runCheck's lambda, so a supplier returning another type throws
            // ClassCastException and becomes an ERROR result instead of escaping.
            val result = runCheck(name) { check() as AppCloneCheckResult }
            results.add(result)
            // Unlike runAllChecks, a single HIT ends the emulator sequence.
            if (result.status == AppCloneCheckStatus.HIT) break
        }
        return results.toList()
    }

    /** 探测点 1：文件描述符真实路径与属主协程方法 */
    suspend fun checkFileDescriptor(pids: List<Int>): AppCloneCheckResult {
        // The temp file is created before the try block, so a creation failure leaves nothing to
        // delete and propagates to runCheck as ERROR.
        val probe = File.createTempFile("clone-fd-", ".probe", context.filesDir)
        try {
            return ParcelFileDescriptor.open(probe, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                // fd 链接暴露文件的实际路径。
                val linkedPath = checkGuarded("file.actual_path") {
                    // readlink on /proc/self/fd/N returns the path the kernel associates with the
                    // open descriptor, which can differ from the path the app opened.
                    Os.readlink("/proc/self/fd/${fd.fd}")
                }
                val fileStat = checkGuarded("file.owner") {
                    Os.fstat(fd.fileDescriptor)
                }
                val cloneSignals = linkedPath?.let { CloneSignalMatcher.findCloneSignals(it, packageName) } ?: emptySet()
                // True when any collected UID differs from the file's owner UID; with an empty
                // pids list it is false.
                val ownerHit = fileStat != null && pids.any { it != fileStat.st_uid }
                val hit = CloneSignalMatcher.toCheckStatus(
                    cloneSignals.isNotEmpty() || ownerHit,
                    linkedPath != null && fileStat != null && pids.size == 4
                )
                // Maps /data/data/pkg/x to /data/user/0/pkg/x before comparing, so that alias
                // alone does not differ. The value only goes into details, never into the status.
                val pathAliasHit = linkedPath?.let { it.canonicalAppDataDirPath() != probe.absolutePath.canonicalAppDataDirPath() }
                AppCloneCheckResult(hit, "pathDiffers=$pathAliasHit, ownerDiffers=$ownerHit, clues=$cloneSignals; 路径别名不单独判为命中")
            }
        } finally {
            // use has already closed the descriptor by the time finally runs. A failed delete is
            // formatted as an ERROR record but does not change the returned result.
            if (!probe.delete()) {
                logResult(AppCloneCheckStatus.ERROR, "file.cleanup", "temporaryFileNotDeleted")
            }
        }
    }

    /** 探测点 2：applicationInfo 字段与 processName 交叉验证协程方法 */
    suspend fun checkApplicationInfo(): AppCloneCheckResult {
        val packageNameField = checkGuarded("metadata.package") {
            context.applicationInfo.packageName
        }
        val processNameField = checkGuarded("metadata.process") {
            requireNotNull(context.applicationInfo.processName)
        }
        val sourceDir = checkGuarded("metadata.apk") {
            requireNotNull(context.applicationInfo.sourceDir)
        }
        val nativeLibDir = checkGuarded("metadata.library") {
            requireNotNull(context.applicationInfo.nativeLibraryDir)
        }
        val dataDir = checkGuarded("metadata.data") {
            requireNotNull(context.applicationInfo.dataDir)
        }

        // packageName is kept separate from the other fields: the name-mismatch test uses it
        // alone, and completeness counts the four path and process fields plus a non-blank
        // packageName.
        val allFields = listOfNotNull(processNameField, sourceDir, nativeLibDir, dataDir) + listOfNotNull(packageNameField)
        val fieldSignals = allFields.flatMap { CloneSignalMatcher.findCloneSignals(it, packageName) }.toSet()
        val apiHit = CloneSignalMatcher.toCheckStatus(
            CloneSignalMatcher.checkNameMismatch(packageName, packageNameField) == AppCloneCheckStatus.HIT || fieldSignals.isNotEmpty(),
            !packageNameField.isNullOrBlank() && listOfNotNull(processNameField, sourceDir, nativeLibDir, dataDir).size == 4
        )
        return AppCloneCheckResult(
            apiHit,
            buildString {
                append("clues=")
                append(fieldSignals)
                append("; API 返回值仍可能被代理")
            }
        )
    }

    /** 探测点 3：pendingIntent 包调用方信息交叉验证协程方法 */
    suspend fun checkPendingIntent(pids: List<Int>): AppCloneCheckResult {
        // Putting runId in the action gives each run its own intent, so getBroadcast creates a
        // fresh PendingIntent. This method never sends the broadcast; the PendingIntent is only
        // used to read creator data.
        val unusedIntent = Intent("$packageName.CLONE_DIAGNOSTIC.$runId").apply {
            setComponent(ComponentName(packageName, "$packageName.CloneDiagnosticUnusedReceiver"))
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            unusedIntent,
            PendingIntent.FLAG_IMMUTABLE
        ) ?: throw IllegalArgumentException("Required value was null.")
        try {
            val creatorPackage = checkGuarded("pending.creator_package") {
                // A missing creator package becomes an empty string, which fails isNotBlank below
                // and so makes the result incomplete.
                pendingIntent.creatorPackage ?: ""
            }
            val creatorUid = checkGuarded("pending.creator_uid") {
                val uid = pendingIntent.creatorUid
                // A negative UID makes require throw IllegalArgumentException, which checkGuarded
                // turns into null.
                require(uid >= 0)
                uid
            }

            // If creatorUid is null this is false. It is true when any collected UID differs from
            // the creator UID.
            val creatorUidHit = creatorUid?.let { uid ->
                pids.any { it != uid }
            } ?: false
            val pidPackageHit = CloneSignalMatcher.checkNameMismatch(packageName, creatorPackage)
            val packageHit = CloneSignalMatcher.toCheckStatus(
                pidPackageHit == AppCloneCheckStatus.HIT || creatorUidHit,
                creatorPackage?.isNotBlank() == true && creatorUid != null && pids.size == 4
            )
            return AppCloneCheckResult(
                packageHit,
                "packageDisagrees=${creatorPackage?.let { it != packageName }}, uidDisagrees=$creatorUidHit"
            )
        } finally {
            // Cancelling in finally releases the PendingIntent whether or not the comparisons
            // succeeded.
            pendingIntent.cancel()
        }
    }

    /** 探测点 4：processName 多源进程名一致性协程方法 */
    suspend fun checkProcessName(): AppCloneCheckResult {
        // Application.getProcessName exists only from API 28. Below that, two sources are
        // expected, so a complete result on API 27 is 2/2.
        val hasApplicationProcessName = Build.VERSION.SDK_INT >= 28
        val processNames = listOfNotNull(
            if (hasApplicationProcessName) {
                checkGuarded("process.application") {
                    // A null name throws NullPointerException, which checkGuarded catches, so that
                    // source is dropped.
                    val name = Application.getProcessName()!!
                    require(name.isNotBlank())
                    name
                }
            } else {
                null
            },
            checkGuarded("process.proc", LazyValueProvider(2)) as String?,
            checkGuarded("process.activity_manager", DiagnosticSupplier(this, 0)) as String?
        )
        val expectedSources = if (hasApplicationProcessName) 3 else 2
        val cloneSignals = processNames
            .flatMap { CloneSignalMatcher.findCloneSignals(it, packageName) }
            .toSet()
        // distinct collapses agreeing sources. ["com.a", "com.a", "com.a:p"] leaves two names and
        // is a hit.
        val hit = CloneSignalMatcher.toCheckStatus(
            processNames.distinct().size > 1 || cloneSignals.isNotEmpty(),
            processNames.size == expectedSources
        )
        return AppCloneCheckResult(
            hit,
            "sources=${processNames.size}/$expectedSources, namesDisagree=${processNames.distinct().size > 1}, clues=$cloneSignals"
        )
    }

    /** 探测点 5：Task 记录 baseActivity 包名交叉验证协程方法 */
    suspend fun checkRecentTasks(): AppCloneCheckResult {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: throw IllegalArgumentException("Required value was null.")
        // Only the first 32 tasks are examined, but tasks.size counts all of them.
        val tasks = activityManager.appTasks
        var documentedHit = false
        var completeRecords = 0
        val observedSignals = mutableSetOf<String>()

        tasks.take(32).forEach { task ->
            val taskInfo = checkGuarded("task.info") { task.taskInfo } ?: return@forEach
            val taskComponents = listOfNotNull(taskInfo.baseIntent.component, taskInfo.baseActivity)
            if (taskComponents.isNotEmpty()) completeRecords++
            taskComponents.forEach { component ->
                observedSignals += CloneSignalMatcher.findCloneSignals(component.packageName, packageName)
                // Only a class name matching proxyActivityRegex sets the hit. Package signals from
                // findCloneSignals are reported in details only.
                if (CloneSignalMatcher.proxyActivityRegex.matches(component.className)) {
                    documentedHit = true
                    observedSignals += "waxmoon_proxy_activity"
                }
            }
        }
        // An empty task list, a skipped task, or more than 32 tasks each make the result
        // incomplete.
        val recordsComplete = tasks.isNotEmpty() && completeRecords == tasks.size
        val hit = CloneSignalMatcher.toCheckStatus(documentedHit, recordsComplete)
        return AppCloneCheckResult(hit, "sampledTasks=$completeRecords, clues=$observedSignals")
    }

    /** 探测点 6：包可见性与 UID→包名映射一致性协程方法 */
    suspend fun checkPackageOwnership(): AppCloneCheckResult {
        val uid = Process.myUid()
        val packageManager = context.packageManager
        val mappedUid = checkGuarded("ownership.package_uid") {
            // getPackageUid throws when the package cannot be resolved; checkGuarded turns that
            // into null.
            packageManager.getPackageUid(packageName, 0)
        }
        val packagesForUid = checkGuarded("ownership.uid_packages") {
            packageManager.getPackagesForUid(uid)?.toList() ?: throw IllegalArgumentException("Required value was null.")
        }
        val nameForUid = checkGuarded("ownership.uid_name") {
            packageManager.getNameForUid(uid) ?: throw IllegalArgumentException("Required value was null.")
        }
        val containsSelf = packagesForUid?.contains(packageName) == true
        // Checked only when the app's own package is missing from its UID's list. A key "x"
        // matches "x" and "x:1" but not "xy".
        val hasVisibleClone = !containsSelf &&
            (packagesForUid.orEmpty() + listOfNotNull(nameForUid)).any { packageOrResolved ->
                CloneSignalMatcher.clonePackageRegexes.keys.any { prefix ->
                    packageOrResolved == prefix || packageOrResolved.startsWith("$prefix:")
                }
            }
        // Hit when the package resolves to a different UID or a clone package is visible.
        // Completeness needs a resolved UID, the own package in the list and a non-blank name.
        val hit = CloneSignalMatcher.toCheckStatus(
            (mappedUid != null && mappedUid != uid) || hasVisibleClone,
            mappedUid != null && containsSelf && nameForUid?.isNotBlank() == true
        )
        return AppCloneCheckResult(
            hit,
            buildString {
                append("packageUidDiffers=")
                append(mappedUid?.let { it != uid })
                append(", containsSelf=")
                append(packagesForUid?.contains(packageName))
                append(", ownerClues=")
                append((packagesForUid.orEmpty() + listOfNotNull(nameForUid))
                    .flatMap { CloneSignalMatcher.findCloneSignals(it, packageName) }
                    .toSet())
                append("; 包可见性不足不判命中，接口仍可能被代理")
            }
        )
    }

    /** 探测点 7：多源 UID 采集协程方法，失败的来源不计入 */
    suspend fun collectProcessUids(): List<Int> {
        // Failed sources are dropped and duplicates are kept, so callers can compare the list size
        // with 4 and its distinct size with 1.
        return listOfNotNull(
            checkGuarded("uid.process") {
                val uid = Process.myUid()
                require(uid >= 0)
                uid
            },
            checkGuarded("uid.os") {
                val uid = Os.getuid()
                require(uid >= 0)
                uid
            },
            checkGuarded("uid.application", DiagnosticSupplier(this, 3)) as Int?,
            checkGuarded("uid.proc", LazyValueProvider(4)) as Int?
        )
    }

    private fun logResult(status: AppCloneCheckStatus, checkName: String?, details: String) {
        // Details are cut to 1,600 characters, and control characters such as newlines are
        // replaced with spaces so that one record cannot span several lines.
        val normalized = details.take(1_600).map { if (Character.isISOControl(it)) ' ' else it }.joinToString("")
        "run=$runId, check=$checkName, status=$status; $normalized"
    }

    /** 运行单个检测并填入检测名、记录日志；异常转为 ERROR 结果 */
    suspend fun runCheck(
        name: String,
        check: suspend () -> AppCloneCheckResult
    ): AppCloneCheckResult {
        // Checking cancellation before and after the check means a cancelled run neither starts a
        // check nor records its result.
        coroutineContext.ensureActive()
        val result = try {
            // copy overwrites whatever name the check set with the name passed here.
            check().copy(name = name)
        } catch (throwable: CancellationException) {
            // CancellationException is itself an Exception, so it must be caught first and
            // rethrown, or cancellation would be reported as an ERROR result.
            throw throwable
        } catch (throwable: Exception) {
            AppCloneCheckResult(
                status = AppCloneCheckStatus.ERROR,
                details = describeError(throwable),
                name = name
            )
        }
        coroutineContext.ensureActive()
        logResult(result.status, name, result.details)
        return result
    }

    private fun describeError(error: Exception): String {
        // Walks at most eight levels of the cause chain looking for an ErrnoException. If none is
        // found, errno stays null. The message text is never included.
        val errno = generateSequence<Throwable>(error) { it.cause }
            .take(8)
            .filterIsInstance<ErrnoException>()
            .firstOrNull()
            ?.errno
        return "errorType=${error.javaClass.simpleName}, errno=$errno"
    }

    private suspend fun <T> checkGuarded(
        checkName: String,
        block: () -> T
    ): T? {
        // block is not a suspend function, so cancellation is checked around it. A failure is
        // recorded under the probe's own name and returns null.
        coroutineContext.ensureActive()
        return try {
            val result = block()
            coroutineContext.ensureActive()
            result
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Exception) {
            logResult(AppCloneCheckStatus.ERROR, checkName, describeError(throwable))
            null
        }
    }

    /**
     * Only the /data/data/ prefix is rewritten; every other path is returned unchanged.
     */
    private fun String.canonicalAppDataDirPath(): String =
        if (startsWith("/data/data/")) "/data/user/0/" + removePrefix("/data/data/") else this

    companion object {
        /**
         * Runs the checks in order and always appends exactly one maps entry at the end. For
         * [non-HIT, HIT, non-HIT, HIT, ...] it stops after the fourth check and appends a SKIPPED
         * maps result, giving five entries.
         */
        suspend fun runChecksUntilHit(
            checks: List<suspend () -> AppCloneCheckResult>,
            mapsCheck: suspend () -> AppCloneCheckResult
        ): List<AppCloneCheckResult> {
            val results = mutableListOf<AppCloneCheckResult>()
            var hitCount = 0
            for (check in checks) {
                coroutineContext.ensureActive()
                val result = check()
                coroutineContext.ensureActive()
                results.add(result)
                if (result.status == AppCloneCheckStatus.HIT) {
                    hitCount++
                    if (hitCount >= 2) break
                }
            }
            coroutineContext.ensureActive()
            // One hit is enough to skip the maps scan, even though the loop itself continues until
            // a second hit.
            val mapsResult = if (hitCount != 0) {
                // Arguments are status, details and name; runAllChecks relies on the name
                // environment.maps to find this entry.
                AppCloneCheckResult(
                    AppCloneCheckStatus.SKIPPED,
                    "前置检查已有 HIT，跳过 maps 扫描",
                    "environment.maps"
                )
            } else {
                mapsCheck()
            }
            results.add(mapsResult)
            coroutineContext.ensureActive()
            return results.toList()
        }
    }
}
