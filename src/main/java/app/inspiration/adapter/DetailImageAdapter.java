package app.inspiration.adapter;

import android.view.View;
import android.widget.ImageView;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import e.e.a.s.h_2;
import e.t.a.e_2;
import e.t.a.f_2;

import java.util.List;

public class DetailImageAdapter extends e_2<InspirationBean> {
    @Override
    public List<InspirationBean> c() {
        return b;
    }

    @Override
    public void a(f_2<InspirationBean> holder, InspirationBean data, int i, int pageSize) {
        ImageView iv_show = holder.itemView.findViewById(R.id.iv_show);
        ImageView iv_nsfw_flag = holder.itemView.findViewById(R.id.iv_nsfw_flag);
        h_2 options = new h_2()
                .J0(false)
                .t(e.e.a.o.k.h_2.c)
                .y0(R.drawable.style_default)
                .L0(10000);
        e.e.a.b_2.F(iv_show)
                .q(data.url)
                .a(options)
                .p1(iv_show);
        // The visibility is set both ways so a recycled view never keeps the flag of an earlier
        // VIP item.
        iv_nsfw_flag.setVisibility(data.isVip() ? View.VISIBLE : View.GONE);
    }

    /**
     * Every view type uses the same row layout.
     */
    @Override
    public int d(int viewType) {
        return R.layout.item_child_detail;
    }
}
