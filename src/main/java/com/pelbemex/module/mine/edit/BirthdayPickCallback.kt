package com.pelbemex.module.mine.edit

import com.pelbemex.module.mine.MineClickDispatcher

/**
 * 个人资料生日选择回调
 * 处理生日选择完成的回调事件
 *
 * @param activity 个人资料编辑页面实例
 */
internal class BirthdayPickCallback(private val activity: ProfileEditActivity) : Function1<String, Unit> {

    /**
     * 处理生日选择结果
     *
     * @param birthday 选择的生日字符串
     */
    override fun invoke(birthday: String) {
        // The picked string is sent unchanged under "birthday", and MineClickDispatcher(11)
        // handles the result.
        activity.updateUserInfo("birthday", birthday, MineClickDispatcher(11))
    }
}
