/*
 * Declares an executor, marked for worker threads, that runs a Task2 and returns its typed result.
 */
package app.worker;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface TaskExecutor {
    <T> T submit(Task2<T> task2);

    public interface Task2<T> {
        T execute();
    }

}
