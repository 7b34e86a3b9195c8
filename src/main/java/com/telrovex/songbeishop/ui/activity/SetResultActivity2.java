/*
 * Reuses the parent success page unchanged except for its message string.
 */
package com.telrovex.songbeishop.ui.activity;

import com.telrovex.songbeishop.R;

/** Success page after a transfer. */
public class SetResultActivity2 extends SetResultActivity {

    @Override
    protected int getMessage() {
        return R.string.result_transfer;
    }
}
