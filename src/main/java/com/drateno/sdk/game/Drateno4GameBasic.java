/*
 * Central entry point the game calls into: a lazily created singleton that forwards activity
 * lifecycle events to analytics, to the basic adapter that YgChannelAdapterFactory returns for the
 * current build, and to Drateno4AttachUtils. It also keeps the last resumed Activity, a
 * main-thread Handler and a main activity name for other code to read. exitGame lets the adapter
 * run its own exit flow. It falls back to GameExitUtil's AlertDialog when there is no adapter or
 * when the adapter reports the exit as not handled. A confirmed exit through the adapter tears
 * down analytics, the channel, the managed instances and the singleton.
 */
package com.drateno.sdk.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.drateno.attach.utils.Drateno4AttachUtils;
import com.drateno.sdk.game.analytics.Yodo1AnalyticsManager;
import com.drateno.sdk.game.basic.YgBasicAdapterBase;
import com.drateno.sdk.game.channel.YgChannelAdapterFactory;
import com.drateno.sdk.game.instance.manage.YgIinstanceManage;
import com.drateno.sdk.game.instance.manage.YgInstanceManage;

public class Drateno4GameBasic implements YgIinstanceManage{

    public static boolean isShowSpecificChannelLogo = false;
    private static String TAG = "Yodo14GameBasic";
    /**
     * Null before the first getInstance call and again after destroy or destroyInstance;
     * isDestroyed reports exactly this.
     */
    private static Drateno4GameBasic instance;

    /**
     * Set by onResumeBefore, so it holds the last activity to resume; nothing in this class clears
     * it on pause or destroy.
     */
    private Activity currentActivity;

    private Handler mMainHandler;// 主线程handler
    private String mMainActivityName;

    private YgStartMusicUtil mStartMusicUtil;//自定义启动音乐

    private Drateno4GameBasic() {
        mStartMusicUtil = new YgStartMusicUtil();
        // Bound to the main looper, so posted work runs on the UI thread no matter which thread
        // first called getInstance.
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    public interface Drateno4GameExitListener {
        /**
         * 若 isExit 为true表示可以退出游戏,否则继续游戏
         *
         * @param isExit
         */
        void onGameExit(boolean isExit);
    }

    /**
     * 提供一个默认的退出游戏Dialog
     */
    public static class GameExitUtil {

        //默认的退出游戏Dialog相关属性
        private static final String EXIT_GAME_TITLE_TEXT_DEFAULT = "游戏退出";
        private static final String EXIT_GAME_MESSAGE_TEXT_DEFAULT = "你确定退出游戏吗？";
        private static final String EXIT_GAME_POSITIVE_BUTTON_TEXT_DEFAULT = "退出";
        private static final String EXIT_GAME_NEGATIVE_BUTON_TEXT_DEFAULT = "返回";

        /**
         * 显示系统提供的退出游戏对话框,在渠道没有提供退出游戏的情况使用
         *
         * @param ctx
         * @param title
         * @param message
         * @param listener
         */
        public static void showExitConfirm(Activity ctx,
                                           String title,
                                           String message,
                                           final Drateno4GameExitListener listener) {

            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            // The defaults replace both texts only when title and message are both null or empty;
            // if just one is given, the other is used as passed, even if empty.
            if ((null == title || title.length() == 0)
                    && (null == message || message.length() == 0)) {
                builder.setTitle(EXIT_GAME_TITLE_TEXT_DEFAULT);
                builder.setMessage(EXIT_GAME_MESSAGE_TEXT_DEFAULT);
            } else {
                builder.setTitle(title);
                builder.setMessage(message);
            }
            builder.setPositiveButton(EXIT_GAME_POSITIVE_BUTTON_TEXT_DEFAULT, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onGameExit(true);
                        }
                    }
                });
            builder.setNegativeButton(EXIT_GAME_NEGATIVE_BUTON_TEXT_DEFAULT, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onGameExit(false);
                    }
                }
            });

            // Cancelling the dialog reports false, the same as the negative button.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (listener != null) {
                        listener.onGameExit(false);
                    }
                }
            });
            builder.show();
        }
    }

    public static Drateno4GameBasic getInstance() {
        // Registration with YgInstanceManage happens only when an object is created, so after
        // destroy clears instance the next call builds and registers a fresh object.
        if (instance == null) {
            instance = new Drateno4GameBasic();
            YgInstanceManage.getInstance().addManage(Drateno4GameBasic.class.getName(), instance);
        }
        return instance;
    }


    protected static boolean isDestroyed() {
        return instance == null;
    }

    @Deprecated
    /**
     * 获取渠道的名字(已弃用)
     *
     * @param context
     * @return
     */
    public String getChannelName(Context context) {
        return getPayChannelName(context);
    }

    /**
     * 获取渠道的名字
     *
     * @param context
     * @return
     */
    public String getPayChannelName(Context context) {

        // Delegates to the factory's matching logic; getChannelName above is only an alias for
        // this.
        return YgChannelAdapterFactory.getInstance().getMatchPayChannelName(context);
    }

    /***
     * 获取打包的名字
     * @param context
     * @return
     */
    public String getPublishChannelName(Context context) {

        return YgBuild.getPublishChannelName(context);
    }

    /**
     * 获取Context对象
     *
     * @return
     */
    public Context getContext() {
        return Drateno4GameApplication.getContext();
    }

    /**
     * 设置SDK自定义音乐是否可用
     *
     * @param isAvailablity
     */
    public void setMusicAvailability(boolean isAvailablity) {
        mStartMusicUtil.setMusicAvailability(isAvailablity);
    }

    /**
     * @param context
     * @return 当前构建中的基本SDK
     */
    public YgBasicAdapterBase getCurBasicAdapter(Context context) {
        return YgChannelAdapterFactory.getInstance().getBasicAdapter(context);
    }

    /**
     * 获取当前 Activity 对象
     * @return
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * 游戏 onResume 时需要调用的方法
     *
     * @param activity
     */
    public void onResume(final Activity activity) {

        // Analytics is initialized with the application context on every resume, before its
        // onResume; onResumeBefore then records the activity and forwards the resume to the
        // adapter and the attach utilities.
        Yodo1AnalyticsManager.getInstance().initWithAnalytics(activity.getApplicationContext());
        Yodo1AnalyticsManager.getInstance().onResume(activity);
        onResumeBefore(activity);

    }

    /**
     * Callable on its own to do the resume work without the analytics steps.
     */
    public void onResumeBefore(final Activity activity) {

        currentActivity = activity;

        // 获取当前构建中的基本SDK
        YgBasicAdapterBase basicAdapter = YgChannelAdapterFactory.getInstance().getBasicAdapter(activity);

        if (basicAdapter != null) {
            basicAdapter.onResume(activity);
        } else{
            Log.i(TAG, "basicAdapter is null");
        }

        Drateno4AttachUtils.onResume(activity);
    }

    /**
     * 游戏暂停时调用你要调用的方法
     *
     * @param activity
     */
    public void onPause(final Activity activity) {
        Yodo1AnalyticsManager.getInstance().onPause(activity);

        // Once YgInstanceManage.isSdkDestroyed is set, the adapter's onPause is skipped, but
        // analytics and the attach utilities still receive the pause.
        if (!YgInstanceManage.isSdkDestroyed) {
            // 获取当前构建中的基本SDK
            YgBasicAdapterBase basicAdapter = YgChannelAdapterFactory.getInstance()
                    .getBasicAdapter(activity);

            if (basicAdapter != null) {
                basicAdapter.onPause(activity);
            }
        }


        Drateno4AttachUtils.onPause(activity);
    }

    /**
     * 是否配置有音乐可以播放
     *
     * @param context
     * @return true 表示有音乐可以播放
     */
    public boolean isMusicAvailable(Activity context) {
        // Returns false when the build has no basic adapter.
        boolean isSupportMusic = false;
        YgBasicAdapterBase basicAdapter = YgChannelAdapterFactory.getInstance().getBasicAdapter(context);

        if (basicAdapter != null) {
            isSupportMusic = basicAdapter.isMusic();
        }

        return isSupportMusic;
    }

    public void setMainActivityName(String activityName) {
        mMainActivityName = activityName;
    }

    public String getMainActivityName() {
        return mMainActivityName;
    }

    public Handler getMainHandler() {
        return mMainHandler;
    }

    /**
     * Order is analytics, then the channel, then the instances registered with YgInstanceManage;
     * instance is nulled here as well, so a later getInstance creates a new object.
     */
    public void destroy(Activity activity) {

        Yodo1AnalyticsManager.getInstance().onDestory(activity);

        YgChannelAdapterFactory.getInstance().destroyChannel(activity);
        YgInstanceManage.getInstance().destroyInstance();
        instance = null;
    }


    /**
     * Clears only the static reference; unlike destroy, it does not notify analytics or the
     * channel.
     */
    @Override
    public void destroyInstance() {
        instance = null;
    }

    /**
     * Only the attach utilities receive new intents.
     */
    public void onNewIntent(final Intent intent, final Activity activity) {

        Drateno4AttachUtils.onNewIntent(intent, activity);
    }

    public void share(final Context context, final Uri uri) {
        // 获取当前构建中的基本SDK
        YgBasicAdapterBase basicAdapter = YgChannelAdapterFactory.getInstance().getBasicAdapter(context);

        // Sharing does nothing when the build has no basic adapter.
        if (basicAdapter != null) {
            basicAdapter.share(context, uri);
        }
    }

    public void exitGame(final Activity activity,
                         final Drateno4GameExitListener listener) {

        // Runs on the UI thread because both the adapter's exit flow and the fallback AlertDialog
        // are shown from here.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // 获取当前构建中的基本SDK
                YgBasicAdapterBase basicAdapter = YgChannelAdapterFactory.getInstance().getBasicAdapter(activity);

                if (basicAdapter != null) {
                    // Wraps the caller's listener so that a confirmed exit first runs destroy for
                    // this activity, and only then is the caller told.
                    Drateno4GameExitListener exitGameListener = new Drateno4GameExitListener() {

                        @Override
                        public void onGameExit(boolean isExit) {
                            if (isExit) {
                                Drateno4GameBasic.this.destroy(activity);
                            }

                            if (listener != null) {
                                listener.onGameExit(isExit);
                            }
                        }
                    };

                    // A true result means the adapter did not handle the exit. The default dialog
                    // then gets the caller's listener directly, so choosing to exit on that path
                    // does not call destroy.
                    boolean notHandled = basicAdapter.exitGame(activity, exitGameListener);
                    if (notHandled) {
                        Log.i("<><><><><>", "当前渠道 exitGame为 null");
                        GameExitUtil.showExitConfirm(activity, null, null, listener);
                    }
                } else {
                    Log.i("<><><><><>", "获取当前渠道为 null");
                    // With no adapter for this build, the same fallback dialog is used, again
                    // without destroy.
                    GameExitUtil.showExitConfirm(activity, null, null, listener);
                }
            }
        });
    }

    /**
     * Restart, start and stop go only to the attach utilities, not to analytics or the basic
     * adapter.
     */
    public void onRestart(Activity activity) {
        Drateno4AttachUtils.onRestart(activity);
    }

    public void onStart(Activity activity) {

        Drateno4AttachUtils.onStart(activity);
    }

    public void onStop(Activity activity) {
        Drateno4AttachUtils.onStop(activity);
    }

}
