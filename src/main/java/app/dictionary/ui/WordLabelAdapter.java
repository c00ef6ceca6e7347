/*
 * Recycler adapter whose rows each show a LabelsView of selectable words taken from one wordsBean.
 * Label selection changes are forwarded to selectListener together with the row's adapter
 * position.
 */
package app.dictionary.ui;

import android.view.View;
import android.widget.TextView;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.customwidget.LabelsView;
import com.prirara.ai.artific.module.dictionary.bean.wordsBean;

import app.ui.adapter.SimpleRecyclerAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

public class WordLabelAdapter extends SimpleRecyclerAdapter<wordsBean> {

    public interface OnLabelSelectListener {
        void onLabelSelected(TextView label, Object object, boolean isSelected, int position, int parentAdapterPosition);
    }


    public OnLabelSelectListener selectListener;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_dict;
    }

    @Override
    public void convert(final int parentAdapterPosition, View v, wordsBean data) {

        LabelsView labels = v.findViewById(R.id.labels);
        // The old listener is removed before the labels and selections are set, so filling a
        // recycled row doesn't fire selection callbacks tied to the previous row's position.
        labels.setOnLabelSelectChangeListener(null);
        labels.setLabels(data.word);
        LogUtils.a("onLabelSelectChange", new Gson().toJson(data));

        labels.setSelects(data.select);

        // The listener captures the parentAdapterPosition of this bind; a row that moves without
        // being rebound still reports the old position.
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object object, boolean isSelected, int position) {
                if (selectListener != null) {
                    selectListener.onLabelSelected(label, object, isSelected, position, parentAdapterPosition);
                }
            }
        });
    }
}
