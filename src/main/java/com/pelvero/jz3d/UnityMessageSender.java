/*
 * Sends the SDK's results to the game: each message calls one method of the game object that
 * listens for the SDK, with the message text as its argument ("" when there is none).
 */
package com.pelvero.jz3d;

import com.unity3d.player.UnityPlayer;

public class UnityMessageSender {
    private static final String GAME_OBJECT = "SDKManager";

    public static void sendToSdk(String name) {
        sendToSdk(name, "");
    }

    public static void sendToSdk(String name, String msg) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, name, msg);
    }

    private UnityMessageSender() {

    }
}
