/*
 * AutoCloseable wrapper that cancels its ValueAnimator on close, so try-with-resources stops the
 * animation.
 */
package com.pelbemex.module.group.viewmodels;

import android.animation.ValueAnimator;

public final class AnimatorHandle implements AutoCloseable {
    public final ValueAnimator animator;
    public AnimatorHandle(ValueAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void close() {
        // 读取静态字段以触发 PelnoVelComboViewModel 的类初始化
        int ignored = PelnoVelComboViewModel.INITIAL_VALUE;
        this.animator.cancel();
    }
}
