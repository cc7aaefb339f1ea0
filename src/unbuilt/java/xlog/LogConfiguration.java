/*
 * Holds log settings that a Builder assembles: a level, a tag, three feature switches, six
 * formatters, a printer map and an interceptor list. build() puts a default instance in each unset
 * formatter and in an unset printer map, then passes itself to the constructor.
 * Builder(LogConfiguration) goes the other way, so an existing configuration can be changed and
 * built again. Interceptors never get a default and can stay null.
 */
package xlog;

import java.util.ArrayList;
import java.util.HashMap;

public class LogConfiguration {
    public final int level;
    public final String tag;
    public final boolean threadInfoEnabled;
    public final boolean stackTraceEnabled;
    public final boolean borderEnabled;
    public final w4.a_2 flattener;
    public final z4.a_2 logFormatter;
    public final y4.a_2 objectFormatter;
    public final b5.a_2 threadFormatter;
    public final a5.a_2 stackTraceFormatter;
    public final v4.a_2 borderFormatter;
    public final HashMap printers;
    public final ArrayList interceptors;

    /**
     * Copies the builder's references as they are, map and list included. Any change the builder
     * later makes inside those same containers shows through in this configuration. Go through
     * build() to get the defaults.
     */
    public LogConfiguration(Builder builder) {
        this.level = builder.level;
        this.tag = builder.tag;
        this.threadInfoEnabled = builder.threadInfoEnabled;
        this.stackTraceEnabled = builder.stackTraceEnabled;
        this.borderEnabled = builder.borderEnabled;
        this.flattener = builder.flattener;
        this.logFormatter = builder.logFormatter;
        this.objectFormatter = builder.objectFormatter;
        this.threadFormatter = builder.threadFormatter;
        this.stackTraceFormatter = builder.stackTraceFormatter;
        this.borderFormatter = builder.borderFormatter;
        this.printers = builder.printers;
        this.interceptors = builder.interceptors;
    }

    public static class Builder {
        /**
         * Starts at the smallest int, so it sorts below any other level number.
         */
        public int level = Integer.MIN_VALUE;
        public String tag = "X-LOG";
        public boolean threadInfoEnabled;
        public boolean stackTraceEnabled;
        public boolean borderEnabled;
        public w4.a_2 flattener;
        public z4.a_2 logFormatter;
        public y4.a_2 objectFormatter;
        public b5.a_2 threadFormatter;
        public a5.a_2 stackTraceFormatter;
        public v4.a_2 borderFormatter;
        public HashMap printers;
        public ArrayList interceptors;

        public Builder() {}

        /**
         * Changes this builder itself: the defaults it fills in stay in the builder, so a second
         * build() reuses the same formatter instances and printer map.
         */
        public final LogConfiguration build() {
            if (this.flattener == null) {
                this.flattener = new w4.a_2();
            }

            if (this.logFormatter == null) {
                this.logFormatter = new z4.a_2();
            }

            if (this.objectFormatter == null) {
                this.objectFormatter = new y4.a_2();
            }

            if (this.threadFormatter == null) {
                this.threadFormatter = new b5.a_2();
            }

            if (this.stackTraceFormatter == null) {
                this.stackTraceFormatter = new a5.a_2();
            }

            if (this.borderFormatter == null) {
                this.borderFormatter = new v4.a_2();
            }

            // Unlike interceptors, printers always get a value here when unset.
            if (this.printers == null) {
                this.printers = new HashMap(com.elvishew.xlog.internal.a_2.a.a());
            }

            return new LogConfiguration(this);
        }

        /**
         * Formatters are shared by reference, while the printer map and interceptor list are
         * shallow-copied into new containers. Adding or removing entries here therefore leaves the
         * source configuration unchanged. A null collection stays null, so build() can still give
         * printers its default.
         */
        public Builder(LogConfiguration configuration) {
            this.level = configuration.level;
            this.tag = configuration.tag;
            this.threadInfoEnabled = configuration.threadInfoEnabled;
            this.stackTraceEnabled = configuration.stackTraceEnabled;
            this.borderEnabled = configuration.borderEnabled;
            this.flattener = configuration.flattener;
            this.logFormatter = configuration.logFormatter;
            this.objectFormatter = configuration.objectFormatter;
            this.threadFormatter = configuration.threadFormatter;
            this.stackTraceFormatter = configuration.stackTraceFormatter;
            this.borderFormatter = configuration.borderFormatter;
            HashMap printers = configuration.printers;
            if (printers != null) {
                this.printers = new HashMap(printers);
            }

            ArrayList interceptors = configuration.interceptors;
            if (interceptors != null) {
                this.interceptors = new ArrayList(interceptors);
            }

        }
    }
}
