// Stand-in for the Rong Cloud IM SDK's ProviderManager: the item providers of a list, with a default one for items none claims.
package io.rong.imkit.widget.adapter;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProviderManager {
    private final List<BaseConversationProvider> providers = new CopyOnWriteArrayList<>();
    private final BaseConversationProvider defaultProvider;

    public ProviderManager(List<BaseConversationProvider> initial, BaseConversationProvider defaultProvider) {
        providers.addAll(initial);
        this.defaultProvider = defaultProvider;
    }

    public void addProvider(BaseConversationProvider provider) {
        if (provider != null) providers.add(provider);
    }

    public void replaceProvider(Class<?> oldProviderClass, BaseConversationProvider provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getClass() == oldProviderClass) {
                providers.set(i, provider);
                return;
            }
        }
        providers.add(provider);
    }

    /** The index of the provider for the item: a registered one, or providers.size() for the default one. */
    public int getProviderIndex(BaseUiConversation item) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).isItemViewType(item)) return i;
        }
        return providers.size();
    }

    public BaseConversationProvider getProvider(int index) {
        return index >= 0 && index < providers.size() ? providers.get(index) : defaultProvider;
    }
}
