package app.util;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestBodyUtils {
    /**
     * Used by toJsonMapBody.
     */
    public static final MediaType jsonMediaType = MediaType.parse("application/json;charset=UTF-8");
    public static final MediaType formMediaType = MediaType.parse("multipart/form-data");

    public static HashMap<String, List<MultipartBody.Part>> partsCache = new HashMap<>();
    public static boolean cacheEnabled = false;

    /**
     * 将单个对象转换为 JSON 格式的 RequestBody
     *
     * @param object 需要转换为请求体的对象
     * @return 返回 RequestBody 对象
     */
    public static RequestBody toJsonBody(Object object) {
        // 使用 Gson 将对象转换为 JSON 字符串
        Gson gson = new Gson();
        // A null object serializes to the JSON text "null".
        String jsonString = gson.toJson(object);
        // Builds its own JSON media type rather than using jsonMediaType. Both declare UTF-8.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
    }

    /**
     * 将 HashMap<String, Object> 转换为 RequestBody，用于 POST 请求的JSON格式
     *
     * @param params HashMap<String, Object> 的请求参数
     * @return RequestBody 对象
     */
    public static RequestBody toJsonMapBody(HashMap<String, Object> params) {
        // 使用 Gson 将对象转换为 JSON 字符串
        Gson gson = new Gson();
        String jsonParams = gson.toJson(params);
        // 创建 RequestBody 对象
        return RequestBody.create(jsonMediaType, jsonParams);
    }

    /**
     * 将文件转换为 MultipartBody.Part
     *
     * @param file 需要上传的文件
     * @return 返回 MultipartBody.Part 对象
     */
    public static MultipartBody.Part toFilePart(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field name is always "file", with the file's own name as filename.
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);

    }

    /**
     * The request body of the repository calls: the parameter map as JSON (keys whose value is
     * null are left out).
     */
    public static RequestBody createRequestBody(Map<String, ?> params) {
        return RequestBody.create(jsonMediaType, new Gson().toJson(params));
    }

    /**
     * A bean as a JSON request body (same format as createRequestBody).
     */
    public static RequestBody convertRequestBody(Object bean) {
        return RequestBody.create(jsonMediaType, new Gson().toJson(bean));
    }

    /**
     * One file for the upload endpoint, in the form field "file".
     */
    public static MultipartBody.Part uploadFileSingle(File file) {
        return toFilePart(file);
    }
}
