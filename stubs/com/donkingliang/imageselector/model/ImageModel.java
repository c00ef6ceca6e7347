// Stand-in for ImageSelector's model.ImageModel (library not served here): reads the images of the
// device's media store on a background thread, newest first, and hands back the folders. The app
// reads only the first, so that is the one folder: every image.
package com.donkingliang.imageselector.model;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.donkingliang.imageselector.entry.Folder;
import com.donkingliang.imageselector.entry.Image;

import java.util.ArrayList;

public class ImageModel {

    public interface DataCallback {
        void onSuccess(ArrayList<Folder> folders);
    }

    public static void loadImageForSDCard(final Context context, final DataCallback callback) {
        final Context app = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Folder> folders = loadFolders(app);
                if (callback != null) {
                    callback.onSuccess(folders);
                }
            }
        }).start();
    }

    private static ArrayList<Folder> loadFolders(Context context) {
        Folder all = new Folder();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    String path = cursor.getString(1);
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    all.addImage(new Image(path, uri));
                }
            }
        } catch (SecurityException e) {
            // no permission to read images: the folders stay empty
        }
        ArrayList<Folder> folders = new ArrayList<>();
        folders.add(all);
        return folders;
    }
}
