/*
 * The player's answer to the exit question.
 */
package com.velvonex.core.callback;

public interface ExitListener {
    void exitSuccess();

    void exitCancel();
}
