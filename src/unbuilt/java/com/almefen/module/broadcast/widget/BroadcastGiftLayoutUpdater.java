/*
 * Captures six values plus a selector so that a broadcast view's layout-params step can be passed
 * around as a Kotlin Function1. When invoked with a ConstraintLayout.LayoutParams, it forwards
 * every captured value and those params to a static method on the view class chosen by viewType,
 * and returns that method's result.
 */
package com.almefen.module.broadcast.widget;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.almefen.module.broadcast.base.AbsBroadcastView;

import kotlin.jvm.functions.Function1;

public final class BroadcastGiftLayoutUpdater implements Function1 {
  public final int viewType;
  public final int firstArg;
  public final int secondArg;
  public final int thirdArg;
  public final AbsBroadcastView broadcastView;
  public final int fourthArg;
  public final int fifthArg;

  /**
   * viewType comes last in the constructor but is the only field invoke branches on; the other
   * values are forwarded unchanged.
   */
  public BroadcastGiftLayoutUpdater(int firstArg, int secondArg, int thirdArg, AbsBroadcastView broadcastView, int fourthArg, int fifthArg, int viewType) {
    this.viewType = viewType;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
    this.broadcastView = broadcastView;
    this.fourthArg = fourthArg;
    this.fifthArg = fifthArg;
  }

  // viewType 0 targets BigNumLuckyGiftBroadcastView, any other value LuckyGiftBroadcastView
  @Override // Function1
  public final Object invoke(Object obj) {
    switch (this.viewType) {
      case 0:
        // obj must be a ConstraintLayout.LayoutParams and broadcastView a
        // BigNumLuckyGiftBroadcastView, or these casts throw ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) obj;
        return BigNumLuckyGiftBroadcastView.r(this.firstArg, this.secondArg, this.thirdArg, (BigNumLuckyGiftBroadcastView) this.broadcastView, this.fourthArg, this.fifthArg, layoutParams);
      default:
        // Here broadcastView must be a LuckyGiftBroadcastView, so a selector that does not match
        // the captured view fails at this cast.
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) obj;
        return LuckyGiftBroadcastView.o(this.firstArg, this.secondArg, this.thirdArg, (LuckyGiftBroadcastView) this.broadcastView, this.fourthArg, this.fifthArg, layoutParams2);
    }
  }
}
