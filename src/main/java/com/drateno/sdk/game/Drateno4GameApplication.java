/*
 * Holds the process-wide Context and, during init, reads the isSupportUmeng flag from the base
 * config, then starts channel initialization through ChannelApplicationInit. It works either as
 * the app's own Application class, where onCreate calls init, or through a host Application
 * calling init directly. getContext returns null until one of these has run.
 */
package com.drateno.sdk.game;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.talaya.share.android.utils.RR;
import com.talaya.share.android.utils.YLog;
import com.talaya.share.utils.PropertiesUtils;

import java.util.Properties;

public class Drateno4GameApplication extends Application {

    private static final String TAG = "Yodo14GameApplicaton";
    //全局上下文
    private static Context mContext;
    
    /**
     * Defaults to true; only an explicit supportUmeng value of "false" in the base config clears
     * it.
     */
    private static boolean isSupportUmeng = true;//是否支持友盟

    /**
     * 获取全局ApplicationContext，有可能为null需要判断
     *
     * @return
     */
    public static Context getContext() {

        if (mContext == null) {
            YLog.e("CMCC", "context is null,Please call init method in your application ");
        }
        return mContext;
    }

    /**
     * 读取是否支持友盟的配置
     */
	private static void getUmengConfig() {
        // The file name comes from YgBuild.getBaseConfigFileName and is resolved to a raw resource
        // id by RR, so mContext must already be set when this runs.
        Properties properties = PropertiesUtils.getPropertiesFromRaw(mContext, RR.raw(mContext,YgBuild.getBaseConfigFileName(mContext)));
        if (properties != null) {
            String supportUmeng = properties.getProperty("supportUmeng");
            if (supportUmeng!=null && supportUmeng.equals("false")) {
                isSupportUmeng = false;
            }
        }
	}

	public static void init(Application application){
        if (application==null) {
            YLog.e("CMCC", "Drateno4GameApplicaton init fail,application can't be null ");
        }else {
            mContext = application;
        }
        getUmengConfig();
        ChannelApplicationInit.channelApplicationInit(mContext, application);
	}

	public static boolean isSupportUmeng() {
		return isSupportUmeng;
	}

    @Override
    public void onCreate() {
        super.onCreate();
        YLog.i(TAG,"Drateno4GameApplicaton onCreate");
        mContext = this;
        Log.i("TRACE","--------------init application-----------------");
        Drateno4GameApplication.init(this);
    }

}
