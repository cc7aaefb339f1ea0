/*
 * Runs the fragment lifecycle for subclasses. onCreate registers with the EventBus helper and
 * onDestroy unregisters. onCreateView builds the binding and view model through createBinding.
 * onViewCreated then calls initView and bindEvents, and onFirstResume runs on the first resume
 * only. The lifecycle overrides other than onDestroy are final, so subclasses extend behavior
 * through the open hooks.
 */
package com.pelbemex.base.basic.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.eventbus.EventBusSubscriber
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.utils.RAMManager
import com.pelbemex.service.entity.MessageEvent
import com.trello.rxlifecycle4.components.support.RxFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class AbsBaseFragment<VM : BaseViewModel, D : ViewDataBinding> : RxFragment(), EventBusSubscriber, LifecycleOwner {
    var viewModel: VM? = null

    open fun bindEvents() {}

    final override fun isNeededEventBus(): Boolean {
        return false
    }
    protected var binding: D? = null
    protected var fragmentContext: Context? = null
    /**
     * Lives on the fragment rather than the view, so onFirstResume runs once per fragment instance
     * even if the view is recreated.
     */
    private var hasResumed = false

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = activity
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusSubscriber.EventBusHelper.register(this)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Null until onCreateView runs; later code, such as the list's layout manager setup,
        // depends on it.
        fragmentContext = context
        createBinding(inflater, container)
        return binding?.root
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBusSubscriber.EventBusHelper.unregister(this)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets createBinding's null check pass again when the view is
        // rebuilt.
        this.binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun <T> onReceiveEvent(event: MessageEvent<T>) {
        // 处理EventBus消息
        val type = event.messageKey
        val data = event.data
    }

    final override fun onResume() {
        super.onResume()
        if (!hasResumed) {
            hasResumed = true
            onFirstResume()
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        // When isLowRam() reports true, super is skipped and no instance state is saved.
        if(!RAMManager.LOCK.value.isLowRam()){
            super.onSaveInstanceState(outState)
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindEvents()
    }

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, 0, container, false)
            // The old view model stops observing the lifecycle before the new one is added, so a
            // rebuilt view does not leave two observers.
            this.viewModel?.let { oldViewModel ->
                lifecycle.removeObserver(oldViewModel)
            }
            this.viewModel = createViewModel()
            viewModel?.let { viewModel ->
                lifecycle.addObserver(viewModel)
            }
        }
    }

    open fun initView() {}

    open fun onFirstResume() {}

    abstract fun createViewModel(): VM?
}
