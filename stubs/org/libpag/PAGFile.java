// Stand-in for libpag's PAGFile (native decoder): loads a .pag file and checks its header; its layers are not decoded on the JVM, so it reports no editable texts or images.
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PAGFile extends PAGComposition {
    /** Told with the loaded file, or null when it could not be read. */
    public interface LoadListener {
        void onLoad(PAGFile result);
    }

    private final List<PAGText> texts = new ArrayList<>();
    private final List<PAGImage> images = new ArrayList<>();

    private PAGFile() {
        super(0, 0);
    }

    public static PAGFile Load(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return Load(readAll(in));
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(AssetManager manager, String path) {
        if (manager == null || path == null) {
            return null;
        }
        try (InputStream in = manager.open(path)) {
            return Load(readAll(in));
        } catch (IOException e) {
            return null;
        }
    }

    /** A file is accepted when it starts with the "PAG" signature. */
    public static PAGFile Load(byte[] bytes) {
        if (bytes == null || bytes.length < 11 || bytes[0] != 'P' || bytes[1] != 'A' || bytes[2] != 'G') {
            return null;
        }
        return new PAGFile();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public int numTexts() {
        return texts.size();
    }

    public int numImages() {
        return images.size();
    }

    public PAGText getTextData(int index) {
        return index >= 0 && index < texts.size() ? texts.get(index) : null;
    }

    public void replaceText(int index, PAGText text) {
        if (index >= 0 && index < texts.size() && text != null) {
            texts.set(index, text);
        }
    }

    public void replaceImage(int index, PAGImage image) {
        if (index >= 0 && index < images.size()) {
            images.set(index, image);
        }
    }

    /** Length in microseconds. */
    public void setDuration(long duration) {
        durationUs = Math.max(0, duration);
    }
}
