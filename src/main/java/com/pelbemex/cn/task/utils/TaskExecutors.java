/*
 * Builds three shared executors once, when the class loads: a fixed-size background pool, a cached
 * pool and a single-thread executor, all making their threads through one NamedThreadFactory.
 * TaskDispatcher submits its work to cachedExecutor.
 */
package com.pelbemex.cn.task.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutors {

    /**
     * 自定义线程池
     */
    public static final ThreadPoolExecutor backgroundExecutor;

    /**
     * 缓存线程池
     */
    public static final ExecutorService cachedExecutor;
    /**
     * 单一线程池
     */
    public static final ExecutorService singleExecutor;

    static {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        int alive = 5;
        // The CPU count minus one, clamped to the range 2 to 5: one or two CPUs give 2, four give
        // 3, and eight give 5.
        int corePoolSize = Math.max(2, Math.min(cpuCount - 1, 5));
        // The queue has no bound and the core size equals the maximum, so extra work waits in the
        // queue instead of adding threads.
        LinkedBlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<>();
        NamedThreadFactory defaultThreadFactory = new NamedThreadFactory();
        //拒绝策略
        RejectedExecutionHandler executionHandler = new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                // Each rejected task runs on a newly created cached pool. With an unbounded queue,
                // rejection mainly happens after the pool is shut down.
                Executors.newCachedThreadPool().execute(r);
            }
        };

        backgroundExecutor = new ThreadPoolExecutor(
                corePoolSize, // 核心线程池的大小
                corePoolSize, // 线程池最大线程数
                alive, // 空闲线程存活时间
                TimeUnit.SECONDS,
                sPoolWorkQueue,
                defaultThreadFactory,
                executionHandler
        );
        // 设置是否允许核心线程池超时
        backgroundExecutor.allowCoreThreadTimeOut(true);

        cachedExecutor = Executors.newCachedThreadPool(defaultThreadFactory);
        singleExecutor = Executors.newSingleThreadExecutor(defaultThreadFactory);
    }

    public static class NamedThreadFactory implements ThreadFactory {
        //  线程组
        public final ThreadGroup group;
        //  线程数
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        //  线程池名称
        public final String namePrefix;
        public static final AtomicInteger poolNumber = new AtomicInteger(1);

        public NamedThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            // poolNumber is static, so each factory takes the next number; this class builds one
            // factory, which gives names "TaskDispatcherPool-1-Thread-1", "-2" and so on.
            namePrefix = "TaskDispatcherPool-" + poolNumber.getAndIncrement() + "-Thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            String name = namePrefix + threadNumber.getAndIncrement();
            Thread thread = new Thread(group, r, name, 0);
            // New threads inherit daemon status and priority from the thread that creates them, so
            // both are reset to give non-daemon threads at normal priority.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }
}
