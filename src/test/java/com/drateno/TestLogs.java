package com.drateno;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages that the stand-ins logged under a tag in this test.
 */
public class TestLogs {

    public static List<String> of(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
