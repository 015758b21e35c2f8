/*
 * Replacement for the crop library's CropUtil member that the camera code calls: the rotation, in
 * degrees, that an EXIF orientation asks for.
 */
package com.soundcloud.android.crop;

import android.media.ExifInterface;

public class CropUtil {

    public static int exifToDegrees(int exifOrientation) {
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    private CropUtil() {

    }
}
