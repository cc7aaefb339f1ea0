package digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The digest and hex alphabet the grid avatar uses to name its cached image after the URL list.
 * DIGEST is shared, so it is only used from the main thread.
 */
public final class HexDigest {
    public static final String[] HEX_DIGITS = {
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"
    };

    public static final MessageDigest DIGEST = createDigest();

    private HexDigest() {
    }

    private static MessageDigest createDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
