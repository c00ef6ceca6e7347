// Stand-in for ImageSelector's picking screen (library not served here): a grid of the device's
// images, newest first. A tap picks the image (single mode returns at once; otherwise taps toggle
// and back returns the picks) as a list of paths under ImageSelector.SELECT_RESULT.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.entry.Folder;
import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.model.ImageModel;
import com.donkingliang.imageselector.utils.ImageSelector;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends Activity {
    private final List<Image> images = new ArrayList<>();
    private final ArrayList<String> picked = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean single = getIntent().getBooleanExtra("single", false);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImageSelectorActivity.this);
                int size = parent.getWidth() / 3;
                view.setLayoutParams(new GridView.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Image image = images.get(position);
                view.setBackgroundColor(picked.contains(image.getPath()) ? Color.parseColor("#FF6200EE") : Color.TRANSPARENT);
                view.setPadding(4, 4, 4, 4);
                Glide.with(view).load(image.getUri()).into(view);
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = images.get(position).getPath();
            if (single) {
                picked.clear();
                picked.add(path);
                finishWithResult();
            } else {
                if (!picked.remove(path)) picked.add(path);
                adapter.notifyDataSetChanged();
            }
        });
        setContentView(grid);
        ImageModel.loadImageForSDCard(this, new ImageModel.DataCallback() {
            @Override
            public void onSuccess(ArrayList<Folder> folders) {
                runOnUiThread(() -> {
                    images.clear();
                    images.addAll(folders.get(0).getImages());
                    adapter.notifyDataSetChanged();
                });
            }
        });
    }

    /**
     * With picks made, back returns them as the result, because this screen lacks the library's
     * confirm button. With none, back cancels as usual.
     */
    @Override
    public void onBackPressed() {
        if (picked.isEmpty()) {
            super.onBackPressed();
        } else {
            finishWithResult();
        }
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra(ImageSelector.SELECT_RESULT, picked);
        setResult(RESULT_OK, data);
        finish();
    }
}
