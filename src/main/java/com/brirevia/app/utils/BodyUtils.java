/*
 * Wraps a file, given directly or by path, as a multipart form part named file that carries the
 * file's own name.
 */
package com.brirevia.app.utils;

import java.io.File;
import java.net.HttpURLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BodyUtils {

    public static MultipartBody.Part createMultiPart(String path) {
        File file = new File(path);
        return createMultiPart(file);
    }

    public static MultipartBody.Part createMultiPart(File file) {
        // The type is guessed from the file name's extension, for example photo.png gives
        // image/png; an unknown extension leaves the body with no media type.
        String contentType = HttpURLConnection.guessContentTypeFromName(file.getName());
        RequestBody requestBody = RequestBody.create(contentType != null ? MediaType.parse(contentType) : null, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return part;
    }
}
