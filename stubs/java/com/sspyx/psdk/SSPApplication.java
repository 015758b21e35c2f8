/*
 * Stand-in for the SSP game SDK's application class (the SDK, a sign-in and billing service, can't
 * be had here). It sets nothing up.
 */
package com.sspyx.psdk;

import android.app.Application;

public class SSPApplication extends Application {
}
