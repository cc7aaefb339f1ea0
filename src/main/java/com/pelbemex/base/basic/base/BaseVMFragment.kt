/*
 * Replaces AbsBaseFragment's createBinding. The layout comes from inflateBinding, and the view
 * model is fetched from ViewModelProvider with ViewModelFactory. Its class is found by walking the
 * generic superclasses. The view model is set as a layout variable, and its liveData drives
 * onLoadResult. BaseVBFragment subclasses skip both the view model and the observer.
 */
package com.pelbemex.base.basic.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.viewmodel.factory.ViewModelFactory
import com.pelbemex.base.widget.PageLoadingView

abstract class BaseVMFragment<VM: BaseViewModel, VB: ViewDataBinding>: AbsBaseFragment<VM, VB>(){
    companion object {
       internal val TAG = "BaseVMFragment"
    }

    open fun showContentState() {
        getLoadingView()?.showContent()
    }

    open fun showErrorState() {
        getLoadingView()?.showError()
    }

    open fun getLoadingView(): PageLoadingView? = null

    /**
     * Set once the first load has succeeded; the loading and error pages are shown only before
     * that.
     */
    var isInitialized = false

    abstract fun inflateBinding(): ViewDataBinding

    final override fun onDestroy() {
        super.onDestroy()
        // Drops the retry callback that bindEvents set on the loading view.
        getLoadingView()?.setOnReloadWhenError(null)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) {
        this.binding = inflateBinding() as VB
        this.viewModel = createViewModel()
        viewModel?.let {
            binding?.run {
                // BR id of the layout's view model variable
                setVariable(2, it)
            }
        }
        when (this@BaseVMFragment) {
            is BaseVBFragment<*> -> {}
            else ->{
                val viewModel = viewModel
                // Observation ends with the view; a null value counts as failure.
                viewModel?.liveData?.observe(viewLifecycleOwner) { onLoadResult(it == true) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    final override fun createViewModel(): VM? = when (this) {
        is BaseVBFragment<*> -> null
        else -> ViewModelProvider(this, ViewModelFactory()).get(viewModelClass()) as? VM
    }

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<BaseViewModel> {
        // Example: for FeedFragment : BaseCommonRecyclerFragment<FeedViewModel, Item>, the first
        // superclass already names FeedViewModel, so that class is returned. If no class in the
        // chain names a concrete view model, plain BaseViewModel is used.
        var type: Type? = javaClass.genericSuperclass
        while (type != null) {
            // The nearest class that names a concrete view model decides; a type variable handed
            // on up the chain, as in BaseRecyclerFragment, is skipped.
            val arg = (type as? ParameterizedType)?.actualTypeArguments
                ?.firstOrNull { it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it) }
            if (arg != null) return arg as Class<BaseViewModel>
            // A parameterized type is reduced to its raw class before climbing to the next
            // superclass.
            type = ((if (type is ParameterizedType) type.rawType else type) as? Class<*>)?.genericSuperclass
        }
        return BaseViewModel::class.java
    }

    open fun onLoadResult(success: Boolean) {}
}
