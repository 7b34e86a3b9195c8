/*
 * Declares native network-identity queries as overloads that take nothing, an index, a WifiInfo, a
 * Reader or an address string. They return strings, a boolean, a string map or an InetAddress.
 * Every body is supplied by the native library.
 */
package com.obrevo.mobile.risk.core;

import android.net.wifi.WifiInfo;

import com.obrevo.mobile.annotation.JXC_RISK;

import java.io.Reader;
import java.net.InetAddress;
import java.util.Map;

public class NetworkInfo {

    /**
     * Tilde-separated Base64 tokens, some of them empty between doubled tildes; no Java method in
     * this class parses it.
     */
    private final static String ENCODED_ADDRESSES = "Kio=~~LS0=~L3N5cy9jbGFzcy9uZXQvZXRoMC9hZGRyZXNz~bG8=~YnVzeWJveCBpZmNvbmZpZw==~MTE6MjI6MzM6NDQ6NTU6NjY=~Y2F0IC9zeXMvY2xhc3MvbmV0L3dsYW4wL2FkZHJlc3M=~JTAyeDo=~MDI6MDA6MDA6MDA6MDA6MDA=~ZmY6ZmY6ZmY6ZmY6ZmY6ZmY=~Lg==~d2xhbjA=~SFdhZGRy~MDA6MDA6MDA6MDA6MDA6MDA=~MDA6OTA6NGM6MTE6MjI6MzM=~T3BlbkdMUmVuZGVyZXI=~Og==~";

    @JXC_RISK
    public native static String a();
    @JXC_RISK
    public native static String a(int paramIndex);
    @JXC_RISK
    public native static String a(WifiInfo wifiInfo);
    @JXC_RISK
    private native static String a(Reader reader);
    @JXC_RISK
    public native static boolean a(String paramAddress);
    @JXC_RISK
    public native static String b();
    @JXC_RISK
    public native static String b(WifiInfo wifiInfo);
    @JXC_RISK
    private native static String b(String address);
    @JXC_RISK
    public native static Map<String, String> c();
    @JXC_RISK
    public native static String d();
    @JXC_RISK
    private native static InetAddress e();
}
