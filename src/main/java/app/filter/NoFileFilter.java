/*
 * A FileFilter whose accept returns false for every file, null included.
 */
package app.filter;

import java.io.File;

// 不过滤任何文件
public class NoFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        return false;
    }
}
