// Stand-in for the Rong Cloud IM SDK's ConversationListConfig: the conversation list's providers, filter, page size and click listener.
package io.rong.imkit.config;

import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.model.Conversation;

import java.util.Collections;
import java.util.List;

public class ConversationListConfig {
    private final ProviderManager providerManager = new ProviderManager(
            Collections.singletonList(new PrivateConversationProvider()), new BaseConversationProvider());
    private ConversationListBehaviorListener listener;
    private DataProcessor<Conversation> dataProcessor = new DataProcessor<Conversation>() {
        @Override
        public Conversation.ConversationType[] supportedTypes() {
            return new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP,
                    Conversation.ConversationType.SYSTEM};
        }

        @Override
        public List<Conversation> filtered(List<Conversation> data) {
            return data;
        }

        @Override
        public boolean isGathered(Conversation.ConversationType type) {
            return false;
        }
    };
    private int countPerPage = 100;

    ConversationListConfig() {
    }

    public ProviderManager getProviderManager() {
        return providerManager;
    }

    public void setBehaviorListener(ConversationListBehaviorListener listener) {
        this.listener = listener;
    }

    public ConversationListBehaviorListener getListener() {
        return listener;
    }

    public void setDataProcessor(DataProcessor<Conversation> processor) {
        if (processor != null) dataProcessor = processor;
    }

    public DataProcessor<Conversation> getDataProcessor() {
        return dataProcessor;
    }

    public void setCountPerPage(int count) {
        countPerPage = count;
    }

    public int getConversationCountPerPage() {
        return countPerPage;
    }
}
