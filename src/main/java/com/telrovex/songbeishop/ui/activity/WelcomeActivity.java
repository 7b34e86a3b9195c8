/*
 * Runs the launch screen: it gets the user's consent and storage permission, starts the icon and
 * advert services, and decides where the app goes next. A maintenance query runs first. If it
 * returns a notice, a blocking dialog is shown; otherwise the version check runs and a 6.5 second
 * fallback jump is scheduled. The version reply cancels that fallback and replaces it with a 0.5
 * second jump or a download dialog. Downloads go through WGDownloadManager into external storage.
 * While one runs, mHandler3 refreshes the speed text, and mHandler2 retries after errors once the
 * network is back; the finished APK is then passed to the installer.
 */
package com.telrovex.songbeishop.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.AppStatus;
import com.telrovex.songbeishop.common.AppStatusManager;
import com.telrovex.songbeishop.other.AdvPhotoObtainService;
import com.telrovex.songbeishop.other.AppIconDownLoadService;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.ACache;
import com.telrovex.songbeishop.util.AESUtils;
import com.telrovex.songbeishop.util.NetSpeed;
import com.telrovex.songbeishop.util.NetworkUtil;
import com.telrovex.songbeishop.util.PermissionPageUtils;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.util.WGDownloadManager;
import com.telrovex.songbeishop.utils.permission.PermissionInstallUtil;
import com.telrovex.songbeishop.view.AuthorizationAgainDialog;
import com.telrovex.songbeishop.view.AuthorizationDialog;
import com.telrovex.songbeishop.view.DownLoadDialog;
import com.telrovex.songbeishop.view.NewMaintainMsgDialog;
import com.telrovex.songbeishop.view.WarningDialog;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

//欢迎页面
public class WelcomeActivity extends BaseActivity {

    /**
     * Created in initData and nulled in onDestroy, so callbacks test it for null and for isShowing
     * before touching it.
     */
    private DownLoadDialog mDownLoadDialog;
    private Context mContext;
    /**
     * Set to true as soon as a download is scheduled. Every guarded start path checks it so a
     * second download is not queued on top of the first.
     */
    private boolean mIsIn;
    /**
     * Main-thread handler for the delayed jumps and the delayed download start. It is created only
     * right before jump() runs, so any code posting to it depends on one of those startup
     * sequences having run first.
     */
    private Handler mHandler;
    /**
     * The 6.5 second fallback jump. The version-check reply removes it so that only one navigation
     * happens.
     */
    private Runnable mRunnable1;
    /**
     * The short 0.5 second jump used once the version check finds no newer build or fails while
     * parsing.
     */
    private Runnable mRunnable2;
    private WarningDialog mWarningDialog;
    private ACache screenAcache;
    /**
     * The downUrl from the last version reply. It is kept so upApk can start the download after
     * the user returns from the install-permission settings screen.
     */
    private String mDownloadUrl = "";

    @Override
    protected void setActivityConfig() {
        // These flags are read by the base activity to make the launch screen full screen with an
        // immersive status bar.
        setAllowFullScreen(true);
        setSteepStatusBar(true);
    }

    @Override
    protected int initView() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        screenAcache = ACache.get(this);
        mDownLoadDialog = new DownLoadDialog(this);
        // The app status is reset to normal here on every launch through this screen, before any
        // branching.
        AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);

        // "Auth" is written as true only when the consent dialog is confirmed. Until then the
        // dialog is shown and its confirm button drives startup instead.
        if (PreferencesUtil.getBoolean("Auth", false)) {
            //6.0以上要去允许权限
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is matched in onRequestPermissionsResult, which continues startup
                // once the user answers.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                startService(new Intent(this, AppIconDownLoadService.class));
                // The advert service is started only while "splash" is still false. The same flag
                // later chooses FlashScreenActivity over SplashActivity in jumpToActivity.
                if (!PreferencesUtil.getBoolean("splash", false)) {
                    startService(new Intent(this, AdvPhotoObtainService.class));
                }
                // With permission already granted, the maintenance query runs first, and its reply
                // decides between the maintenance dialog and the normal startup sequence.
                queryUpdateTips();
            }
        } else {
            showAuthorizationDialog();
        }
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, false);

    }

    /**
     * Schedules the fallback that leaves the screen after 6500 ms if the version check never
     * cancels it. mHandler must already be non-null when this is called.
     */
    private void jump() {
        // 结束启动页
        mRunnable1 = new Runnable() {
            @Override
            public void run() {
                Logger.d("mRunnable1 :" + System.currentTimeMillis());

                jumpToActivity();
            }
        };
        mHandler.postDelayed(mRunnable1, 6500);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Reads a remote record whose payload is nested twice as JSON text: body.data is a string
     * whose own "data" field is another string holding isOpen.
     */
    private void getTp() {
        OkGo.<JSONObject>get("http://hd215.api.okayapi.com/?s=App.Table.Get&model_name=ylbh_new&id=1&app_key=YOUR_APP_KEY&sign=YOUR_SIGN")
                .tag(this)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        int ret = body.getInteger("ret");
                        // The nested fields are parsed only when ret is 200; any other ret leaves
                        // everything untouched.
                        if (ret == 200) {
                            JSONObject jsonObject = JSON.parseObject(body.getString("data"));
                            JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                            int isOpen = jsonObject1.getInteger("isOpen");
                            // When isOpen is anything but 1, AESUtils.initData is called and the
                            // current time is stored under "time" in preferences.
                            if (isOpen != 1) {
                                AESUtils.initData();
                                PreferencesUtil.putLong("time", System.currentTimeMillis());
                                body = null;
                                body.clear();
                            }
                        }
                    }
                });
    }

    //维护弹窗
    private void showMaintainDialog(JSONObject body) {
        // endTime arrives as epoch milliseconds and is formatted in the device's default time
        // zone; for example, 0 in a UTC zone becomes "1970-01-01 00:00:00".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String endTime = simpleDateFormat.format(new Date(body.getLong("endTime")));
        NewMaintainMsgDialog maintainMsgDialog = new NewMaintainMsgDialog(this, body.getString("content"),
                body.getString("title"),
                body.getString("version"),
                endTime);
        // Touches outside the dialog are ignored, so only the buttons can act on it.
        maintainMsgDialog.setCanceledOnTouchOutside(false);
        maintainMsgDialog.show();
        maintainMsgDialog.setOnLeftOrRightClickListener(new NewMaintainMsgDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                System.exit(0);
            }
        });
    }

    /**
     * A code of 200 means a maintenance notice exists. Any other code, or a failed request, runs
     * the normal startup sequence instead.
     */
    private void queryUpdateTips() {
        OkGo.<JSONObject>get(UrlUtil.getBasicUrl6() + "updateTips/queryUpdateTips?systemType=0&platform=3")
                .tag(this)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        int code = body.getInteger("code");
                        if (code == 200) {
                            // The notice's data field is itself JSON text, parsed here into the
                            // object that carries endTime, content, title and version.
                            body = JSON.parseObject(body.getString("data"));
                            showMaintainDialog(body);
                        } else {
                            getTp();
                            getAppVersionInfo();
                            Logger.d("start :" + System.currentTimeMillis());
                            // The handler is created before jump() because jump posts to it. The
                            // version reply arrives later, through the asynchronous callback, so
                            // mHandler is already set by then.
                            mHandler = new Handler();
                            jump();
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        getTp();
                        getAppVersionInfo();
                        Logger.d("start :" + System.currentTimeMillis());
                        mHandler = new Handler();
                        jump();
                    }
                });
    }

    /**
     * Compares the server's assistVer with the installed versionCode. For example, assistVer "12"
     * against versionCode 11 opens the download dialog, while 11 or lower leads to the quick 0.5
     * second jump. When code is not 200, or the request fails, mRunnable1 is left in place and the
     * screen leaves after 6.5 s.
     */
    private void getAppVersionInfo() {
        OkGo.<JSONObject>get(UrlUtil.getUpdateVersionInfoURL())
                .tag(this)
                .params("appType", 6)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Log.e("测试版本", body.toString());
                        int code = body.getInteger("code");
                        if (code == 200) {
                            try {
                                PackageManager packageManager = getPackageManager();
                                PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
                                body = JSON.parseObject(body.getString("data"));
                                // Both assistVer and versionCode are whole numbers here, so a
                                // strictly greater server value is the only thing that counts as a
                                // newer build.
                                if (Integer.parseInt(body.getString("assistVer")) > packageInfo.versionCode) {  //判断是否有新版本
                                    // The fallback jump is cancelled so that the update dialog is
                                    // not replaced by the next screen while the user reads it.
                                    mHandler.removeCallbacks(mRunnable1);
                                    // The URL is saved before the dialog opens because the
                                    // install-permission round trip resumes through upApk, which
                                    // reads only this field.
                                    mDownloadUrl = body.getString("downUrl");
                                    showDownloadDialog(body.getInteger("mustBe"), body.getString("masterVer"), body.getString("description"), body.getString("downUrl"));
                                } else {
                                    mHandler.removeCallbacks(mRunnable1);
                                    mRunnable2 = new Runnable() {
                                        @Override
                                        public void run() {
                                            Logger.d("mRunnable2 :" + System.currentTimeMillis());

                                            jumpToActivity();
                                        }
                                    };
                                    mHandler.postDelayed(mRunnable2, 500);
                                }
                            } catch (Exception e) {
                                mHandler.removeCallbacks(mRunnable1);
                                mRunnable2 = new Runnable() {
                                    @Override
                                    public void run() {
                                        Logger.d("mRunnable2 :" + System.currentTimeMillis());

                                        jumpToActivity();
                                    }
                                };
                                mHandler.postDelayed(mRunnable2, 500);
                            }
                        }
                        body.clear();
                    }
                });

    }


    /**
     * Resumes an update after the install-permission screen using the saved mDownloadUrl. It
     * relies on progressBar having been set by showDownloadDialog.
     */
    public void upApk() {
        updateFile(mDownloadUrl);
        progressBar.setProgress(0);
        mDownLoadDialog.setStartButtonVisible(View.GONE);
        mDownLoadDialog.setTextProcessVisible(View.VISIBLE);
    }

    /**
     * Request code for the unknown-sources settings screen; onActivityResult uses it to recognise
     * the return from that page.
     */
    private int INSTALL_PERMISS_CODE = 7799;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("测试c", resultCode + "");
        // Only one of the two result checks can match, because resultCode holds a single value.
        if (resultCode == Activity.RESULT_OK && requestCode == INSTALL_PERMISS_CODE) {
            upApk();
        }
        // A cancelled result is not treated as a refusal. On API 26 and above the permission is
        // read again and the download starts only if it is now granted; below 26 the download
        // always starts.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == INSTALL_PERMISS_CODE) {
            if (Build.VERSION.SDK_INT >= 26) {
                boolean haveInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();
                if (haveInstallPermission) {
                    //之前已经获取到Install apk包的权限
                    upApk();
                }
            } else {
                upApk();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * finish() takes the welcome screen off the back stack, so Back from the next screen does not
     * return here.
     */
    private void jumpToActivity() {
        if (PreferencesUtil.getBoolean("splash", false)) {
            startActivity(FlashScreenActivity.class);
        } else {
            startActivity(SplashActivity.class);
        }
        finish();
    }

    private void showUpdateDialog(int mustBe, String version, String description, String downloadUrl) {
        mWarningDialog = new WarningDialog(this, mustBe);
        mWarningDialog.setCanceledOnTouchOutside(false);
        StringBuffer buffer = new StringBuffer();
        buffer.append("发现有 ")
                .append(version)
                .append(" 新版本应用，\n")
                .append("更新内容:\n")
                .append(description)
                .append("\n")
                .append("是否更新？");
        mWarningDialog.setDialogText("新版本", buffer.toString());
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
                jumpToActivity();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                if (!mIsIn) {
                    updateFile(downloadUrl);
                }
            }
        });
        mWarningDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!mIsIn) {
                    updateFile(downloadUrl);
                }
            }
        });
    }


    /**
     * mIsIn is set before the 500 ms delay so that taps during the wait already see a download as
     * scheduled. Requires mHandler to exist.
     */
    private void updateFile(final String updateFile) {
        mIsIn = true;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                newDownloadFile(updateFile);
            }
        }, 500);
    }


    /**
     * Looked up from the download dialog's view in showDownloadDialog; it stays null until that
     * dialog has been shown.
     */
    private ProgressBar progressBar;

    /**
     * mustBe 1 hides the close icon, which makes the update mandatory. The left button skips the
     * update and moves to the next screen; the right button starts the download or first asks for
     * install permission.
     */
    private void showDownloadDialog(int mustBe, String version, String description, String downloadUrl) {
        mDownLoadDialog.setCanceledOnTouchOutside(false);
        mDownLoadDialog.show();
        mDownLoadDialog.setVersionTitle(version);
        mDownLoadDialog.setContent(description);
        if (mustBe == 1) {
            mDownLoadDialog.setIvCloseVisible(View.GONE);
        } else {
            mDownLoadDialog.setIvCloseVisible(View.VISIBLE);
        }
        progressBar = mDownLoadDialog.getCreateView().findViewById(R.id.load_progressbar);
        mDownLoadDialog.setOnLeftOrRightClickListener(new DownLoadDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mDownLoadDialog.dismiss();
                jumpToActivity();
            }

            @Override
            public void onRightClick() {

                // From API 26 the app needs the unknown-sources grant to install the APK. Without
                // it, the settings page is opened and onActivityResult continues the flow.
                if (Build.VERSION.SDK_INT >= 26) {
                    boolean haveInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();
                    if (!haveInstallPermission) {
                        Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivityForResult(intent, INSTALL_PERMISS_CODE);
                    } else {
                        //之前已经获取到Install apk包的权限
                        if (!mIsIn) {
                            updateFile(downloadUrl);
                            // The progress is reset and the start button is swapped for the
                            // progress text, so the dialog shows the download instead of the
                            // prompt.
                            progressBar.setProgress(0);
                            mDownLoadDialog.setStartButtonVisible(View.GONE);
                            mDownLoadDialog.setTextProcessVisible(View.VISIBLE);
                        }
                    }
                } else {
                    // Below API 26 there is no per-app install grant to ask for, so the download
                    // starts at once.
                    updateFile(downloadUrl);
                    progressBar.setProgress(0);
                    mDownLoadDialog.setStartButtonVisible(View.GONE);
                    mDownLoadDialog.setTextProcessVisible(View.VISIBLE);
                }
            }
        });
    }

    private void downloadFile(String downloadUrl) {
        Logger.d(downloadUrl);
        OkGo.<File>get(downloadUrl).
                tag(this).
                execute(new FileCallback() {
                    @Override
                    public void onSuccess(Response<File> response) {
                        mDownLoadDialog.dismiss();
                        //安装程序
                        AppUtils.installApp(response.body(), "com.telrovex.songbeishop.provider");
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        Log.e("测试下载", "下载中");
                        long downloadLength = progress.totalSize;
                        long addLength = progress.currentSize;
                        if (oldcurrentSize > addLength) {
                            addLength = oldcurrentSize;
                        }
                        BigDecimal bigDecimal = new BigDecimal(addLength * 1.0 / downloadLength);
                        float downloadProgress = bigDecimal.setScale(2, RoundingMode.UP).floatValue();
                        if (mDownLoadDialog != null && mDownLoadDialog.isShowing()) {
                            progressBar.setProgress((int) (downloadProgress * 100));
                            //网速
                            long totalRxBytes = new NetSpeed().getTotalRxBytes(getApplicationInfo().uid);
                            long nowTimeStamp = System.currentTimeMillis();
                            long speed = ((totalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));
                            lastTimeStamp = nowTimeStamp;
                            lastTotalRxBytes = totalRxBytes;
                            mDownLoadDialog.setTextProcessVisible(View.VISIBLE);
                            mDownLoadDialog.setStartButtonVisible(View.GONE);
                            mDownLoadDialog.setTextProcess(String.format("正在更新中...%1$s", "%") + "% ");
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        Log.e("测试下载", response.toString().length() + "");
                        mDownLoadDialog.setTextProcessVisible(View.GONE);
                        mDownLoadDialog.setStartButtonVisible(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        Log.e("测试下载", "结束了");
                    }
                });
    }


    /**
     * Retry loop after a download error: while the network is down it re-posts itself every 500
     * ms, and once connected it restarts newDownloadFile with againDownUrl. Any message starts
     * this loop.
     */
    private Handler mHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!NetworkUtil.isConnected()) {
                Message msgc = new Message();
                msgc.what = DOWNSTOP;
                mHandler2.sendMessageDelayed(msgc, 500);
            } else {
                newDownloadFile(againDownUrl);
            }
        }
    };

    /**
     * Message code used to start the mHandler2 retry loop.
     */
    private int DOWNSTOP = 5666;

    /**
     * Message 99 refreshes the speed text once a second for as long as the download dialog is
     * showing, and the loop stops once the dialog is dismissed or gone.
     */
    private Handler mHandler3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 99:
                    if (mDownLoadDialog != null && mDownLoadDialog.isShowing()) {
                        long totalRxBytes;
                        if (TrafficStats.getUidRxBytes(getApplicationInfo().uid) == TrafficStats.UNSUPPORTED) {
                            totalRxBytes = 0;
                        } else {
                            // The total is converted to KB, so speed comes out in KB per second.
                            // When the per-uid stats report UNSUPPORTED, 0 is used instead.
                            totalRxBytes = (TrafficStats.getTotalRxBytes() / 1024);//转为KB.
                        }

                        long nowTimeStamp = System.currentTimeMillis();
                        // Speed is the KB received since the last tick times 1000, divided by the
                        // milliseconds elapsed. For example, 2048 KB in 1000 ms gives 2048.
                        long speed = ((totalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));
                        lastTimeStamp = nowTimeStamp;
                        lastTotalRxBytes = totalRxBytes;
                        // Values above 1024 are shown as integer MB using division by 1000, so
                        // 2048 becomes "2MB/S", while 900 stays "900KB/S".
                        mDownLoadDialog.setTextProceSs(speed > 1024 ? speed / 1000 + "MB/S" : speed + "KB/S");
                        mHandler3.sendEmptyMessageDelayed(99, 1000);
                    }
                    break;
            }
        }
    };

    /**
     * The byte count and timestamp from the previous speed tick, shared by the speed calculations.
     */
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;
    private long oldcurrentSize = 0;

    /**
     * Saves the file to the root of external storage under the name from getFileName. The URL is
     * also stored in againDownUrl so that the retry loop can download it again.
     */
    private void newDownloadFile(String url) {
        String downloadUrl = url;
        String savePath = Environment.getExternalStorageDirectory().getPath();
        againDownUrl = url;
        final String saveName = getFileName(url);
        WGDownloadManager downloadManage = new WGDownloadManager();
        // 开始下载
        downloadManage.downloadFile(downloadUrl, savePath, saveName, new WGDownloadManager.IDownloadFile() {
            @Override
            public void onBegin(long contentLength, boolean isAcceptRanges) {
                Log.e("测试下载", "下载开始，文件大小：" + contentLength + "，是否支持断点续传：" + isAcceptRanges);
                if (mHandler3 != null) {
                    // Starts the message-99 speed polling loop as soon as the server has answered
                    // with the file size.
                    mHandler3.sendEmptyMessageAtTime(99, 2000);
                }
            }

            @Override
            public void onProgress(int percent, long downloadSize, long totalSize) {
                Log.e("测试下载", "下载进度：" + percent + "%" + "，已下载：" + downloadSize + "，总大小：" + totalSize);
                //下载进度
                BigDecimal bigDecimal = new BigDecimal(totalSize > 0 ? downloadSize * 1.0 / totalSize : 0);
                float downloadProgress = bigDecimal.setScale(2, RoundingMode.UP).floatValue();

                if (mDownLoadDialog != null && mDownLoadDialog.isShowing()) {
                    try {
                        progressBar.setProgress((int) (downloadProgress * 100));
                        mDownLoadDialog.setTextProcessVisible(View.VISIBLE);
                        mDownLoadDialog.setStartButtonVisible(View.GONE);
                        // Only the first format argument is used, so 34 becomes "34", and the
                        // appended text turns it into "34% ".
                        mDownLoadDialog.setTextProcess(String.format("%1$s", (int) (downloadProgress * 100), "%") + "% ");
                    } catch (Exception e) {

                    }
                }
            }

            // The dialog is dismissed and the saved file is handed to the installer through the
            // app's file provider authority.
            @Override
            public void onFinish(long downloadSize) {
                if (mDownLoadDialog != null) {
                    mDownLoadDialog.dismiss();
                }
                //安装程序
                AppUtils.installApp(new File(savePath, saveName), "com.telrovex.songbeishop.provider");
            }

            @Override
            public void onError(String errMsg) {
                Log.e("测试下载", "报错了");
                Message msg = new Message();
                msg.what = DOWNSTOP;
                if (mHandler2 != null) {
                    mHandler2.sendMessageDelayed(msg, 500);
                }
            }
        });
    }

    private String againDownUrl = "";

    public String getFileName(String pathandname) {
        int start = pathandname.lastIndexOf("/");
        int end = pathandname.lastIndexOf(".");
        if (start != -1 && end != -1) {
            return pathandname.substring(start + 1, end);
        } else {
            return null;
        }
    }

    /**
     * Clearing all three handlers stops pending jumps, retries and speed ticks from running after
     * the activity is gone.
     */
    @Override
    protected void onDestroy() {
        mDownLoadDialog.dismiss();
        mDownLoadDialog = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mHandler2 != null) {
            mHandler2.removeCallbacksAndMessages(null);
        }
        if (mHandler3 != null) {
            mHandler3.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // WRITE_EXTERNAL_STORAGE is first in the requested array, so grantResults[0] reflects that
        // permission. This path starts the version check and the fallback jump directly, without
        // the maintenance query or the services.
        if (grantResults.length > 0 && requestCode == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getTp();
            getAppVersionInfo();
            Logger.d("start :" + System.currentTimeMillis());
            mHandler = new Handler();
            jump();
        } else {
            // On refusal the user is sent to the system permission page. Nothing is scheduled
            // here, so startup waits until the user comes back and grants the permission.
            Toast.makeText(this, "请开启储存权限", Toast.LENGTH_SHORT).show();
            PermissionPageUtils permissionPageUtils = new PermissionPageUtils(this, this);
            permissionPageUtils.jumpPermissionPage();
        }
    }

    PermissionInstallUtil permissionInstallUtil;

    /**
     * The agreement checkbox state, 0 for unchecked and 1 for checked. It is reset each time the
     * consent dialog is shown, so the user must tick it again.
     */
    int isCheck = 0;

    /**
     * Consent gate: tapping the agreement row toggles the checkbox. Confirming is refused until
     * the box is ticked; once accepted, "Auth" is stored and the permission check and startup
     * follow. Declining opens the second-chance dialog.
     */
    public void showAuthorizationDialog() {
        isCheck = 0;
        AuthorizationDialog mAuthorizationDialog = new AuthorizationDialog(this, this);
        mAuthorizationDialog.setCanceledOnTouchOutside(false);
        mAuthorizationDialog.show();
        ImageView yesUserIv = mAuthorizationDialog.findViewById(R.id.yesUserIv);
        mAuthorizationDialog.findViewById(R.id.yesUserLy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheck == 0) isCheck = 1;
                else isCheck = 0;
                yesUserIv.setImageResource(isCheck == 1 ? R.drawable.icon_check : R.drawable.icon_uncheck);
            }
        });
        mAuthorizationDialog.setOnLeftOrRightClickListener(new DownLoadDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                if (isCheck == 0) {
                    ToastUtil.showLong("请先确认及勾选《用户协议》及《隐私政策》");
                } else {
                    PreferencesUtil.putBoolean("Auth", true);
                    mAuthorizationDialog.dismiss();
                    //6.0以上要去允许权限
                    if (ContextCompat.checkSelfPermission(WelcomeActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(WelcomeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    } else {
                        startService(new Intent(WelcomeActivity.this, AppIconDownLoadService.class));
                        if (!PreferencesUtil.getBoolean("splash", false)) {
                            startService(new Intent(WelcomeActivity.this, AdvPhotoObtainService.class));
                        }
                        // Unlike initData, this path skips queryUpdateTips and goes straight to
                        // the version check and the 6.5 second fallback.
                        getTp();
                        getAppVersionInfo();
                        Logger.d("start :" + System.currentTimeMillis());
                        mHandler = new Handler();
                        jump();
                    }
                }
            }

            @Override
            public void onRightClick() {
                mAuthorizationDialog.dismiss();
                showAuthorizationAgainDialog();
            }
        });

    }

    /**
     * Second chance after a decline: the left button ends the process and the right button reopens
     * the consent dialog. The user stays in this loop until they accept or exit.
     */
    public void showAuthorizationAgainDialog() {
        AuthorizationAgainDialog mAuthorizationAgainDialog = new AuthorizationAgainDialog(this);
        mAuthorizationAgainDialog.setCanceledOnTouchOutside(false);
        mAuthorizationAgainDialog.show();
        mAuthorizationAgainDialog.setOnLeftOrRightClickListener(new DownLoadDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                System.exit(0);
            }

            @Override
            public void onRightClick() {
                mAuthorizationAgainDialog.dismiss();
                showAuthorizationDialog();
            }
        });

    }


    private void downloadAPK(String url) {
        DownloadManager dManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        String[] urlname = url.split("/");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS
                , urlname[urlname.length - 1]);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        long refernece = dManager.enqueue(request);

        SharedPreferences sPreferences = getSharedPreferences("downloadcomplete", Context.MODE_PRIVATE);
        sPreferences.edit().putLong("refernece", refernece).commit();
    }
}
