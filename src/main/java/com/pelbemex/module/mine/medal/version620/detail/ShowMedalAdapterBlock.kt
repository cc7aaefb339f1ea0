/*
 * Keeps the banner pager's current page matched to the medal being shown. start() collects
 * showMedalData again each time the fragment reaches CREATED. Each emitted medal is looked up in
 * the current medalDetail details list by equality. When found, the pager moves to that index.
 */
package com.pelbemex.module.mine.medal.version620.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.service.entity.MedalDetailV2Response
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ShowMedalAdapterBlock(
    private val fragment: MedalDetailDialogFragment,
    private val model: MedalDetailViewModel,
    private val pager: BannerViewPager<MedalDetailV2Response>,
) {

    suspend fun start() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            DetailFlowCollector(model, this, pager).collectPages()
        }
    }


    class DetailFlowCollector(
        private val model: MedalDetailViewModel,
        private val scope: CoroutineScope,
        private val pager: BannerViewPager<MedalDetailV2Response>,
    ) {
        suspend fun collectPages() {
            model.showMedalData.collect(
                PagerIndexCollector(model, scope, pager)
            )
        }
    }


    class PagerIndexCollector(
        private val model: MedalDetailViewModel,
        private val scope: CoroutineScope,
        private val pager: BannerViewPager<MedalDetailV2Response>,
    ) : FlowCollector<MedalDetailV2Response> {

        override suspend fun emit(value: MedalDetailV2Response) {
            // indexOf compares with equals and reads the details list at emission time, giving -1
            // when the medal is absent.
            val index = model.medalDetail.value.details.indexOf(value)
            if (index != -1) {
                // runCatching catches any exception thrown by setCurrentItem, so a failed page
                // change does not end the collection.
                scope.runCatching {
                    pager.setCurrentItem(index)
                }
            }
        }
    }

}
