/*
 * Accepts a file once its last-modified time is more than maxAge milliseconds before now.
 */
package app.filter;

import java.io.File;

public class AgeFileFilter implements FileFilter {
    // 最长保留时间
    public final long maxAge;

    public AgeFileFilter(long maxAge) {
        this.maxAge = maxAge;
    }

    @Override
    public final boolean accept(File file) {
        // File.lastModified gives 0 for a missing file, so such a file is accepted unless maxAge
        // reaches the current time. A file exactly maxAge old is not accepted.
        long now = System.currentTimeMillis();
        // 上次修改时间
        long modified = file.lastModified();
        // 超过最长保留时间则返回true
        return now - modified > this.maxAge;
    }
}
