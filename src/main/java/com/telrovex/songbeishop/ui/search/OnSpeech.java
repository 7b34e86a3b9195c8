/*
 * Declares a callback for a speech result: success passes text, fail passes nothing.
 */
package com.telrovex.songbeishop.ui.search;

public interface OnSpeech {
    void success(String text);

    void fail();
}
