/*
 * Declares one check that tells whether a given file is matched.
 */
package app.filter;

import java.io.File;

public interface FileFilter {
    // 判断当前文件是否被过滤
    boolean accept(File file);
}
