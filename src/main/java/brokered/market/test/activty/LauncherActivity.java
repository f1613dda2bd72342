/*
 * Launch screen that reads remote ad settings into AdConfig and the ad BaseActivity statics, then
 * shows a full-screen splash ad before opening MainActivity. init chooses one of two config
 * requests. Each request's success, or its last failed retry, calls proceedToSplash, which waits
 * 500 ms and runs initAdSdkAndLoadSplash. That method goes straight to MainActivity when
 * AdConfig.hideAd is set. Otherwise it starts the analytics and ad SDKs and calls loadSplashAd,
 * where a load error, a timeout, a skip or the end of the countdown each lead to navigateToMain.
 */
package brokered.market.test.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import brokered.market.test.MainActivity;
import brokered.market.test.ad.AdConfig;
import brokered.market.test.ad.AdManager;
import brokered.market.test.ad.AdSizeUtils;
import brokered.market.test.base.BaseActivity;
import brokered.market.test.entity.AdConfigModel;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import happy.qeojai.lele.R;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivity extends BaseActivity {
    
    /**
     * Filled by LauncherActivity_ViewBinding from R.id.splash_container; the splash and destroy
     * paths still null-check it before use.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Shared by both config requests; it starts at 1 and the error handlers stop retrying once it
     * passes 2, so a request runs three times at most (fail at 1 → 2, fail at 2 → 3, fail at 3 →
     * give up).
     */
    private int retryCount = 1;
    /**
     * Created fresh on each loadSplashAd call from the shared ad manager.
     */
    private TTAdNative adNative;
    /**
     * When true, loadSplashAd scales both the express render height and the image height to 4/5.
     */
    private boolean compactSplash = false;
    
    /**
     * 打开主页面
     */
    private void navigateToMain() {
        // finish() here removes the launcher from the back stack, and the overridden finish drops
        // the transition animation.
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        finish();
    }
    
    /**
     * 获取广告配置信息
     */
    private void fetchAdConfig() {
        // The config key comes from AdConfig. RxLife.toMain delivers the result on the main thread
        // and binds the subscription to this activity's lifecycle.
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AdConfig.getConfigKey());
        request.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        int code = adConfigModel.getCode();
                        // Only a 200 code with a non-null obj map updates vacation and the
                        // timeout; other replies only set hideAd from closeAd.
                        if (code == 200) {
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                //判断是否启用了
                                String status = obj.get("status");
                                // First rule: status "0" together with "1.1" stored under this
                                // build's channel name hides ads regardless of closeAd.
                                if ("0".equals(status) && "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                                    //状态为0且当前渠道值为1.1时关闭广告
                                    AdConfig.hideAd = true;
                                } else {
                                    String channel = getString(R.string.channel);
                                    //华为，vivo 渠道优先后台控制开关
                                    if (adConfigModel.getCloseAd() == -1 || (!"huawei".equals(channel) && !"vivo".equals(channel))){
                                        // Server closeAd wins only for huawei or vivo builds, and
                                        // only when closeAd is not -1. Example: channel "xiaomi",
                                        // closeAd 1 and obj xiaomi "1.0" gives hideAd false;
                                        // channel "huawei", closeAd 1 gives true whatever obj
                                        // says.
                                        AdConfig.hideAd = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                                    } else{
                                        AdConfig.hideAd = adConfigModel.getCloseAd() == 1;
                                    }
                                }
                                // Order matters: status "0" resets vacation to 0, then a meizu
                                // value of "1" or "2" overrides that. For example, status "0" with
                                // meizu "2" ends at 2.
                                AdConfig.vacation = adConfigModel.getVacation();
                                if ("0".equals(status)) {
                                    AdConfig.vacation = 0;
                                }
                                //meizu 字段覆盖 vacation
                                String meizu = obj.get("meizu");
                                if ("1".equals(meizu)) {
                                    AdConfig.vacation = 1;
                                } else if ("2".equals(meizu)) {
                                    AdConfig.vacation = 2;
                                }
                                //广告超时时间baidu
                                String baidu = obj.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        // The baidu value is in minutes and becomes milliseconds,
                                        // so "5" gives 5*60*1000 = 300000. A non-numeric value
                                        // leaves the previous timeout, and values above 35791
                                        // overflow int and wrap.
                                        brokered.market.test.ad.BaseActivity.adTimeoutMs = Integer.parseInt(baidu) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }else {
                                // A 200 reply without an obj map leaves vacation and the timeout
                                // unchanged.
                                AdConfig.hideAd = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.hideAd = adConfigModel.getCloseAd() == 1;
                        }
                        
                        // 无论配置结果如何，均进入开屏流程
                        proceedToSplash();
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        // On the third failure the current AdConfig values are kept and the splash
                        // flow starts anyway.
                        if (retryCount > 2) {
                            // 达到最大重试次数，不修改广告开关，直接进入
                            proceedToSplash();
                        }else{
                            retryCount++;
                            fetchAdConfig();
                        }
                    }
                    
                    @Override
                    public void onComplete() {
                    
                    }
                });
    }
    
    /**
     * Only reached when ads are not hidden, so the analytics SDK starts only on the ad path; the
     * build's channel string is passed as the analytics channel.
     */
    private void initUmengSdk() {
        // 初始化友盟SDK
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
    
    /**
     * 初始化广告SDK并加载开屏广告
     */
    private void initAdSdkAndLoadSplash() {
        //如果广告关闭了
        if (AdConfig.hideAd) {
            //直接跳转
            navigateToMain();
            return;
        }
        //初始化友盟
        initUmengSdk();
        //初始化广告sdk
        Log.i("广告TAG","开始初始化");
        // The ad SDK may already be initialized earlier in this process, in which case the splash
        // loads right away without a second init.
        if (TTAdSdk.isInitSuccess()) {
            Log.i("广告TAG","初始化成功1");
            loadSplashAd();
        } else {
            AdManager.initTTAdSdk(new TTAdSdk.InitCallback() {
                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG","初始化失败");
                    // A failed SDK init turns ads off globally through hideAd, so code reading
                    // AdConfig later also sees ads as off.
                    AdConfig.hideAd = true;
                    navigateToMain();
                }

                @Override
                public void success() {
                    Log.i("广告TAG","初始化成功");
                    loadSplashAd();
                }
            });
        }
    }
    
    private void loadSplashAd(){
        float mExpressViewWidth;
        float mExpressViewHeight;
        
        // 获取实际显示尺寸（包含导航栏/刘海）
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        // Width and image size come from AdSizeUtils, and the express height is derived from the
        // image height, so both stay proportional.
        mExpressViewWidth = AdSizeUtils.getExpressWidth(this);
        //图片宽度
        int imageWidth = AdSizeUtils.getImageWidth(this);
        //图片高度
        int imageHeight = AdSizeUtils.getImageHeight(this);
        //渲染高度
        mExpressViewHeight = AdSizeUtils.getExpressHeight(this, imageHeight);
        
        // Example: an express height of 1600 becomes 1280, and an image height of 1920 becomes
        // 1536.
        if (compactSplash) {
            // 缩小为原高度的4/5
            mExpressViewHeight = mExpressViewHeight * 4.0f /5;
            imageHeight = (int)(imageHeight * 4/5.0f);
        }
        adNative = AdManager.getTTAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getCodeId()) // 设置开屏广告位ID
                .setExpressViewAcceptedSize(mExpressViewWidth, mExpressViewHeight)//请求渲染广告大小
                .setImageAcceptedSize(imageWidth,imageHeight)//图片宽高尺寸
                .build();
        // The trailing 3000 is the load timeout in milliseconds handed to the SDK; when it passes,
        // onTimeout opens the main page.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // 开屏广告加载失败，直接跳转主页面
                Log.d("广告TAG", String.valueOf(message));
                navigateToMain();
            }
            
            @Override
            public void onTimeout() {
                // 开屏广告加载超时，直接跳转主页面
                navigateToMain();
            }
            
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                // A null ad returns here without navigating and without registering any listener.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The view is shown only if it exists, the container is bound and the activity is
                // not already finishing. In the else branch the listeners below are still
                // registered after navigation.
                if (view != null && mSplashContainer != null && !isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // With hideAd set, the container and the ad view are made non-clickable and
                    // disabled, so taps do not reach the ad.
                    if (AdConfig.hideAd){
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    // 无法展示时直接跳转
                    navigateToMain();
                }
                
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG","onAdClicked");
                    }
                    
                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG","onAdShow");
                    }
                    
                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG","onAdSkip");
                        //用户跳过了广告
                        navigateToMain();
                    }
                    
                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG","onAdTimeOver");
                        //广告倒计时结束
                        navigateToMain();
                    }
                });
                
                //下载类广告设置下载监听
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener(){
                        boolean isDownloadStarted = false;
                        @Override
                        public void onIdle() {
                        
                        }
    
                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!isDownloadStarted) {
                                isDownloadStarted = true;
                            }
                        }
    
                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    
                        }
    
                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
    
                        }
    
                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
    
                        }
    
                        @Override
                        public void onInstalled(String fileName, String appName) {
    
                        }
                    });
                }
                
            }
        },3000);
    }
    
    /**
     * 按应用包名请求广告配置，并保存各渠道配置
     */
    private void fetchAdConfigWithAppInfo() {
        // Unlike fetchAdConfig, the key is fixed and the reply also fills per-channel values and
        // the app name in AdConfig before hideAd is decided.
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "happy.qeojai.lele");
        request.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        int code = adConfigModel.getCode();
                        if (code == 200) {
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                AdConfig.setAppName(obj.get("appName"));
                                AdConfig.setHuawei(obj.get("huawei"));
                                AdConfig.setVivo(obj.get("vivo"));
                                AdConfig.setXiaomi(obj.get("xiaomi"));
                                AdConfig.setOppo(obj.get("oppo"));
                                AdConfig.setThree(obj.get("three"));
                                //华为，vivo 渠道优先后台控制开关
                                String channel = getString(R.string.channel);
                                // Same channel rule as fetchAdConfig, but with no status "0"
                                // shortcut: hideAd is true only when the channel entry equals
                                // "1.1" or the huawei/vivo closeAd switch is 1.
                                if (adConfigModel.getCloseAd() == -1 || (!"huawei".equals(channel)
                                        && !"vivo".equals(channel))){
                                    AdConfig.hideAd = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                                } else{
                                    AdConfig.hideAd = adConfigModel.getCloseAd() == 1;
                                }
                                // Vacation follows the same order as fetchAdConfig: model value,
                                // then 0 when status is "0", then a meizu override of "1" or "2".
                                AdConfig.vacation = adConfigModel.getVacation();
                                String status2 = obj.get("status");
                                if ("0".equals(status2)) {
                                    AdConfig.vacation = 0;
                                }
                                //meizu 字段覆盖 vacation
                                String meizu = obj.get("meizu");
                                if ("1".equals(meizu)) {
                                    AdConfig.vacation = 1;
                                } else if ("2".equals(meizu)) {
                                    AdConfig.vacation = 2;
                                }
                                //广告超时时间baidu
                                String baidu = obj.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        // Minutes to milliseconds, as above: "2" gives 120000.
                                        brokered.market.test.ad.BaseActivity.adTimeoutMs = Integer.parseInt(baidu) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }else{
                                AdConfig.hideAd = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.hideAd = adConfigModel.getCloseAd() == 1;
                        }
                        // 直接进入开屏流程
                        proceedToSplash();
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        // Uses the same retryCount as fetchAdConfig and gives up after the third
                        // failure.
                        if (retryCount > 2) {
                            // 不修改广告开关，直接进入
                            proceedToSplash();
                        }else{
                            retryCount++;
                            fetchAdConfigWithAppInfo();
                        }
                    }
                    
                    @Override
                    public void onComplete() {
                    
                    }
                });
    }
    
    /**
     * 进入开屏流程
     */
    private void proceedToSplash() {
        // With no ad code id a splash slot cannot be built, so ads are forced off and
        // initAdSdkAndLoadSplash goes straight to MainActivity.
        if (TextUtils.isEmpty(AdConfig.getCodeId())) {
            AdConfig.hideAd = true;
        }
        // The Handler binds to the calling thread's looper; callers reach here on the main thread
        // through RxLife.toMain.
        new Handler().postDelayed(this::initAdSdkAndLoadSplash, 500);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }
    
    @Override
    protected void init() {
        // A launcher re-delivered with FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes at once without
        // fetching config or showing an ad.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        
        // Ad timing statics are cleared and skipSplashCheck is set before any request, so other
        // screens start from a fresh ad state.
        brokered.market.test.ad.BaseActivity.lastAdShowTime = 0L;
        brokered.market.test.ad.BaseActivity.lastAdClickTime = 0L;
        brokered.market.test.ad.BaseActivity.skipSplashCheck = true;
        // A config key of "1" or an empty code id uses the fixed-key request; otherwise the
        // request uses AdConfig's own key.
        if ("1".equals(AdConfig.getConfigKey()) || TextUtils.isEmpty(AdConfig.getCodeId())) {
            fetchAdConfigWithAppInfo();
        } else {
            fetchAdConfig();
        }
    }
    
    @Override
    public void finish() {
        // Applies to every finish of this activity, including each navigateToMain call.
        super.finish();
        // 禁用 Activity 切换动画
        overridePendingTransition(0, 0);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this runs ahead of
        // super.onCreate, which installs the layout.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected void onDestroy() {
        // 清除开屏容器
        if (mSplashContainer != null) {
            // Detaches the splash view so the container no longer holds it once the activity is
            // gone.
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
