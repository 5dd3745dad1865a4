/*
 * Drives Yodo1UserCenter's account calls against the local server from OpsServerRule:
 * registration, password and device login, device conversion, replacement and transfer, channel
 * login, region list and update info. The call helper gives a request a callback that checks the
 * result code against the expected one, parses any data as JSON, and waits up to ten seconds for
 * the answer. The tests check the reported result type, that uids and tokens stay consistent
 * across calls, that the center keeps the last logged-in user, and that bad input and an
 * unreachable server fail.
 */
package com.drateno.android.sdk.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.drateno.OpsServerRule;
import com.drateno.android.core.Yodo1ResultCallback;
import com.drateno.android.core.constants.Yodo1ResultConst.ResultCode;
import com.drateno.android.core.constants.Yodo1ResultConst.ResultType;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class Yodo1UserCenterTest {
    private static final String APP_KEY = "game-key";

    @Rule
    public OpsServerRule ops = new OpsServerRule();
    private Activity activity;
    private final Yodo1UserCenter center = Yodo1UserCenter.getInstance();

    /**
     * What the callback heard: type, code and the answer, when the code is the one expected.
     */
    private static class Heard {
        ResultType type;
        /**
         * Null when the callback data was null, as with an unreachable server.
         */
        JSONObject answer;
    }

    @Before
    public void setUp() {
        // Robolectric builds an Activity and runs its setup lifecycle for the calls that need one.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Heard call(ResultCode expected, Consumer<Yodo1ResultCallback> request) throws Exception {
        final CompletableFuture<Heard> future = new CompletableFuture<Heard>();
        request.accept(new Yodo1ResultCallback() {
            @Override
            public void onResult(ResultType resultType, ResultCode resultCode, String data) {
                Heard heard = new Heard();
                heard.type = resultType;
                try {
                    // The data string is the assertion message, so a wrong code shows the server's
                    // answer in the failure.
                    assertEquals(data, expected, resultCode);
                    heard.answer = data == null ? null : new JSONObject(data);
                    future.complete(heard);
                } catch (Throwable e) {
                    // The callback may run on a worker thread where a throw would not reach JUnit;
                    // completing exceptionally makes future.get throw in the test thread instead.
                    future.completeExceptionally(e);
                }
            }
        });
        return future.get(10, TimeUnit.SECONDS);
    }

    private String uid(Heard heard) throws Exception {
        // Expects a data object holding a uid, so it suits successful answers only.
        return heard.answer.getJSONObject("data").getString("uid");
    }

    @Test
    public void registeredAccountLogsInAndIsKept() throws Exception {
        // Registering and then logging in with the same credentials must give one uid.
        Heard reg = call(ResultCode.Success, cb -> center.userCenterGameUserRegister(activity, "player_one", "secret1", APP_KEY, "r1", "baidu", cb));
        Heard login = call(ResultCode.Success, cb -> center.userCenterGameUserLogin(activity, "player_one", "secret1", APP_KEY, "r1", "baidu", cb));

        assertEquals(ResultType.Regist, reg.type);
        assertEquals(ResultType.Login, login.type);
        assertEquals(uid(reg), uid(login));
        // After a login the center holds the returned uid and token as its current user.
        assertEquals(uid(login), center.getYodo1User().getUcId());
        assertEquals(login.answer.getJSONObject("data").getString("token"), center.getYodo1User().getUcToken());
        // A wrong password and a second registration of an existing name are both refused.
        call(ResultCode.Failed, cb -> center.userCenterGameUserLogin(activity, "player_one", "wrong1", APP_KEY, "r1", "baidu", cb));
        call(ResultCode.Failed, cb -> center.userCenterGameUserRegister(activity, "player_one", "secret2", APP_KEY, "r1", "baidu", cb));
    }

    @Test
    public void badUsernameOrPasswordIsRefusedBeforeAnyRequest() throws Exception {
        // Because the server is stopped, the error codes -1022 and -1024 and the resource message
        // must come from local input checks.
        ops.stopServer();
        String message = activity.getString(com.drateno.forgamelib.R.string.drateno_string_message_error_login_input_length);
        // "ab" is a name that is too short and "12" a password that is too short, and each gets
        // its own error code.
        Heard shortName = call(ResultCode.Failed, cb -> center.userCenterGameUserRegister(activity, "ab", "secret1", APP_KEY, "r1", "baidu", cb));
        Heard shortPassword = call(ResultCode.Failed, cb -> center.userCenterGameUserRegister(activity, "player_two", "12", APP_KEY, "r1", "baidu", cb));

        assertEquals(-1022, shortName.answer.getInt("error_code"));
        assertEquals(message, shortName.answer.getString("error"));
        assertEquals(-1024, shortPassword.answer.getInt("error_code"));
    }

    @Test
    public void deviceKeepsItsUidThroughConvertReplaceAndTransfer() throws Exception {
        // Logging in twice with one device id must return the same uid.
        String uid = uid(call(ResultCode.Success, cb -> center.userCenterDeviceLogin(activity, "dev-1", APP_KEY, "r1", "baidu", cb)));
        assertEquals(uid, uid(call(ResultCode.Success, cb -> center.userCenterDeviceLogin(activity, "dev-1", APP_KEY, "r1", "baidu", cb))));
        assertEquals(uid, center.getYodo1User().getUcId());

        // Converting binds a username and password to the device's uid, so the game login that
        // follows returns that uid; a second conversion of the same uid is refused.
        assertEquals(ResultType.DeviceConvert, call(ResultCode.Success, cb -> center.userCenterDeviceConvert(activity, uid, "dev-1", APP_KEY, "r1", "baidu", "device_owner", "secret1", cb)).type);
        assertEquals(uid, uid(call(ResultCode.Success, cb -> center.userCenterGameUserLogin(activity, "device_owner", "secret1", APP_KEY, "r1", "baidu", cb))));
        call(ResultCode.Failed, cb -> center.userCenterDeviceConvert(activity, uid, "dev-2", APP_KEY, "r1", "baidu", "other_owner", "secret1", cb));

        // Replace moves the uid to dev-2, and transfer then moves it to dev-3; device login on
        // each must return it.
        assertEquals(ResultType.DeviceReplace, call(ResultCode.Success, cb -> center.userCenterDeviceUidReplace(activity, uid, "dev-2", APP_KEY, "r1", "baidu", cb)).type);
        assertEquals(uid, uid(call(ResultCode.Success, cb -> center.userCenterDeviceLogin(activity, "dev-2", APP_KEY, "r1", "baidu", cb))));
        assertEquals(ResultType.DeviceTransfer, call(ResultCode.Success, cb -> center.userCenterDeviceUidTransfer(activity, uid, "dev-3", APP_KEY, "r1", "baidu", cb)).type);
        assertEquals(uid, uid(call(ResultCode.Success, cb -> center.userCenterDeviceLogin(activity, "dev-3", APP_KEY, "r1", "baidu", cb))));
        // the transfer took the uid off dev-1 and dev-2
        assertNotEquals(uid, uid(call(ResultCode.Success, cb -> center.userCenterDeviceLogin(activity, "dev-1", APP_KEY, "r1", "baidu", cb))));
    }

    @Test
    public void channelLoginRegionListAndUpdate() throws Exception {
        // Channel login with null as the third and fourth arguments still gives a uid that becomes
        // the current user.
        String uid = uid(call(ResultCode.Success, cb -> center.userCenterChannelLogin(activity, "store-user", null, null, APP_KEY, "r2", "baidu", cb)));
        assertEquals(uid, center.getYodo1User().getUcId());
        Heard regions = call(ResultCode.Success, cb -> center.getRegionList("baidu", APP_KEY, "g1", cb));
        // The first listed region is expected to be "r2", the region passed at channel login.
        assertEquals("r2", regions.answer.getJSONObject("data").getJSONArray("regions").getString(0));
        assertEquals(ResultType.UpdateInfo, call(ResultCode.Success, cb -> center.userCenterGetGameUpdate(activity, cb)).type);
    }

    @Test
    public void unreachableServerFails() throws Exception {
        ops.stopServer();
        // With no server the callback reports Failed with null data.
        assertNull(call(ResultCode.Failed, cb -> center.userCenterDeviceLogin(activity, "dev-9", APP_KEY, "r1", "baidu", cb)).answer);
    }
}
