/*
 * Base fragment that inflates a ViewBinding through the constructor lambda and takes its view
 * model class from a type argument of the subclass's generic superclass. onAttach records the host
 * BaseActivity, and onCreate does optional ARouter injection and EventBus registration. View
 * creation links the view model's UI events to FragmentActionHandler before initView, initData and
 * initViewObservable run. Loading calls go either to the host activity or to an ImCallbackHolder
 * owned by the fragment, and they hop to the main thread through FragmentRunnable when needed.
 */
package com.pelbemex.base.basic

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.viewmodel.progress.SingleLiveEvent
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.utils.RAMManager
import com.pelbemex.module.mine.center.fragments.ProfileCenterUserFragment
import com.trello.rxlifecycle4.LifecycleTransformer
import com.trello.rxlifecycle4.android.FragmentEvent
import com.trello.rxlifecycle4.components.support.RxFragment
import app.eventbus.EventBusSubscriber
import widget.ImCallbackHolder
import router.ArouterInjector
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
        RxFragment(), BaseView, EventBusSubscriber {

    protected lateinit var mContext: Context
    /**
     * Set in onAttach by casting the context, so hosting this fragment in anything other than a
     * BaseActivity throws ClassCastException.
     */
    protected lateinit var mActivity: BaseActivity<*, *>
    val baseActivity: BaseActivity<*, *> get() = mActivity
    private var loadingDialog: ImCallbackHolder? = null
    /**
     * Reads the second type argument of the runtime class's direct generic superclass. For
     * example, Foo : BaseFragment<FooBinding, FooViewModel> yields FooViewModel, while a class
     * whose direct superclass is not parameterized fails the cast.
     */
    val viewModel: BaseViewModel by lazy {
        val type = javaClass.genericSuperclass as ParameterizedType
        @Suppress("UNCHECKED_CAST")
        val modelClass = type.actualTypeArguments[1] as Class<VM>
        ViewModelProvider(this).get(modelClass)
    }

    lateinit var binding: VB
    val mBinding: VB get() = binding

    /**
     * Both transformers end their streams at the fragment's DESTROY event.
     */
    final override val rxLifecycleOnDestroy: LifecycleTransformer<Any>
        get() = bindUntilEvent(FragmentEvent.DESTROY)

    final override val rxLifecycle: LifecycleTransformer<Any>
        get() = bindUntilEvent(FragmentEvent.DESTROY)

    final override fun showLoading(message: String?, cancelable: Boolean) {
        mActivity.showLoading(message, cancelable)
    }

    final override fun dismissDialog() {
        mActivity.dismissDialog()
    }

    final override val lifecycleOwner: LifecycleOwner get() = this

    /**
     * show loading
     */
    fun showLoading() {
        // Off the main thread, this posts FragmentRunnable type 0 and returns. One
        // ImCallbackHolder is created per fragment and reused, and a holder already showing is
        // dismissed before it is shown again. Nothing happens when the context is null or
        // asFragmentActivity gives null.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ToastHelper.mainHandler.post(FragmentRunnable(this, 0))
            return
        }

        context?.let {
            val activity = ContextUtils.asFragmentActivity(it) ?: return
            if (loadingDialog == null) {
                loadingDialog = ImCallbackHolder(activity)
            }
            loadingDialog?.setCancelable(true)

            if (loadingDialog?.isShowing() == true) {
                loadingDialog?.dismiss()
            }

            loadingDialog?.showDialog()

        }
    }

    /**
     * dismiss loading
     */

    fun dismissLoading() {
        // Off the main thread, this posts FragmentRunnable type 1. Otherwise it dismisses the
        // holder, if showLoading ever created one.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ToastHelper.mainHandler.post(FragmentRunnable(this, 1))
            return
        }

        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as BaseActivity<*, *>
        // mContext holds the application context, not the activity.
        mContext = mActivity.applicationContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If ARouter's inject throws an Exception, ArouterInjector.inject2 is tried instead.
        if (isArouterInjectEnabled()) {
            try {
                ARouter.getInstance().inject(this)
            } catch (t: Exception) {
                ArouterInjector().inject2(this)
            }
        }
        EventBusSubscriber.EventBusHelper.register(this)
        initParams()
    }

    /**
     * By default only ProfileCenterUserFragment gets injection.
     */
    open fun isArouterInjectEnabled() = this is ProfileCenterUserFragment

    open fun initParams() {}

    override fun isNeededEventBus(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusSubscriber.EventBusHelper.unregister(this)
    }

    /**
     * Skips saving the instance state when the RAM manager reports low memory.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        if (!RAMManager.LOCK.value.isLowRam()) {
            super.onSaveInstanceState(outState)
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Each nullable event is created if it is missing, so the observer added below always has
        // a target; dismissDialogEvent is observed as it is. FragmentActionHandler gets types 0 to
        // 3 for the show-dialog, dismiss-dialog, start-activity and finish events, and every
        // observer is tied to viewLifecycleOwner.
        viewModel.uiChangeLiveData.showDialogEvent = viewModel.uiChangeLiveData.showDialogEvent ?: SingleLiveEvent()
        viewModel.uiChangeLiveData.showDialogEvent?.observe(viewLifecycleOwner, FragmentActionHandler(this, 0))
        viewModel.uiChangeLiveData.dismissDialogEvent.observe(viewLifecycleOwner, FragmentActionHandler(this, 1))
        viewModel.uiChangeLiveData.startActivityEvent = viewModel.uiChangeLiveData.startActivityEvent ?: SingleLiveEvent()
        viewModel.uiChangeLiveData.startActivityEvent?.observe(viewLifecycleOwner, FragmentActionHandler(this, 2))
        viewModel.uiChangeLiveData.finishEvent = viewModel.uiChangeLiveData.finishEvent ?: SingleLiveEvent()
        viewModel.uiChangeLiveData.finishEvent?.observe(viewLifecycleOwner, FragmentActionHandler(this, 3))

        // The subclass hooks run only after the view model observes the lifecycle and its UI
        // events are linked.
        initView()
        initData()
        initViewObservable()

        // The view model joins EventBus only after all three init hooks have run.
        EventBusSubscriber.EventBusHelper.register(viewModel)
    }

    open fun initView() {

    }

    open fun initData() {

    }

    /** Starts observing the view model once the data is loaded. */
    open fun initViewObservable() {
    }
}
