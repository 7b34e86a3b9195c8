package com.telrovex.songbeishop.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.telrovex.songbeishop.AppTest;
import com.telrovex.songbeishop.StartTest;
import com.telrovex.songbeishop.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): the stand-in server and the app from its launcher, through the real
 * MyApplication, to the main screen; prints the screen's texts and writes target/main-screen.png.
 * Its name keeps it out of the test suite; RunApp runs it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTest {
    @Test
    public void launch() throws Exception {
        System.out.println("stand-in server: " + server.url());
        MainActivity main = StartTest.firstRun();
        show(main);
    }

    static void show(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        System.out.println("screen: " + a.getClass().getName());
        for (String t : texts(root)) System.out.println("  " + t);
        // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is
        // 0, so the screen must have been laid out first.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        // A relative path, resolved against the working directory; if the target folder does not
        // exist, FileOutputStream throws FileNotFoundException.
        File out = new File("target/main-screen.png");
        try (FileOutputStream f = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
