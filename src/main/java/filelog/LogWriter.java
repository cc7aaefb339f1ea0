package filelog;

import com.elvishew.xlog.XLog;

/**
 * Writes log lines through XLog, which the app sets up at start to print into the day's log file
 * of the log folder (the file the log upload zips). XLog must be set up in this process.
 */
public final class LogWriter {

    private LogWriter() {
    }

    public static final class Request {
        /** The tag the lines are written under. */
        public String name;

        public void write(String content) {
            XLog.tag(name).i(content);
        }
    }
}
