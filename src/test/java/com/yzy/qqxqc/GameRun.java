package com.yzy.qqxqc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Starts the game as Android does and lets the ad SDK's answers arrive, for tests and the example. */
public final class GameRun {
    private GameRun() {
    }

    /** Launches UnityPlayerActivity and waits until its preloaded reward video is cached. */
    public static UnityPlayerActivity start() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        await("ADSDK", "onRewardVideoCached");
        return activity;
    }

    /** Runs the main Looper, letting other threads post to it, until a log under tag holds text (5 s at most). */
    public static boolean await(String tag, String text) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (logs(tag).stream().anyMatch(message -> message.contains(text))) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The messages logged under tag so far in this test. */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
