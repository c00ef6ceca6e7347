/*
 * Builds OkHttp request bodies for image uploads and JSON payloads. Image helpers turn FileInfo
 * paths into file-backed bodies or multipart parts under the form field name file, filling an
 * empty label with the file name; JSON helpers serialize with a new default Gson and pass the text
 * to createJsonRequestBody. Every helper except buildImageParts returns null for a null argument.
 */
package app.net;

import android.text.TextUtils;

import com.google.gson.Gson;

import e.n.a.a.j.b.h.file.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestBodyUtils {
    public static RequestBody buildImageBody(FileInfo fileInfo) {
        if (null == fileInfo || TextUtils.isEmpty(fileInfo.path)) {
            return null;
        }

        File file = new File(fileInfo.path);
        // Changes the caller's FileInfo: an empty label becomes the file name, so photos/cat.png
        // gives cat.png.
        if (TextUtils.isEmpty(fileInfo.label)) {
            fileInfo.label = file.getName();
        }
        // The body is backed by the file, whose bytes are read when the request is written, not
        // here.
        return RequestBody.create(MediaType.parse("image/*"), file);
    }

    public static List<MultipartBody.Part> buildImageParts(List<FileInfo> fileInfos) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (null == fileInfos || fileInfos.isEmpty()) {
            return parts;
        }
        // Entries that yield no part, such as a null FileInfo or an empty path, are skipped, so
        // the result can be shorter than the input.
        for (FileInfo fileInfo : fileInfos) {
            MultipartBody.Part part = buildImagePart(fileInfo);
            if (null != part) {
                parts.add(part);
            }
        }
        return parts;
    }

    public static MultipartBody.Part buildImagePart(FileInfo fileInfo) {
        if (null == fileInfo || TextUtils.isEmpty(fileInfo.path)) {
            return null;
        }
        File file = new File(fileInfo.path);
        if (TextUtils.isEmpty(fileInfo.label)) {
            fileInfo.label = file.getName();
        }
        // The part is typed multipart/form-data rather than an image type, and its file name is
        // the file's own name.
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), imageBody);
    }

    public static MultipartBody buildMultipartBody(List<FileInfo> fileInfos) {
        if (null == fileInfos || fileInfos.isEmpty()) {
            return null;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (FileInfo fileInfo : fileInfos) {
            // Each entry's path becomes one part named file; labels are left as they are.
            File file = new File(fileInfo.path);

            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            builder.addFormDataPart("file", file.getName(), imageBody);
        }

        // 添加其他表单字段
        builder.addFormDataPart("modelName", "lora1");
        // Form order is the file parts in list order, then the fixed modelName field last.
        return builder.build();
    }

    /**
     * Map to JSON RequestBody
     */
    public static RequestBody toJsonBody(Map params) {
        if (null == params) {
            return null;
        }
        // Both Map and Object overloads end in the same Gson call, so a given map yields the same
        // JSON through either.
        Gson converter = new Gson();
        String json = converter.toJson(params);
        return createJsonRequestBody(json);
    }

    /**
     * Bean To JSON RequestBody
     */
    public static RequestBody toJsonBody(Object bean) {
        if (null == bean) {
            return null;
        }
        Gson converter = new Gson();
        String json = converter.toJson(bean);
        return createJsonRequestBody(json);
    }

    /**
     * Bean To JSON RequestBody
     */
    public static RequestBody toJsonBody(Object bean, Class<?> clazz) {
        if (null == bean) {
            return null;
        }
        Gson converter = new Gson();
        // Serializing with the given class rather than the runtime class leaves out fields
        // declared only in a subclass.
        String json = converter.toJson(bean, clazz);
        return createJsonRequestBody(json);
    }

    /**
     * 将 JSON 字符串转为 RequestBody
     */
    public static RequestBody createJsonRequestBody(String json) {
        // Null text gives a null body, while an empty string still yields a body of zero length.
        if (null == json) {
            return null;
        }
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(mediaType, json);
    }


}
