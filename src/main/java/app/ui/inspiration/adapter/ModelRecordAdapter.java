/*
 * Shows style model records with a binding layout. Each row loads the record's url, or a default
 * drawable when the url is empty, and highlights the row when the record is selected.
 */
package app.ui.inspiration.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.respository.server.bean.output.ModelRecord;

import app.ui.adapter.BindingRecyclerAdapter;
import app.ui.binding.GenSelectStyleItemBinding;

public class ModelRecordAdapter extends BindingRecyclerAdapter<GenSelectStyleItemBinding, ModelRecord> {
    @Override
    public void convert(int position, GenSelectStyleItemBinding dataBinding, ModelRecord modelRecord) {

        // A null record leaves the row as it was.
        if (modelRecord == null) {
            return;
        }
        // The record goes into the binding so the layout's own expressions can read its fields.
        dataBinding.setModelRecord(modelRecord);

        if (TextUtils.isEmpty(modelRecord.url)) {
            // No url means the default drawable is loaded directly, with no options applied.
            com.bumptech.glide.Glide.with(dataBinding.ivImg.getContext()).load(R.drawable.style_default).into(dataBinding.ivImg);
        } else {
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .timeout(10 * 1000)
                    .placeholder(R.drawable.style_default);

            com.bumptech.glide.Glide.with(dataBinding.ivImg.getContext())
                    .load(modelRecord.url)
                    .apply(options)
                    .into(dataBinding.ivImg);
        }

        // The background is set on every bind, selected or not, so a recycled row drops an old
        // highlight.
        dataBinding.flStyleContainer.setBackgroundResource(modelRecord.isSelect ? R.drawable.shape_gen_style_select : R.color.color_transparent);
    }

    @Override
    public GenSelectStyleItemBinding createBinding(ViewGroup parent, int viewType) {
        return GenSelectStyleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
