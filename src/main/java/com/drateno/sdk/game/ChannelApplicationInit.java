/*
 * Runs channel setup at application start: it reads the raw resource drateno_4_game_common_config
 * as a Properties file, turns each configured channel name into an adapter class name, creates
 * that class by reflection and calls its applicationInit, then passes the same context and
 * application to the attach utilities. Channel setup always runs before attach setup. A channel
 * whose adapter class cannot be loaded or created is skipped with a warning, and startup carries
 * on.
 */
package com.drateno.sdk.game;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.talaya.share.android.utils.RR;
import com.talaya.share.utils.StringUtils;
import com.drateno.attach.utils.Drateno4AttachUtils;
import com.drateno.sdk.game.channel.YgChannelAdapterBase;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ChannelApplicationInit {
	private static String TAG =ChannelApplicationInit.class.getSimpleName();

	public static void channelApplicationInit(Context context, Application application){
		initChannel(context, application);
		initAttachChannel(context, application);
	}
	
    /**
     * 根据渠道名获取适配器实现类名 
     * @param channelName
     * @return
     */
    private static String getFullClassName(String channelName) {
    	// The class name is the fixed prefix YgChannelAdapter joined to whatever
    	// StringUtils.fistCharToUpper returns for the channel name.
    	return "com.drateno.sdk.game.channel.YgChannelAdapter" + StringUtils.fistCharToUpper(channelName);
    }
	
	
	
	private static void initAttachChannel(Context context, Application application){
		
		Drateno4AttachUtils.initAttachApplication(context, application);
		
	}
	
	
	/**
	 * 初始化渠道
	 * @param application
	 */
	private static void initChannel(Context context, Application application){
	    Properties properties = new Properties();
	    // try-with-resources closes the stream; on an IOException the trace is printed and the
	    // code goes on with whatever properties were loaded, possibly none.
	    try (InputStream in = context.getResources().openRawResource(RR.raw(context,"drateno_4_game_common_config"))) {
	        properties.load(in);
	    } catch (IOException e){
	        e.printStackTrace();
	    }
		String payChannelName = properties.getProperty("payChannelName");
		// A single payChannelName takes precedence: when it is present, usePayChannels is not read
		// at all.
		if (payChannelName!=null) {
			ChannelApplicationInit.initOneChannel(context, payChannelName, application);
			return;
		}
		String usePayChannels = properties.getProperty("usePayChannels","");
		if (usePayChannels!=null) {
			// usePayChannels is a comma-separated list, so a value of "a,b" initializes a and then
			// b, in that order; entries are not trimmed.
			String[] channelNames = usePayChannels.split(",");
			for (String channelName : channelNames) {
				ChannelApplicationInit.initOneChannel(context, channelName, application);
			}
		}
	}
	
	
    /**
     * 初始化渠道
     * @param application
     */
    private static void initOneChannel(Context context,String channelName,Application application){
        YgChannelAdapterBase ygChannelAdapterBase = newChannelInstance(channelName);
    	if (ygChannelAdapterBase!=null) {
    		ygChannelAdapterBase.applicationInit(context, application);
		}
    }
    
	
	
    private static YgChannelAdapterBase newChannelInstance(String channelName) {
    	YgChannelAdapterBase ygChannelAdapterBase = null;
    	String className = getFullClassName(channelName);
		try {
			  // The adapter needs a public no-argument constructor; any failure here, including a
			  // missing class or a class that is not a YgChannelAdapterBase, is caught and yields
			  // null.
			  ygChannelAdapterBase = (YgChannelAdapterBase) Class.forName(className).newInstance();
    	} catch(Exception e){
    		Log.w(TAG, "pkgname has not sdk");
        } 
		return ygChannelAdapterBase;
    }
	

}
