/*
 * Told when the player agrees to the privacy policy.
 */
package com.velvonex.core.agreement;

public interface PrivacyListener {
    void agree();
}
