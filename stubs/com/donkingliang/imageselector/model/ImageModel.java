// Stand-in for ImageSelector's model.ImageModel (library not served here): reads the images of the
// device's media store on a background thread, newest first, and hands back the folders: first one
// holding every image, then one per directory.
package com.donkingliang.imageselector.model;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.donkingliang.imageselector.entry.Folder;
import com.donkingliang.imageselector.entry.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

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

    static ArrayList<Folder> loadFolders(Context context) {
        Folder all = new Folder("All");
        Map<String, Folder> byDir = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.MIME_TYPE};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    String path = cursor.getString(1);
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    Image image = new Image(path, cursor.getLong(3) * 1000L, cursor.getString(2), cursor.getString(4), uri);
                    all.addImage(image);
                    String dir = path == null ? "" : new File(path).getParent();
                    Folder folder = byDir.get(dir);
                    if (folder == null) {
                        folder = new Folder(dir == null || dir.isEmpty() ? "" : new File(dir).getName());
                        byDir.put(dir, folder);
                    }
                    folder.addImage(image);
                }
            }
        } catch (SecurityException e) {
            // no permission to read images: the folders stay empty
        }
        ArrayList<Folder> folders = new ArrayList<>();
        folders.add(all);
        folders.addAll(byDir.values());
        return folders;
    }
}
