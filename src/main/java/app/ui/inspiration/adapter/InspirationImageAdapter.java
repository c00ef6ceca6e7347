package app.ui.inspiration.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import app.ui.adapter.BindingRecyclerAdapter;
import app.ui.binding.ImageCardBaseBinding;
import app.ui.callback.InspirationListener;

/**
 * Image cards whose VIP badge appears only for VIP beans.
 */
public class InspirationImageAdapter extends BindingRecyclerAdapter<ImageCardBaseBinding, InspirationBean> {
    private InspirationListener listener;

    public InspirationImageAdapter(InspirationListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(int position, ImageCardBaseBinding dataBinding, InspirationBean bean) {
        e.e.a.s.h_2 options = new e.e.a.s.h_2().J0(false).t(e.e.a.o.k.h_2.c).y0(R.drawable.style_default)
                .L0(10000);
        e.e.a.b_2.F(dataBinding.ivImg).q(bean.url).a(options).p1(dataBinding.ivImg);
        // Visibility is set both ways because cards are recycled between beans.
        dataBinding.ivVip.setVisibility(bean.isVip() ? View.VISIBLE : View.GONE);
    }

    @Override
    public ImageCardBaseBinding createBinding(ViewGroup parent, int viewType) {
        return ImageCardBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
