/*
 * Told when the player agrees to the user protocol, or refuses the protocol or the privacy policy.
 */
package com.velvonex.core.agreement;

public interface AgreementListener {
    void agree();

    void disagree();
}
