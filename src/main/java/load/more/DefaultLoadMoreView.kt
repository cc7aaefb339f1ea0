/*
 * Supplies the four status views that LoadMoreView.setStatus toggles, each found by a fixed
 * resource id in the holder's item view. The load-more layout must therefore contain all four ids.
 */
package load.more

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import res.ResourceIds

class DefaultLoadMoreView : LoadMoreView() {

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(ResourceIds.load_more_loading_view)
    }

    override fun getCompleteView(holder: BaseViewHolder): View {
        return holder.getView(ResourceIds.load_more_load_complete_view)
    }

    override fun getEndView(holder: BaseViewHolder): View {
        return holder.getView(ResourceIds.load_more_load_end_view)
    }

    override fun getFailView(holder: BaseViewHolder): View {
        return holder.getView(ResourceIds.load_more_load_fail_view)
    }
}
