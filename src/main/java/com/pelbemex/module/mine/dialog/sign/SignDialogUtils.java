/*
 * Non-instantiable class: its only constructor is private and it declares no members.
 */
package com.pelbemex.module.mine.dialog.sign;

public final class SignDialogUtils {

    // 私有构造函数，防止实例化
    private SignDialogUtils() {
    }
}
