package com.pelbemex.module.mine.edit

import com.pelbemex.service.entity.User

/**
 * 个人资料更新结果处理器
 * 处理个人资料编辑页面的更新结果回调
 *
 * @param activity 个人资料编辑页面实例
 * @param mode 模式标识，0表示成功，其他表示失败
 */
class ProfileUpdateResultHandler(
    private val activity: ProfileEditActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    /**
     * 处理更新结果
     *
     * @param result 更新结果或异常
     */
    override fun invoke(result: Any?) {
        // Mode 0 requires result to be a User or the cast throws. Any other mode ignores result
        // and only dismisses the dialog.
        when (mode) {
            0 -> {
                // 更新成功，刷新用户信息
                activity.renderUser(result as User)
            }
            else -> {
                // 更新失败，关闭加载对话框
                activity.dismissDialog()
            }
        }
    }
}
