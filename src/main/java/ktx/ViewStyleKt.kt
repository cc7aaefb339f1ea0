package ktx

import android.view.View
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.setCornerBackground

/**
 * Gives an entry row of the recharge page the rounded card background the other entry rows use;
 * under RTL the two radius values swap places so the rounded corners stay on the same visual side.
 */
fun View.applyStyle() {
    if (isRtl()) {
        setCornerBackground(2131100805, 2131165486, 2131165622, 2131165486, 2131165622)
    } else {
        setCornerBackground(2131100805, 2131165622, 2131165486, 2131165622, 2131165486)
    }
}
