package xlog.remote;

import com.pelbemex.base.global.ChatCacheDirectories;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A log line from a process other than the main one, where XLog is not set up. It is appended to
 * the same day file the main process's XLog writes (log folder, named yyyy-MM-dd), in the same
 * line format, with the file locked while the line is written so the processes do not interleave.
 */
public final class RemoteLogRequest {
    /** The tag the line is written under. */
    public String name;

    public void send(String content) throws IOException {
        Date now = new Date();
        File dir = new File(ChatCacheDirectories.getInstance().getLogDirectory());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(now));
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(now)
                + " I/" + name + ": " + content + "\n";
        try (FileOutputStream out = new FileOutputStream(file, true);
             FileChannel channel = out.getChannel();
             FileLock ignored = channel.lock()) {
            channel.write(ByteBuffer.wrap(line.getBytes(StandardCharsets.UTF_8)));
        }
    }
}
