// Stand-in for the Hyphenate SDK's PathUtil: makes the per-user cache folder under the app's files directory.
package com.hyphenate.util;

import android.content.Context;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();
    private File userDir;

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public void initDirs(String appKey, String userName, Context context) {
        // Only the user folder is made here, with none of the SDK's media subfolders.
        userDir = new File(new File(context.getFilesDir(), appKey), userName);
        userDir.mkdirs();
    }
}
