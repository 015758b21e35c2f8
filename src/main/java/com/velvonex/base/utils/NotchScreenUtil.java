/*
 * The height in pixels that a notch takes at the top of the screen: the status bar's height, which
 * covers the cutout, or 0 when the system gives none.
 */
package com.velvonex.base.utils;

import android.content.Context;

public class NotchScreenUtil {

    public static int getNotchScreenHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private NotchScreenUtil() {

    }
}
