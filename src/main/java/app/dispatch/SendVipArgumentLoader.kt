/*
 * Reads one dialog argument when it is invoked, chosen by a kind fixed at construction: kind 0
 * gives the BaseUserInfo under user_info_key, and any other kind gives the NobilityCard. The
 * result is null when arguments is absent.
 */
package app.dispatch

import com.pelbemex.module.mine.dialog.SendVipDialogFragment
import com.pelbemex.service.entity.base.BaseUserInfo
import com.pelbemex.service.entity.noble.NobilityCard

/**
 * 按 kind 从 arguments 读取参数：0 为用户信息，其余为贵族卡
 */
class SendVipArgumentLoader(val fragment: SendVipDialogFragment,
                            val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        return with(fragment) {
            when (kind) {
                0 -> arguments?.getParcelable<BaseUserInfo>("user_info_key")
                else -> arguments?.getParcelable<NobilityCard>("page_nobility_card_key")
            }
        }
    }
}
