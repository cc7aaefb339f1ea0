package com.pelbemex.module.mine.family.rank

import androidx.constraintlayout.widget.ConstraintLayout

/*
 * Margins of the three featured slots of the family ranking. The first place stands highest in
 * the middle; second and third stand lower, inset from the start and end edges. Each avatar sits
 * a little below the top of its slot, and its frame starts a few pixels above the avatar so the
 * frame's crown clears it.
 */

/** First-place slot: [top] below the header. */
class Rank1RootSetter(private val top: Int) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(params: ConstraintLayout.LayoutParams) {
        params.topMargin = top
    }
}

/** First-place avatar: [top] below the top of its slot. */
class Rank1AvatarSetter(private val top: Int) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(params: ConstraintLayout.LayoutParams) {
        params.topMargin = top
    }
}

/** First-place frame: [top] less [raise], so it starts above the avatar. */
class Rank1ShadowSetter(private val top: Int, private val raise: Int) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(params: ConstraintLayout.LayoutParams) {
        params.topMargin = top - raise
    }
}

/** Second-place slot: [top] lower than the header, [side] in from the start edge. */
class Rank2RootSetter(private val top: Int, private val side: Int) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(params: ConstraintLayout.LayoutParams) {
        params.topMargin = top
        params.marginStart = side
    }
}

/** Second-place avatar: [top] below the top of its slot. */
class Rank2AvatarSetter(private val top: Int) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(params: ConstraintLayout.LayoutParams) {
        params.topMargin = top
    }
}

/** Second-place frame: [top] less [raise], so it starts above the avatar. */
class Rank2ShadowSetter(private val top: Int, private val raise: Int) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(params: ConstraintLayout.LayoutParams) {
        params.topMargin = top - raise
    }
}

/** Third-place slot: [top] lower than the header, [side] in from the end edge. */
class Rank3RootSetter(private val top: Int, private val side: Int) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(params: ConstraintLayout.LayoutParams) {
        params.topMargin = top
        params.marginEnd = side
    }
}

/** Third-place avatar: [top] below the top of its slot. */
class Rank3AvatarSetter(private val top: Int) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(params: ConstraintLayout.LayoutParams) {
        params.topMargin = top
    }
}

/** Third-place frame: [top] less [raise], so it starts above the avatar. */
class Rank3ShadowSetter(private val top: Int, private val raise: Int) : (ConstraintLayout.LayoutParams) -> Unit {
    override fun invoke(params: ConstraintLayout.LayoutParams) {
        params.topMargin = top - raise
    }
}
