/*
 * Compares two values in one of three ways, chosen by kind, reading whatever state it needs from
 * owner. Kind 0 orders output configs by the priority of their surface. Kind 1 orders byte-array
 * keys by length and then by the length of their mapped value. Every other kind orders rectangles
 * row-first or column-first, following the tracker's orientation.
 */
package androidx.camera.core.internal.compat.workaround

import android.graphics.Rect
import androidx.camera.core.impl.SessionConfig
import com.pelbemex.module.group.widget.spannedgridlayoutmanager.SpannedGridLayoutManager
import androidx.camera.core.impl.DeferrableSurface
import com.pelbemex.module.group.widget.spannedgridlayoutmanager.SpanRectTracker
import kotlin.jvm.internal.Ref
import java.util.Comparator

class MultiComparator : Comparator<Any?> {

    /**
     * A SurfaceSorter for kind 0, a Ref.ObjectRef holding a map for kind 1, and a SpanRectTracker
     * otherwise.
     */
    @JvmField
    val owner: Any?

    // Selects which comparison compare() performs.
    @JvmField
    val kind: Int

    constructor(owner: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
    }

    override fun compare(o: Any?, o1: Any?): Int {
        return when (kind) {
            0 -> {
                // SurfaceSorter's order: by the priority of each output's surface, which the sorter
                // keeps private.
                val priority = SurfaceSorter::class.java.getDeclaredMethod("getSurfacePriority", DeferrableSurface::class.java)
                    .apply { isAccessible = true }
                // The private method is looked up and made accessible again on every compare call.
                val sorter = owner as SurfaceSorter
                // Subtraction puts lower priorities first: priorities 1 and 3 give -2.
                return (priority.invoke(sorter, (o as SessionConfig.OutputConfig).surface) as Int) -
                    (priority.invoke(sorter, (o1 as SessionConfig.OutputConfig).surface) as Int)
            }

            1 -> {
                // CBOR's canonical key order: shorter keys first, then keys whose encoded value
                // (looked up in the owner's map) is shorter.
                val byteMap = (owner as Ref.ObjectRef<*>).element as Map<*, *>
                val a = o as ByteArray
                val b = o1 as ByteArray
                // ByteArray keys match only by identity, so each compared array must be the same
                // instance stored in the map; a missing key yields null and the cast throws.
                val encodedA = byteMap[a] as ByteArray
                val encodedB = byteMap[b] as ByteArray
                // Keys of 2 and 3 bytes give -1 whatever their values; equal lengths with encoded
                // sizes 5 and 4 give 1.
                return when {
                    a.size > b.size -> 1
                    a.size < b.size -> -1
                    encodedA.size > encodedB.size -> 1
                    encodedA.size < encodedB.size -> -1
                    else -> 0
                }
            }

            else -> {
                val arg1Rect = o as Rect
                val arg2Rect = o1 as Rect

                return when ((owner as SpanRectTracker).orientation) {

                    SpannedGridLayoutManager.Orientation.VERTICAL -> {
                        // Row-major order: top decides first and left breaks ties, so (top 0, left
                        // 2) vs (top 0, left 5) gives -1; equal top and left give 1, never 0.
                        return if (arg1Rect.top == arg2Rect.top) {
                            if (arg1Rect.left < arg2Rect.left) {
                                -1
                            } else 1
                        } else if (arg1Rect.top < arg2Rect.top) {
                            return -1
                        } else 1
                    }

                    SpannedGridLayoutManager.Orientation.HORIZONTAL -> {
                        // Column-major order: left decides first and top breaks ties; identical
                        // positions also give 1.
                        return if (arg1Rect.left == arg2Rect.left) {
                            if (arg1Rect.top < arg2Rect.top) return -1
                            return 1
                        } else if (arg1Rect.left < arg2Rect.left) return -1 else 1
                    }
                }
            }
        }
    }
}
