// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif). The served library decodes
// GIFs in a native library that cannot load on the JVM, so this is the plain ImageView the app uses it
// as: it shows the drawable or resource it is given (a GIF resource shows as a still picture).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
