/*
 * Checks that Robolectric starts Drateno4GameApplication from the manifest, and that its start-up
 * sets the static context and resolves the publish channel as baidu. It also checks that start-up
 * initialises the Baidu adapter exactly once, initialises wdjcom as the only attached module, and
 * turns Umeng support on.
 */
package com.drateno.sdk.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drateno.TestLogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Drateno4GameApplicationTest {

    @Test
    public void applicationFromManifestInitialisesPayChannelAndAttachedModules() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Drateno4GameApplication);
        assertEquals(RuntimeEnvironment.getApplication(), Drateno4GameApplication.getContext());
        assertEquals("baidu", YgBuild.getPublishChannelName(Drateno4GameApplication.getContext()));
        assertEquals(List.of("applicationInit " + Drateno4GameApplication.class.getName()), TestLogs.of("YgChannelAdapterBaidu"));
        // the base config enables wdjcom and not xiaomi
        assertEquals(List.of("wdjcom initApplication"), TestLogs.of("YgAttachChannel"));
        assertTrue(Drateno4GameApplication.isSupportUmeng());
    }
}
