/*
 * Holds one log entry's level, tag and message, plus an optional thread name and stack trace.
 */
package xlog;

public class LogRecord {
    public final int level;
    public final String tag;
    public String threadName;
    public String stackTrace;
    public final String message;

    /**
     * Leaves threadName and stackTrace null. They are not final, so they can be assigned later.
     */
    public LogRecord(int level, String tag, String message) {
        this.level = level;
        this.tag = tag;
        this.message = message;
    }

    public LogRecord(int level, String tag, String tn, String stackTrace, String message) {
        this.level = level;
        this.tag = tag;
        this.threadName = tn;
        this.stackTrace = stackTrace;
        this.message = message;
    }
}
