/*
 * Exposes the two picker layout ids, for options and for time, as static fields.
 */
package pickerres;

import com.pelbemex.app.R;

/**
 * Layout resource ids.
 */
public final class PickerLayouts {
    public static final int pickerview_options = R.layout.pickerview_options;
    public static final int pickerview_time = R.layout.pickerview_time;

    private PickerLayouts() {
    }
}
