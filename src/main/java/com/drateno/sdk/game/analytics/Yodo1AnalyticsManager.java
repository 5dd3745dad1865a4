/*
 * Fans each analytics call from the game out to up to three optional channel adapters
 * (DMPType.UMeng, DMPType.Tongrd and DMPType.TalkingData), each loaded by class name through
 * reflection. initWithAnalytics must run first. It stores the application context, copies import
 * switches and TalkingData keys from configuration into Yodo1AnalyticsBuilder, then initializes
 * each imported channel and records success in a per-channel flag. Every public method calls one
 * private helper per supported channel. Each helper proceeds only when the builder reports its
 * channel as both imported and in use and the channel's init flag is set; it then loads the
 * adapter class, creates a fresh instance and invokes the named method, logging and swallowing any
 * failure. Charge requests are kept by order id so the UMeng success call can later read price,
 * coin and channel from them.
 */
package com.drateno.sdk.game.analytics;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talaya.share.android.utils.YLog;
import com.drateno.sdk.game.Drateno4GameUtils;
import com.drateno.sdk.game.analytics.Yodo1AnalyticsBuilder.DMPType;
import com.drateno.sdk.game.analytics.Yodo1DMPAccount.AccountType;
import com.drateno.sdk.game.analytics.Yodo1DMPAccount.Gender;
import com.drateno.sdk.utils.YgBasicConfigReader;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Used as a single shared instance from getInstance, so the init flags, context, playerId and
 * pending orders below are held once for the whole game.
 */
public class Yodo1AnalyticsManager {
	/**
	 * Channel names passed to YgBasicConfigReader.isAnalyticsChannelImport in initConfig to learn
	 * whether each channel is imported.
	 */
	private static final String CONFIG_KEY_PUBLISH_DMP_IMPORT_TALKINGDATA = "Talkingdata";
	private static final String CONFIG_KEY_PUBLISH_DMP_IMPORT_UMENG = "Umeng";

	/**
	 * Property keys read through Drateno4GameUtils.getPropertiesContent; their values become the
	 * second and third arguments of the TalkingData adapter's init.
	 */
	private static final String CONFIG_KEY_PUBLISH_DMP_KEY_TALKINGDATA_APPID = "talkingdata_appid";
	private static final String CONFIG_KEY_PUBLISH_DMP_KEY_TALKINGDATA_CHANNELID = "talkingdata_channelid";

	/**
	 * Stays null until the first getInstance call creates it.
	 */
	private static Yodo1AnalyticsManager instance;
	/**
	 * Each of these three flags starts false, is set only by its init method and gates every later
	 * call to that channel; once true, the init method returns at once, so a second
	 * initWithAnalytics does not re-initialize that channel.
	 */
	private boolean result_init_um = false;//记录友盟是否初始化成功
	private boolean result_init_tongrd = false;//记录同道是否初始化成功
	private boolean result_init_td = false;//记录TalkingData是否初始化成功
	/**
	 * Application context from initWithAnalytics, used by the config readers, by every init call
	 * and by the UMeng onEvent and getConfigParam calls; null until initWithAnalytics runs.
	 */
	private Context context;//记录context
	/**
	 * Player id sent with the level in setPlayerLevelTalkingdata; it starts empty, and while it is
	 * empty that helper refuses to send.
	 */
	private String playerId = "";
	/**
	 * Pending charge requests keyed by order id, filled by onChargeRequest and read, then removed,
	 * by onChargeSuccessUmeng; a second request with the same order id replaces the first.
	 */
	private Map<String, Yodo1DMPPay> map_payinfo = new HashMap<String, Yodo1DMPPay>();

	/**
	 * Private so that getInstance is the only way to obtain the manager.
	 */
	private Yodo1AnalyticsManager() {
	}

	/**
	 * 事件统计Talkingdata部分
	 * 
	 * @param eventName
	 *            事件名称
	 * @param map
	 *            参数映射
	 */
	private void eventTalkingdata(String eventName, Map<String, Object> map) {
		// Skipped silently when the channel is not imported or not switched on; only a channel
		// that is on but failed to initialize writes an error log.
		if (Yodo1AnalyticsBuilder.isImportTalkingdata() && Yodo1AnalyticsBuilder.isUseTalkingdata()) {
			// result_init_td is set only by a successful initTalkingdata, so an event sent before
			// initWithAnalytics is dropped with a log line, not queued for later.
			if (!result_init_td) {
				YLog.e("Yodo1AnalyticsManager event error >>>> 失败，TalkingData未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.TalkingData);
			if (cls != null) {
				try {
					// getDeclaredMethod matches parameter types exactly, so the adapter must
					// declare onEvent(String, HashMap); the caller's map is passed as is and must
					// be a HashMap or null, otherwise invoke throws IllegalArgumentException and
					// the event is only logged as failed.
					Method method = cls.getDeclaredMethod("onEvent", String.class, HashMap.class);
					// A new adapter instance is made on every call, so the adapter needs an
					// accessible no-argument constructor and no state carries over on the instance
					// itself between calls.
					Object adapter = cls.newInstance();
					method.invoke(adapter, eventName, map);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager event error >>>> Talkingdata发送统计失败!");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager event error >>>> Talkingdata发送统计失败! 接口未找到");
			}
		}
	}

	/**
	 * 事件统计同道部分
	 * 
	 * @param eventName
	 *            事件名称
	 * @param map
	 *            参数映射
	 */
	private void eventTongrd(String eventName, Map<String, Object> map) {
		// Same gate and reflective call as eventTalkingdata, but checks the Tongrd switches and
		// result_init_tongrd.
		if (Yodo1AnalyticsBuilder.isImportTongrd() && Yodo1AnalyticsBuilder.isUseTongrd()) {
			if (!result_init_tongrd) {
				YLog.e("Yodo1AnalyticsManager event error >>>> 失败，同道未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.Tongrd);
			if (cls != null) {
				try {
					// The Tongrd adapter is also looked up as onEvent(String, HashMap), so the
					// same HashMap requirement on the caller's map applies.
					Method method = cls.getDeclaredMethod("onEvent", String.class, HashMap.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, eventName, map);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager event error >>>> 同道发送统计失败!");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager event error >>>> 同道发送统计失败! 接口未找到");
			}
		}
	}

	/**
	 * 事件统计友盟部分
	 * 
	 * @param eventName
	 *            事件名称
	 * @param map
	 *            参数映射
	 */
	private void eventUmeng(String eventName, Map<String, Object> map) {
		// Same gate as the other event helpers, using the UMeng switches and result_init_um.
		if (Yodo1AnalyticsBuilder.isImportUmeng() && Yodo1AnalyticsBuilder.isUseUmeng()) {
			if (!result_init_um) {
				YLog.e("Yodo1AnalyticsManager event error >>>> 失败，友盟未成功初始化");
				return;
			}
			// The UMeng adapter takes string values, so each value is converted with toString and
			// a null value becomes an empty string; for example {level=5, name=null} is sent as
			// {level="5", name=""}.
			Map<String, String> map_s = new HashMap<String, String>();
			// A null map yields an empty map_s rather than null, so the UMeng adapter always
			// receives a map; because map_s is a HashMap, the exact-type lookup below matches.
			if (map != null) {
				for (Entry<String, Object> entry : map.entrySet()) {
					String value = "";
					if (entry.getValue() != null) {
						value = entry.getValue().toString();
					}
					map_s.put(entry.getKey(), value);
				}
			}
			Class<?> cls = getChannelClass(DMPType.UMeng);
			if (cls != null) {
				try {
					Method method = cls.getDeclaredMethod("onEvent", Context.class, String.class, HashMap.class);
					Object adapter = cls.newInstance();
					// Passes the stored application context, so event tracking here works without
					// any activity.
					method.invoke(adapter, context, eventName, map_s);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager event error >>>> 友盟发送统计失败!");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager event error >>>> 友盟发送统计失败!接口未找到");
			}
		}
	}

	/**
	 * 根据平台标识反射出该平台的类对象
	 * 
	 * @param dmpType
	 *            平台唯一标识
	 * @return 该平台类对象
	 */
	private static Class<?> getChannelClass(Yodo1AnalyticsBuilder.DMPType dmpType) {
		// Maps each DMPType to a simple class name in this package; the package prefix is added
		// below to form the fully qualified name.
		String className = "";
		switch (dmpType) {
		case UMeng:
			className = "Yodo1AnalyticsForUM";
			break;
		case Tongrd:
			className = "Yodo1AnalyticsForTongrd";
			break;
		case TalkingData:
			className = "Yodo1AnalyticsForTD";
			break;
		default:
			className = "";
			break;
		}
		Class<?> cls = null;
		// For example, DMPType.TalkingData resolves to
		// com.drateno.sdk.game.analytics.Yodo1AnalyticsForTD, and DMPType.UMeng to
		// com.drateno.sdk.game.analytics.Yodo1AnalyticsForUM.
		className = "com.drateno.sdk.game.analytics." + className;
		if (className != null && !"".equals(className)) {
			try {
				// Class.forName loads and initializes the adapter class; when it is not packaged,
				// ClassNotFoundException is caught and null is returned, which every caller
				// reports as the interface not being found.
				cls = Class.forName(className);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		return cls;
	}

	/**
	 * Creates the single instance on the first call and returns that same object on every later
	 * call.
	 */
	public static Yodo1AnalyticsManager getInstance() {
		if (instance == null) {
			instance = new Yodo1AnalyticsManager();
		}
		return instance;
	}

	/**
	 * 初始化各种DMP开关配置信息
	 */
	private void initConfig() {
		// Needs context to be set already, so it is called only from initWithAnalytics, after the
		// assignment there.
		boolean isimport_talkingdata = YgBasicConfigReader.isAnalyticsChannelImport(context, CONFIG_KEY_PUBLISH_DMP_IMPORT_TALKINGDATA);
		boolean isimport_umeng = YgBasicConfigReader.isAnalyticsChannelImport(context, CONFIG_KEY_PUBLISH_DMP_IMPORT_UMENG);
		// Only the UMeng and TalkingData import switches are written here; the Tongrd import
		// switch and all use switches keep whatever values Yodo1AnalyticsBuilder already holds.
		Yodo1AnalyticsBuilder.setImport_umeng(isimport_umeng);
		Yodo1AnalyticsBuilder.setImportTalkingdata(isimport_talkingdata);
		// The TalkingData keys are read only when TalkingData is imported; otherwise the builder
		// keeps its previous key values.
		if (isimport_talkingdata) {
			Yodo1AnalyticsBuilder.setKey_talkingdata_appid(Drateno4GameUtils.getPropertiesContent(context, CONFIG_KEY_PUBLISH_DMP_KEY_TALKINGDATA_APPID));
			Yodo1AnalyticsBuilder.setKey_talkingdata_channelid(Drateno4GameUtils.getPropertiesContent(context, CONFIG_KEY_PUBLISH_DMP_KEY_TALKINGDATA_CHANNELID));
		}
	}

	/**
	 * 初始化Talkingdata部分
	 */
	private void initTalkingdata() {
		// Returns at once when already initialized; unlike the event helpers, init checks only the
		// import switch, not the use switch, so a channel switched off for use is still
		// initialized.
		if (result_init_td) return;
		if (!Yodo1AnalyticsBuilder.isImportTalkingdata()) return;
		Class<?> cls = getChannelClass(DMPType.TalkingData);
		if (cls != null) {
			try {
				// The adapter's init takes the context plus the app id and channel id that
				// initConfig loaded into the builder.
				Method method = cls.getDeclaredMethod("init", Context.class, String.class, String.class);
				Object adapter = cls.newInstance();
				method.invoke(adapter, context, Yodo1AnalyticsBuilder.getKey_talkingdata_appid(), Yodo1AnalyticsBuilder.getKey_talkingdata_channelid());
				// Set only after invoke returns without throwing; a failure leaves the flag false,
				// so a later initWithAnalytics tries again.
				result_init_td = true;
			} catch (Exception e) {
				e.printStackTrace();
				YLog.e("Yodo1AnalyticsManager init error >>>> TalkingData统计初始化失败!");
				result_init_td = false;
			}
		} else {
			YLog.e("Yodo1AnalyticsManager init error >>>> TalkingData统计初始化失败! 接口未找到");
		}
	}

	/**
	 * 初始化同道部分
	 */
	private void initTongrd() {
		// Same early return as initTalkingdata, so repeated initialization does not re-run the
		// Tongrd adapter's init.
		if (result_init_tongrd) {
			return;
		}
		if (!Yodo1AnalyticsBuilder.isImportTongrd()) {
			return;
		}
		Class<?> cls = getChannelClass(DMPType.Tongrd);
		if (cls != null) {
			try {
				// Tongrd's init takes the context and one app key read from the builder;
				// initConfig does not write this key, so the value is whatever the builder was
				// given.
				Method method = cls.getDeclaredMethod("init", Context.class, String.class);
				Object adapter = cls.newInstance();
				method.invoke(adapter, context, Yodo1AnalyticsBuilder.getKey_tongrd_appkey());
				// Set only when invoke completes; every later Tongrd helper depends on this flag.
				result_init_tongrd = true;
			} catch (Exception e) {
				e.printStackTrace();
				YLog.e("Yodo1AnalyticsManager init error >>>> 同道统计初始化失败!");
				result_init_tongrd = false;
			}
		} else {
			YLog.e("Yodo1AnalyticsManager init error >>>> 同道统计初始化失败! 接口未找到");
		}
	}

	/**
	 * 初始化友盟部分
	 */
	private void initUmeng() {
		if (result_init_um) {
			return;
		}
		// Only the import switch is checked here, matching the other init methods.
		if (!Yodo1AnalyticsBuilder.isImportUmeng()) {
			return;
		}
		// When the adapter class cannot be loaded, this method returns with no log line and the
		// flag stays false, so later UMeng calls log that UMeng was not initialized.
		Class<?> cls = getChannelClass(DMPType.UMeng);
		if (cls != null) {
			try {
				// The UMeng adapter's init takes only the context, with no keys passed from here.
				Method method = cls.getDeclaredMethod("init", Context.class);
				Object adapter = cls.newInstance();
				method.invoke(adapter, context);
				result_init_um = true;
			} catch (Exception e) {
				e.printStackTrace();
				YLog.e("Yodo1AnalyticsManager init error >>>> 友盟统计初始化失败!");
				result_init_um = false;
			}
		}
	}

	/**
	 * logout仅在友盟部分做处理
	 */
	private void logoutUmeng() {
		// Same gate as the other UMeng helpers; the adapter's logout is looked up and invoked with
		// no arguments.
		if (Yodo1AnalyticsBuilder.isImportUmeng() && Yodo1AnalyticsBuilder.isUseUmeng()) {
			if (!result_init_um) {
				YLog.e("Yodo1AnalyticsManager logout error >>>> 失败，友盟未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.UMeng);
			if (cls != null) {
				try {
					Method method = cls.getDeclaredMethod("logout");
					Object adapter = cls.newInstance();
					method.invoke(adapter);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager logout error >>>> 调用友盟logout失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager logout error >>>> 调用友盟logout失败, 接口未找到!");
			}
		}
	}

	/**
	 * 开始任务Talkingdata部分
	 * 
	 * @param missionId
	 */
	private void missionBeginTalkingdata(String missionId) {
		// Same gate and reflective pattern as eventTalkingdata; only the adapter method name and
		// its arguments differ.
		if (Yodo1AnalyticsBuilder.isImportTalkingdata() && Yodo1AnalyticsBuilder.isUseTalkingdata()) {
			if (!result_init_td) {
				YLog.e("Yodo1AnalyticsManager missionBegin error >>>> 失败，TalkingData未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.TalkingData);
			if (cls != null) {
				try {
					// The mission id is passed through unchanged, so the adapter sees exactly the
					// id given to missionBegin.
					Method method = cls.getDeclaredMethod("missionBegin", String.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, missionId);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager missionBegin error >>>> 调用TalkingData的missionBegin失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager missionBegin error >>>> 调用TalkingData的missionBegin失败, 接口未找到!");
			}
		}
	}

	/**
	 * 开始任务友盟部分
	 * 
	 * @param missionId
	 *            任务Id
	 */
	private void missionBeginUmeng(String missionId) {
		// Same gate as the other UMeng helpers, and the UMeng adapter takes the same single String
		// argument as the TalkingData one.
		if (Yodo1AnalyticsBuilder.isImportUmeng() && Yodo1AnalyticsBuilder.isUseUmeng()) {
			if (!result_init_um) {
				YLog.e("Yodo1AnalyticsManager missionBegin error >>>> 失败，友盟未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.UMeng);
			if (cls != null) {
				try {
					Method method = cls.getDeclaredMethod("missionBegin", String.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, missionId);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager missionBegin error >>>> 调用友盟missionBegin失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager missionBegin error >>>> 调用友盟missionBegin失败, 接口未找到!");
			}
		}
	}

	/**
	 * 完成任务Talkingdata部分
	 * 
	 * @param missionId
	 *            任务Id
	 */
	private void missionCompletedTalkingdata(String missionId) {
		// Mirrors missionBeginTalkingdata, calling missionCompleted on the adapter instead.
		if (Yodo1AnalyticsBuilder.isImportTalkingdata() && Yodo1AnalyticsBuilder.isUseTalkingdata()) {
			if (!result_init_td) {
				YLog.e("Yodo1AnalyticsManager missionCompleted error >>>> 失败，TalkingData未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.TalkingData);
			if (cls != null) {
				try {
					Method method = cls.getDeclaredMethod("missionCompleted", String.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, missionId);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager missionCompleted error >>>> 调用TalkingData的missionCompleted失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager missionCompleted error >>>> 调用TalkingData的missionCompleted失败, 接口未找到!");
			}
		}
	}

	/**
	 * 完成任务友盟部分
	 * 
	 * @param missionId
	 *            任务Id
	 */
	private void missionCompletedUmeng(String missionId) {
		// Mirrors missionBeginUmeng, calling missionCompleted on the adapter instead.
		if (Yodo1AnalyticsBuilder.isImportUmeng() && Yodo1AnalyticsBuilder.isUseUmeng()) {
			if (!result_init_um) {
				YLog.e("Yodo1AnalyticsManager missionCompleted error >>>> 失败，友盟未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.UMeng);
			if (cls != null) {
				try {
					Method method = cls.getDeclaredMethod("missionCompleted", String.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, missionId);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager missionCompleted error >>>> 调用友盟missionCompleted失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager missionCompleted error >>>> 调用友盟missionCompleted失败, 接口未找到!");
			}
		}
	}

	/**
	 * 失败任务Talkingdata部分
	 * 
	 * @param missionId
	 *            失败任务id
	 * @param reason
	 *            失败原因
	 */
	private void missionFailedTalkingdata(String missionId, String reason) {
		if (Yodo1AnalyticsBuilder.isImportTalkingdata() && Yodo1AnalyticsBuilder.isUseTalkingdata()) {
			if (!result_init_td) {
				YLog.e("Yodo1AnalyticsManager missionFailed error >>>> 失败，TalkingData未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.TalkingData);
			if (cls != null) {
				try {
					// TalkingData receives the failure reason as a second argument, while
					// missionFailedUmeng passes only the mission id.
					Method method = cls.getDeclaredMethod("missionFailed", String.class, String.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, missionId, reason);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager missionFailed error >>>> 调用TalkingData的missionFailed失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager missionFailed error >>>> 调用TalkingData的missionFailed失败, 接口未找到!");
			}
		}
	}

	/**
	 * 失败任务友盟部分
	 * 
	 * @param missionId
	 *            失败任务id
	 */
	private void missionFailedUmeng(String missionId) {
		if (Yodo1AnalyticsBuilder.isImportUmeng() && Yodo1AnalyticsBuilder.isUseUmeng()) {
			if (!result_init_um) {
				YLog.e("Yodo1AnalyticsManager missionFailed error >>>> 失败，友盟未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.UMeng);
			if (cls != null) {
				try {
					// The UMeng adapter's missionFailed takes the id alone, so the cause given to
					// missionFailed never reaches UMeng.
					Method method = cls.getDeclaredMethod("missionFailed", String.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, missionId);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager missionFailed error >>>> 调用友盟missionFailed失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager missionFailed error >>>> 调用友盟missionFailed失败, 接口未找到!");
			}
		}
	}

	/**
	 * 发起支付请求Talkingdata部分
	 * 
	 * @param pay
	 *            发起支付请求所附加的信息等
	 */
	private void onChargeRequestTalkingdata(Yodo1DMPPay pay) {
		// The only per-channel request helper; onChargeRequest calls it after storing the order,
		// and no UMeng counterpart exists.
		if (Yodo1AnalyticsBuilder.isImportTalkingdata() && Yodo1AnalyticsBuilder.isUseTalkingdata()) {
			if (!result_init_td) {
				YLog.e("Yodo1AnalyticsManager onChargeRequest error >>>> 失败，TalkingData未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.TalkingData);
			if (cls != null) {
				try {
					// The lookup uses boxed Double parameters, so invoke accepts the values from
					// pay after boxing; the argument order is order id, product name, price,
					// currency type, coin and channel description.
					Method method = cls.getDeclaredMethod("onChargeRequest", String.class, String.class, Double.class,
							String.class, Double.class, String.class);
					Object adapter = cls.newInstance();
					// pay is non-null here because onChargeRequest, the only caller, returns early
					// on null.
					method.invoke(adapter, pay.getOrderId(), pay.getProductName(), pay.getProductPrice(), pay.getCurrencyType(), pay.getCoin(), pay.getChannelDescription());
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager onChargeRequest error >>>> 调用TalkingData的onChargeRequest失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager onChargeRequest error >>>> 调用TalkingData的onChargeRequest失败, 接口未找到!");
			}
		}
	}

	/**
	 * 支付信息返回Talkingdata部分
	 * 
	 * @param orderId
	 *            订单号
	 */
	private void onChargeSuccessTalkingdata(String orderId) {
		if (Yodo1AnalyticsBuilder.isImportTalkingdata() && Yodo1AnalyticsBuilder.isUseTalkingdata()) {
			if (!result_init_td) {
				YLog.e("Yodo1AnalyticsManager onChargeSuccess error >>>> 失败，TalkingData未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.TalkingData);
			if (cls != null) {
				try {
					// Only the order id goes to TalkingData, so this works even when no request is
					// stored in map_payinfo, unlike the UMeng path.
					Method method = cls.getDeclaredMethod("onChargeSuccess", String.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, orderId);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager onChargeSuccess error >>>> 调用TalkingData的onChargeSuccess失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager onChargeSuccess error >>>> 调用TalkingData的onChargeSuccess失败, 接口未找到!");
			}
		}
	}

	/**
	 * 支付信息返回友盟部分
	 * 
	 * @param orderId
	 *            订单号
	 */
	private void onChargeSuccessUmeng(String orderId) {
		if (Yodo1AnalyticsBuilder.isImportUmeng() && Yodo1AnalyticsBuilder.isUseUmeng()) {
			if (!result_init_um) {
				YLog.e("Yodo1AnalyticsManager onChargeSuccess error >>>> 失败，友盟未成功初始化");
				return;
			}
			// The order must have been stored by onChargeRequest first; an unknown id, or one
			// dropped when the map was cleared at its cap, is logged and skipped.
			if (map_payinfo == null || map_payinfo.get(orderId) == null) {
				YLog.e("Yodo1AnalyticsManager onChargeSuccess error >>>> 错误, 没有找到下单数据, 请先调用onChargeRequest ...");
				return;
			}
			Yodo1DMPPay pay = map_payinfo.get(orderId);
			Class<?> cls = getChannelClass(DMPType.UMeng);
			if (cls != null) {
				try {
					// UMeng gets price, coin and channel from the stored request, not the order
					// id; for example, a request with price 6.0 and coin 60.0 is reported as (6.0,
					// 60.0, its channel).
					Method method = cls.getDeclaredMethod("onChargeSuccess", Double.class, Double.class, Integer.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, pay.getProductPrice(), pay.getCoin(), pay.getChannel());
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager onChargeSuccess error >>>> 调用友盟onChargeSuccess失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager onChargeSuccess error >>>> 调用友盟onChargeSuccess失败, 接口未找到!");
			}
			// The entry is removed whether or not the Umeng call succeeded, so a retry of
			// onChargeSuccess with the same order id finds nothing. Removal only happens on this
			// path, so while Umeng is not imported or not switched on, entries stay until the cap
			// in onChargeRequest clears them.
			map_payinfo.remove(orderId);
		}
	}

	/**
	 * SDK销毁时回调Umeng部分
	 * 
	 * @param activity
	 */
	private void onDestoryUmeng(Activity activity) {
		// Same gate as the other UMeng helpers; there is no destroy call for the other channels.
		if (Yodo1AnalyticsBuilder.isImportUmeng() && Yodo1AnalyticsBuilder.isUseUmeng()) {
			if (!result_init_um) {
				YLog.e("Yodo1AnalyticsManager onDestory error >>>> 失败，友盟未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.UMeng);
			if (cls != null) {
				try {
					// The lookup is by name, so the adapter method must be spelled onDestory
					// exactly as written here.
					Method method = cls.getDeclaredMethod("onDestory", Activity.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, activity);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager onDestory error >>>> 调用友盟onDestory失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager onDestory error >>>> 调用友盟onDestory失败, 接口未找到!");
			}
		}
	}

	/**
	 * SDK暂停回调Talkingdata部分
	 * 
	 * @param activity
	 *            当前Activity
	 */
	private void onPauseTalkingdata(Activity activity) {
		// Lifecycle helpers use the gate of the event helpers, but they forward the given activity
		// rather than the stored application context.
		if (Yodo1AnalyticsBuilder.isImportTalkingdata() && Yodo1AnalyticsBuilder.isUseTalkingdata()) {
			if (!result_init_td) {
				YLog.e("Yodo1AnalyticsManager onPause error >>>> 失败，Talkingdata未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.TalkingData);
			if (cls != null) {
				try {
					// The adapter's onPause must take Activity exactly, since the lookup matches
					// parameter types exactly.
					Method method = cls.getDeclaredMethod("onPause", Activity.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, activity);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager onPause error >>>> 调用TalkingData的onPause失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager onPause error >>>> 调用TalkingData的onPause失败, 接口未找到!");
			}
		}
	}

	/**
	 * SDK暂停回调同道部分
	 * 
	 * @param activity
	 *            当前Activity
	 */
	private void onPauseTongrd(Activity activity) {
		// Same lifecycle forwarding for the Tongrd adapter, gated by its switches and
		// result_init_tongrd.
		if (Yodo1AnalyticsBuilder.isImportTongrd() && Yodo1AnalyticsBuilder.isUseTongrd()) {
			if (!result_init_tongrd) {
				YLog.e("Yodo1AnalyticsManager onPause error >>>> 失败，同道未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.Tongrd);
			if (cls != null) {
				try {
					Method method = cls.getDeclaredMethod("onPause", Activity.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, activity);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager onPause error >>>> 调用同道onPause失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager onPause error >>>> 调用同道onPause失败, 接口未找到!");
			}
		}
	}

	/**
	 * SDK暂停回调友盟部分
	 * 
	 * @param activity
	 *            当前Activity
	 */
	private void onPauseUmeng(Activity activity) {
		// Same lifecycle forwarding for the UMeng adapter, gated by its switches and
		// result_init_um.
		if (Yodo1AnalyticsBuilder.isImportUmeng() && Yodo1AnalyticsBuilder.isUseUmeng()) {
			if (!result_init_um) {
				YLog.e("Yodo1AnalyticsManager onPause error >>>> 失败，友盟未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.UMeng);
			if (cls != null) {
				try {
					Method method = cls.getDeclaredMethod("onPause", Activity.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, activity);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager onPause error >>>> 调用友盟onPause失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager onPause error >>>> 调用友盟onPause失败, 接口未找到!");
			}
		}
	}

	/**
	 * 购买道具Talkingdata部分
	 * 
	 * @param item
	 *            道具名称
	 * @param number
	 *            道具数量
	 * @param price
	 *            道具单价
	 */
	private void onPurchanseTalkingdata(String item, int number, double price) {
		if (Yodo1AnalyticsBuilder.isImportTalkingdata() && Yodo1AnalyticsBuilder.isUseTalkingdata()) {
			if (!result_init_td) {
				YLog.e("Yodo1AnalyticsManager onPurchanse error >>>> 失败，TalkingData未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.TalkingData);
			if (cls != null) {
				try {
					// The lookup uses Integer and Double, and invoke boxes the int and double
					// arguments to match; for example ("sword", 2, 1.5) arrives as Integer 2 and
					// Double 1.5.
					Method method = cls.getDeclaredMethod("onPurchanse", String.class, Integer.class, Double.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, item, number, price);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager onPurchanse error >>>> 调用TalkingData的onPurchanse失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager onPurchanse error >>>> 调用TalkingData的onPurchanse失败, 接口未找到!");
			}
		}
	}

	/**
	 * 购买道具友盟部分
	 * 
	 * @param item
	 *            道具名称
	 * @param number
	 *            道具数量
	 * @param price
	 *            道具单价
	 */
	private void onPurchanseUmeng(String item, int number, double price) {
		if (Yodo1AnalyticsBuilder.isImportUmeng() && Yodo1AnalyticsBuilder.isUseUmeng()) {
			if (!result_init_um) {
				YLog.e("Yodo1AnalyticsManager onPurchanse error >>>> 失败，友盟未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.UMeng);
			if (cls != null) {
				try {
					// Same boxed signature as the TalkingData purchase call, so both adapters
					// receive identical arguments.
					Method method = cls.getDeclaredMethod("onPurchanse", String.class, Integer.class, Double.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, item, number, price);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager onPurchanse error >>>> 调用友盟onPurchanse失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager onPurchanse error >>>> 调用友盟onPurchanse失败, 接口未找到!");
			}
		}
	}

	/**
	 * SDK恢复时Talkingdata部分
	 * 
	 * @param activity
	 *            当前Activity
	 */
	private void onResumeTalkingdata(Activity activity) {
		// Pairs with onPauseTalkingdata; the gate and lookup are the same, with onResume as the
		// method name.
		if (Yodo1AnalyticsBuilder.isImportTalkingdata() && Yodo1AnalyticsBuilder.isUseTalkingdata()) {
			if (!result_init_td) {
				YLog.e("Yodo1AnalyticsManager onResume error >>>> 失败，Talkingdata未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.TalkingData);
			if (cls != null) {
				try {
					Method method = cls.getDeclaredMethod("onResume", Activity.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, activity);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager onResume error >>>> 调用TalkingData的onResume失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager onResume error >>>> 调用TalkingData的onResume失败, 接口未找到!");
			}
		}
	}

	/**
	 * SDK恢复时同道部分
	 * 
	 * @param activity
	 *            当前Activity
	 */
	private void onResumeTongrd(Activity activity) {
		// Pairs with onPauseTongrd, using onResume as the method name.
		if (Yodo1AnalyticsBuilder.isImportTongrd() && Yodo1AnalyticsBuilder.isUseTongrd()) {
			if (!result_init_tongrd) {
				YLog.e("Yodo1AnalyticsManager onResume error >>>> 失败，同道未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.Tongrd);
			if (cls != null) {
				try {
					Method method = cls.getDeclaredMethod("onResume", Activity.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, activity);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager onResume error >>>> 调用同道onResume失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager onResume error >>>> 调用同道onResume失败, 接口未找到!");
			}
		}
	}

	/**
	 * SDK恢复时友盟部分
	 * 
	 * @param activity
	 *            当前Activity
	 */
	private void onResumeUmeng(Activity activity) {
		// Pairs with onPauseUmeng, using onResume as the method name.
		if (Yodo1AnalyticsBuilder.isImportUmeng() && Yodo1AnalyticsBuilder.isUseUmeng()) {
			if (!result_init_um) {
				YLog.e("Yodo1AnalyticsManager onResume error >>>> 失败，友盟未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.UMeng);
			if (cls != null) {
				try {
					Method method = cls.getDeclaredMethod("onResume", Activity.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, activity);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager onResume error >>>> 调用友盟onResume失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager onResume error >>>> 调用友盟onResume失败, 接口未找到!");
			}
		}
	}

	/**
	 * 发放虚拟币Talkingdata部分
	 * 
	 * @param coin
	 *            虚拟币数量
	 * @param type
	 *            虚拟币类型
	 */
	private void onRewardTalkingdata(double coin, String type) {
		if (Yodo1AnalyticsBuilder.isImportTalkingdata() && Yodo1AnalyticsBuilder.isUseTalkingdata()) {
			if (!result_init_td) {
				YLog.e("Yodo1AnalyticsManager onReward error >>>> 失败，TalkingData未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.TalkingData);
			if (cls != null) {
				try {
					// TalkingData takes the coin amount with a string reason, unlike the UMeng
					// call below, which takes an integer.
					Method method = cls.getDeclaredMethod("onReward", Double.class, String.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, coin, type);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager onReward error >>>> 调用TalkingData的onReward失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager onReward error >>>> 调用TalkingData的onReward失败, 接口未找到!");
			}
		}
	}

	/**
	 * 发放虚拟币友盟部分
	 * 
	 * @param coin
	 *            虚拟币数量
	 * @param reason
	 *            发放原因
	 */
	private void onRewardUmeng(double coin, int reason) {
		if (Yodo1AnalyticsBuilder.isImportUmeng() && Yodo1AnalyticsBuilder.isUseUmeng()) {
			if (!result_init_um) {
				YLog.e("Yodo1AnalyticsManager onReward error >>>> 失败，友盟未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.UMeng);
			if (cls != null) {
				try {
					// UMeng takes the coin amount with an integer code; the string reason given to
					// onReward is not sent here.
					Method method = cls.getDeclaredMethod("onReward", Double.class, Integer.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, coin, reason);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager onReward error >>>> 调用友盟onReward失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager onReward error >>>> 调用友盟onReward失败, 接口未找到!");
			}
		}
	}

	/**
	 * 使用道具Talkingdata部分
	 * 
	 * @param item
	 *            道具
	 * @param number
	 *            数量
	 */
	private void onUseTalkingdata(String item, int number) {
		if (Yodo1AnalyticsBuilder.isImportTalkingdata() && Yodo1AnalyticsBuilder.isUseTalkingdata()) {
			if (!result_init_td) {
				YLog.e("Yodo1AnalyticsManager onUse error >>>> 失败，TalkingData未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.TalkingData);
			if (cls != null) {
				try {
					// TalkingData's onUse takes only the item and count, so the price given to
					// onUse is dropped for this channel.
					Method method = cls.getDeclaredMethod("onUse", String.class, Integer.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, item, number);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager onUse error >>>> 调用TalkingData的onUse失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager onUse error >>>> 调用TalkingData的onUse失败, 接口未找到!");
			}
		}
	}

	/**
	 * 使用道具友盟部分
	 * 
	 * @param item
	 *            道具
	 * @param number
	 *            数量
	 * @param price
	 *            价格
	 */
	private void onUseUmeng(String item, int number, double price) {
		if (Yodo1AnalyticsBuilder.isImportUmeng() && Yodo1AnalyticsBuilder.isUseUmeng()) {
			if (!result_init_um) {
				YLog.e("Yodo1AnalyticsManager onUse error >>>> 失败，友盟未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.UMeng);
			if (cls != null) {
				try {
					// UMeng's onUse also takes the price, boxed to Double by invoke.
					Method method = cls.getDeclaredMethod("onUse", String.class, Integer.class, Double.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, item, number, price);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager onUse error >>>> 调用友盟onUse失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager onUse error >>>> 调用友盟onUse失败, 接口未找到!");
			}
		}
	}

	/**
	 * 设置用户账号Talkingdata部分
	 * 
	 * @param account
	 *            用户账号
	 * @param accountType
	 *            用户账号类型
	 * @param accountName
	 *            用户名称
	 * @param level
	 *            游戏等级
	 * @param gender
	 *            性别类型
	 * @param age
	 *            年龄
	 * @param gameServer
	 *            所在服务器
	 */
	private void setAccountTalkingData(String account, AccountType accountType, String accountName, int level, Gender gender, int age, String gameServer) {
		if (Yodo1AnalyticsBuilder.isImportTalkingdata() && Yodo1AnalyticsBuilder.isUseTalkingdata()) {
			if (!result_init_td) {
				YLog.e("Yodo1AnalyticsManager setAccount error >>>> 失败，TalkingData未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.TalkingData);
			if (cls != null) {
				try {
					// The lookup expects seven arguments: account, type as Integer, name, level,
					// gender as Integer, age and server.
					Method method = cls.getDeclaredMethod("setAccount", String.class, Integer.class, String.class, Integer.class, Integer.class, Integer.class,
							String.class);
					Object adapter = cls.newInstance();
					// The enums are turned into integers with getValueToInt and getValue; a null
					// accountType or gender throws NullPointerException inside the try, which is
					// caught and logged as a failed call.
					method.invoke(adapter, account, accountType.getValueToInt(), accountName, level, gender.getValue(), age, gameServer);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager setAccount error >>>> 调用TalkingData的setAccount失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager setAccount error >>>> 调用TalkingData的setAccount失败, 接口未找到!");
			}
		}
	}

	/**
	 * 设置用户账号友盟部分
	 * 
	 * @param account
	 *            用户账号
	 * @param accountType
	 *            用户账号类型
	 * @param level
	 *            游戏等级
	 */
	private void setAccountUmeng(String account, AccountType accountType, int level) {
		if (Yodo1AnalyticsBuilder.isImportUmeng() && Yodo1AnalyticsBuilder.isUseUmeng()) {
			if (!result_init_um) {
				YLog.e("Yodo1AnalyticsManager setAccount error >>>> 失败，友盟未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.UMeng);
			if (cls != null) {
				try {
					// UMeng receives only account id, type and level; name, gender, age and server
					// are not sent.
					Method method = cls.getDeclaredMethod("setAccount", String.class, String.class, Integer.class);
					Object adapter = cls.newInstance();
					// The account type goes to UMeng as a string via getValueToString, whereas
					// TalkingData gets it as an integer.
					method.invoke(adapter, account, accountType.getValueToString(), level);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager setAccount error >>>> 调用友盟setAccount失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager setAccount error >>>> 调用友盟setAccount失败, 接口未找到!");
			}
		}
	}

	/**
	 * 设置玩家游戏等级Talkingdata部分
	 * 
	 * @param level
	 *            等级
	 */
	private void setPlayerLevelTalkingdata(int level) {
		if (Yodo1AnalyticsBuilder.isImportTalkingdata() && Yodo1AnalyticsBuilder.isUseTalkingdata()) {
			if (!result_init_td) {
				YLog.e("Yodo1AnalyticsManager setPlayerLevel error >>>> 失败，TalkingData未成功初始化");
				return;
			}
			// TalkingData needs a player id with the level; while playerId is empty, the call is
			// refused and logged instead of being sent.
			if (TextUtils.isEmpty(playerId)) {
				YLog.e("Yodo1AnalyticsManager setPlayerLevel error >>>> 调用TalkingData的setPlayerLevel失败, 需先调用setAccount设置accountId!");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.TalkingData);
			if (cls != null) {
				try {
					Method method = cls.getDeclaredMethod("setPlayerLevel", String.class, Integer.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, playerId, level);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager setPlayerLevel error >>>> 调用TalkingData的setPlayerLevel失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager setPlayerLevel error >>>> 调用TalkingData的setPlayerLevel失败, 接口未找到!");
			}
		}
	}

	/**
	 * 设置玩家游戏等级友盟部分
	 * 
	 * @param level
	 *            等级
	 */
	private void setPlayerLevelUmeng(int level) {
		if (Yodo1AnalyticsBuilder.isImportUmeng() && Yodo1AnalyticsBuilder.isUseUmeng()) {
			if (!result_init_um) {
				YLog.e("Yodo1AnalyticsManager setPlayerLevel error >>>> 失败，友盟未成功初始化");
				return;
			}
			Class<?> cls = getChannelClass(DMPType.UMeng);
			if (cls != null) {
				try {
					// UMeng takes the level alone, with no player id, so this helper has no
					// playerId check.
					Method method = cls.getDeclaredMethod("setPlayerLevel", Integer.class);
					Object adapter = cls.newInstance();
					method.invoke(adapter, level);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager setPlayerLevel error >>>> 调用友盟setPlayerLevel失败");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager setPlayerLevel error >>>> 调用友盟setPlayerLevel失败, 接口未找到!");
			}
		}
	}

	/**
	 * Sends to UMeng, then Tongrd, then TalkingData; each helper catches its own failures, so a
	 * failing channel does not stop the later ones.
	 */
	public void event(String eventName, Map<String, Object> map) {
		eventUmeng(eventName, map);
		eventTongrd(eventName, map);
		eventTalkingdata(eventName, map);
	}

	/**
	 * Reads a named parameter through the UMeng adapter's getConfigParam; the result is null when
	 * UMeng is off or not initialized, when the adapter is missing or when the call throws, so
	 * callers must handle null.
	 */
	public String getOnlineConfigParams(String paramsName) {
		String result = null;
		if (Yodo1AnalyticsBuilder.isImportUmeng() && Yodo1AnalyticsBuilder.isUseUmeng()) {
			if (!result_init_um) {
				YLog.e("Yodo1AnalyticsManager getOnlineConfigParams error >>>> 失败，TalkingData未成功初始化");
				return result;
			}
			Class<?> cls = getChannelClass(DMPType.UMeng);
			if (cls != null) {
				try {
					Method method = cls.getDeclaredMethod("getConfigParam", Context.class, String.class);
					Object adapter = cls.newInstance();
					// A non-String return throws ClassCastException before the assignment, which
					// is caught below and leaves result null.
					result = (String) method.invoke(adapter, context, paramsName);
				} catch (Exception e) {
					e.printStackTrace();
					YLog.e("Yodo1AnalyticsManager getOnlineConfigParams error >>>> 获取友盟在线参数失败!");
				}
			} else {
				YLog.e("Yodo1AnalyticsManager getOnlineConfigParams error >>>> 获取友盟在线参数失败, 接口未找到!");
			}
		} else {
			YLog.e("Yodo1AnalyticsManager getOnlineConfigParams error >>>> 获取友盟在线参数失败, 友盟未开启!");
		}
		return result;
	}

	/**
	 * Must be called before any other method; context must be non-null because
	 * getApplicationContext is called on it.
	 */
	public void initWithAnalytics(Context context) {
		// Stores the application context rather than the one passed in, so an activity passed here
		// is not held by the manager.
		this.context = context.getApplicationContext();
		// Config is read before the channel inits because each init checks the import switch that
		// initConfig writes, and TalkingData's init needs the keys it loads.
		initConfig();
		initUmeng();
		initTongrd();
		initTalkingdata();
	}

	/**
	 * Only UMeng has a logout call, so the other channels are untouched.
	 */
	public void logout() {
		logoutUmeng();
	}

	/**
	 * UMeng first, then TalkingData; Tongrd has no mission calls.
	 */
	public void missionBegin(String missionId) {
		missionBeginUmeng(missionId);
		missionBeginTalkingdata(missionId);
	}

	/**
	 * Same two channels and order as missionBegin.
	 */
	public void missionCompleted(String missionId) {
		missionCompletedUmeng(missionId);
		missionCompletedTalkingdata(missionId);
	}

	/**
	 * cause is passed only to TalkingData; UMeng receives the mission id alone.
	 */
	public void missionFailed(String missionId, String cause) {
		missionFailedUmeng(missionId);
		missionFailedTalkingdata(missionId, cause);
	}

	/**
	 * 记录下单信息并发起支付请求统计
	 * 
	 * @param pay
	 *            下单信息
	 */
	public void onChargeRequest(Yodo1DMPPay pay) {
		// An order without an id is rejected before anything is stored or sent to any channel.
		if (pay == null || TextUtils.isEmpty(pay.getOrderId())) {
			YLog.e("Yodo1AnalyticsManager onChargeRequest error >>>>> 传入了空的Yodo1DMPPay或者该变量未经初始化!");
			return;
		}
		// Re-creates the map if it is null, so the put below never meets a null map.
		if (map_payinfo == null) {
			map_payinfo = new HashMap<String, Yodo1DMPPay>();
		}
		// Bounds the pending orders: when more than 100 are stored, all are dropped before the new
		// one is added, so at most 101 remain; for example, with 101 pending, the next request
		// clears the map and leaves only itself.
		if (map_payinfo.size() > 100) {
			map_payinfo.clear();
		}
		// Stored whether or not any channel is on, and before the TalkingData call, so a later
		// onChargeSuccess can find it.
		map_payinfo.put(pay.getOrderId(), pay);
		// Only TalkingData has a request call; UMeng reports the charge at success time from the
		// stored entry.
		onChargeRequestTalkingdata(pay);
	}

	/**
	 * UMeng runs first and may remove the stored entry; TalkingData needs only the order id, so
	 * that removal does not affect it.
	 */
	public void onChargeSuccess(String orderId) {
		onChargeSuccessUmeng(orderId);
		onChargeSuccessTalkingdata(orderId);
	}

	/**
	 * Only UMeng has a destroy call.
	 */
	public void onDestory(Activity activity) {
		onDestoryUmeng(activity);
	}

	/**
	 * All three channels are paused in UMeng, Tongrd, TalkingData order, matching onResume.
	 */
	public void onPause(Activity activity) {
		onPauseUmeng(activity);
		onPauseTongrd(activity);
		onPauseTalkingdata(activity);
	}

	/**
	 * Both channels receive the same item, count and price; Tongrd has no purchase call.
	 */
	public void onPurchanse(String itemName, int number, double price) {
		onPurchanseUmeng(itemName, number, price);
		onPurchanseTalkingdata(itemName, number, price);
	}

	/**
	 * Resumes all three channels in the same order as onPause.
	 */
	public void onResume(Activity activity) {
		onResumeUmeng(activity);
		onResumeTongrd(activity);
		onResumeTalkingdata(activity);
	}

	/**
	 * type goes to UMeng as an integer code and reason to TalkingData as a string; the coin amount
	 * goes to both.
	 */
	public void onReward(double coin, int type, String reason) {
		onRewardUmeng(coin, type);
		onRewardTalkingdata(coin, reason);
	}

	/**
	 * 使用道具接口
	 * 
	 * @param item
	 *            使用了的什么道具
	 * @param number
	 *            使用了多少个道具
	 * @param price
	 *            本次使用物品的价格
	 */
	public void onUse(String item, int number, double price) {
		// price reaches UMeng only, because the TalkingData call takes item and count alone.
		onUseUmeng(item, number, price);
		onUseTalkingdata(item, number);
	}

	/**
	 * 设置用户账号, 分别发往友盟和Talkingdata
	 * 
	 * @param yodo1DMPAccount
	 */
	public void setAccount(Yodo1DMPAccount yodo1DMPAccount) {
		// A null account or an empty account id is rejected before either channel is called.
		if (yodo1DMPAccount == null || TextUtils.isEmpty(yodo1DMPAccount.getAccountId())) {
			YLog.e("Yodo1AnalyticsManager setAccount error >>>> 失败，传入了一个空的Yodo1DMPAccount或者accountId为空！");
			return;
		}
		// UMeng gets only id, type and level; TalkingData receives the full set of account fields.
		setAccountUmeng(yodo1DMPAccount.getAccountId(), yodo1DMPAccount.getAccountType(), yodo1DMPAccount.getLevel());
		setAccountTalkingData(yodo1DMPAccount.getAccountId(), yodo1DMPAccount.getAccountType(), yodo1DMPAccount.getAccountName(), yodo1DMPAccount.getLevel(),
				yodo1DMPAccount.getGender(), yodo1DMPAccount.getAge(), yodo1DMPAccount.getGameServer());
	}

	/**
	 * The level goes to both channels; the TalkingData side is also refused while playerId is
	 * empty.
	 */
	public void setPlayerLevel(int level) {
		setPlayerLevelUmeng(level);
		setPlayerLevelTalkingdata(level);
	}
}
