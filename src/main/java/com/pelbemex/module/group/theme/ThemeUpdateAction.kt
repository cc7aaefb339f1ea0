/*
 * Sends a group update that sets the group's background to the chosen one, with loading handled by
 * bindLoadingCatching on the fragment. Each emitted result goes to a ThemeUpdateCallback built
 * from the same position, adapter, fragment and background. As a result, the list changes only
 * after the request emits.
 */
package com.pelbemex.module.group.theme

import app.api.GroupApi
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.Background

class ThemeUpdateAction(
    private val position: Int,
    private val adapter: GroupThemeAdapter,
    private val fragment: GroupThemeFragment,
    private val background: Background,
) :
    kotlin.Function0<Unit> {

    override fun invoke() {
        with(GroupThemeFragment) {
            // groupId and backgroundId are read when invoke runs, not when the action is built.
            GroupApi.groupInfoUpdate(
                mapOf(
                    "gid" to fragment.groupId,
                    "backgroundId" to background.backgroundId
                )
            )
                .bindLoadingCatching(fragment)
                .subscribeWithDefaults(
                    onNext = ThemeUpdateCallback(
                        position = position,
                        adapter = adapter,
                        fragment = fragment,
                        background = background
                    )
                )
        }
    }
}
