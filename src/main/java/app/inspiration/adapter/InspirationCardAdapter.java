/*
 * Binds banner cards that show an InspirationBean's image together with its model name and user
 * name. For each card, bindData makes a loading view visible and starts a Glide load of the bean's
 * url into the rounded image. A request listener hides the loading view again whether the load
 * succeeds or fails. Cards are inflated from item_custom_view.
 */
package app.inspiration.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

import net.csdn.roundview.RoundImageView;

public class InspirationCardAdapter extends BaseBannerAdapter<InspirationBean> {
    @Override
    public List<InspirationBean> getData() {
        return mData;
    }

    @Override
    public void bindData(BaseViewHolder<InspirationBean> holder, InspirationBean data, int i, int pageSize) {
        RoundImageView resultImg = holder.itemView.findViewById(R.id.banner_image);
        TextView tvStyleName = holder.itemView.findViewById(R.id.tv_styleName);
        TextView tvUserName = holder.itemView.findViewById(R.id.tv_userName);
        ImageView iv_loading = holder.itemView.findViewById(R.id.iv_loading);
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .timeout(10000)
                .placeholder(R.drawable.style_default);
        // The loading view is shown before the request starts, so a recycled card that still holds
        // an earlier image signals that a new load is running. The listener below is the only
        // place in this code that hides it.
        iv_loading.setVisibility(View.VISIBLE);
        // The request is tied to the item view's context rather than to the image view, so its
        // lifecycle follows that context.
        com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .load(data.url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        iv_loading.setVisibility(View.GONE);
                        // Returning false lets Glide go on and set the drawable on the image
                        // itself; returning true would leave the target untouched.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        iv_loading.setVisibility(View.GONE);
                        return false;
                    }
                }).into(resultImg);
        tvStyleName.setText(data.modelName);
        tvUserName.setText(data.userName);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_custom_view;
    }
}
