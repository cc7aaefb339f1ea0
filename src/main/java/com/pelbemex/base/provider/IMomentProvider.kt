/*
 * An ARouter contract that builds a post-list fragment for a given user id.
 */
package com.pelbemex.base.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.almefen.module.moment.list.PostListFragment

interface IMomentProvider : IProvider {

    fun getPostListFragment(userId: Long): PostListFragment
}
