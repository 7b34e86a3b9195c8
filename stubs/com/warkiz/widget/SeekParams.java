// Stand-in for IndicatorSeekBar's SeekParams: the state reported while seeking.
package com.warkiz.widget;

/**
 * Lacks the library's progressFloat, thumbPosition and tickText.
 */
public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
