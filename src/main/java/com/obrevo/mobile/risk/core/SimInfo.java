/*
 * Declares native telephony and SIM queries. Most take simId, a zero-based slot index matching the
 * SLOT constants, so a device with several SIMs can be asked about each slot; overloads without an
 * index sit beside them. The int constants let callers read the phone-type and network-type codes
 * that these queries work with. Three static cache slots start null, and no Java code in this
 * class assigns them.
 */
package com.obrevo.mobile.risk.core;

import android.telephony.TelephonyManager;

public class SimInfo {

	private static final String ENCODED_LABELS = "~56e75Yqo~NDYwMDY=~55S15L+h~QUNDRVNTX05FVFdPUktfU1RBVEUgZGVueQ==~NDYwMDc=~NDYwMDU=~dW5hdmFpbGFibGU=~Z2V0RGF0YU5ldHdvcmtUeXBl~NDYwMDI=~Z2V0U2ltU3RhdGU=~NDYwMDM=~cGhvbmUy~Z2V0UGhvbmVDb3VudA==~Z2V0RGV2aWNlSWRHZW1pbmk=~dW5rbm93bg==~NEc=~Y29ubmVjdGl2aXR5~YW5kcm9pZC50ZWxlcGhvbnkuU3Vic2NyaXB0aW9uTWFuYWdlcg==~Mkc=~6IGU6YCa~Z2V0U3Vic2NyaWJlcklkR2VtaW5p~YW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF~NDYwMDA=~NDYwMDE=~cGVybWlzc2lvbjo=~NDYwMjA=~YW5kcm9pZC50ZWxlcGhvbnkuTVNpbVRlbGVwaG9ueU1hbmFnZXI=~Z2V0U2ltU2VyaWFsTnVtYmVy~V2ktRmk=~Z2V0U3Vic2NyaWJlcklk~Z2V0RGVmYXVsdA==~6ZOB6YCa~Z2V0U3ViSWQ=~Z2V0RGV2aWNlSWQ=~M0c=~YW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfUEhPTkVfU1RBVEU=~cGhvbmVfbXNpbQ==~Z2V0SW1laQ==~";

	/**
	 * Same numbers as the platform TelephonyManager phone types, so raw platform values compare
	 * directly.
	 */
	public static final int PHONE_TYPE_NONE = 0;
	public static final int PHONE_TYPE_GSM = 1;
	public static final int PHONE_TYPE_CDMA = 2;

	/**
	 * Codes 0 to 15 match TelephonyManager's network types in order; for example 13 is LTE both
	 * here and in the platform.
	 */
	public static final int NETWORK_TYPE_UNKNOWN = 0;
	public static final int NETWORK_TYPE_GPRS = 1;
	public static final int NETWORK_TYPE_EDGE = 2;
	public static final int NETWORK_TYPE_UMTS = 3;
	public static final int NETWORK_TYPE_CDMA = 4;
	public static final int NETWORK_TYPE_EVDO_0 = 5;
	public static final int NETWORK_TYPE_EVDO_A = 6;
	public static final int NETWORK_TYPE_1XRTT = 7;
	public static final int NETWORK_TYPE_HSDPA = 8;
	public static final int NETWORK_TYPE_HSUPA = 9;
	public static final int NETWORK_TYPE_HSPA = 10;
	public static final int NETWORK_TYPE_IDEN = 11;
	public static final int NETWORK_TYPE_EVDO_B = 12;
	public static final int NETWORK_TYPE_LTE = 13;
	public static final int NETWORK_TYPE_EHRPD = 14;
	public static final int NETWORK_TYPE_HSPAP = 15;

	private static final String TAG = "DXRisk";

	/**
	 * Sentinel for a missing value (-1), kept apart from the error code -101.
	 */
	private static final int NO_VALUE = -1;
	private static final int ERROR_VALUE = -101;
	/**
	 * The fallbacks equal their primary sentinels (-101 and -1), so a caller cannot tell a
	 * fallback from the original value by number alone.
	 */
	private static final int ERROR_FALLBACK = -101;
	private static final int NO_VALUE_FALLBACK = -1;
	/**
	 * Slot indices are zero-based: the first SIM is 0 and the fourth is 3.
	 */
	private static final int SLOT_FIRST = 0;
	private static final int SLOT_SECOND = 1;

	private static final int SLOT_THIRD = 2;
	private static final int SLOT_FOURTH = 3;

	/**
	 * Class-wide static slots that are shared by every call; nothing in the Java code of this
	 * class writes them after their null start.
	 */
	private static TelephonyManager telephonyManager = null;
	private static Object cachedManager = null;
	private static Object cachedService = null;

	public native static Object a(Object obj, String str);

	/**
	 * Same as a(Object, String), with the slot index passed as well.
	 */
	public native static Object a(Object obj, String str, int simId);

	public native static void a(TelephonyManager mTelephonyManager);

	public native static int a();

	/**
	 * Takes a slot index and returns an int, which can be compared against the codes and sentinels
	 * above.
	 */
	public native static int b(int simId);

	public native static Object a(String str, int simId);

	public native static Object a(String str);

	public native static Object b(String str, int simId);

	public native static Object b(String str);

	public native static String b();

	private native static int m(int simId);

	public native static String c();

	public native static String c(int simId);

	public native static String d(int simId);

	public native static String c(String str);

	public native static Object c(String str, int simId);

	private native static int n(int simId);

	public native static String e(int simId);

	public native static String f(int simId);

	public native static String g(int simId);

	public native static String h(int simId);

	public native static String i(int simId);

	public native static String j(int simId);

	public native static boolean a(int simId);

	public native static String k(int simId);

	public native static String l(int simId);

}
