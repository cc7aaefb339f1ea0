/*
 * Rx consumer for a page-selection signal. It passes the fixed position to the fragment's
 * indicator mediator, when there is one, and then loads that position's rank.
 */
package com.pelbemex.module.mine.rank

class RankPageSelectConsumer<T : Any>(val fragment: GuardiansRankFragment, val position: Int) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(p0: T) {
        p0 as Unit
        this.fragment.let {
            it.indicatorMediator?.handlePageSelected(position)
            it.loadRank(position)
        }
    }
}
