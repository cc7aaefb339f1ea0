/*
 * Mutates a layout params object in place, using dimensions held by GroupChatAdapter, and returns
 * Unit so it can serve as a one-argument configuration block. kind chooses both the expected
 * params class and which fields change: heights, start or end margins, or width plus margin. Most
 * kinds expect ConstraintLayout.LayoutParams; kinds 9 and 14 expect FrameLayout params and kinds
 * 12, 13, 15 and 16 expect LinearLayout params. Passing another params class throws
 * ClassCastException, so each caller must pair its kind with the right parent layout.
 */
package com.pelbemex.module.group

import com.pelbemex.base.exts.scaleWidth

// Applies one of the adapter's layout-param adjustments, selected by [kind].
class GroupLayoutParamsUpdater(
    val adapter: GroupChatAdapter,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Nothing is returned but Unit, so the change only takes effect through the caller's own
     * params object.
     */
    override fun invoke(p1: Any?): Any? {
        val adapter = this.adapter
        when (kind) {
            0 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                // Overwrites whatever height the layout declared; kinds 5, 9, 14, 18 and 23
                // likewise set only a height.
                p1.height = adapter.diceHeight70
                return kotlin.Unit
            }
            1 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                // The top margin depends on layout direction, 16 scaled when RTL and 12 otherwise,
                // while the start margin is 12 in both.
                p1.topMargin = (if (com.pelbemex.base.exts.isRtlLayout()) {
                    scaleWidth(16)
                } else {
                    scaleWidth(12)
                })
                p1.setMarginStart(scaleWidth(12))
                // Width and height both take margin24, so the view is square.
                p1.width = adapter.margin24
                p1.height = adapter.margin24
                return kotlin.Unit
            }
            2 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                // setMarginEnd is direction-relative, so this is the right margin in LTR and the
                // left margin in RTL.
                p1.setMarginEnd(adapter.padding20)
                // Kind 6 sets the same svgaSize46 width but pairs it with margin12 instead of
                // padding20.
                p1.width = adapter.svgaSize46
                return kotlin.Unit
            }
            3 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                // Kinds 8, 10, 19, 20 and 27 apply this same negativeMargin12 start margin.
                p1.setMarginStart(adapter.negativeMargin12)
                return kotlin.Unit
            }
            4 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                // Kinds 7, 11, 24, 26, 28 and the fallback branch set this same margin12 start
                // margin on ConstraintLayout params.
                p1.setMarginStart(adapter.margin12)
                return kotlin.Unit
            }
            5 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                // Kind 18 repeats this exact height change.
                p1.height = adapter.diceContainerHeight50
                return kotlin.Unit
            }
            6 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                p1.setMarginEnd(adapter.margin12)
                p1.width = adapter.svgaSize46
                return kotlin.Unit
            }
            7 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                p1.setMarginStart(adapter.margin12)
                return kotlin.Unit
            }
            8 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                p1.setMarginStart(adapter.negativeMargin12)
                return kotlin.Unit
            }
            9 -> {
                // FrameLayout params here, so this kind cannot be used for a view inside a
                // ConstraintLayout.
                val p1 = p1 as android.widget.FrameLayout.LayoutParams
                p1.height = adapter.size62
                return kotlin.Unit
            }
            10 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                p1.setMarginStart(adapter.negativeMargin12)
                return kotlin.Unit
            }
            11 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                p1.setMarginStart(adapter.margin12)
                return kotlin.Unit
            }
            12 -> {
                // Kinds 12, 13, 15 and 16 are the LinearLayout cases, each setting a single
                // relative margin.
                val p1 = p1 as android.widget.LinearLayout.LayoutParams
                p1.setMarginStart(adapter.padding20)
                return kotlin.Unit
            }
            13 -> {
                val p1 = p1 as android.widget.LinearLayout.LayoutParams
                p1.setMarginEnd(adapter.padding20)
                return kotlin.Unit
            }
            14 -> {
                val p1 = p1 as android.widget.FrameLayout.LayoutParams
                // Kind 14 is the other FrameLayout case and sets height from minHeight37.
                p1.height = adapter.minHeight37
                return kotlin.Unit
            }
            15 -> {
                val p1 = p1 as android.widget.LinearLayout.LayoutParams
                p1.setMarginStart(adapter.margin12)
                return kotlin.Unit
            }
            16 -> {
                val p1 = p1 as android.widget.LinearLayout.LayoutParams
                // padding6 is applied as a margin here, not as padding.
                p1.setMarginEnd(adapter.padding6)
                return kotlin.Unit
            }
            17 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                p1.setMarginEnd(adapter.padding20)
                return kotlin.Unit
            }
            18 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                p1.height = adapter.diceContainerHeight50
                return kotlin.Unit
            }
            19 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                p1.setMarginStart(adapter.negativeMargin12)
                return kotlin.Unit
            }
            20 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                p1.setMarginStart(adapter.negativeMargin12)
                return kotlin.Unit
            }
            21 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                // Kinds 21 and 22 mirror each other, using margin24 on the start and end sides.
                p1.setMarginStart(adapter.margin24)
                return kotlin.Unit
            }
            22 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                p1.setMarginEnd(adapter.margin24)
                return kotlin.Unit
            }
            23 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                // Sets only the height, leaving width and margins as they were.
                p1.height = adapter.size30
                return kotlin.Unit
            }
            24 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                p1.setMarginStart(adapter.margin12)
                return kotlin.Unit
            }
            25 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                p1.setMarginEnd(adapter.margin12)
                return kotlin.Unit
            }
            26 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                p1.setMarginStart(adapter.margin12)
                return kotlin.Unit
            }
            27 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                p1.setMarginStart(adapter.negativeMargin12)
                return kotlin.Unit
            }
            28 -> {
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                p1.setMarginStart(adapter.margin12)
                return kotlin.Unit
            }
            else -> {
                // Any kind outside 0 to 28, including negative values, ends up here.
                val p1 = p1 as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                p1.setMarginStart(adapter.margin12)
                return kotlin.Unit
            }
        }
    }
}
