/*
 * Starts the app from its manifest's launcher activity and follows each activity it opens in turn,
 * then prints the last one reached. Each screen is built and set up in full. The main looper is
 * then idled in steps until the app starts another activity, and that intent names the next class
 * to build. One deadline covers the whole walk, set by app.start.seconds with a default of 15. The
 * walk ends when that deadline passes, when a started intent names no component, or when the named
 * class cannot be loaded.
 */
package com.prirara.ai.artific;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: launches the app from its manifest's launcher activity under
 * Robolectric (the host), follows the screens it opens, and prints the activity it reaches.
 * Not part of the test suite (surefire excludes it); run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName()
                + ", server " + System.getProperty("app.server.url"));
        // The launch intent is also the one handed to the first activity, so it sees the extras
        // and category a launcher would give it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = intent.getComponent().getClassName();
        Activity current = null;
        long seconds = Long.getLong("app.start.seconds", 15);
        // Computed once and shared by all screens: with the default 15 s, every screen together
        // gets 15 000 ms of real time, not 15 s each.
        long end = System.currentTimeMillis() + seconds * 1000;
        while (name != null) {
            Class<?> cls;
            try {
                cls = Class.forName(name);
            } catch (ClassNotFoundException e) {
                System.out.println("[start] " + name + " is not in the build yet");
                break;
            }
            System.out.println("[start] launching " + name);
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) cls, intent).setup().get();
            current = activity;
            intent = null;
            // Cleared so the outer loop stops unless the wait finds a newly started activity.
            name = null;
            while (System.currentTimeMillis() < end && intent == null) {
                Thread.sleep(50);
                // Each round sleeps 50 ms of real time and advances the looper clock 100 ms, so
                // delayed posts fire about twice as fast as real time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(app).getNextStartedActivity();
            }
            // An intent without a component (an implicit one) also ends the walk, since there is
            // no class to build.
            if (intent != null && intent.getComponent() != null) {
                name = intent.getComponent().getClassName();
            }
        }
        System.out.println("[start] reached " + (current == null ? "nothing" : current.getClass().getName()));
    }
}
