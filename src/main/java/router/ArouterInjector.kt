/*
 * Injects ARouter fields into an object and, when injection throws, resubmits the same call to a
 * shared cached thread pool until a bounded retry count runs out. The injected flag and retry
 * counter belong to the instance, so one injector shared by several targets stops after the first
 * success and spends one retry budget across all of them.
 */
package router

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.thread.DefaultThreadFactory
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * description : ARouter 注入类，注入失败时在线程池中重试
 */
class ArouterInjector {
    private val retryCount = AtomicInteger(0)
    private val injected = AtomicBoolean(false)
    private val injectedLatch = CountDownLatch(1)

    fun inject2(any: Any) {
        any.let { anyTmp ->
            val tag = anyTmp.javaClass.simpleName + ", hash=" + anyTmp.hashCode()

            try {

                // Once an injection succeeds, later calls on this instance, queued retries
                // included, do nothing.
                if (!injected.get()) {
                    ARouter.getInstance().inject(anyTmp)
                    injected.set(true)
                    Thread.currentThread().name
                }
            } catch (e: Exception) {
                // 当发生异常时增加重试次数
                val retries = retryCount.getAndIncrement()
                Thread.currentThread().name

                // 如果重试次数不超过10次，则重新提交任务
                if (retries <= 10) {
                    // getAndIncrement returns the previous count, so failures 0 through 10
                    // resubmit: at most 11 retries before the twelfth failure logs.
                    EXECUTOR.execute { inject2(anyTmp) }
                } else {
                    Log.e("ArouterInjector", "inject failed after all retries: $tag", e)
                }
            }
        }
    }

    companion object {
        private val THREAD_COUNTER = AtomicInteger(0)
        /**
         * Threads are created on demand and numbered from one counter shared by every injector.
         */
        private val EXECUTOR: ExecutorService =
            Executors.newCachedThreadPool(object : DefaultThreadFactory() {
                override fun newThread(runnable: Runnable): Thread {
                    val thread = Thread(runnable)
                    // 自定义线程名称前缀
                    thread.name = "ARouterInjector-" + THREAD_COUNTER.getAndIncrement()
                    return thread
                }
            }
            )
    }
}
