/*
 * Stand-in for Unity's player, which can't be had here. UnitySendMessage prints what the game
 * object would receive, one line per message.
 */
package com.unity3d.player;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        System.out.println("UnitySendMessage " + gameObject + "." + methodName + " " + message);
    }
}
