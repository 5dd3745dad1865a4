package com.drateno.sdk.game.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drateno.TestLogs;
import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.sdk.game.analytics.Yodo1DMPAccount.AccountType;
import com.drateno.sdk.game.analytics.Yodo1DMPAccount.Gender;
import com.drateno.sdk.game.umeng.YgAnalytics;
import com.umeng.analytics.game.UMGameAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class Yodo1AnalyticsTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // a new manager, not yet initialised
        Field instance = Yodo1AnalyticsManager.class.getDeclaredField("instance");
        // The field is static, so it is set with a null target object.
        instance.setAccessible(true);
        instance.set(null, null);
        Yodo1Analytics.setEnable(true, true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        Yodo1Analytics.setEnable(true, true);
    }

    /**
     * All UMGameAgent lines logged so far, read again on each call.
     */
    private List<String> umeng() {
        return TestLogs.of("UMGameAgent");
    }

    @Test
    public void eachCallReachesUmengWithTheCallersValues() {
        Drateno4GameBasic.getInstance().onResume(activity);
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("level", 3);
        values.put("hero", null);
        Yodo1Analytics.eventAnalytics("win", values);
        Yodo1Analytics.missionBegin("m1");
        Yodo1Analytics.missionCompleted("m1");
        Yodo1Analytics.missionFailed("m2", "boss");
        Yodo1Analytics.onPurchanse("sword", 2, 9.5);
        Yodo1Analytics.onUse("potion", 1, 2.0);
        Yodo1Analytics.onReward(50, 3, "daily");
        Yodo1Analytics.onReward(60, 11, "bug");
        Yodo1Analytics.setAccount(new Yodo1DMPAccount("p1", AccountType.REGISTERED, "Ann", -100, Gender.FEMALE, 20, "s1"));
        Yodo1Analytics.setAccount(new Yodo1DMPAccount("p2", AccountType.QQ, "Bob", 7, Gender.MALE, 30, "s1"));
        Yodo1Analytics.setPlayerLevel(8);

        // A null map value is expected to appear as empty, as in "hero=". The counts the rewards
        // pass, 3 and 11, are expected to arrive as 3 and 1. The first account, with -100, sends
        // no player level, while the second sends 7. A REGISTERED sign-in carries no provider,
        // while a QQ one does. subList skips the first UMGameAgent line, whichever call wrote it.
        assertEquals(List.of("updateOnlineConfig", "onResume Activity", "onEvent win {level=3, hero=}"), TestLogs.of("MobclickAgent"));
        assertEquals(List.of("init", "startLevel m1", "finishLevel m1", "failLevel m2", "buy sword 2 9.5", "use potion 1 2.0", "bonus 50.0 3",
                "bonus 60.0 1", "onProfileSignIn p1", "onProfileSignIn QQ p2", "setPlayerLevel 7", "setPlayerLevel 8"),
                umeng().subList(1, umeng().size()));
    }

    @Test
    public void chargeSuccessSendsTheRequestedOrderOnce() {
        Drateno4GameBasic.getInstance().onResume(activity);
        Yodo1Analytics.onChargeRequest(new Yodo1DMPPay("o1", "gems", 6.0, Yodo1DMPPay.DMP_CURRENCY_TYPE_CNY, 60, Yodo1DMPPay.DMP_PAY_CHANNEL_CMCC, "cmcc"));
        Yodo1Analytics.onChargeRequest(null);
        Yodo1Analytics.onChargeRequest(new Yodo1DMPPay("", "gems", 1.0, "CNY", 10, 1, "gp"));
        Yodo1Analytics.onChargeSuccess("o1");
        Yodo1Analytics.onChargeSuccess("o1");
        Yodo1Analytics.onChargeSuccess("");

        // Exactly one pay line is expected. A null request and a request with an empty order id
        // leave nothing to pay. A second success for o1 sends nothing more, and a success with an
        // empty id sends nothing. The amount 60 is logged as 60.0.
        assertEquals(List.of("pay 6.0 60.0 5"), umeng().stream().filter(m -> m.startsWith("pay")).toList());
    }

    @Test
    public void onlineConfigComesFromUmengWhileItIsOn() {
        Drateno4GameBasic.getInstance().onResume(activity);
        UMGameAgent.setConfigParams("ShowBaiduDuoku", "off");
        assertEquals("off", Yodo1Analytics.getOnlineConfigParams("ShowBaiduDuoku"));
        Yodo1Analytics.setEnable(false, true);
        assertNull(Yodo1Analytics.getOnlineConfigParams("ShowBaiduDuoku"));
    }

    @Test
    public void nothingReachesUmengUnlessImportedSwitchedOnAndInitialised() {
        // This runs before any onResume, so before the manager is initialised. Of the four
        // missionBegin calls, only the last one, made after initialising, re-importing and
        // switching back on, is expected to reach Umeng.
        Yodo1Analytics.missionBegin("before init");
        Drateno4GameBasic.getInstance().onResume(activity);
        Yodo1AnalyticsBuilder.setImport_umeng(false);
        Yodo1Analytics.missionBegin("not imported");
        Yodo1AnalyticsBuilder.setImport_umeng(true);
        Yodo1Analytics.setEnable(false, false);
        Yodo1Analytics.missionBegin("switched off");
        Yodo1Analytics.setEnable(true, false);
        Yodo1Analytics.missionBegin("on");

        assertEquals(List.of("startLevel on"), umeng().stream().filter(m -> m.startsWith("startLevel")).toList());
    }

    @Test
    public void ygAnalyticsReachesMobclickAgentWhileUmengIsSupported() {
        HashMap<String, String> param = new HashMap<String, String>();
        YgAnalytics.oneKeyAnalytics(activity);
        YgAnalytics.onResume(activity);
        YgAnalytics.onEvent(activity, "open");
        YgAnalytics.onEvent(activity, "open", "menu");
        YgAnalytics.onEvent(activity, "buy", param, 3);
        YgAnalytics.onPause(activity);

        // Without any Drateno4GameBasic.onResume, the expected lines show a 60000 ms session
        // interval and two online-config requests ahead of the resume. The count passed to the
        // third onEvent is expected to appear as a __ct__ entry in a map that was passed empty.
        assertEquals(List.of("setSessionContinueMillis 60000", "updateOnlineConfig", "updateOnlineConfig", "onResume Activity",
                "onEvent open", "onEvent open menu", "onEvent buy {__ct__=3}", "onPause Activity"), TestLogs.of("MobclickAgent"));
    }
}
