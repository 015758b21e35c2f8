/*
 * Replacement for the crop library's FileUtils members that the camera code calls: copying a file,
 * and a file path for a picked image's URI.
 */
package com.soundcloud.android.crop;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies source over destination, making the destination's folders when they are missing.
     */
    public static void copyFile(String source, String destination) throws IOException {
        File parent = new File(destination).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source)) {
            copy(in, destination);
        }
    }

    /**
     * A file URI gives its own path; any other URI is read through the content resolver into a file
     * in the cache, whose path is given.
     */
    public static String getPath(Context context, Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(context.getCacheDir(), "picked");
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            copy(in, file.getPath());
        }
        return file.getPath();
    }

    private static void copy(InputStream in, String destination) throws IOException {
        try (OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
    }

    private FileUtils() {

    }
}
