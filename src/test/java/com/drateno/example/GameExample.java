/*
 * Runs one scripted game session under Robolectric and prints what happens instead of asserting
 * it. It first prints the log lines already buffered while the application started, then streams
 * every later log line to standard output. It then builds and resumes an activity that forwards
 * its lifecycle to the SDK, sends an analytics event, does a device login and waits for its
 * callback, and finally pauses and exits through the exit dialog. The steps run in order on the
 * test thread, and only the login waits, for at most ten seconds.
 */
package com.drateno.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import com.drateno.OpsServerRule;
import com.drateno.android.sdk.usercenter.Yodo1UserCenter;
import com.drateno.attach.utils.Drateno4AttachUtils;
import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.sdk.game.analytics.Yodo1Analytics;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * A game's session with the SDK, run on its own (not part of the test run):
 * mvn -B -ntp test -Dtest=GameExample -Dsurefire.failIfNoSpecifiedTests=false
 * Robolectric starts Drateno4GameApplication from the manifest; the game's activity then calls the
 * SDK as a game would, and every line that the SDK and the stand-ins log is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /**
     * A JUnit rule, so whatever it sets up and tears down surrounds the test method below.
     */
    @Rule
    public OpsServerRule ops = new OpsServerRule();

    /**
     * Hands its creation to Drateno4AttachUtils and its resume and pause to Drateno4GameBasic, as
     * a game's own activity would.
     */
    public static class GameActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Drateno4AttachUtils.onCreate(this);
        }

        @Override
        protected void onResume() {
            super.onResume();
            Drateno4GameBasic.getInstance().onResume(this);
        }

        @Override
        protected void onPause() {
            // The SDK is told before super.onPause, while the activity is still resumed, mirroring
            // onResume, which tells it after super.onResume.
            Drateno4GameBasic.getInstance().onPause(this);
            super.onPause();
        }
    }

    @Test
    public void playOneSession() throws Exception {
        System.out.println("== the application's start");
        // Lines written before this point, including the application's start, sit only in
        // ShadowLog's buffer. Setting ShadowLog.stream afterwards prints each new line as it is
        // written, so every line appears once.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        System.out.println("== start and resume the game");
        // setup() drives create, start, post-create, resume and visible, so the activity's
        // onCreate and onResume both run here.
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity game = controller.get();
        System.out.println("application: " + game.getApplication().getClass().getName());
        System.out.println("pay channel: " + Drateno4GameBasic.getInstance().getPayChannelName(game));

        System.out.println("== an analytics event");
        Yodo1Analytics.eventAnalytics("level_start", Map.<String, Object>of("level", 1));

        System.out.println("== device login");
        // The future bridges the callback: get blocks the test thread until the listener completes
        // it, or throws TimeoutException after 10 seconds.
        final CompletableFuture<String> login = new CompletableFuture<String>();
        Yodo1UserCenter.getInstance().userCenterDeviceLogin(game, "example-device", "game-key", "r1", "baidu",
                (type, code, data) -> login.complete(type + " " + code + " " + data));
        System.out.println("login: " + login.get(10, TimeUnit.SECONDS));
        System.out.println("user: uid " + Yodo1UserCenter.getInstance().getYodo1User().getUcId());

        System.out.println("== pause, then exit");
        controller.pause();
        Drateno4GameBasic.getInstance().exitGame(game, isExit -> System.out.println("onGameExit: " + isExit));
        // Takes the most recently shown AlertDialog, which the example expects exitGame to have
        // just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the click posted to the main thread before the test
        // method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
