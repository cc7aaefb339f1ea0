/*
 * Replaces ARouter's scan for class names in a package by walking the class path: each folder
 * entry has its package directory listed, and each jar has its entries filtered to that directory.
 * Every path ending in .class becomes a dotted class name, and other paths are dropped. Names are
 * gathered in a set, so a class found on two entries counts once.
 */
package com.pelbemex.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Where a device would scan the APK's dex files for ARouter's generated classes, this host lists them on the class path. */
@Implements(ClassUtils.class)
public class ShadowClassUtils {
    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new HashSet<>();
        // The package as a relative path with a trailing slash, e.g. com.x.routes becomes
        // com/x/routes/. It opens the folder and prefixes jar entries.
        String dir = packageName.replace('.', '/') + "/";
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File f = new File(entry);
            if (f.isDirectory()) {
                File[] files = new File(f, dir).listFiles();
                // listFiles gives null when the folder is absent, so an entry without this package
                // adds nothing.
                for (File c : files == null ? new File[0] : files) {
                    add(names, dir + c.getName());
                }
            } else if (f.getName().endsWith(".jar") && f.isFile()) {
                try (JarFile jar = new JarFile(f)) {
                    // Keeps only entries directly in the package: com/x/routes/a/B.class has a
                    // slash after the prefix and is skipped. The package's own directory entry
                    // passes but is dropped by add.
                    jar.stream().filter(e -> e.getName().startsWith(dir) && e.getName().indexOf('/', dir.length()) < 0)
                            .forEach(e -> add(names, e.getName()));
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String path) {
        if (path.endsWith(".class")) {
            // Strips the suffix and swaps slashes for dots, so com/x/routes/A.class becomes
            // com.x.routes.A.
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
