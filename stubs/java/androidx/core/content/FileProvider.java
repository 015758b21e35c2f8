/*
 * Replacement for androidx.core's FileProvider, which no registry here serves. getUriForFile gives
 * content://<authority>/<root>/<path> for a file under the app's files, cache or external files
 * directory, and the provider opens those files for whoever is handed such a URI.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class FileProvider extends ContentProvider {
    /**
     * Fixed roots here, unlike androidx, which reads them from the provider's XML paths meta-data.
     */
    private static final List<String> ROOTS = Arrays.asList("files", "cache", "external_files");

    private static File[] getRootDirs(Context context) {
        return new File[]{context.getFilesDir(), context.getCacheDir(), context.getExternalFilesDir(null)};
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = getCanonicalPath(file);
        File[] dirs = getRootDirs(context);
        for (int i = 0; i < dirs.length; i++) {
            String root = dirs[i] == null ? null : getCanonicalPath(dirs[i]) + "/";
            if (root != null && path.startsWith(root)) {
                return new Uri.Builder().scheme("content").authority(authority)
                        .appendPath(ROOTS.get(i)).appendEncodedPath(Uri.encode(path.substring(root.length()), "/")).build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    private static String getCanonicalPath(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file, e);
        }
    }

    private File getFile(Uri uri) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        int root = segments.isEmpty() ? -1 : ROOTS.indexOf(segments.get(0));
        if (root < 0) {
            throw new FileNotFoundException("No root for " + uri);
        }
        return new File(getRootDirs(getContext())[root], uri.getPath().substring(segments.get(0).length() + 2));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(getFile(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Null here, unlike androidx, which returns a cursor with the file's display name and
        // size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Null here; androidx gives a MIME type from the file extension.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Throws here, unlike androidx, which deletes the file and returns 1 or 0.
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
