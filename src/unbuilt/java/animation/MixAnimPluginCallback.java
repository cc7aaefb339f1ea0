/*
 * A one-argument callback bound to a Src and a MixAnimPlugin; kind decides which static
 * MixAnimPlugin method receives both along with the argument.
 */
package animation;

import android.graphics.Bitmap;

import com.tencent.qgame.animplayer.mix.MixAnimPlugin;
import com.tencent.qgame.animplayer.mix.Src;

import kotlin.jvm.functions.Function1;

public final class MixAnimPluginCallback implements Function1 {
    public final int kind;
    public final Src src;
    public final MixAnimPlugin plugin;

    public MixAnimPluginCallback(Src src, MixAnimPlugin plugin, int kind) {
        this.kind = kind;
        this.src = src;
        this.plugin = plugin;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 casts the argument to Bitmap and calls d; any other kind casts it to String and
        // calls b, so a mismatched argument throws ClassCastException.
        switch (kind) {
            case 0:
                return MixAnimPlugin.d(this.src, this.plugin, (Bitmap) o);
            default:
                return MixAnimPlugin.b(this.src, this.plugin, (String) o);
        }
    }
}
