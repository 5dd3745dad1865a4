/*
 * Checks which attached channels Drateno4AttachUtils reaches for lifecycle, exit, payment, share,
 * ad, ranking, anzhi and 360 calls, given the shipped base config. Each channel logs its calls
 * under the YgAttachChannel tag, and each test compares that log, in order, with an expected list.
 * setUp builds a fresh Activity and clears the log, so each test sees only its own calls.
 */
package com.drateno.attach.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.drateno.TestLogs;
import com.drateno.sdk.game.Drateno4GameBasic;
import com.umeng.analytics.game.UMGameAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The shipped base config enables yyb, lenovo, wdjcom, wdjad, duoku, anzhi, gdt and share.
 */
@RunWith(RobolectricTestRunner.class)
public class Drateno4AttachUtilsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing after the activity is built keeps messages logged while creating it out of the
        // comparisons.
        ShadowLog.clear();
    }

    private List<String> channels() {
        // Only messages logged under the YgAttachChannel tag are compared.
        return TestLogs.of("YgAttachChannel");
    }

    @Test
    public void lifecycleReachesExactlyTheEnabledChannelsInOrder() {
        Drateno4AttachUtils.initAttachApplication(activity, RuntimeEnvironment.getApplication());
        Drateno4AttachUtils.onCreate(activity);
        Drateno4AttachUtils.onStart(activity);
        Drateno4AttachUtils.onResume(activity);
        Drateno4AttachUtils.onPause(activity);
        Drateno4AttachUtils.onStop(activity);
        Drateno4AttachUtils.onRestart(activity);
        Drateno4AttachUtils.onDestroy(activity);

        // Eight calls give ten entries in an exact order: not every stage reaches every channel,
        // and reordering channel dispatch breaks this list.
        assertEquals(List.of("wdjcom initApplication", "yyb init", "lenovo init", "wdjcom init", "wdjad initWDJ",
                "duoku onResume", "anzhi onResume", "wdjcom onPause", "duoku onPause", "duoku onDestroy"), channels());
    }

    @Test
    public void exitGoesToDuokuUnlessItsOnlineSwitchIsOff() {
        // The basic SDK is resumed before the log is cleared, so only the exit calls are compared.
        Drateno4GameBasic.getInstance().onResume(activity);
        ShadowLog.clear();
        // ShowBaiduDuoku is an online parameter: "on" sends exit to duoku and "off" sends it to
        // anzhi, as the expected log shows, and exitGame returns true both times.
        UMGameAgent.setConfigParams("ShowBaiduDuoku", "on");
        assertTrue(Drateno4AttachUtils.exitGame(activity));
        UMGameAgent.setConfigParams("ShowBaiduDuoku", "off");
        assertTrue(Drateno4AttachUtils.exitGame(activity));
        // Resetting to null keeps the switch from carrying into later tests.
        UMGameAgent.setConfigParams("ShowBaiduDuoku", null);

        assertEquals(List.of("duoku exitGame", "anzhi doAnzhiSdkExitGame"), channels());
    }

    @Test
    public void onlyTheFirstEnabledChannelTakesThePaymentAndAnswersUnpaid() {
        final List<Boolean> paid = new ArrayList<Boolean>();
        // Several channels are enabled, yet only anzhi logs a payment and the listener hears false
        // once.
        Drateno4AttachUtils.thirdPay(activity, "item-1", (isPaid, info) -> paid.add(isPaid));

        assertEquals(List.of(false), paid);
        assertEquals(List.of("anzhi doAnzhiSdkPay item-1: unpaid"), channels());
    }

    @Test
    public void shareAdsRankAndScoresReachTheirChannels() {
        Drateno4AttachUtils.showShare(activity, "k", "http://share", "t", "s", "http://url", "title", "http://content", "msg");
        Drateno4AttachUtils.showAd(activity);
        Drateno4AttachUtils.showAdsWall(activity);
        Drateno4AttachUtils.showInterAD(activity);
        Drateno4AttachUtils.showRankBoard(activity);
        // wdjcom logs the scores 1.5 and 2 as [1.5, 2.0].
        Drateno4AttachUtils.uploadScores(activity, 1.5, 2);

        // Each entry names the channel that handles the call: share, wdjad for the ad and the ad
        // wall, gdt for the interstitial, and wdjcom for ranking.
        assertEquals(List.of("share showShare k http://share msg", "wdjad showAppWidget", "wdjad showAppWall",
                "gdt showInterAD", "wdjcom showRankBorad", "wdjcom uploadScore [1.5, 2.0]"), channels());
    }

    @Test
    public void anzhiAnd360CallsReachTheirChannels() {
        final List<Boolean> signedIn = new ArrayList<Boolean>();
        final List<String> shareResults = new ArrayList<String>();
        // Anzhi login and logout both report false to the same listener, which gives the two
        // falses checked below.
        Drateno4AttachUtils.anzhiLogin(activity, signedIn::add);
        Drateno4AttachUtils.anzhiShowFloatButton(activity);
        Drateno4AttachUtils.anzhiDismissFloatButton(activity);
        Drateno4AttachUtils.anzhiDestoryFloatButton(activity);
        Drateno4AttachUtils.anzhiUpdateScore(activity, 7L, "stage", 300);
        Drateno4AttachUtils.anzhiUpdateUserinfo(activity, "k", "v", "u", "g");
        Drateno4AttachUtils.anzhiLoginout(activity, signedIn::add);
        Drateno4AttachUtils.do360SdkLogin(activity, true);
        Drateno4AttachUtils.do360SdkShare(activity, "title", "msg", true, shareResults::add);
        Drateno4AttachUtils.do360SdkUploadScore(activity, "stage", "300");
        Drateno4AttachUtils.setTagsAndAlias(activity, Set.of("vip"), "p1");
        Drateno4AttachUtils.ads360Interstitial(activity);

        assertEquals(List.of(false, false), signedIn);
        // The 360 share result must parse as not shared, while a JSON object with error_code 0
        // parses as shared and null parses as not shared.
        assertFalse(Drateno4AttachUtils.parseShareFromShareResult(shareResults.get(0)));
        assertTrue(Drateno4AttachUtils.parseShareFromShareResult("{\"error_code\":0}"));
        assertFalse(Drateno4AttachUtils.parseShareFromShareResult(null));
        assertEquals(List.of("anzhi doAnzhiSdkLogin: not signed in", "anzhi doAnzhiSdkShowFloatButton",
                "anzhi doAnzhiSdkDismissFloatButton", "anzhi doAnzhiSdkDestoryFloatButton",
                "anzhi doAnzhiSdkUpdataGameInfo 7 stage 300", "anzhi doAnzhiSdkSumbitGameInfo k v u g", "anzhi doAnzhiSdkLogout",
                "qihoo do360SdkLogin: not signed in", "qihoo doSdkShare title msg: not shared", "qihoo doSdkUploadScore stage 300",
                "qihoo setTagsAndAlias [vip] p1", "ads360 showInterstitial360"), channels());
    }

    @Test
    public void lenovoLogoStartsItsWelcomeScreenAndFinishesTheCaller() {
        // showChannelLogo returns true after starting lenovo's welcome activity and finishing the
        // caller; Robolectric records the start instead of launching it.
        assertTrue(Drateno4AttachUtils.showChannelLogo(activity));
        assertEquals("com.lenovo.lsf.gamesdk.ui.WelcomeActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
