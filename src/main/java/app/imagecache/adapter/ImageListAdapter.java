/*
 * Shows a list of image path or URL strings in RecyclerView items, loading each into the item's
 * ImageView with Glide. The adapter inflates every item from the same layout. Binding sets up
 * request options and starts an image load.
 */
package app.imagecache.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fcfc.mb.mbnl.R;

import com.bumptech.glide.request.RequestOptions;

public class ImageListAdapter extends BaseQuickAdapter<String, RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        // Every view type uses item_my_image, because the type argument i is ignored.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_my_image, viewGroup, false);
        return new ImageListAdapter.ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @Nullable String item) {
        // The holder keeps no view references, so the ImageView is looked up again on every bind.
        ImageView imageView = holder.itemView.findViewById(R.id.iv_img);

        // Memory caching stays on, and the disk cache keeps only the original source data. A load
        // gives up after 10000 ms, and the placeholder drawable shows until the image arrives.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .timeout(10000)
                .placeholder(R.drawable.style_default);
        // Tying the request to the item view lets Glide cancel it with the view, and loading into
        // a recycled ImageView replaces that view's earlier request.
        com.bumptech.glide.Glide.with(holder.itemView)
                .load(item)
                .apply(requestOptions)
                .into(imageView);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
