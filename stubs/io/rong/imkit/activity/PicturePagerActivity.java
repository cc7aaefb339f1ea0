// Stand-in for the Rong Cloud IM SDK's PicturePagerActivity: pages through full-size pictures.
package io.rong.imkit.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import io.rong.imkit.picture.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PicturePagerActivity extends AppCompatActivity {
    /** Shows the picture given as the intent's data. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager2 pager = new ViewPager2(this);
        ImageAdapter adapter = new ImageAdapter();
        // Only the intent's data uri is shown, as one page; the SDK's activity builds its pages
        // from the image message passed in the intent extras and the conversation's other
        // pictures.
        Uri uri = getIntent().getData();
        if (uri != null) adapter.images.add(new ImageInfo(uri, uri));
        pager.setAdapter(adapter);
        setContentView(pager);
    }

    public static class ImageInfo {
        private final Uri thumbUri;
        private final Uri largeImageUri;

        public ImageInfo(Uri thumbUri, Uri largeImageUri) {
            this.thumbUri = thumbUri;
            this.largeImageUri = largeImageUri;
        }

        public Uri getThumbUri() { return thumbUri; }

        public Uri getLargeImageUri() { return largeImageUri; }
    }

    public static class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        final List<ImageInfo> images = new ArrayList<>();

        /** Loads the picture into the holder: the given model (a uri with headers) when there is one, else the uri. */
        public static void a(Uri uri, Object model, ViewHolder holder, ImageAdapter adapter, ImageInfo info, Map<?, ?> headers) {
            Glide.with(holder.photoView).load(model != null ? model : uri).into(holder.photoView);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PhotoView view = new PhotoView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ImageInfo info = images.get(position);
            a(info.getLargeImageUri(), null, holder, this, info, null);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            final PhotoView photoView;

            public ViewHolder(PhotoView view) {
                super(view);
                photoView = view;
            }
        }
    }
}
