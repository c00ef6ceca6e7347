/*
 * Shows inspiration pictures as image cards using view binding. Each card loads its bean's url
 * with Glide and shows a VIP badge only for VIP beans.
 */
package app.ui.inspiration.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import app.ui.adapter.BindingRecyclerAdapter;
import app.ui.binding.ImageCardBaseBinding;
import app.ui.callback.InspirationListener;

public class InspirationImageAdapter extends BindingRecyclerAdapter<ImageCardBaseBinding, InspirationBean> {
    private InspirationListener listener;

    public InspirationImageAdapter(InspirationListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(int position, ImageCardBaseBinding dataBinding, InspirationBean bean) {
        // The DATA disk strategy caches the downloaded source bytes. The placeholder stays visible
        // until the load finishes, and a request is given up after 10000 ms.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).placeholder(R.drawable.style_default)
                .timeout(10000);
        com.bumptech.glide.Glide.with(dataBinding.ivImg).load(bean.url).apply(options).into(dataBinding.ivImg);
        // GONE rather than INVISIBLE, so a card without the badge takes up no space for it.
        dataBinding.ivVip.setVisibility(bean.isVip() ? View.VISIBLE : View.GONE);
    }

    @Override
    public ImageCardBaseBinding createBinding(ViewGroup parent, int viewType) {
        return ImageCardBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
