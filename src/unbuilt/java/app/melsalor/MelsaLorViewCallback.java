/*
 * Turns a one-argument function call into a call to a MelsaLorContainerLayout handler on the
 * stored layout, and returns that handler's result.
 */
package app.melsalor;

import android.view.View;

import com.pelbemex.module.group.widget.game.MelsaLorContainerLayout;

import kotlin.jvm.functions.Function1;

// Forwards the view to one of two MelsaLorContainerLayout handlers, chosen by selector.
public final class MelsaLorViewCallback implements Function1 {
    public final int selector;
    public final MelsaLorContainerLayout layout;
    public MelsaLorViewCallback(MelsaLorContainerLayout layout,int i){
        this.selector=i;
        this.layout=layout;
    }
    @Override
    public final Object invoke(Object it) {
        // Selector 0 goes to setShareViewBackupObject and any other value goes to setClearObject.
        // The argument is cast to View, so a non-View argument throws ClassCastException.
        if (selector == 0) {
            return MelsaLorContainerLayout.setShareViewBackupObject(this.layout, (View) it);
        } else {
            return MelsaLorContainerLayout.setClearObject(this.layout, (View) it);
        }


    }
}
