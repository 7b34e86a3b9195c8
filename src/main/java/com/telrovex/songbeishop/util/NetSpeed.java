/*
 * Reads traffic counters from TrafficStats and returns kilobytes by integer division, or 0 when
 * per-uid statistics are unsupported.
 */
package com.telrovex.songbeishop.util;

import android.net.TrafficStats;

/**
 * 网速：应用累计接收流量（KB），两次取值之差除以时间即为速度。
 */
public class NetSpeed {

    public long getTotalRxBytes(int uid) {
        return TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED ? 0 : TrafficStats.getTotalRxBytes() / 1024;
    }
}
