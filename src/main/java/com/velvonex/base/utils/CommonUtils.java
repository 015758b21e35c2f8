/*
 * Small helpers shared by the middleware: the screen orientation and the text of a bundled asset.
 */
package com.velvonex.base.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class CommonUtils {

    public static boolean isScreenOrientationLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The whole asset as UTF-8 text, or "" when it is missing or empty.
     */
    public static String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            Log.d("asset " + fileName + " can't be read: " + e.getMessage());
            return "";
        }
    }

    private CommonUtils() {

    }
}
