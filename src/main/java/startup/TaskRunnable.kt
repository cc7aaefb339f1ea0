package startup

import android.os.Handler
import android.os.Looper
import com.pelbemex.cn.task.TaskDispatcher

/**
 * Runs one task for the dispatcher: waits for its dependencies, runs it (on the main thread when
 * the task asks for it), then releases the tasks that depend on it.
 */
class TaskRunnable(private val task: Task, private val dispatcher: TaskDispatcher) : Runnable {

    override fun run() {
        task.dependencyLatch.await()
        if (task.runOnMainThread() && Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { runTask() }
        } else {
            runTask()
        }
    }

    private fun runTask() {
        try {
            task.run()
        } finally {
            dispatcher.tasksByType[task.javaClass]?.forEach { (it as Task).dependencyLatch.countDown() }
            dispatcher.onTaskFinished(task)
        }
    }
}
