/*
 * Opens the profile center for the clicked LuckUserBean's uid, but does nothing when
 * canJoinFamily() on that uid returns true.
 */
package app.group.ui

import android.view.View
import com.pelbemex.base.exts.canJoinFamily
import com.pelbemex.service.entity.LuckUserBean
import router.AppRouter

class LuckUserClickListener(
    val luckUserBean: LuckUserBean,
    val index: Int,
) : View.OnClickListener{

    override fun onClick(view: View) {
        if (luckUserBean.uid.canJoinFamily()) {
            return
        }
        AppRouter.openProfileCenter(luckUserBean.uid)
    }
}
