/*
 * Binds each banner page to one InspirationBean: it loads the bean's url into the page image with
 * Glide and shows the iv_nsfw_flag view whenever isVip() is true. Pages are inflated from
 * item_child_detail, and the banner library supplies both the holder and the data list.
 */
package app.inspiration.adapter;

import android.view.View;
import android.widget.ImageView;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import com.bumptech.glide.request.RequestOptions;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

public class DetailImageAdapter extends BaseBannerAdapter<InspirationBean> {
    @Override
    public List<InspirationBean> getData() {
        return mData;
    }

    @Override
    public void bindData(BaseViewHolder<InspirationBean> holder, InspirationBean data, int i, int pageSize) {
        ImageView iv_show = holder.itemView.findViewById(R.id.iv_show);
        ImageView iv_nsfw_flag = holder.itemView.findViewById(R.id.iv_nsfw_flag);
        // Memory caching stays on, the disk cache keeps the fetched source data, the placeholder
        // shows until the load ends, and the request gives up after 10000 ms.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .placeholder(R.drawable.style_default)
                .timeout(10000);
        com.bumptech.glide.Glide.with(iv_show)
                .load(data.url)
                .apply(options)
                .into(iv_show);
        iv_nsfw_flag.setVisibility(data.isVip() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_child_detail;
    }
}
