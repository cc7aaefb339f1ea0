/*
 * Copies the router arguments page_type and page_user_id into PostListFragment's pageType and
 * userId, falling back to each field's current value when a key is absent.
 */
package com.almefen.module.moment.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PostListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any target other than PostListFragment, and arguments!! throws when
        // the fragment has no arguments bundle.
        val postListFragment = target as PostListFragment
        postListFragment.pageType = postListFragment.arguments!!.getInt("page_type", postListFragment.pageType)
        postListFragment.userId = postListFragment.arguments!!.getLong("page_user_id", postListFragment.userId)
    }
}
