/*
 * Provides storage paths for cached voice files and a runtime permission check for audio recording
 * and external storage. Paths are built per user by parsing the stored "u" JSON, with "noid" when
 * none parses, and directories are created on demand. init must be called with a Context and an
 * Activity before checkPermissions, which uses both.
 */
package com.telrovex.songbeishop.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.baidu.speech.EventListener;
import com.hyphenate.util.PathUtil;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.util.PreferencesUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class MyAudioRecordUtils implements EventListener {
    private final static String TAG = "MyAudioRecordUtils";
    private AudioRecord audioRecord;
    private AudioTrack audioTrack;
    private byte[] audioData;
    private FileInputStream fileInputStream;
    private Button mBtnConvert;

    public void init(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }



    /**
     * Returns root/package/userId/voice/ with a trailing slash and creates the folders if they are
     * missing; for example, user 42 gives .../42/voice/.
     */
    public static String getVoiceCachPath() {

        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        String userId = "noid";
        if (userInfo != null) {
            userId = userInfo.getId() + "";
        }

        String mDir = getRootDir(MyApplication.getContext()) + "/" + MyApplication.getContext().getPackageName() + "/" + userId + "/voice/";
        File dir = new File(mDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return mDir;
    }

    public static String getRootDir(Context context) {
        // Uses external storage when it is mounted, and otherwise the app's internal cache
        // directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().getAbsolutePath(); // sdcard
        } else {
            return context.getCacheDir().getAbsolutePath(); // /data/data/
        }
    }

    private boolean isRecording;

    private static final int MY_PERMISSIONS_REQUEST = 1001;
    private Activity mActivity;
    private Context mContext;

    /**
     * Both permissions are checked on every call to checkPermissions.
     */
    private String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private List<String> mPermissionList = new ArrayList<>();// 声明一个集合，在后面的代码中用来存储用户拒绝授权的权限

    /**
     * 检查是否具备某种权限
     */
    public boolean checkPermissions() {
        boolean flag = true;
        // Before API 23 permissions are granted at install time, so the method returns true
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断版本
            mPermissionList.clear();
            for (int i = 0; i < permissions.length; i++) {    //逐个判断你要的权限是否已经通过
                if (ContextCompat.checkSelfPermission(mContext, permissions[i])
                        != PackageManager.PERMISSION_GRANTED)      //判断是否具备某项权限
                {
                    // The list is cleared on each call, so it holds only the permissions still missing.
                    mPermissionList.add(permissions[i]);
                }
            }
            if (!mPermissionList.isEmpty()) {
                //请求权限方法
                String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
                // The user's answer arrives in mActivity's onRequestPermissionsResult with request
                // code 1001; this call does not wait for it.
                ActivityCompat.requestPermissions(mActivity, permissions, MY_PERMISSIONS_REQUEST);
                //创建缓存文件夹
                try {
                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                    String userId = "";
                    if (userInfo != null) {
                        userId = userInfo.getId() + "";
                    } else {
                        userId = "noid";
                    }

                    // Any exception from setting up the cache folders is ignored, so the method
                    // still returns false.
                    PathUtil pathUtil = PathUtil.getInstance();
                    pathUtil.initDirs("songbeiwaimai", userId, mContext);
                } catch (Exception e) {

                }
                flag = false;
            }
        }

        // True means everything was already granted; false means a permission request was just
        // shown.
        return flag;
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {

    }
}
