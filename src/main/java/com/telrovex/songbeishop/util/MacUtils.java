/*
 * Looks for the network interface named wlan0, in any letter case, that reports a hardware
 * address, and formats that address as colon-separated uppercase hex. If no such interface is
 * found, the fixed fallback string is returned.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 设备 MAC 地址（wlan0），取不到时为系统默认的 02:00:00:00:00:00。
 */
public class MacUtils {

    public static String getNewMac(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // For a Byte value, %X prints negatives as unsigned, so -1 gives FF; every
                    // pair gets a trailing colon, and the last one is removed below.
                    sb.append(String.format("%02X:", b));
                }
                // A hardware address of length zero leaves the builder empty, so the result is an
                // empty string rather than the fallback.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                return sb.toString();
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }
}
