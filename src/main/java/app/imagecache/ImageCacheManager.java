/*
 * Copies images into an app cache directory and keeps a shared list of cached image paths up to
 * date. saveToCache copies a file into the external cache directory and asks the media scanner to
 * index the copy. The clear, delete and clearAll methods act on the internal cache directory or on
 * a given file. Each then calls reloadCacheList, which lists the internal directory on a
 * background thread and publishes the paths, newest first, through ReportImagePathLiveData.
 */
package app.imagecache;

import android.app.Application;

import com.blankj.utilcode.util.ThreadUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import app.imagegen.paths.CacheDirs;
import app.media.MediaScanHelper;
import app.report.live.ReportImagePathLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ImageCacheManager {

    public static String saveToCache(String sourcePath) {
        // The name is the current time in milliseconds plus the source extension, so "/x/cat.png"
        // at 12345 ms becomes "<cacheDir>/12345.png". Two saves with the same extension in the
        // same millisecond get the same path.
        String destPath = CacheDirs.getExternalAppCacheDir() + File.separator +
                System.currentTimeMillis() +
                getFileExtension(sourcePath);
        FileUtils.copy(sourcePath, destPath);
        MediaScanHelper.scanPaths(Utils.getApp(), destPath);
        return destPath;
    }

    public static void clearImageCache() {
        FileUtils.deleteAllInDir(CacheDirs.getInternalCacheDir());
        reloadCacheList();
    }

    public static void deleteCache(String filePath) {
        FileUtils.delete(filePath);
        reloadCacheList();
    }

    public static String getFileExtension(String filename) {
        // Returns everything from the last dot onward, dot included: "cat.jpg" gives ".jpg". A
        // name with no dot makes lastIndexOf return -1, and substring(-1) throws
        // StringIndexOutOfBoundsException.
        return filename.substring(filename.lastIndexOf("."));
    }

    public static void clearAllCache(Application context) {
        // Only makes sure the internal cache directory exists; it deletes nothing before
        // republishing the list.
        FileUtils.createOrExistsDir(CacheDirs.getInternalCacheDir());
        reloadCacheList();
    }

    public static void reloadCacheList() {
        LogUtils.a("updaimg",CacheDirs.getInternalCacheDir());
        // doInBackground runs on a pooled thread and onSuccess on the main thread, which is why
        // onSuccess may call setList (a setValue) directly.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<String>>() {
            @Override
            public List<String> doInBackground() throws Throwable {
                List<String> fileList = new ArrayList<>();
                //按时间排序
                List<File> tmpList = FileUtils.listFilesInDir(CacheDirs.getInternalCacheDir(), new Comparator<File>() {
                    @Override
                    public int compare(File newFile, File oldFile) {
                        // Descending by lastModified: a file stamped 200 sorts before one stamped
                        // 100.
                        if (newFile.lastModified() > oldFile.lastModified()) {
                            return -1;
                        } else if (newFile.lastModified() == oldFile.lastModified()) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                for (int i = 0; i < tmpList.size(); i++) {
                    if (tmpList.get(i) != null) {
                        fileList.add(tmpList.get(i).getPath());
                    }
                }

                return fileList;
            }

            @Override
            public void onSuccess(List<String> strings) {
                ReportImagePathLiveData.getInstance().setList(strings);
            }
        });
    }
}
