// Stand-in for the video compressor library (a MediaCodec transcoder, which cannot run on the JVM): process() copies the source unchanged to the output and reports progress 1.0.
package video;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VideoCompressor {

    private VideoCompressor() {
    }

    /** Progress from 0 to 1; 1 means the output is complete. */
    public interface ProgressListener {
        void onProgress(float progress);
    }

    /** The video to read. */
    public static final class Source {
        public final String path;

        public Source(String path) {
            this.path = path;
        }
    }

    public static final class Processor {
        public Source input;
        public String output;
        public int outWidth;
        public int outHeight;
        public int bitrate;
        public ProgressListener listener;

        /** The real library reads codecs through context; copying needs none. */
        public Processor(Context context) {
        }

        /** Writes output from input; throws IOException when either cannot be used. */
        public void process() throws IOException {
            if (input == null || input.path == null || output == null) {
                throw new IOException("input and output must be set");
            }
            File target = new File(output);
            File parent = target.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            try (InputStream in = new FileInputStream(input.path);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (listener != null) {
                listener.onProgress(1.0f);
            }
        }
    }
}
