/*
 * Gives the game's texts by resource name, in the device's language, from the context handed in at
 * start.
 */
package com.pelvero.jz3d.utils;

import android.content.Context;

public class LanguageUtil {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static String getString(String name) {
        return sContext.getString(sContext.getResources().getIdentifier(name, "string", sContext.getPackageName()));
    }

    private LanguageUtil() {

    }
}
