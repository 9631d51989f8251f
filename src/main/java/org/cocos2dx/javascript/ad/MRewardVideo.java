/*
 * Loads and plays one mediated rewarded video, reporting results to
 * AppActivity.listenerMSDK_Video. init resets the fields and picks the orientation from
 * AppConfig.VERTICAL. showView plays a ready ad. If none is ready, it loads one, waiting for the
 * mediation config when needed, and sets isAutoPlayer so the cache callback plays it. The user id
 * and extra data are fixed into each request at load time. Closing an ad clears isAutoPlayer and
 * loads the next one at once, so that preloaded ad waits for the next showView instead of playing.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

/**
 * msdk 激励视频广告类
 * Mediated rewarded video. Results go to AppActivity.listenerMSDK_Video as loadFail,
 * loadSuccess, show, click, close, finish, error and reward.
 */
public class MRewardVideo {
    private TTRewardAd mttRewardAd;
    /**
     * Passed to AdSlot.setOrientation; init sets 1 when VERTICAL is true and 2 otherwise.
     */
    private int orientation = 1;
    /**
     * Sent with the next ad request, so values given to showView reach only ads loaded after that
     * call.
     */
    public String userId = "";
    public String media_extra = "";
    private boolean loadSuccess = false;
    /**
     * True from a showView call until the ad closes. It decides whether a freshly cached ad plays
     * on its own and whether video errors are reported.
     */
    private boolean isAutoPlayer = false;

    /***
     * 初始化  根据横竖屏设置广告方向
     */
    public void init(){
        // Clears the request data and the auto-play intent left by earlier calls.
        userId = "";
        media_extra = "";
        isAutoPlayer = false;
        if(AppConfig.VERTICAL) orientation = 1;
        else orientation = 2;
    }
    // 激励视频展示
    public void showView(String userId,String media_extra) {
        // Set before the readiness check, so a load started here plays once its material is
        // cached.
        isAutoPlayer = true;
        this.userId = userId;
        this.media_extra = media_extra;
        if(loadSuccess && mttRewardAd != null && mttRewardAd.isReady()){
            Log.d(AppConfig.TAG, "有缓存，开始播放");
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        }else{
            Log.d(AppConfig.TAG, "无缓存，加载");
            // When no ad is ready, loadAdWithCallback loads one and onRewardVideoCached then calls
            // showAd.
            loadAdWithCallback();
        }
    }
    // 激励视频展示
    private void showAd(boolean skipLoad) {
        // Same readiness rule as showView: a finished load, an existing ad object, and isReady()
        // all true.
        if(loadSuccess && mttRewardAd != null && mttRewardAd.isReady()){
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        }else{
            Log.d(AppConfig.TAG, "请先加载广告 loadSuccess="+loadSuccess+",mttRewardAd="+mttRewardAd+", mttRewardAd.isReady():"+(mttRewardAd!=null&&mttRewardAd.isReady()));
            // The cache callback passes skipLoad as true, so an ad that is cached but not yet
            // ready does not start another load from there.
            if(!skipLoad) loadAdWithCallback();
        }
    }
    //配置config回调
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG,"load ad 在config 回调中加载广告");
            loadAd();
        }
    };
    //加载广告配置回调
    private void loadAdWithCallback() {
        // With the config present it loads now. Otherwise mSettingConfigCallback runs loadAd once
        // the config arrives.
        if (TTMediationAdSdk.configLoadSuccess()){
            //可直接加载广告
            loadAd();
        } else {
            Log.e(AppConfig.TAG,"load ad 当前config配置不存在，正在请求config配置....");
            // 监听config回调
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }
    //加载广告
    private void loadAd() {
        // 1. 创建激励视频广告对象
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);
        // 2. 创建AdSLot 对象，用来存放广告位信息参数
        TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption();
        // The same media_extra string goes under both network keys, so either network receives it
        // with the reward.
        Map<String, String> extra = new HashMap<>();
        extra.put("pangle", media_extra);
        extra.put("gdt", media_extra);
        // The reward is named as one unit of the configured item, and the current userId is
        // attached to the request.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID(userId)//用户id
                .setCustomData(extra);

        // Orientation keeps its default of 1 if init was never called.
        builder.setOrientation(orientation);//视频的播放方向
        // 3. 调用 loadRewardAd()，请求广告
        mttRewardAd.loadRewardAd(builder.build(), new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError error) {
                // A failed load blocks showAd until a later load succeeds, and the failure goes
                // out as loadFail with the code and message.
                loadSuccess = false;
                Log.e(AppConfig.TAG,  "加载失败 load RewardVideo ad error : " + error.code + ", " + error.message);
                AppActivity.listenerMSDK_Video("loadFail","{'code':'"+error.code+"','message':'"+error.message+"'}");
            }
            //激励视频广告素材缓存成功回调
            @Override
            public void onRewardVideoCached() {
                Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached...." + "缓存成功" + mttRewardAd.isReady());
                // Cached material marks the load as usable. Playback starts here only while a
                // showView call is waiting for it.
                loadSuccess = true;
                if(isAutoPlayer) showAd(true);
            }
            //激励视频广告素材加载到
            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                Log.e(AppConfig.TAG,  "加载成功 load RewardVideo ad success !" + mttRewardAd.isReady());
                // The load callback reports loadSuccess only when the SDK also says the ad is
                // ready. Otherwise it reports loadFail.
                if(loadSuccess && mttRewardAd != null && mttRewardAd.isReady()){
                    AppActivity.listenerMSDK_Video("loadSuccess");
                }else{
                    Log.e(AppConfig.TAG,"视频加载不成功");
                    AppActivity.listenerMSDK_Video("loadFail");
                }
            }
        });
    }

    //激励视频广告的交互回调
    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG, "激励视频广告展示onRewardedAdShow");
            // The shown ad's network, slot id and pre-bid eCPM are sent with the show event, in
            // the same format the interstitial uses.
            int adNetworkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();
            String preEcpm = mttRewardAd.getPreEcpm();
            Log.e(AppConfig.TAG, "视频广告  信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);
            //通知AppActivity视频广告已展示
            AppActivity.listenerMSDK_Video( "show",
                    "{'adId':'"+adNetworkRitId+"','ecpm':'"+preEcpm+"','platformId':"+adNetworkPlatformId+"}");
        }
        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG, "激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(AppConfig.TAG, "激励视频广告关闭 onRewardedAdClosed");
            //通知AppActivity视频广告的播放结果
            AppActivity.listenerMSDK_Video("close");
            // Clearing the flag before reloading means the next cached ad is only kept ready and
            // is not played automatically.
            isAutoPlayer = false;
            //播放关闭后，加载下一条广告
            loadAd();
        }
        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG, "激励视频播放完毕 onVideoComplete");
            //通知AppActivity视频广告的播放结果
            AppActivity.listenerMSDK_Video("finish");
        }
        // An error is forwarded only while a showView call is active. Errors from an ad preloaded
        // after a close are just logged.
        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG, "激励视频播放失败onVideoError");
            //通知AppActivity视频广告的播放结果
            if(isAutoPlayer) AppActivity.listenerMSDK_Video("error");
        }
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            Map<String, Object> customData = rewardItem.getCustomData();
            if (customData != null) {
                // For the gdt network, the transaction id from the reward's custom data is logged.
                // No other network is handled here.
                switch ((String) customData.get("adnName")) {
                    case "gdt":
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + customData.get("transId"));
                        break;
                }
            }
            // The reward event is sent whatever the custom data contained.
            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            //通知AppActivity视频广告的播放结果
            AppActivity.listenerMSDK_Video("reward");
        }
        @Override
        public void onSkippedVideo() {
            Log.d(AppConfig.TAG, "激励视频广告不存在该回调");
        }
    };
}
