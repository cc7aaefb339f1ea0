// Stand-in for the Rong Cloud IM SDK's FwLog: builds structured log records of named parameters.
package io.rong.common.fwlog;

import java.util.LinkedHashMap;
import java.util.Map;

public class FwLog {
    public static LogInfo param(String key, Object value) {
        return new LogInfo().add(key, value);
    }

    public static class LogInfo {
        private final Map<String, Object> params = new LinkedHashMap<>();

        public LogInfo add(String key, Object value) {
            params.put(key, value);
            return this;
        }

        @Override
        public String toString() {
            return params.toString();
        }
    }
}
