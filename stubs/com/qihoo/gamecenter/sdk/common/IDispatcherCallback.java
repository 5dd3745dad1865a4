// Stand-in for the 360 (Qihoo) game SDK's result callback: the one that YgAttachChannelAdapterQihoo
// answers a share with.
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {

    void onFinished(String data);
}
