package com.drateno.sdk.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.drateno.TestLogs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Drateno4GameBasicTest {
    private Activity activity;
    private Drateno4GameBasic basic;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        basic = Drateno4GameBasic.getInstance();
    }

    @Test
    public void lifecycleReachesAnalyticsChannelAndAttachedModules() {
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        basic.onStart(activity);
        basic.onRestart(activity);
        basic.onResume(activity);
        basic.onNewIntent(new Intent(), activity);
        basic.onPause(activity);
        basic.onResume(other);
        basic.onStop(activity);

        // The current activity follows the last onResume, here the second activity, even though
        // the first was never resumed again.
        assertSame(other, basic.getCurrentActivity());
        assertTrue(TestLogs.of("MobclickAgent").containsAll(List.of("onResume Activity", "onPause Activity")));
        // Only resume and pause reach the Baidu adapter. onStart, onRestart, onNewIntent and
        // onStop add no line, and resuming a different activity logs a resume again.
        assertEquals(List.of("onResume Activity", "onPause Activity", "onResume Activity"), TestLogs.of("YgBasicAdapterBaidu"));
        assertTrue(TestLogs.of("YgAttachChannel").containsAll(List.of("duoku onResume", "anzhi onResume", "duoku onPause")));
    }

    @Test
    public void exitGameShowsTheDefaultDialogWhenTheChannelLeavesTheExitToTheSdk() {
        List<Boolean> answers = exitAndAnswer(DialogInterface.BUTTON_POSITIVE);
        answers.addAll(exitAndAnswer(DialogInterface.BUTTON_NEGATIVE));
        answers.addAll(exitAndAnswer(0));
        // The buttons give true for positive and false for negative, and cancelling also gives
        // false. Each helper call returns its own list, so the three answers join in call order.
        assertEquals(List.of(true, false, false), answers);
        assertEquals("exitGame: not handled", TestLogs.of("YgBasicAdapterBaidu").get(0));
    }

    /**
     * Calls exitGame, then presses the button (0: cancels the dialog) and returns what the listener heard.
     */
    private List<Boolean> exitAndAnswer(int button) {
        // A new list per call means the returned list holds only the answer to this call's dialog.
        final List<Boolean> answers = new ArrayList<Boolean>();
        basic.exitGame(activity, new Drateno4GameBasic.Drateno4GameExitListener() {
            @Override
            public void onGameExit(boolean isExit) {
                answers.add(isExit);
            }
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // cancel() closes the dialog without pressing any button, as a back press would.
        if (button == 0) {
            dialog.cancel();
        } else {
            dialog.getButton(button).performClick();
        }
        // Runs anything the click or the cancel posted to the main thread, so a listener reached
        // through a posted message has run before the list is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return answers;
    }

    @Test
    public void destroyClearsInstancesAndStopsPausingTheChannel() {
        basic.onResume(activity);
        basic.destroy(activity);
        basic.onPause(activity);

        assertTrue(TestLogs.of("UMGameAgent").contains("onKillProcess"));
        // After destroy, onPause is expected to no longer reach the Baidu adapter, whose log keeps
        // only the resume, yet still to reach duoku.
        assertEquals(List.of("onResume Activity"), TestLogs.of("YgBasicAdapterBaidu"));
        assertTrue(TestLogs.of("YgAttachChannel").contains("duoku onPause"));
        assertNotSame(basic, Drateno4GameBasic.getInstance());
    }

    @Test
    public void channelNamesMusicShareAndContext() {
        Uri uri = Uri.parse("content://game/score");
        basic.setMusicAvailability(false);
        basic.share(activity, uri);

        assertEquals("baidu", basic.getPayChannelName(activity));
        assertEquals("baidu", basic.getPublishChannelName(activity));
        // setMusicAvailability(false) is expected not to change what isMusicAvailable reports for
        // this activity.
        assertTrue(basic.isMusicAvailable(activity));
        assertEquals(List.of("share " + uri), TestLogs.of("YgBasicAdapterBaidu"));
        // The context is expected to be the application, not the activity passed to the other
        // calls.
        assertSame(RuntimeEnvironment.getApplication(), basic.getContext());
    }

    @Test
    public void splashCentresTheLogoOnAScreenSizeBitmap() {
        Bitmap splash = Drateno4GameUtils.createYodo1Splash(activity);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;

        assertEquals(width, splash.getWidth());
        assertEquals(height, splash.getHeight());
        // getPixel returns ARGB, so the expected value is an opaque colour. The centre uses
        // integer division: a 320 by 470 display, for example, checks pixel (160, 235).
        assertEquals(0xFFF2C14E, splash.getPixel(width / 2, height / 2));
    }

    @Test
    public void propertiesContentReadsTheBaseConfig() {
        // A key present in the base config gives its text value, and a missing key gives null
        // rather than an empty string.
        assertEquals("true", Drateno4GameUtils.getPropertiesContent(activity, "supportUmeng"));
        assertNull(Drateno4GameUtils.getPropertiesContent(activity, "noSuchKey"));
    }
}
