package app.dispatch;

import com.pelbemex.app.R;

/**
 * Text size dimension resource ids.
 */
public final class TextSizes {
    public static final int sp16 = R.dimen.sp16;
    public static final int sp20 = R.dimen.sp20;

    private TextSizes() {
    }
}
