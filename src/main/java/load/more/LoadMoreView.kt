/*
 * Base for a list's load-more footer: subclasses return the four status views from a holder, and
 * setStatus makes only the view matching the given status visible while setting the other three to
 * GONE.
 */
package load.more

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 类描述:加载更多状态View基类
 */
abstract class LoadMoreView() {

    /**
     * 设置不同状态的View
     *
     * @param helper       当前各状态View
     * @param loadMoreStatus 显示状态
     */
    fun setStatus(helper: BaseViewHolder, loadMoreStatus: LoadMoreStatus) {
        // Every branch sets all four views, so a recycled holder never keeps a view left visible
        // by its previous status. GONE rather than INVISIBLE means hidden views take no space in
        // the footer.
        when (loadMoreStatus) {
            LoadMoreStatus.Loading -> {
                getLoadingView(helper).isVisible = true
                getCompleteView(helper).isGone = true
                getFailView(helper).isGone = true
                getEndView(helper).isGone = true
            }
            LoadMoreStatus.Complete -> {
                getLoadingView(helper).isGone = true
                getCompleteView(helper).isVisible = true
                getFailView(helper).isGone = true
                getEndView(helper).isGone = true
            }
            LoadMoreStatus.Fail -> {
                getLoadingView(helper).isGone = true
                getCompleteView(helper).isGone = true
                getFailView(helper).isVisible = true
                getEndView(helper).isGone = true
            }
            // For example, going from Loading to End hides the loading view and shows the end view
            // in one call, with complete and fail staying hidden.
            LoadMoreStatus.End -> {
                getLoadingView(helper).isGone = true
                getCompleteView(helper).isGone = true
                getFailView(helper).isGone = true
                getEndView(helper).isVisible = true
            }
        }
    }

    /**
     * 获取加载中View
     */
    abstract fun getLoadingView(holder: BaseViewHolder): View

    /**
     * 完成加载View
     */
    abstract fun getCompleteView(holder: BaseViewHolder): View

    /**
     * 加载完成 没有更多数据
     */
    abstract fun getEndView(holder: BaseViewHolder): View

    /**
     * 加载失败View
     */
    abstract fun getFailView(holder: BaseViewHolder): View
}
