/*
 * Returns the device's IPv4 address as text, or an empty string when no connected active network
 * exists or no address turns up. Connectivity is checked first through ConnectivityManager, and
 * only then are the network interfaces scanned in enumeration order.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 本机 IP（当前联网时的第一个非回环 IPv4 地址），取不到为 ""。
 */
public class IpUtils {

    public static String getIPAddress(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing service, no active network or a network that is not yet connected all give the
        // empty string without scanning any interface.
        if (info == null || !info.isConnected()) {
            return "";
        }
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // The first non-loopback IPv4 address from any interface is returned, so IPv6
                    // addresses are skipped and the result need not belong to the active network.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
