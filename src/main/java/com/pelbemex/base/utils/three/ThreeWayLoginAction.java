/*
 * Turns a Facebook login step into an RxJava Flowable source. When a subscriber arrives, subscribe
 * passes the stored manager, login button and the new emitter to one of two static
 * ThreeWayLoginManager methods, chosen by mode.
 */
package com.pelbemex.base.utils.three;

import com.facebook.login.widget.LoginButton;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

public final /* synthetic */ class ThreeWayLoginAction implements FlowableOnSubscribe {
    public final /* synthetic */ int mode;

    public /* synthetic */ ThreeWayLoginAction(ThreeWayLoginManager manager, LoginButton button, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.button = button;
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        // Mode 0 selects the relogin path, and every other value, not only 1, falls through to the
        // plain login path.
        switch (this.mode) {
            case 0:
                ThreeWayLoginManager.reloginWithFacebook(this.manager, this.button, emitter);
                return;
            default:
                ThreeWayLoginManager.loginWithFacebook(this.manager, this.button, emitter);
                return;
        }
    }

    private final /* synthetic */ LoginButton button;
    private final /* synthetic */ ThreeWayLoginManager manager;
}
