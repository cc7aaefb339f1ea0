package com.almefen.module.moment.details

/**
 * Builds the details page's lazily created parts; [kind] 0 is the comment list adapter.
 */
class LazyFactory(private val activity: MomentDetailsActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = MomentDetailsCommentAdapter()
}
