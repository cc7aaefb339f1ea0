/*
 * Records the latest error or success into a shared Ref, which the caller can read once collection
 * ends. A later result overwrites an earlier one, and Loading leaves the ref unchanged.
 */
package com.pelbemex.module.mine.medal.version620.wear

import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.WearMedalResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ResultHolderCollector(
    private val ref: Ref.ObjectRef<LoadResult<WearMedalResponse>>,
) : FlowCollector<LoadResult<WearMedalResponse>> {
    override suspend fun emit(value: LoadResult<WearMedalResponse>) {
        when (value) {
            LoadResult.Loading -> Unit

            is LoadResult.LoadError -> {
                ref.element = value
            }

            is LoadResult.Success -> {
                ref.element = value
            }
        }
    }
}
