/*
 * Loads and shows one mediated interstitial ad, reporting each step to
 * AppActivity.listenerMSDK_InsertAd as an event name plus an optional single-quoted object string.
 * loadView loads at once if the mediation config is ready. Otherwise it registers a config
 * callback that starts the same load later. On a successful load the ad can appear on its own when
 * autoShow is set, or later through showView. The interaction listener then reports show, click
 * and close.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {
    /**
     * Set by the load callbacks. Together with isReady() it gates showView.
     */
    private boolean isLoadSuccess = false;//是否加载成功
    private TTInterstitialAd mInterstitialAd;
    /**
     * Read in the load-success callback, so the value passed to loadView decides whether that load
     * ends in a show.
     */
    public boolean autoShow = true;//加载成功后是否自动显示
    //配置config回调
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG,"load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };

    public void loadView(Boolean autoShow) {
        this.autoShow = autoShow;
        // When the config is already present, a registered callback would not be needed, so
        // loading starts directly.
        if (TTMediationAdSdk.configLoadSuccess()){
            Log.e(AppConfig.TAG,"load ad 当前config配置存在，直接加载广告");
            //可直接加载广告
            loadInteractionAd();
        } else {
            Log.e(AppConfig.TAG,"load ad 当前config配置不存在，正在请求config配置....");
            // 监听config回调
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }
    public void showView(){
        if(mInterstitialAd != null) Log.e(AppConfig.TAG,"isLoadSuccess="+isLoadSuccess+",mInterstitialAd.isload="+mInterstitialAd.isReady());
        // All three checks must hold: a load finished, an ad object exists, and the SDK reports it
        // ready. Otherwise nothing is shown and only a log line is written.
        if(isLoadSuccess && mInterstitialAd != null&& mInterstitialAd.isReady()){
            //设置广告交互监听回调
            mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
            //展示广告
            mInterstitialAd.showAd(AppActivity.activity);
        }else{
            Log.d(AppConfig.TAG, "显示插屏失败");
        }
    }
    // 加载
    private void loadInteractionAd() {
        // 1. 创建插屏广告对象
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity,AppConfig.AInterstitialID);
        // 2. 创建AdSlot 对象，用来存放广告位信息参数
        TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption();
        // Style 1 with the configured 600 by 900 pixel image size and the shared video option.
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1) // 插屏图片样式
                .setTTVideoOption(videoOption)
                .setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight) // 单位px（像素）
                .build();
        // 3. 调用 loadAd()，请求广告
        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError error) {
                // Clearing the flag makes a later showView refuse the ad from this failed load.
                isLoadSuccess = false;
                Log.e(AppConfig.TAG,"调用插屏广告异步请求接口 失败" + " load interaction ad error : " + error.code + ", " + error.message);
                // Reports the failure as loadFail with the error code and message concatenated
                // into a single-quoted object string.
                AppActivity.listenerMSDK_InsertAd("loadFail","{'code':'"+error.code+"','message':'"+error.message+"'}");
            }
            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                Log.e(AppConfig.TAG,"调用插屏广告异步请求接口 成功" + " load interaction ad success ! ");
                Log.e(AppConfig.TAG,"缓存结果：" + (mInterstitialAd.isReady() ? "有" : "没有"));
                // A load callback alone is not enough. The ad must also report ready before
                // loadSuccess is sent; otherwise loadFail is sent instead.
                if(isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()){
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    // Auto-show goes through showView, so it repeats the same readiness checks
                    // before attaching the listener.
                    if(autoShow) showView();
                }else{
                    Log.e(AppConfig.TAG,"插屏加载不成功");
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }
            }
        });
    }
    /**
     * Attached to the ad only right before showAd, so these events fire only for ads shown through
     * showView.
     */
    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {
        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");
            // Network platform, slot id and pre-bid eCPM are read from the shown ad and sent with
            // the show event as adId, ecpm and platformId.
            int adNetworkPlatformId = mInterstitialAd.getAdNetworkPlatformId();
            String adNetworkRitId = mInterstitialAd.getAdNetworkRitId();
            String preEcpm = mInterstitialAd.getPreEcpm();
            Log.e(AppConfig.TAG, "插屏广告  信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);
            //通知AppActivity插屏广告已展示
            AppActivity.listenerMSDK_InsertAd("show",
                    "{'adId':'"+adNetworkRitId+"','ecpm':'"+preEcpm+"','platformId':"+adNetworkPlatformId+"}");
        }
        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");
        }
        @Override
        public void onInterstitialClosed() {
            Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");
            AppActivity.listenerMSDK_InsertAd("close");
        }
        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");
        }
        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
        }
    };
}
