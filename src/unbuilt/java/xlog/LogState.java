/*
 * Static holder for the process-wide log configuration, the printer and an initialized flag.
 */
package xlog;

public class LogState {
    public static LogConfiguration configuration;
    public static f5.c_2 printer;
    public static boolean initialized;

    private LogState() {}
}
