/*
 * Shows a full-screen splash advert, either a cached bitmap or a cached GIF file, with a countdown
 * label, and then moves on to MainActivity. initData reads the advert state and its JSON settings
 * from ACache. If any piece is missing, it goes straight to MainActivity. Otherwise it starts the
 * goToMain handler, which ticks once a second. The skip label, a tap on the advert, the back key
 * and the end of the countdown all cancel pending ticks and finish this screen, and a tap also
 * opens the advert's target. AdvPhotoObtainService is started so the cached advert can be
 * refreshed.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.global.Latte;
import com.telrovex.songbeishop.other.AdvPhotoObtainService;
import com.telrovex.songbeishop.ui.test.ScreenUtils;
import com.telrovex.songbeishop.util.ACache;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.utils.JumpActivityByTypeId;
import com.telrovex.songbeishop.utils.OnStartLocation;

import java.io.File;
import java.util.Date;

import pl.droidsonroids.gif.GifImageView;

public class FlashScreenActivity extends BaseActivity implements OnStartLocation {

    @BindView(R.id.advertisementImage)
    GifImageView advertisementImage;
    @BindView(R.id.advertisementImage2)
    ImageView advertisementImage2;
    @BindView(R.id.jumpTv)
    TextView jumpTv;

    /**
     * Countdown length in seconds; the JSON field replaces it, and each handler tick decrements
     * it.
     */
    private int advertisingDuration = 3;
    private String floorName = "";
    /**
     * 1 lets the countdown label skip the advert; any other value makes that label ignore clicks.
     */
    private int isSkip = 1;
    private int jumpType = -1;
    /**
     * Advert target passed to JumpActivityByTypeId; it keeps "0" unless the JSON supplies a url.
     */
    private String url = "0";
    /**
     * Fallback coordinates, used when no location is stored in preferences or the stored text
     * fails to parse.
     */
    private double mLongitude = 113.30099;
    private double mLatitude = 22.21871;
    /**
     * 类型 0：图片，1：gif
     */
    private String imageType;
    /**
     * Path of the cached GIF; it is checked for existence before display when imageType is "1".
     */
    private String gifPath;
    private ACache screenAcache;
    private JumpActivityByTypeId mJumpActivityByTypeId;

    @BindView(R.id.rl_iamge_size)
    RelativeLayout rlIamgeSize;

    @Override
    protected int initView() {
        return R.layout.activity_seen;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Latte.getConfigurator().withActivity(this);
        screenAcache = ACache.get(this);
        mJumpActivityByTypeId = new JumpActivityByTypeId(FlashScreenActivity.this);
        Log.d("FlashScreenActivity", "屏幕分辨率  ScreenWidth  " + ScreenUtils.getScreenWidth(this) + "     ScreenHeight  " + ScreenUtils.getScreenHeight(this));
        ViewGroup.LayoutParams layoutParams = rlIamgeSize.getLayoutParams();
        // Uses the shorter 586 dp container only when the screen's height/width ratio is at most 2
        // and its height is at most 2000. For example, 1920x1080 gives about 1.78 and 1920, so it
        // gets 586 dp, while a height above 2000 gets 670 dp.
        if ((ScreenUtils.getScreenHeight(this) / ScreenUtils.getScreenWidth(this) <= 2 && ScreenUtils.getScreenHeight(this) <= 2000)) {
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_586);
        } else {
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_670);
        }

        // A missing value makes Double.valueOf throw, as does non-numeric text. Either way, both
        // coordinates fall back together, so a half-read pair is never kept.
        try {
            mLongitude = Double.valueOf(PreferencesUtil.getString("longitude", false));
            mLatitude = Double.valueOf(PreferencesUtil.getString("latitude", false));
        } catch (Exception e) {
            mLongitude = 113.30099;
            mLatitude = 22.21871;
        }
        try {
            // imageType may come back null; passing it to Log.e then throws, which lands in the
            // catch and leaves via MainActivity. The catch returns right after finish().
            imageType = screenAcache.getAsString("imageType");
            gifPath = screenAcache.getAsString("gifPath");
            Log.e("测试跳转", imageType);
        } catch (Exception e) {
            startActivity(MainActivity.class);
            startService(new Intent(this, AdvPhotoObtainService.class));
            finish();
            return;
        }
        // Stages 1 to 5 log timestamps so the time spent reading the cache and showing the advert
        // can be traced in the log.
        String format = DateFormat.format("yyyy-MM-dd\u00a0hh-mm-ss", new Date()).toString();
        Log.d("FlashScreenActivity_", "  1  " + format);
        Bitmap advebitmap = screenAcache.getAsBitmap("advebitmap");
        String advejson= screenAcache.getAsString("advejson");
        String hasAdvebitmap = screenAcache.getAsString("hasAdvebitmap");
        String format1 = DateFormat.format("yyyy-MM-dd\u00a0hh-mm-ss", new Date()).toString();
        Log.d("FlashScreenActivity_", "  2  " + format1);
        JSONObject jsonObject = JSONObject.parseObject(advejson);
        if (imageType != null) {
            // The advert is skipped when the cache has no flag, when the flag is "0", or when a
            // bitmap-type advert has no cached bitmap. This branch has no return, so the service
            // start after it still runs.
            if (hasAdvebitmap == null || hasAdvebitmap.equals("0") || (advebitmap == null && imageType.equals("0"))) {
                startActivity(MainActivity.class);
                finish();
            } else {
                // A GIF-type advert whose file is gone goes straight to MainActivity and returns.
                if (imageType.equals("1") && !new File(gifPath).exists()) {
                    startActivity(MainActivity.class);
                    startService(new Intent(this, AdvPhotoObtainService.class));
                    finish();
                    return;
                }
                // jsonObject is null-checked so the defaults stay when the cache held no advert
                // JSON.
                if (jsonObject != null) {
                    try {
                        // getInteger returns an Integer, so a missing field fails on unboxing and
                        // lands in the catch. The catch restores every field except url, which
                        // keeps any value already read.
                        advertisingDuration = jsonObject.getInteger("advertisingDuration");
                        jumpTv.setText(advertisingDuration + "跳过");
                        floorName = jsonObject.getString("floorName");
                        isSkip = jsonObject.getInteger("isSkip");
                        jumpType = Integer.valueOf(jsonObject.getString("jumpType"));
                        url = jsonObject.getString("url");
                    } catch (Exception e) {
                        advertisingDuration = 3;
                        jumpTv.setText(advertisingDuration + "跳过");
                        floorName = "";
                        isSkip = 1;
                        jumpType = -1;
                    }
                }
                String format2 = DateFormat.format("yyyy-MM-dd\u00a0hh-mm-ss", new Date()).toString();
                Log.d("FlashScreenActivity_", "  3  " + format2);
                // The first tick is due one second from now, and each tick schedules the next
                // while time remains.
                goToMain.sendEmptyMessageDelayed(1, 1000);
                if (imageType.equals("0")) {
                    advertisementImage.setImageBitmap(advebitmap);
                } else {
                    Glide.with(this).asGif().load(gifPath).into(advertisementImage);
                }
                String format4 = DateFormat.format("yyyy-MM-dd\u00a0hh-mm-ss", new Date()).toString();
                Log.d("FlashScreenActivity_", "  4  " + format4);
            }
            startService(new Intent(this, AdvPhotoObtainService.class));
        } else {
            startActivity(MainActivity.class);
            startService(new Intent(this, AdvPhotoObtainService.class));
            finish();
        }
        startService(new Intent(this, AdvPhotoObtainService.class));
    }

    @Override
    protected void initEvent() {
        jumpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isSkip other than 1, the click does nothing and the countdown keeps
                // running.
                if (isSkip == 1) {
                    goToMain.removeMessages(1);
                    startActivity(MainActivity.class);
                    finish();
                }
            }
        });
        advertisementImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the pending tick keeps the handler from starting MainActivity a second
                // time after this screen has gone.
                goToMain.removeMessages(1);
                startActivity(MainActivity.class);
                // MainActivity is started before the advert target is opened. url is passed for
                // both of the two url parameters.
                mJumpActivityByTypeId.go(jumpType, mLongitude, mLatitude, url, url, "", FlashScreenActivity.this, floorName);
                finish();
            }
        });
    }

    /**
     * Runs the countdown on message 1. For example, with a duration of 3, the ticks leave 2 and 1,
     * each relabelling and rescheduling, and the third tick reaches 0 and opens MainActivity.
     */
    private Handler goToMain = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    advertisingDuration--;
                    if (advertisingDuration > 0) {
                        try {

                            String format5 = DateFormat.format("yyyy-MM-dd\u00a0hh-mm-ss", new Date()).toString();
                            Log.d("FlashScreenActivity_", "  5  " + format5);
                            // Rescheduling happens only while seconds remain, so the chain stops
                            // on its own at 0.
                            goToMain.sendEmptyMessageDelayed(1, 1000);
                            jumpTv.setText(advertisingDuration + "跳过");
                        } catch (Exception e) {
                        }
                    }
                    if (advertisingDuration == 0) {
                        startActivity(MainActivity.class);
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * 定位方法回调
     */
    @Override
    public void Start() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key cancels the countdown and opens MainActivity with a fade, then still passes
        // the event to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goToMain.removeMessages(1);
            startActivity(MainActivity.class);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
