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

import e.e.a.s.g_2;
import e.e.a.s.h_2;
import e.e.a.s.k.p;
import e.t.a.e_2;
import e.t.a.f_2;

import java.util.List;

import net.csdn.roundview.RoundImageView;

public class InspirationCardAdapter extends e_2<InspirationBean> {
    @Override
    public List<InspirationBean> c() {
        return b;
    }

    @Override
    public void a(f_2<InspirationBean> holder, InspirationBean data, int i, int pageSize) {
        RoundImageView resultImg = holder.itemView.findViewById(R.id.banner_image);
        TextView tvStyleName = holder.itemView.findViewById(R.id.tv_styleName);
        TextView tvUserName = holder.itemView.findViewById(R.id.tv_userName);
        ImageView iv_loading = holder.itemView.findViewById(R.id.iv_loading);
        h_2 options = new h_2()
                .t(e.e.a.o.k.h_2.c)
                .L0(10000)
                .y0(R.drawable.style_default);
        // The spinner is shown before each load because recycled cards may have hidden it earlier.
        iv_loading.setVisibility(View.VISIBLE);
        e.e.a.b_2.E(holder.itemView.getContext())
                .q(data.url)
                .a(options)
                .V0(new g_2<Drawable>() {
                    // Runs with the loaded resource. The spinner is hidden here.
                    @Override
                    public boolean c(Drawable resource, Object model, p<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        iv_loading.setVisibility(View.GONE);
                        return false;
                    }

                    // Runs with a GlideException. The spinner is hidden here too, so it goes away
                    // on failure as well as success.
                    @Override
                    public boolean b(@Nullable GlideException e, Object model, p<Drawable> target, boolean isFirstResource) {
                        iv_loading.setVisibility(View.GONE);
                        return false;
                    }
                }).p1(resultImg);
        // The text is set on every bind so recycled cards never show names from a previous item.
        tvStyleName.setText(data.modelName);
        tvUserName.setText(data.userName);
    }

    /**
     * One layout serves every view type.
     */
    @Override
    public int d(int viewType) {
        return R.layout.item_custom_view;
    }
}
