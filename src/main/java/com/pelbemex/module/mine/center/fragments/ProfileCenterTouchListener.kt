/*
 * Turns drags over the profile's relationship area into page changes, keeping its state on the
 * fragment. That state is the touch-down point, the dragConsumed flag, selectedGroupIndex and the
 * per-type page map groupSelection. A gesture makes at most one change: once a branch reports a
 * change, dragConsumed makes later MOVE events return true without acting, until UP or CANCEL
 * clears it. Horizontal swipes move between relationship groups, and vertical swipes move within a
 * group or hand off to showRelationshipGroup.
 */
package com.pelbemex.module.mine.center.fragments

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

// 主页触摸监听，处理滑动切换
class ProfileCenterTouchListener(
    private val fragment: ProfileCenterUserFragment
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean = with(fragment) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // DOWN records the origin, clears the flag and cancels any running flipJob. It
                // also stops the parent from intercepting so the drag can be judged here.
                touchDownX = event.x
                touchDownY = event.y
                dragConsumed = false
                flipJob?.cancel()
                v.parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragConsumed) return true
                val deltaX = event.x - touchDownX
                val deltaY = event.y - touchDownY
                val absX = abs(deltaX)
                val absY = abs(deltaY)
                // Movement within the slop on both axes is not yet a drag and is left unconsumed.
                if (absX <= touchSlop && absY <= touchSlop) return false
                // A swipe must reach twice the slop on its axis. It must also exceed 1.2 times the
                // other axis. For example, with slop 8 and absX 30, absY 20 passes (30 ≥ 16 and 30
                // > 24), but absY 26 fails both axes and nothing changes.
                val horizontalTrigger = touchSlop * 2
                val verticalTrigger = touchSlop * 2
                var changed = false
                val currentGroup =
                    relationshipGroups.getOrNull(selectedGroupIndex)
                when {
                    absX >= horizontalTrigger && absX > absY * 1.2f && deltaX < 0 -> {
                        changed = showNextRelationship()
                    }

                    absX >= horizontalTrigger && absX > absY * 1.2f && deltaX > 0 -> {
                        if (relationshipGroups.size > 1) {
                            val flipper = binding.acProfileCenterRelationshipTypeFlipper
                            // Wraps backwards, so with 3 groups, index 0 becomes (0 − 1 + 3) % 3 =
                            // 2.
                            selectedGroupIndex =
                                (selectedGroupIndex - 1 + relationshipGroups.size) % relationshipGroups.size
                            val prevItem = relationshipGroups.getOrNull(selectedGroupIndex)
                            if (prevItem != null) {
                                // Lands on the previous group's last page. An empty item list
                                // gives −1, which is raised to 0.
                                val targetPage = prevItem.items.size.minus(1).coerceAtLeast(0)
                                groupSelection[prevItem.relationshipType] = targetPage
                                showPage(selectedGroupIndex, targetPage)
                                updateBanner(false, null)
                                flipper.showPrevious()
                                changed = true
                            }
                        }
                    }

                    // An upward swipe steps one page back within the current group and wraps
                    // around. For example, page 0 of 3 becomes page 2. Groups with one item are
                    // left alone.
                    absY >= verticalTrigger && absY > absX * 1.2f && deltaY < 0 -> {
                        currentGroup?.let { group ->
                            if (group.items.size > 1) {
                                val current = groupSelection[group.relationshipType] ?: 0
                                val targetPage = (current - 1 + group.items.size) % group.items.size
                                showPage(selectedGroupIndex, targetPage)
                                groupSelection[group.relationshipType] = targetPage
                                changed = true
                            }
                        }
                    }

                    // A downward swipe delegates to showRelationshipGroup with forward = false,
                    // and its result decides whether the gesture is consumed.
                    absY >= verticalTrigger && absY > absX * 1.2f && deltaY > 0 -> {
                        currentGroup?.let { group ->
                            changed = showRelationshipGroup(group, forward = false)
                        }
                    }
                }
                if (changed) {
                    dragConsumed = true
                    return true
                }
                // This return is reached only when nothing changed and the flag was already false,
                // so it returns false.
                return dragConsumed
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The flag is read before being reset, so the UP or CANCEL event reports whether
                // this gesture triggered a change.
                val consumed = dragConsumed
                dragConsumed = false
                v.parent?.requestDisallowInterceptTouchEvent(false)
                endDrag()
                return consumed
            }
        }
        // Reached after DOWN and any other action, and it returns the current flag, which is false
        // right after DOWN.
        return dragConsumed
    }
}
