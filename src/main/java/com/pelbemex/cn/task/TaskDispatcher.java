/*
 * Collects startup Task objects, records which task types each one depends on, and runs them on
 * the cached pool through TaskRunnable. Tasks that run off the main thread and report needWait are
 * held in pendingTasks: start submits every other task, and startAll submits the held ones. When a
 * held task finishes, onTaskFinished records its type as finished, removes it from pendingTasks
 * and counts down readyLatch. addTask and onTaskFinished are synchronized on the single shared
 * instance.
 */
package com.pelbemex.cn.task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import com.pelbemex.cn.task.utils.TaskExecutors;
import startup.Task;
import startup.TaskRunnable;

/**
 * <p>
 * description：Task 调度类
 * <p>
 */
public class TaskDispatcher {
    public static boolean initialized;
    public long startTimeMillis;
    public CountDownLatch readyLatch;

    public final ArrayList futures = new ArrayList<Future>();
    public ArrayList tasks = new ArrayList<Task>();
    public final ArrayList<Class<? extends Task>> dispatchedTypes = new ArrayList<>();

    public volatile ArrayList<Class<? extends Task>> waitingTypes = new ArrayList<>();
    /**
     * Starts at 1 and is read once by start, so readyLatch opens after one countDown from
     * onTaskFinished.
     */
    public final AtomicInteger pendingCount = new AtomicInteger(1);
    public final CopyOnWriteArrayList<Task> pendingTasks = new CopyOnWriteArrayList<Task>();
    public volatile ArrayList<Class<? extends Task>> finishedTypes = new ArrayList<>(100);
    public final HashMap<Class<? extends Task>, ArrayList<Task>> tasksByType = new HashMap<>();
    public final AtomicInteger activeCount = new AtomicInteger();

    /**
     * 获取实例
     *
     * @return TaskDispatcher
     */
    public static TaskDispatcher getInstance() {
        return TaskDispatcher.DispatcherHolder.INSTANCE;
    }

    /**
     * 新增task 任务
     *
     * @param task 待添加的 task
     */
    public synchronized void addTask(Task task) {
        if (null != task.dependsOn() && task.dependsOn().size() > 0) {
            for (Iterator iterator = task.dependsOn().iterator(); iterator.hasNext(); ) {
                Class<? extends Task> tClass = (Class<? extends Task>) iterator.next();
                // The first dependent of a type creates that type's list, so a task that depends
                // on A and on B is added to both lists.
                if (null == tasksByType.get(tClass)) {
                    tasksByType.put(tClass, new ArrayList<>());
                }
                ArrayList taskList = tasksByType.get(tClass);
                taskList.add(task);
                // 所依赖的 task 已完成
                if (finishedTypes.contains(tClass)) {
                    task.dependencyLatch.countDown();
                }
            }
        }
        this.tasks.add(task);
        this.dispatchedTypes.add(task.getClass());
        // The same test appears in onTaskFinished, so only tasks held here ever count down
        // readyLatch.
        if (!task.runOnMainThread() && task.needWait()) {
            pendingTasks.add(task);
        }
    }

    /**
     * Starts every task that is not held for the main screen: background tasks go to the pool and
     * main-thread tasks are posted to the main thread, each once its dependencies have finished.
     * The held tasks start from startAll, once readyLatch opens.
     */
    public void start() {
        startTimeMillis = System.currentTimeMillis();
        // start must run before startAll, since a held task that finishes calls countDown on this
        // latch.
        readyLatch = new CountDownLatch(pendingCount.get());
        for (Object task : tasks) {
            if (!pendingTasks.contains(task)) {
                futures.add(TaskExecutors.cachedExecutor.submit(new TaskRunnable((Task) task, this)));
            }
        }
    }

    /**
     * 提交所有需要等待的 task 任务
     */
    public void startAll() {
        // The copy-on-write iterator walks a snapshot, so onTaskFinished removing entries while
        // this loop runs does not disturb it.
        Iterator<Task> iterator = pendingTasks.iterator();
        while (iterator.hasNext()) {
            Task pendingTask = iterator.next();
            Future future = TaskExecutors.cachedExecutor.submit(new TaskRunnable(pendingTask, this));
            this.futures.add(future);
        }
    }


    /**
     * Task 任务完成后回调
     *
     * @param schedule 已完成的 task
     */
    public synchronized void onTaskFinished(Task schedule) {
        // Finishes of main-thread or non-waiting tasks change nothing here. With the latch at 1,
        // the first held finish opens it, and further countDown calls at zero have no effect.
        if (!schedule.runOnMainThread() && schedule.needWait()) {
            finishedTypes.add(schedule.getClass());
            pendingTasks.remove(schedule);
            readyLatch.countDown();
        }
    }

    private TaskDispatcher() {
    }

    public static class DispatcherHolder {
        public static final TaskDispatcher INSTANCE = new TaskDispatcher();
    }
}
