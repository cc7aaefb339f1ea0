// Stand-in for the Rong Cloud IM SDK's FeatureConfig: read receipts, self-destructing messages and the kit's image engine.
package io.rong.imkit.config;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imlib.model.Conversation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class FeatureConfig {
    private final Set<Conversation.ConversationType> readReceiptTypes = new HashSet<>();
    private boolean destructEnabled;
    private GlideKitImageEngine kitImageEngine = new GlideKitImageEngine();

    FeatureConfig() {
    }

    /**
     * Only stored here and never read, while the SDK turns on read receipts for these types.
     */
    public void enableReadReceipt(Conversation.ConversationType... types) {
        readReceiptTypes.addAll(Arrays.asList(types));
    }

    public void enableDestruct(boolean enable) {
        destructEnabled = enable;
    }

    public void setKitImageEngine(GlideKitImageEngine engine) {
        if (engine != null) kitImageEngine = engine;
    }

    public GlideKitImageEngine getKitImageEngine() {
        return kitImageEngine;
    }
}
