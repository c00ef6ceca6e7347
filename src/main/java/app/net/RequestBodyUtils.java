package app.net;

import android.text.TextUtils;

import e.n.a.a.j.b.h.file.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import k.c0;
import k.x;
import k.y;

public class RequestBodyUtils {
    /**
     * Returns null for null info or an empty path. An empty label is filled with the file name,
     * which changes the caller's object.
     */
    public static c0 buildImageBody(FileInfo fileInfo) {
        if (null == fileInfo || TextUtils.isEmpty(fileInfo.path)) {
            return null;
        }

        File file = new File(fileInfo.path);
        if (TextUtils.isEmpty(fileInfo.label)) {
            fileInfo.label = file.getName();
        }
        return c0.c(x.d("image/*"), file);
    }

    public static List<y.b_2> buildImageParts(List<FileInfo> fileInfos) {
        List<y.b_2> parts = new ArrayList<>();
        // Null or empty input gives an empty list, never null. Entries that produce no part are
        // skipped.
        if (null == fileInfos || fileInfos.isEmpty()) {
            return parts;
        }
        for (FileInfo fileInfo : fileInfos) {
            y.b_2 part = buildImagePart(fileInfo);
            if (null != part) {
                parts.add(part);
            }
        }
        return parts;
    }

    public static y.b_2 buildImagePart(FileInfo fileInfo) {
        if (null == fileInfo || TextUtils.isEmpty(fileInfo.path)) {
            return null;
        }
        File file = new File(fileInfo.path);
        if (TextUtils.isEmpty(fileInfo.label)) {
            fileInfo.label = file.getName();
        }
        c0 imageBody = c0.c(x.d("multipart/form-data"), file);
        // The part is always named "file" and uses the file name, not the label.
        return y.b_2.e("file", file.getName(), imageBody);
    }

    public static y buildMultipartBody(List<FileInfo> fileInfos) {
        // Returns null, not an empty body, for null or empty input.
        if (null == fileInfos || fileInfos.isEmpty()) {
            return null;
        }
        y.a_2 builder = new y.a_2().g(y.e);
        for (FileInfo fileInfo : fileInfos) {
            // Labels are not filled in here, unlike buildImagePart.
            File file = new File(fileInfo.path);

            c0 imageBody = c0.c(x.d("multipart/form-data"), file);

            builder.b("file", file.getName(), imageBody);
        }

        // 添加其他表单字段
        builder.a("modelName", "lora1");
        return builder.f();
    }

    /**
     * Map to JSON RequestBody
     */
    public static c0 mapToJsonBody(Map params) {
        if (null == params) {
            return null;
        }
        e.k.f.e_2 converter = new e.k.f.e_2();
        String json = converter.z(params);
        return createJsonRequestBody(json);
    }

    /**
     * Bean To JSON RequestBody
     */
    public static c0 beanToJsonBody(Object bean) {
        if (null == bean) {
            return null;
        }
        e.k.f.e_2 converter = new e.k.f.e_2();
        String json = converter.z(bean);
        return createJsonRequestBody(json);
    }

    /**
     * Bean To JSON RequestBody
     */
    public static c0 beanToJsonBodyOfType(Object bean, Class<?> clazz) {
        if (null == bean) {
            return null;
        }
        e.k.f.e_2 converter = new e.k.f.e_2();
        // Serialises as the given class rather than the bean's runtime class.
        String json = converter.A(bean, clazz);
        return createJsonRequestBody(json);
    }

    /**
     * 将 JSON 字符串转为 RequestBody
     */
    public static c0 createJsonRequestBody(String json) {
        // Null input passes through as null, which is how the converters above return null for a
        // null argument.
        if (null == json) {
            return null;
        }
        x mediaType = x.d("application/json; charset=utf-8");
        return c0.d(mediaType, json);
    }


}
