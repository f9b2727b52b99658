/*
 * Hosts the Cocos game screen and gives the game script static entry points for rewarded-video
 * ads, game initialization, TapTap login with the anti-addiction check, Alipay payment and small
 * utilities. Results go back to script through callJs, which posts NativeJsBridge.invokeJs onto
 * the game thread. The static methods share state: gameApp is set in onCreate and every static
 * entry point uses it, so none may run before the activity exists. initGame stores needCheckFiles
 * for initGameFinish to read later, showAd stores currentAdId for the reward callback, and
 * loginSuccess keeps a login from being reported twice. Lifecycle callbacks are forwarded to
 * SDKWrapper.
 */
package com.cocos.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.service.SDKWrapper;
import com.gartenix.api.NativeJsBridge;
import com.gartenix.consts.ErrorCode;
import com.gartenix.consts.GameConfig;
import com.gartenix.consts.PayChannels;
import com.taptap.sdk.compliance.TapTapCompliance;
import com.taptap.sdk.compliance.TapTapComplianceCallback;
import com.taptap.sdk.compliance.option.TapTapComplianceOptions;
import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.core.TapTapSdkOptions;
import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;
import com.taptap.sdk.login.AccessToken;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;

import g3.AdSdkHelper;
import g3.RewardInfo;
import g3.ToastUtil;

import h3.UrlUtil;
import h3.AppInfoUtil;
import h3.StreamUtil;
import h3.JsonUtil;
import h3.SignUtil;
import h3.PermissionUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class AppActivity extends CocosActivity {
    /**
     * Shared log tag, also used by the nested static listener classes.
     */
    private static String TAG = "com.cocos.game.AppActivity";

    /**
     * Assigned only in the ad SDK init success callback, and loadAd dereferences it, so ads must
     * start through showAd, which runs init first.
     */
    private static TTAdNative mTTAdNative;
    /**
     * Replaced on every loadAd, which keeps the latest load listener strongly reachable while the
     * ad SDK works.
     */
    private static RewardVideoAdHandler mAdLoadListener;
    /**
     * 当前广告id
     */
    public static String currentAdId;

    /**
     * 正在检测的文件列表
     */
    private static List<String> needCheckFiles;

    /**
     * Set in onCreate; static methods use it as their Context and to reach instance members. A
     * recreated activity overwrites it with the new instance.
     */
    private static AppActivity gameApp;

    /**
     * 调用js交互方法
     * @param methodName js执行的方法名
     * @param params
     */
    private void  callJs(String methodName, String params){
        // Callers here run on the UI thread, SDK callback threads or the payment worker thread, so
        // the script call is posted to the engine's game thread instead of running inline.
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                NativeJsBridge.invokeJs(methodName,params);
            }
        });
    }


    /**
     * Same hop as the string overload, but it passes a map; every result callback in this class
     * uses this form.
     */
    private void  callJs(String methodName, Map<String, Object> params){
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                NativeJsBridge.invokeJs(methodName, params);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored right after super.onCreate so the static entry points called from script can
        // reach this activity.
        gameApp = this;
        // 屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The wrapper is initialized here, and the lifecycle overrides below forward their events
        // to it.
        SDKWrapper.shared().init(this);
        // The map is static and put overwrites keys, so running onCreate again leaves the same
        // seven entries.
        initAlipayCodeMsgMap();
    }

    /**
     * Maps an Alipay resultStatus string to the message sent to script. A status missing from the
     * map becomes an empty message in alipayPay.
     */
    private static Map<String,String> alipayCodeMsgMap = new HashMap<String,String>();
    private static void initAlipayCodeMsgMap(){
        alipayCodeMsgMap.put("9000","订单支付成功。");
        alipayCodeMsgMap.put("8000","正在处理中...");
        alipayCodeMsgMap.put("4000","订单支付失败。");
        alipayCodeMsgMap.put("5000","用户中途取消。");
        alipayCodeMsgMap.put("6001","用户中途取消。");
        alipayCodeMsgMap.put("6002","网络连接出错。");
        alipayCodeMsgMap.put("6004","正在处理中...");
    }

    /**
     * Initializes lazily. When the ad SDK is not ready it starts init and returns, and the success
     * callback calls showAd again with the same arguments. That retry gets past the check only if
     * AdSdkHelper.initialized is true by then.
     */
    public static void showAd(final String adId, final String placementId, final String extInfo){
        if (!AdSdkHelper.initialized) {
            AdSdkHelper.preInit(gameApp.getApplication());
            AdSdkHelper.init(gameApp, new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String msg) {
                    // 初始化sdk失败，允许业务重试设置
                    AdSdkHelper.initialized = false;
                    android.util.Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
                }

                @Override
                public void success() {
                    //初始化成功
                    android.util.Log.i(TAG, "success: " + TTAdSdk.isSdkReady());
                    // The permission request comes first, then mTTAdNative is created, which
                    // loadAd needs before the retry below reaches it.
                    AdSdkHelper.getManager().requestPermissionIfNecessary(gameApp);
                    mTTAdNative = AdSdkHelper.getManager().createAdNative(gameApp);
                    // 再次显示广告
                    showAd(adId,placementId,extInfo);
                }
            });
            return;
        }
        Log.v(TAG,"------请求播放广告----------------adId:"+adId);

        currentAdId = adId;
        // A non-blank placementId takes priority; for example, placementId "  " trims to empty, so
        // adId is used as the code id. currentAdId is always adId, which is the id the reward
        // callback reports.
        String codeId = (placementId!=null && placementId.trim().length() > 0)?placementId:adId;

        loadAd(codeId);

    }

    /**
     * Load listener. On a load error it shows the SDK message as a toast, and on the cached
     * callback it shows the ad; the other callbacks only log or do nothing.
     */
    private static class RewardVideoAdHandler implements TTAdNative.RewardVideoAdListener{

        private final Activity activity;


        public RewardVideoAdHandler( Activity activity ) {
            this.activity = activity;
        }


        @Override
        public void onError( int code, String message ) {
            android.util.Log.e(TAG, "Callback --> onError: " + code + ", " + message);
            ToastUtil.show(activity,message);
        }

        @Override
        public void onRewardVideoAdLoad( TTRewardVideoAd ttRewardVideoAd ) {
            android.util.Log.e(TAG, "Callback --> onRewardVideoAdLoad");
            // This only toasts the ad type. Display waits for the cached callback so the video can
            // play without buffering.
            ToastUtil.show(activity,"rewardVideoAd loaded 广告类型："+getAdType(ttRewardVideoAd.getRewardVideoAdType()));
        }

        @Override
        public void onRewardVideoCached() {
        }

        @Override
        public void onRewardVideoCached( TTRewardVideoAd ttRewardVideoAd ) {
            android.util.Log.e(TAG, "Callback --> onRewardVideoCached");
            ToastUtil.show(activity,"rewardVideoAd cached 广告类型："+getAdType(ttRewardVideoAd.getRewardVideoAdType()));

            // Only the cached overload that receives an ad shows it; the no-argument overload
            // above does nothing.
            showRewardVideo(ttRewardVideoAd);
        }

        private TTRewardVideoAd rewardVideoAd;
        /**
         * rewardVideoAd is non-null only while this call is showing the ad. It is cleared right
         * after showRewardVideoAd returns, so the next cached ad can pass the check.
         */
        public void showRewardVideo( TTRewardVideoAd ttRewardVideoAd ) {
            if ( rewardVideoAd != null )
                return;

            rewardVideoAd = ttRewardVideoAd;
            // A new reward listener is attached for each ad shown. It holds the activity through a
            // WeakReference.
            rewardVideoAd.setRewardAdInteractionListener( new RewardInteractionListener(activity) );
            rewardVideoAd.setAdInteractionListener( interactionListener );

            Log.v(TAG, "----------展示广告");
            rewardVideoAd.showRewardVideoAd( activity );

            rewardVideoAd = null;

        }

        private TTAdInteractionListener interactionListener = new TTAdInteractionListener() {
            @Override
            public void onAdEvent( int event, Map extra ) {
                // 1 为授权成功事件
                if ( event == 1 ) {
                    if ( extra != null ) {
                        // extra is a raw Map, so the value is cast to String; it is only logged.
                        String uid = (String) extra.get("open_uid");
                        Log.i(TAG, "授权成功 --> uid：" + uid);
                    }
                }
            }
        };

    }

    /**
     * Listener for one displayed ad. Every event shows a toast, and only a valid reward of type 0
     * is reported to script.
     */
    private static class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

        /**
         * The weak reference keeps the listener from holding the activity alive. contextRef.get()
         * can return null once the activity is collected, and that null is passed to
         * ToastUtil.show.
         */
        private final WeakReference<Context> contextRef;


        public RewardInteractionListener( Context context ) {
            this.contextRef = new WeakReference<>( context );
        }

        @Override
        public void onAdShow() {
            android.util.Log.d(TAG, "Callback --> rewardVideoAd show");
            ToastUtil.show( contextRef.get(), "rewardVideoAd show");
        }

        @Override
        public void onAdVideoBarClick() {
            android.util.Log.d(TAG, "Callback --> rewardVideoAd bar click");
            ToastUtil.show( contextRef.get(), "rewardVideoAd bar click");
        }

        @Override
        public void onAdClose() {
            android.util.Log.d(TAG, "Callback --> rewardVideoAd close");
            ToastUtil.show( contextRef.get(), "rewardVideoAd close");
        }

        @Override
        public void onSkippedVideo() {
            android.util.Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
            ToastUtil.show( contextRef.get(), "rewardVideoAd has onSkippedVideo");
        }

        @Override
        public void onVideoComplete() {
            android.util.Log.d(TAG, "Callback --> rewardVideoAd complete");
            ToastUtil.show( contextRef.get(), "rewardVideoAd complete");
        }

        @Override
        public void onVideoError() {
            android.util.Log.e(TAG, "Callback --> rewardVideoAd error");
            ToastUtil.show( contextRef.get(), "rewardVideoAd error");
        }

        /**
         * Left empty; the reward result is handled in onRewardArrived.
         */
        @Override
        public void onRewardVerify( boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg ) {

        }


        @Override
        public void onRewardArrived( boolean isRewardValid, int rewardType, Bundle extraInfo ) {

            // RewardInfo reads the name, amount, suggested percent and error details from the
            // extraInfo bundle.
            RewardInfo rewardInfo = new RewardInfo( extraInfo );
            android.util.Log.e(TAG, "Callback --> rewardVideoAd has onRewardArrived \n"
                    +"奖励是否有效："+ isRewardValid +"\n"
                    +"奖励类型："+ rewardType+"\n"
                    +"奖励名称："+ rewardInfo.getRewardName()+"\n"
                    +"奖励数量："+ rewardInfo.getRewardAmount()+"\n"
                    +"建议奖励百分比："+ rewardInfo.getSuggestedPercent()

                    );

            ToastUtil.show( contextRef.get(), "ad onRewardArrived valid:"+isRewardValid+" type:"+rewardType+" errorCode:"+rewardInfo.getErrorCode());

            // An invalid reward is only logged and shown as a toast; script gets no onGotAward
            // call.
            if ( !isRewardValid ) {
                android.util.Log.d(TAG, "发送奖励失败 code："+rewardInfo.getErrorCode()+"\n msg："+ rewardInfo.getErrorMsg());
                return;
            }

            // 0 为普通奖励
            if ( rewardType == 0 ) {
                // Reward types other than 0 fall through with only the log and toast above.
                android.util.Log.d(TAG, "普通奖励发放，name:"+rewardInfo.getRewardName()+"\namount:"+rewardInfo.getRewardAmount());

                Map<String,Object> params = new HashMap<>();
                // currentAdId holds the value from the most recent showAd. If another showAd ran
                // before this reward arrived, the newer id is reported.
                params.put("adId",currentAdId);
                params.put("rewardAmount",rewardInfo.getRewardAmount());
                params.put("rewardName",rewardInfo.getRewardName());
                params.put("errorCode",rewardInfo.getErrorCode());
                params.put("errorMsg",rewardInfo.getErrorMsg());
                gameApp.callJs("AdManager.onGotAward",params);

            }

        }

    }

    /**
     * Gives a label for toasts only. For example, 2 gives "纯Playable，type=2", and an unlisted
     * value such as 7 goes to the default branch as "未知类型+type=7".
     */
    private static String getAdType( int adType ) {
        String type = "";
        switch ( adType ) {
            case 0:
                type = "普通激励视频，type=" + adType;
                break;
            case 1:
                type = "Playable激励视频，type=" + adType;
                break;
            case 2:
                type = "纯Playable，type=" + adType;
                break;
            case 3:
                type = "直播流，type=" + adType;
                break;
            default:
                type = "未知类型+type=" + adType;
                break;
        }
        return type;
    }

    /**
     * 读取md5计算文件
     * @param checkFiles 文件列表
     * @return
     */
    private static Map<String,String> getCheckingFiles(List<String> checkFiles){
        // A null list returns null, and initGameFinish sends that null to script under "md5files".
        if(checkFiles == null) {
            return null;
        }

        // Keys are asset paths and values are the MD5 text from StreamUtil. A file that fails to
        // open or read is skipped after its stack trace is printed, so the map can have fewer
        // entries than the list. Duplicate paths collapse into one key.
        Map<String,String> fMd5s = new HashMap<String, String>();

        AssetManager assetManager = gameApp.getResources().getAssets();
        for(String fp:checkFiles) {
            InputStream inputStream = null;
            try {
                // Paths are relative to the APK assets folder, not the file system.
                inputStream = assetManager.open(fp);
                String content = StreamUtil.getMd5(inputStream);
                fMd5s.put(fp,content);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the stream even when hashing throws; a failure on
                // close is only printed.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return fMd5s;
    }

    /**
     * 激励视频广告
     * @param codeId
     */
    private static void loadAd(String codeId){
        // Builds a slot with the chosen code id and the plain LOAD type. The result arrives at the
        // handler: on error, then load, then cached, which shows the ad.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // A new handler per load means no earlier load's state is reused.
        mAdLoadListener = new RewardVideoAdHandler(gameApp);

        // mTTAdNative is non-null only after the ad SDK init success callback has run.
        mTTAdNative.loadRewardVideoAd(adSlot,mAdLoadListener);

    }


    /**
     * 请求初始化游戏
     */
    public static void initGame(String strConfig){
        // strConfig is JSON that is expected to hold a boolean "needPermission" and a list
        // "md5files".
        Log.v(TAG,"------请求初始化游戏----------------:"+strConfig);
        Map configMap = JsonUtil.toMap(strConfig);
        // Unboxing throws if "needPermission" is missing, and the cast throws if it is not a
        // Boolean.
        boolean needCheckPermission = (Boolean)configMap.get("needPermission");

        // Kept in a static field because initGameFinish may run later from
        // onRequestPermissionsResult instead of from this call.
        needCheckFiles = (List<String>)configMap.get("md5files");

        // If no permission is needed or all are already granted, initialization finishes now with
        // SUCCESS. Otherwise it continues only when onRequestPermissionsResult receives
        // PermissionUtil.REQUEST_CODE.
        if (!needCheckPermission || PermissionUtil.checkPermissions(gameApp,PermissionUtil.REQUIRED_PERMISSIONS)) {
            Map<String,Object> params = new HashMap<>();
            params.put("errorCode",ErrorCode.SUCCESS);
            initGameFinish(params);
        }
    }

    /**
     * 初始化游戏结束，会触发回调
     * @param params
     */
    private static void initGameFinish(Map<String,Object> params){

        // taptap平台初始化
        Log.v(TAG,"------taptap初始化----------------");
        // Starts the TapTap SDK with the credentials from GameConfig and turns its logging off.
        TapTapSdkOptions options = new TapTapSdkOptions(GameConfig.clientId, GameConfig.clientToken, 0);
        options.setEnableLog(false);
        TapTapComplianceOptions complianceOptions = new TapTapComplianceOptions(true, false);
        TapTapSdk.init(gameApp, options, complianceOptions);//初始化 TapSDK

        Log.v(TAG,"------初始化taptap防沉迷----------------");
        // Registers the compliance callback, which is the only place completeLogin is called. A
        // TapTap login can therefore report success only after this has run.
        taptapAntiAddictionInit();

        // params comes from the caller and already holds errorCode; these entries are added to
        // that same map.
        params.put("channel",GameConfig.channel);
        params.put("versionName", AppInfoUtil.getVersionName(gameApp));
        params.put("versionCode", AppInfoUtil.getVersionCode(gameApp));

        // Hashes the assets listed in the "md5files" config saved by initGame.
        params.put("md5files",getCheckingFiles(needCheckFiles));
        params.put("sign", SignUtil.getSign(gameApp));

        // 初始化游戏
        gameApp.callJs("NativeManager.onGameInitCall",params);
    }

    public static void setNetTimeSourceUrl(String url){}

    /**
     * The dialog is built on the UI thread because the caller may be on the game thread.
     */
    public static void openErrorDialog(String strError){
        gameApp.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(gameApp).setMessage(strError).setPositiveButton("OK", null).show();
            }
        });
    }

    public static void openUrl(String url) {
        UrlUtil.openUrl(gameApp,url);
    }

    /**
     * strInfo is JSON with "productId" and "orderNo". productId is the order string passed to
     * payV2, and orderNo is only echoed back to script.
     */
    public static void alipayPay(final String strInfo){
        Map info = JsonUtil.toMap(strInfo);
        final String productId = (String) info.get("productId");
        final String orderNo = (String) info.get("orderNo");
        Runnable payRunnable = new Runnable() {

            public void run() {
                PayTask alipay = new PayTask(gameApp);

                // payV2 blocks until the payment flow ends, which is why it runs on the new thread
                // started below. The true flag asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(productId, true);

                Map<String,Object> params = new HashMap<>();


                String resultStatus = result.get("resultStatus");
                Log.v(TAG, "支付结果：" + resultStatus);
                // An unknown status gives an empty message rather than null.
                String msg = alipayCodeMsgMap.get(resultStatus);
                if (msg == null) msg = "";
                // Only statuses 9000 and 8000 map to 1, and every other status maps to -1. For
                // example, "6001" gives -1 with "用户中途取消。".
                short errorCode = -1;
                if (resultStatus.equalsIgnoreCase("9000")
                    ||resultStatus.equalsIgnoreCase("8000")
                    ||resultStatus.equalsIgnoreCase("9000")){
                    errorCode = 1;
                }
                // errorCode is a short, so script receives a boxed Short instead of an Integer.
                params.put("errorCode",errorCode);
                params.put("msg",msg);
                params.put("productId",productId);
                params.put("orderNo",orderNo);
                params.put("payChannel", PayChannels.AliPay);
                Log.v(TAG, "支付成功回调-------------------------");
                gameApp.callJs("NativeManager.onPayCall", params);
            }
        };

        new Thread(payRunnable).start();
    }
    public static void checkOrders(){
    }

    /**
     * Only finishes the activity; the process is not ended here.
     */
    public static void exitGame(){
        gameApp.finish();
    }

    /**
     * 获取版本名称（versionName）
     * @return
     */
    public static String getVersion(){
        // Returns the package versionName, or an empty string when package info cannot be found.
        PackageManager packageManager = gameApp.getPackageManager();
        String version = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(gameApp.getPackageName(), 0);
            version = packageInfo != null ? packageInfo.versionName : version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = "";
        }
        return version;
    }

    /**
     * Resets the flag so completeLogin can report again. With an existing TapTap account the login
     * UI is skipped, and success is reported only later through the compliance callback with code
     * 500. Cancel and failure are reported right away as FAILED.
     */
    public static void login(String strParams) throws JSONException {
        // 重置登录状态
        gameApp.loginSuccess = false;

        // taptap登录
        TapTapAccount currentTapAccount = TapTapLogin.getCurrentTapAccount();
        if (currentTapAccount != null) {
            startupTapTapAnti();
            return;
        }
        // Requests only the public profile scope.
        String[] scopes = new String[] { "public_profile" };
        TapTapLogin.loginWithScopes(gameApp, scopes, new TapTapCallback<TapTapAccount>() {

            @Override
            public void onSuccess(TapTapAccount tapTapAccount) {
                Log.v(TAG,"------taptap登录成功，启动防沉迷检测----------------");
                // A successful TapTap login does not notify script yet; it starts the
                // anti-addiction check, whose callback completes the login.
                startupTapTapAnti();
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "TapTap authorization cancelled");
                Map<String,Object> params = new HashMap<>();
                params.put("errorCode", ErrorCode.FAILED);
                params.put("msg","登录已取消");
                gameApp.callJs("NativeManager.onLoginCall",params);
            }

            @Override
            public void onFail(TapTapException exception) {
                Log.d(TAG, "TapTap authorization failed. cause: " + exception.getMessage());
                Map<String,Object> params = new HashMap<>();
                params.put("errorCode", ErrorCode.FAILED);
                params.put("msg","登录失败，"+exception.getMessage());
                gameApp.callJs("NativeManager.onLoginCall",params);
            }
        });
    }

    /**
     * Ends the TapTap session and compliance, then always reports SUCCESS. loginSuccess is not
     * reset here but on the next login call.
     */
    public static void logout(){
        TapTapLogin.logout();
        TapTapCompliance.exit();

        Map<String,Object> params = new HashMap<>();
        params.put("errorCode", ErrorCode.SUCCESS);
        gameApp.callJs("NativeManager.onLogoutCall",params);
    }

    /**
     * 防沉迷初始化
     */
    private static void taptapAntiAddictionInit(){
        // 防沉迷监听
        TapTapCompliance.registerComplianceCallback( new TapTapComplianceCallback() {
            @Override
            public void onComplianceResult(int code, Map extra) {
                // 500: 登录成功, 1001: 切换账号, 9002: 关闭实名窗
                if (code == 500) {
                    Log.d(TAG, "防沉迷登陆成功");
                    TapTapAccount currentTapAccount = TapTapLogin.getCurrentTapAccount();
                    // With no current account the compliance success sends nothing to script.
                    if (currentTapAccount != null) {
                        completeLogin(currentTapAccount.getAccessToken());
                    }
                }
                else if (code == 1001) {
                    logout();
                    Log.d(TAG, "防沉迷实名认证过程中点击了切换账号按钮");
                } else if ( code == 9002) {
                    Log.d(TAG, "防沉迷实名认证过程中点击了关闭实名窗");
                }
            }
        });
    }

    /**
     * 防沉迷启动
     */
    private static void startupTapTapAnti(){
        //防沉迷 TapTap 开放平台版本
        TapTapAccount currentTapAccount = TapTapLogin.getCurrentTapAccount();
        if (currentTapAccount != null) {
            TapTapCompliance.startup(gameApp, currentTapAccount.getUnionId());
        }
    }

    /**
     * Instance field read through gameApp by the static login methods; only login sets it back to
     * false.
     */
    private boolean loginSuccess = false;
    /**
     * 登录完成
     * @param token
     */
    private static void completeLogin(AccessToken token){
        Log.d(TAG,"-------------------------------completeLogin");
        // Reports only once per login call; repeated code 500 results are ignored until login runs
        // again.
        if (gameApp.loginSuccess) return ;
        gameApp.loginSuccess = true;

        Map<String,Object> data = new HashMap<>();
        data.put("errorCode",ErrorCode.SUCCESS);
        Map<String,Object> tokenInfo = new HashMap<>();
        // Copies the access token fields into the "obj" payload, tagged with sdkVer "v4" for the
        // script side.
        tokenInfo.put("kid",token.getKid());
        tokenInfo.put("token_type",token.getTokenType());
        tokenInfo.put("mac_key",token.getMacKey());
        tokenInfo.put("mac_algorithm",token.getMacAlgorithm());
        // 用来标记sdk版本
        tokenInfo.put("sdkVer","v4");
        data.put("obj",tokenInfo);
        gameApp.callJs("NativeManager.onLoginCall",data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored here.
        if (requestCode != PermissionUtil.REQUEST_CODE) return;
        // 权限请求结果：全部授予才算成功（请求被取消时结果为空）
        int errorCode = grantResults.length > 0 ? ErrorCode.SUCCESS : ErrorCode.PERMISSION_NOT_GRANTED;
        // Any denied entry overrides SUCCESS. For example, results [GRANTED, DENIED] start as
        // SUCCESS and end as PERMISSION_NOT_GRANTED.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) errorCode = ErrorCode.PERMISSION_NOT_GRANTED;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("errorCode", errorCode);
        // Initialization finishes even when permission is denied; script learns the outcome from
        // errorCode.
        initGameFinish(params);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The wrapper is notified before super here, as in onStart, onBackPressed, onLowMemory and
        // the state save and restore methods; the other callbacks call super first.
        SDKWrapper.shared().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.shared().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.shared().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.shared().onNewIntent(intent);
    }

    @Override
    protected void onStart() {
        SDKWrapper.shared().onStart();
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.shared().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.shared().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.shared().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 仅在任务根 Activity 销毁时释放 SDK
        if (!isTaskRoot()) {
            return;
        }

        SDKWrapper.shared().onDestroy();
    }

    @Override
    public void onBackPressed() {
        SDKWrapper.shared().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onLowMemory() {
        SDKWrapper.shared().onLowMemory();
        super.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.shared().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key's key-up is sent to script and returns false without calling super.onKeyUp,
        // so the default back handling from key-up is left out. Every other key goes to the base
        // class.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                Map<String,Object> params = new HashMap<>();
                params.put("keyCode",KeyEvent.KEYCODE_BACK);
                gameApp.callJs("NativeManager.onAndroidClickKeyBack", params);
            }
            return false;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }
}
