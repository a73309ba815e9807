package in.ixvatia.android.smarten_service_engineer.utils.util;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Utility class to perform Image request and multiple part request.
 *
 */
public class AppUtils {

    /**
     * Returns null when the Uri cannot be resolved to a non-empty file path, so callers must
     * handle a missing part.
     */
    public static MultipartBody.Part prepareFilePart(Context context, String partName, Uri fileUri) {
        // resolve the actual file path from the uri

        String filePath = DocumentHelper.getPath(context, fileUri);
        if(filePath==null || filePath.isEmpty())
            return null;
        File file = new File(filePath);

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        getMimeType(filePath) != null ? MediaType.parse(getMimeType(filePath)) : null,
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * The type is taken from the extension alone and stays null when there is no extension or it
     * maps to no known type.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }
}
