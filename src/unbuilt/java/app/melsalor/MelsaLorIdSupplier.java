/*
 * Defers a call to one of two static MelsaLorContainerLayout handlers, using a stored layout and
 * game id, until invoke runs.
 */
package app.melsalor;

import com.pelbemex.module.group.widget.game.MelsaLorContainerLayout;

import function.NoArgFunction;

// The constructor used decides which MelsaLorContainerLayout handler is invoked.
public final class MelsaLorIdSupplier implements NoArgFunction {
    /**
     * Set only by the constructors, to 0 or 1, and read by invoke to choose the handler.
     */
    public final int selector;
    public final String gameId;
    public final MelsaLorContainerLayout layout;
    /**
     * The argument order (gameId, layout) sets selector to 1, so invoke calls
     * touchListenerWrapper.
     */
    public MelsaLorIdSupplier(String gameId,MelsaLorContainerLayout layout){
        this.selector=1;
        this.gameId=gameId;
        this.layout=layout;
    }
    /**
     * The argument order (layout, gameId) sets selector to 0, so invoke calls ickKeyHandler.
     */
    public MelsaLorIdSupplier(MelsaLorContainerLayout layout,String gameId){
        this.selector=0;
        this.layout=layout;
        this.gameId=gameId;

    }
    @Override
    public final Object invoke() {
        if (selector == 0) {
            return MelsaLorContainerLayout.ickKeyHandler(this.layout, this.gameId);
        }else {
            return MelsaLorContainerLayout.touchListenerWrapper(this.layout, this.gameId);
        }
    }
}
