package com.pelbemex.host;

/** Tells whether a background thread of the app is at work (running, or waiting on a reply), as opposed to parked idle. */
final class BusyThreads {
    private BusyThreads() {
    }

    static boolean any() {
        long self = Thread.currentThread().getId();
        // only the top frame of each thread is read: whole stacks of every thread cost more than a step of the clock
        for (java.lang.management.ThreadInfo t : java.lang.management.ManagementFactory.getThreadMXBean().dumpAllThreads(false, false, 1)) {
            StackTraceElement[] stack = t.getStackTrace();
            if (t.getThreadId() == self || t.getThreadState() != Thread.State.RUNNABLE || stack.length == 0 || ignored(t.getThreadName())) {
                continue;
            }
            if (!idle(stack[0])) {
                if (System.getenv("HOST_DEBUG") != null) {
                    System.err.println("busy: " + t.getThreadName() + " at " + stack[0]);
                }
                return true;
            }
        }
        return false;
    }

    /** The stand-in server's own threads: a request that they serve keeps its caller's thread busy. */
    private static boolean ignored(String name) {
        return name.startsWith("backend-stand-in") || name.startsWith("HTTP-Dispatcher") || name.equals("Reference Handler")
                || name.startsWith("surefire-");
    }

    /** Frames where a thread that counts as running waits for work rather than doing it. */
    private static boolean idle(StackTraceElement top) {
        String c = top.getClassName();
        String m = top.getMethodName();
        return c.equals("sun.nio.ch.EPoll") || c.equals("sun.nio.ch.KQueue") || m.equals("accept0") || m.equals("accept")
                || m.equals("waitForReferencePendingList") || c.equals("sun.nio.fs.LinuxWatchService")
                || m.equals("readBytes") && c.equals("java.io.FileInputStream");
    }
}
