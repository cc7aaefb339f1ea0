package com.pelbemex.base.utils.image.test;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * A {@link ModelLoader} that uses OkHttp to load data for {@link TestGlideUrl}s.
 */
public class TestOkHttpUrlLoader implements ModelLoader<TestGlideUrl, InputStream> {

    private final Call.Factory client;

    /**
     * The default factory for {@link TestOkHttpUrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<TestGlideUrl, InputStream> {
        public static volatile OkHttpClient sharedClient;

        public final Call.Factory client;

        /**
         * Double-checked lazy creation of one shared client. The volatile field lets other threads
         * see it only once fully built. A client assigned to the public field before first use is
         * used instead.
         */
        private static OkHttpClient getInternalClient() {
            if (sharedClient == null) {
                synchronized (Factory.class) {
                    if (sharedClient == null) {
                        sharedClient = new OkHttpClient();
                    }
                }
            }
            return sharedClient;
        }

        /**
         * Constructor for a new Factory that runs requests using a static singleton client.
         */
        public Factory() {
            this(getInternalClient());
        }

        /**
         * Constructor for a new Factory that runs requests using given client.
         *
         * @param client this is typically an instance of {@code OkHttpClient}.
         */
        public Factory(@NonNull Call.Factory client) {
            this.client = client;
        }

        /**
         * Every loader built here shares this factory's client, so none of them may shut it down.
         */
        @Override
        public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new TestOkHttpUrlLoader(client);
        }

        @Override
        public final void teardown() {
            // Do nothing, this instance doesn't own the client.
        }
    }

    /**
     * Constructor for a TestOkHttpUrlLoader.
     *
     * @param client the {@link Call.Factory} to use.
     */
    public TestOkHttpUrlLoader(@NonNull Call.Factory client) {
        this.client = client;
    }

    @Override
    public boolean handles(@NonNull TestGlideUrl testGlideUrl) {
        // Accepts every TestGlideUrl. No model is passed on to another loader.
        return true;
    }

    @Override
    @NonNull
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull TestGlideUrl model, int width, int height,
            @NonNull Options options) {
        // The model itself is the source key, so its equals and hashCode decide cache hits.
        return new ModelLoader.LoadData<>(model, new OkHttpStreamFetcher(client, model));
    }
}
