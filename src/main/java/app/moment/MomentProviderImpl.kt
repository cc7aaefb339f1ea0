/*
 * Router-registered provider whose init does nothing. It builds a post list fragment for one user,
 * with page type 3 and the user id passed as arguments.
 */
package app.moment

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.provider.IMomentProvider
import com.almefen.module.moment.list.PostListFragment

@Route(path = "/module_moment/MomentProviderImpl")
class MomentProviderImpl : IMomentProvider {
    override fun init(context: Context?) {
    }

    /**
     * Returns a new fragment on each call. The arguments are set before the fragment is attached,
     * so they are kept if the fragment is recreated.
     */
    override fun getPostListFragment(userId: Long): PostListFragment {
        val fragment = PostListFragment()
        val bundle = Bundle()
        bundle.putInt("page_type", 3)
        bundle.putLong("page_user_id", userId)
        fragment.arguments = bundle
        return fragment
    }
}
