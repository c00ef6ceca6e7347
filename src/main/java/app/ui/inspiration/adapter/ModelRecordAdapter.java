package app.ui.inspiration.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.respository.server.bean.output.ModelRecord;

import app.ui.adapter.BindingRecyclerAdapter;
import app.ui.binding.GenSelectStyleItemBinding;

/**
 * Style choices. The selected record gets the highlight background and the others get a
 * transparent one.
 */
public class ModelRecordAdapter extends BindingRecyclerAdapter<GenSelectStyleItemBinding, ModelRecord> {
    @Override
    public void convert(int position, GenSelectStyleItemBinding dataBinding, ModelRecord modelRecord) {

        // A null record leaves the recycled cell as it was.
        if (modelRecord == null) {
            return;
        }
        dataBinding.setModelRecord(modelRecord);

        // Without a url, a fixed default drawable is shown instead of loading from the network.
        if (TextUtils.isEmpty(modelRecord.url)) {
            e.e.a.b_2.E(dataBinding.ivImg.getContext()).o(R.drawable.style_default).p1(dataBinding.ivImg);
        } else {
            e.e.a.s.h_2 options = new e.e.a.s.h_2()
                    .J0(false)
                    .t(e.e.a.o.k.h_2.c)
                    .L0(10 * 1000)
                    .y0(R.drawable.style_default);

            e.e.a.b_2.E(dataBinding.ivImg.getContext())
                    .q(modelRecord.url)
                    .a(options)
                    .p1(dataBinding.ivImg);
        }

        // The background is set in both cases because cells are recycled. To move the highlight,
        // isSelect must change and the row must be rebound.
        dataBinding.flStyleContainer.setBackgroundResource(modelRecord.isSelect ? R.drawable.shape_gen_style_select : R.color.color_transparent);
    }

    @Override
    public GenSelectStyleItemBinding createBinding(ViewGroup parent, int viewType) {
        return GenSelectStyleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
