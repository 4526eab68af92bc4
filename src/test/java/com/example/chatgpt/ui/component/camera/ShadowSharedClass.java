/*
 * Robolectric shadow for the game bridge class. Each of its three static calls appends its name,
 * plus the decibel for setVoice, to a static synchronized list and then runs the real method
 * through a @Direct reflector, so the game still receives the call. The list outlives each test,
 * so tests clear it before they start.
 */
package com.example.chatgpt.ui.component.camera;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.unity.mynativeapp.SharedClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/** Notes what the app tells the game, then hands it on to the game. */
@Implements(SharedClass.class)
public class ShadowSharedClass {
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    @Implementation
    protected static void startPlay() {
        calls.add("startPlay");
        reflector(Game.class).startPlay();
    }

    @Implementation
    protected static void setVoice(int decibel) {
        // Recorded as "setVoice" plus the number, e.g. "setVoice 51".
        calls.add("setVoice " + decibel);
        reflector(Game.class).setVoice(decibel);
    }

    @Implementation
    protected static void makeLose() {
        calls.add("makeLose");
        reflector(Game.class).makeLose();
    }

    @ForType(SharedClass.class)
    interface Game {
        @Static @Direct void startPlay();

        @Static @Direct void setVoice(int decibel);

        @Static @Direct void makeLose();
    }
}
