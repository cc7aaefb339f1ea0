/*
 * Draws animated connection lines between adjacent seats whose occupants share a configured
 * relationship, and keeps them in step with seat and layout changes. updateSeats snapshots the
 * seat list and posts a versioned refresh to the view's thread. refreshLines turns seatInfos,
 * playRects and the configured relationship types into one desired line per adjacent pair, then
 * compares them with activeLines, releasing stale lines, rebuilding lines whose resource changed
 * and updating the rest in place. addLine either builds a SeatRelationshipOverlay from an
 * extracted cached package, or starts a single download per URL whose success calls refreshLines
 * again.
 */
package com.pelbemex.module.group.widget.seat

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.audio.SharedHelpers
import app.pelnovel.MicDaysImageFinder
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.cache.DLManager
import com.pelbemex.cache.LoadOptions
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.service.entity.SeatInfo
import com.pelbemex.service.entity.cache.DLInfo
import java.io.File
import java.util.ConcurrentModificationException
import java.util.concurrent.atomic.AtomicLong

/**
 * 相邻座位亲密关系连接线管理器。
 *
 * 负责计算、调度与绘制座位间连接线；
 * 同一槽位资源变化时替换。
 */
class RelationshipLineManager(
    val context: Context,
    val overlayView: ViewGroup
) {
    /**
     * Read by the layout choice in refreshLines: a value of 30 selects the six-column grid and the
     * smaller sizes.
     */
    var micCount = 0
    var isLargeLayout = false
    var isGameRoom = false
    /**
     * Keyed by pairKey such as "3-4"; a pair gets an entry only once addLine has built its
     * overlay.
     */
    internal val activeLines = LinkedHashMap<String, SeatRelationshipOverlay>()
    /**
     * Resource URLs with a download in flight, so a later refresh does not start a second load for
     * the same URL.
     */
    val pendingLoads = LinkedHashSet<String>()
    /**
     * Holds resource URLs, not pair keys: a URL is added when its download fails or its extracted
     * package lacks a file, and addLine then skips it for as long as this manager lives.
     */
    val failedPairKeys = LinkedHashSet<String>()
    /**
     * Keyed by seat index; a pair is drawn only if both seats have a non-empty rect here.
     */
    val playRects = LinkedHashMap<Int, Rect>()
    val seatsVersion = AtomicLong()
    var seatInfos: List<SeatInfo> = emptyList()
    /**
     * isEnabled and isVisible both gate refreshLines; a finished download refreshes only while
     * isVisible is true.
     */
    var isEnabled = true
    var isVisible = true

    fun runOnMainThread(action: () -> Any?) {
        // The thread comes from the overlay's handler; with no handler it is null, so the action
        // is posted through the view.
        val mainThread = overlayView.handler?.looper?.thread
        if (mainThread === Thread.currentThread()) {
            action()
        } else {
            overlayView.post { action() }
        }
    }

    fun addLine(lineInfo: RelationshipLineDescriptor) {
        val resourceUrl = lineInfo.resourceUrl
        // A URL that already failed is not retried and gets no line.
        if (resourceUrl in failedPairKeys) return

        val svgaCache = SvgaResourceCache.instance
        if (svgaCache.existRelationshipMicLineFile(resourceUrl, 1)) {
            val cachedLayout = if (resourceUrl.isNotBlank()) {
                val cacheDir = ChatCacheDirectories.getInstance().magicDirectory
                val cacheKey = "DL_MAGIC_GIFT_"
                val dlInfo = DLInfo(resourceUrl, cacheDir, 1, cacheKey)

                val cachedPath = DLManager.getInstance().dlGetCachedPath(dlInfo)
                // Only a cached path ending in .zip is used; the package is read from the
                // directory of the same name without the extension, e.g. a.zip becomes a.
                if (cachedPath != null && cachedPath.endsWith(".zip", ignoreCase = true)) {
                    val extractedDirPath = cachedPath.replace(".zip", "", ignoreCase = true)
                    val extractedDir = File(extractedDirPath)

                    if (extractedDir.exists() && extractedDir.isDirectory) {
                        val startFile = File(extractedDir, "mic_line_start.pag")
                        val circleFile = File(extractedDir, "mic_line_circle.pag")
                        val daysImageFile = MicDaysImageFinder.findExistingFile(extractedDir)
                        // All three files must exist; if any one is missing the layout is null and
                        // the URL is marked failed below.
                        if (daysImageFile != null && startFile.exists() && circleFile.exists() && daysImageFile.exists()) {
                            RelationshipMicLinePagPaths(
                                startPagPath = startFile.absolutePath,
                                circlePagPath = circleFile.absolutePath,
                                levelImagePath = daysImageFile.absolutePath
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            val pagPaths = cachedLayout
            if (pagPaths == null) {
                failedPairKeys.add(resourceUrl)
                return
            }

            val line = SeatRelationshipOverlay(
                context = context,
                overlayView = this.overlayView,
                playRect = lineInfo.playRect,
                pagPaths = pagPaths,
                resourceUrl = resourceUrl,
                days = lineInfo.days,
                levelInfoSizePx = lineInfo.levelInfoSizePx,
                levelInfoTopMarginPx = lineInfo.levelInfoTopMarginPx,
                daysTextSize = lineInfo.daysTextSize
            )
            // Resets the play state and hides the back view and level info before the start
            // animation runs; the level info starts at scale zero with any running animation
            // cancelled.
            line.isStartPlayed = false
            line.isCirclePlaying = false
            line.isLevelInfoShown = false
            line.attachViews()
            line.updateRect(line.playRect)
            line.container.visibility = View.VISIBLE
            line.backPagView.visibility = View.GONE
            val levelInfoView = line.levelInfoLayout
            levelInfoView.visibility = View.GONE
            levelInfoView.animate().cancel()
            levelInfoView.scaleX = 0f
            levelInfoView.scaleY = 0f
            line.frontPagView.playPath(line.pagPaths.startPagPath, 1) {}
            // Removing before posting leaves only one pending hideTask, which runs 2000 ms later.
            line.hideTask.let { hideTask ->
                line.container.removeCallbacks(hideTask)
                line.container.postDelayed(hideTask, 2000L)
            }
            // Lines are stored under their pair key; the download branch below stores nothing, so
            // the next refresh finds no entry and calls addLine again.
            activeLines[lineInfo.pairKey] = line
            return
        }

        // add returns false when the URL is already loading, so a second request for the same URL
        // starts no new load.
        if (!pendingLoads.add(resourceUrl)) return
        svgaCache.loadRelationshipMicLineResource(
            url = resourceUrl,
            resourceId = 1,
            onSuccess = { _, _ ->
                runOnMainThread {
                    pendingLoads.remove(resourceUrl)
                    if (isVisible) {
                        // The file is now cached, so this refresh reaches the cached branch of
                        // addLine and builds the line.
                        refreshLines()
                    }
                }
            },
            onError = { _, _ ->
                runOnMainThread {
                    pendingLoads.remove(resourceUrl)
                    failedPairKeys.add(resourceUrl)
                }
            },
            loadOption = LoadOptions.create(),
        )
    }

    fun refreshLines() {
        // Returning early keeps existing lines as they are; nothing is removed.
        if (!isEnabled || !isVisible) return
        if (!overlayView.isAttachedToWindow) return
        val desiredLines = LinkedHashMap<String, RelationshipLineDescriptor>()
        val layoutSeats = seatInfos
        if (layoutSeats.isNotEmpty()) {
            val dimensDTO = SharedHelpers.settingConfig(GlobalUserManager.Companion)
            // A 30-seat room uses smaller padding, level badge and text than other rooms.
            val layoutSpec = if (micCount == 30 || layoutSeats.size == 30) {
                RelationshipLayoutSpec(
                    expandPx = context.resources.getDimensionPixelSize(DimenRes2.dp10),
                    levelInfoSizePx = context.resources.getDimensionPixelSize(DimenRes2.dp17),
                    levelInfoTopMarginPx = context.resources.getDimensionPixelSize(
                        if (isLargeLayout) DimenRes2.dp15 else DimenRes2.dp23
                    ),
                    daysTextSize = context.resources.getDimension(DimenRes2.sp7)
                )
            } else {
                RelationshipLayoutSpec(
                    expandPx = context.resources.getDimensionPixelSize(DimenRes2.dp12),
                    levelInfoSizePx = context.resources.getDimensionPixelSize(DimenRes2.dp20),
                    levelInfoTopMarginPx = context.resources.getDimensionPixelSize(
                        if (isLargeLayout) DimenRes2.dp15 else DimenRes2.dp22
                    ),
                    daysTextSize = context.resources.getDimension(DimenRes2.sp8)
                )
            }
            val relationshipTypes = dimensDTO.relationshipTypes
            if (relationshipTypes.isNotEmpty()) {
                val lastSeatIndex = layoutSeats.size - 1
                // Runs index from 0 to size-2, pairing each seat with the next one; a single seat
                // gives zero iterations.
                repeat(maxOf(0, lastSeatIndex)) { index ->
                    val neighborIndex = index + 1
                    // Large game rooms use 6 columns only for 30 mics; small layouts use 6 when
                    // either count is 30; all other cases use 5.
                    val columns = when {
                        isLargeLayout && isGameRoom -> if (micCount == 30) 6 else 5
                        !isLargeLayout && (micCount == 30 || layoutSeats.size == 30) -> 6
                        else -> 5
                    }
                    // 只连接同一行内的相邻座位；大布局的非游戏房不做行限制
                    val inRangeForLargeLayout = (isLargeLayout && !isGameRoom) ||
                        index / columns == neighborIndex / columns
                    if (!inRangeForLargeLayout) return@repeat

                    val leftSeat = layoutSeats.getOrNull(index) ?: return@repeat
                    val rightSeat = layoutSeats.getOrNull(neighborIndex) ?: return@repeat
                    // Both seats must hold a user (uid above zero) and be visible (visible equal
                    // to 1).
                    if (leftSeat.uid <= 0 || rightSeat.uid <= 0) return@repeat
                    if (leftSeat.visible != 1 || rightSeat.visible != 1) return@repeat

                    // The left seat's relationship to the right user is tried first, then the
                    // reverse.
                    val relationship = findTopRelationship(leftSeat, rightSeat.uid)
                        ?: findTopRelationship(rightSeat, leftSeat.uid)
                        ?: return@repeat
                    val relationshipType = relationship.relationshipType
                    val relationshipLevel = relationship.level
                    // Picks the highest mic link not above the relationship level with a non-blank
                    // resource: links at levels 1, 3 and 5 with level 4 give level 3.
                    val resourceEntry = when {
                        relationshipType <= 0 || relationshipLevel <= 0 -> null
                        else -> relationshipTypes.firstOrNull { it.type == relationshipType }
                            ?.micLinks
                            ?.filter {
                                it.level > 0 &&
                                    it.level <= relationshipLevel &&
                                    !it.resource.isNullOrBlank()
                            }
                            ?.maxByOrNull { it.level }
                    } ?: return@repeat

                    val resourceUrl = resourceEntry.resource ?: return@repeat
                    val leftRect = playRects[index] ?: return@repeat
                    val rightRect = playRects[neighborIndex] ?: return@repeat
                    if (leftRect.isEmpty || rightRect.isEmpty()) return@repeat

                    val sidePaddingExpandPx = layoutSpec.expandPx

                    val boundsLeft = minOf(leftRect.left, rightRect.left)
                    val boundsTop = minOf(leftRect.top, rightRect.top)
                    val boundsRight = maxOf(leftRect.right, rightRect.right)
                    val boundsBottom = maxOf(leftRect.bottom, rightRect.bottom)
                    // The union of both seat rects grows by expandPx on every side: (0,0,100,100)
                    // and (120,0,220,100) with 12 px give (-12,-12,232,112).
                    val playRect = Rect(
                        boundsLeft - sidePaddingExpandPx,
                        boundsTop - sidePaddingExpandPx,
                        boundsRight + sidePaddingExpandPx,
                        boundsBottom + sidePaddingExpandPx
                    )
                    if (playRect.width() <= 0 || playRect.height() <= 0) return@repeat

                    val showDays = relationship.days
                    val pairKey = "$index-$neighborIndex"
                    desiredLines["$index-$neighborIndex"] = RelationshipLineDescriptor(
                        pairKey = pairKey,
                        resourceUrl = resourceUrl,
                        playRect = playRect,
                        days = showDays,
                        levelInfoSizePx = layoutSpec.levelInfoSizePx,
                        levelInfoTopMarginPx = layoutSpec.levelInfoTopMarginPx,
                        daysTextSize = layoutSpec.daysTextSize
                    )
                }
            }
        }

        // Iterates over a copy of the keys so removing entries does not disturb the loop; pairs
        // that are no longer wanted are released.
        activeLines.keys.toList().forEach { key ->
            if (key !in desiredLines) {
                activeLines.remove(key)?.release()
            }
        }

        // New pairs are built; a pair whose resource URL changed is released and rebuilt; any
        // other pair keeps its overlay and only gets new sizes, text and rect.
        desiredLines.forEach { (pairKey, desired) ->
            val current = activeLines[pairKey]
            if (current == null) {
                addLine(desired)
                return@forEach
            }
            if (current.resourceUrl != desired.resourceUrl) {
                activeLines.remove(pairKey)?.release()
                addLine(desired)
                return@forEach
            }
            current.updateLevelInfo(desired.levelInfoSizePx, desired.levelInfoTopMarginPx)
            if (desired.daysTextSize > 0f) {
                current.daysText.setTextSize(TypedValue.COMPLEX_UNIT_PX, desired.daysTextSize)
            }
            // The day count is shown clamped, so -3 shows 0 and 12000 shows 9999.
            current.daysText.text = desired.days.coerceIn(0, 9999).toString()
            current.updateRect(desired.playRect)
        }
    }

    /**
     * Only drawn lines are released; pending loads and failed URLs stay recorded.
     */
    fun clearLines() {
        activeLines.values.forEach { it.release() }
        activeLines.clear()
    }

    /**
     * Everything addLine needs to build one line, produced for each pair that passes the checks in
     * refreshLines.
     */
    data class RelationshipLineDescriptor(
        val pairKey: String,
        val resourceUrl: String,
        val playRect: Rect,
        val days: Int,
        val levelInfoSizePx: Int,
        val levelInfoTopMarginPx: Int,
        val daysTextSize: Float
    )

    /**
     * Size values chosen once per refresh according to seat count and layout.
     */
    data class RelationshipLayoutSpec(
        val expandPx: Int,
        val levelInfoSizePx: Int,
        val levelInfoTopMarginPx: Int,
        val daysTextSize: Float
    )

    fun updateSeats(seatInfos: List<SeatInfo>) {
        val safeSeats = try {
            // Each seat is copied with its own copy of the relationships list, so the main thread
            // does not read lists the caller may still change; if a list changes while it is
            // copied, this update is dropped.
            seatInfos.map { it.copy(relationships = it.relationships.toList()) }
        } catch (e: ConcurrentModificationException) {
            return
        }
        // Each update takes a new version, so an older update still posted is dropped.
        val token = seatsVersion.incrementAndGet()

        runOnMainThread {
            // Only the newest posted update applies: if two updates are queued, the first sees a
            // newer version and returns.
            if (seatsVersion.get() != token) return@runOnMainThread Unit
            this.seatInfos = safeSeats
            refreshLines()
        }
    }
}
