// Stand-in for the game's bridge to the app (com.unity.mynativeapp.SharedClass, part of the Unity
// game, which no registry serves). It does not play the game: the game reports ready once the Unity
// player is attached to a window, keeps the map, config and voice the app hands it while a round
// runs, and reports the result when the app ends the round (makeLose gives "Lose").
package com.unity.mynativeapp;

import android.os.Handler;
import android.os.Looper;

public class SharedClass {
    public interface UnityGameProtocol {
        void gameReady();

        void resultGame(String type);
    }

    private static UnityGameProtocol protocol;
    private static String map;
    private static String gameConfig;
    private static boolean playing;
    private static int voice;

    public static void setProtocol(UnityGameProtocol gameProtocol) {
        protocol = gameProtocol;
    }

    /** The Unity player stand-in calls this when it is attached: the game has loaded. */
    public static void playerAttached() {
        post(() -> {
            if (protocol != null) protocol.gameReady();
        });
    }

    public static void initMaps(String filterId) {
        map = filterId;
        playing = false;
    }

    public static void setGameConfig(String config) {
        gameConfig = config;
    }

    public static void startPlay() {
        playing = true;
        voice = 0;
    }

    public static void stopPlay() {
        playing = false;
    }

    /** The player's loudness in dB; only a running round takes it. */
    public static void setVoice(int decibel) {
        if (playing) voice = decibel;
    }

    /** Ends a running round as lost. */
    public static void makeLose() {
        if (!playing) return;
        playing = false;
        post(() -> {
            if (protocol != null) protocol.resultGame("Lose");
        });
    }

    /** The game answers from its own thread; the app's protocol handles that, here it is the main thread. */
    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
