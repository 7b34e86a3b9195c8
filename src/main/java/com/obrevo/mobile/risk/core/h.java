/*
 * Holds the class-wide state behind many native string, byte-array and status queries, and
 * prepares it in a static initializer. The initializer stores a tilde-separated constant, decrypts
 * it once into decoded with a key computed from a literal's length, and then calls native a(). Any
 * failure there is rethrown unchanged through rethrow, so an unloaded native library shows up as
 * its own linkage error on the first use of h. The Android service managers and trust managers are
 * static slots that no Java code here assigns. Other classes, such as the installed-package scan,
 * synchronise on h.class.
 */
package com.obrevo.mobile.risk.core;

import _152b4c5d70a1b5ffc2d9e827243742b9.com.obrevo.mobile.resen.StringEncryptUtils;

import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.obrevo.mobile.annotation.JXC_RISK;

import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

public class h {

	/**
	 * Written only in the static initializer, where it is set to false before decryption.
	 */
	private static boolean initialized = false;

	public static final int STATE_OFF = 0;
	public static final int STATE_ON = 1;
	/**
	 * Public string constant; this class's Java code does not use it as a monitor, since callers
	 * lock on h.class instead.
	 */
	public static final String LOCK = "lock";

	public final static String TAG = "DXRisk";

	private static WifiManager wifiManager;

	private static AudioManager audioManager;

	private static PowerManager powerManager;

	private static TelephonyManager telephonyManager;

	private static X509TrustManager defaultTrustManager;

	private static X509TrustManager trustManager;

	private static final String ENCODED_STRINGS;

	/**
	 * Filled once during class initialisation, before a() runs, so it is already set for anything
	 * a() reaches.
	 */
	private static String decoded;

	static {
		try {
			// Tilde-separated Base64 tokens; the Java side only passes the whole string to the
			// decrypt call below.
			ENCODED_STRINGS = "~SzI1MQ==~SzI1NQ==~Cg==~cnNycA==~L2NtZGxpbmU=~SzQ2~YXJmY24=~SzQ4~SzQ3~SzQ5~d2NkbWE=~Ymx1ZXRvb3RoX25hbWU=~JWR4JWQ=~Ig==~Y29tLmJhaWR1LmRldmljZWlk~SzE1MTc=~U1RFRS1TREs=~QmFzZXN0YXRpb25JZA==~SzE1MTY=~SzE1MTU=~aXNvLTg4NTktMQ==~SzE1MTQ=~SzUx~SzE1MTM=~SzUw~SzE1MTI=~SzUz~SzEyNg==~SzUy~SzEyNw==~SzU1~SzU0~SzEyNQ==~LA==~SzU3~SzgwMQ==~LQ==~SzU2~TG9uZ2l0dWRl~SzEyOA==~YWNjZXB0~SzEyOQ==~SzgwMA==~MQ==~YW5kcm9pZC5wZXJtaXNzaW9uLklOVEVSTkVU~SzE1MTE=~SzE1MTA=~bG9ja19wYXR0ZXJuX3Zpc2libGVfcGF0dGVybg==~RXZkb0xldmVs~NS42LjA=~YWN0aXZpdHk=~SzYx~SzcxMA==~SzY2~SzY1~SzY4~SzY3~c2NyZWVuX2JyaWdodG5lc3NfbW9kZQ==~c2NyZWVuX29mZl90aW1lb3V0~L3Byb2Mv~YXVkaW8=~ZmFpbCBvbiBmZXRjaGluZyA=~c3M=~cnNzaQ==~Szcx~Szcw~Szcy~Szc1~Szc0~U3lzdGVtSWQ=~Szc5~SzcwMg==~Szc4~SzcwMw==~dGE=~SzcwMA==~SzcwMQ==~SzcwNw==~ZGV2ZWxvcG1lbnRfc2V0dGluZ3NfZW5hYmxlZA==~cnNycQ==~SzcwOQ==~TWVtRnJlZQ==~YW5kcm9pZC5wZXJtaXNzaW9uLkJMVUVUT09USA==~Y2VsbF9pZGVudGl0eQ==~Szgw~Z2V0TmFtZQ==~Szgy~UE9TVA==~Szgx~Q2k=~Szgz~VXNlci1BZ2VudA==~Szg1Mg==~Szg1Mw==~Q2RtYURibQ==~Szg1MA==~TGF0aXR1ZGU=~RFhSaXNr~Szg1MQ==~Szg1NA==~Szg1NQ==~ZnJlcXVlbmN5~YW5kcm9pZC5pbnRlbnQuYWN0aW9uLkJBVFRFUllfQ0hBTkdFRA==~Szkx~ZHhDUk14aFFEUGtkR2VQRw==~Szkw~Szkz~Szky~Szk1~Szk0~Szk3~SzcyMA==~Szk2~SzYwMA==~SzcyMQ==~Szk4~Z3Bz~SzYwMw==~SzYwNA==~SzYwMQ==~SzYwMg==~Q29udGVudC10eXBl~a2VlcC1BbGl2ZQ==~UGNp~U0VDT05EQVJZX1NUT1JBR0U=~Y2lk~cHNj~c3RyaW5n~YW5kcm9pZC5wZXJtaXNzaW9uLldSSVRFX0VYVEVSTkFMX1NUT1JBR0U=~aHR0cHM6Ly8=~anNvbg==~VExT~L2dvZGluc2VjX3hwaG9uZQ==~Z2V0QWRkcmVzcw==~bW5j~SzUwMA==~SzUwMQ==~bXFCUmJvR1prUVBjQWt5aw==~TWVtVG90YWw=~dGVjaG5vbG9neQ==~SzUwNA==~Q2RtYUVjaW8=~SzUwNQ==~SzUwMg==~dm9sdGFnZQ==~SzUwMw==~bW5v~c291bmRfZWZmZWN0c19lbmFibGVk~SzUwNg==~c3RlZQ==~bG9jYXRpb24=~d2luZG93~aHR0cC5wcm94eVBvcnQ=~Z3Nt~YnNpYw==~bU1hbmFnZXJTZXJ2aWNl~dHlwZQ==~RWFyZmNu~YmRfc2V0dGluZ19p~Y29ubmVjdGl2aXR5~dWFyZmNu~bG9jaw==~Y29ubmVjdGlvbg==~d2lmaQ==~YXBwbGljYXRpb24vanNvbg==~SzUyMg==~SzQwMQ==~SzUyMA==~SzUyMQ==~SzQwMA==~L3Byb2MvbWVtaW5mbw==~RXZkb0VjaW8=~cGhvbmU=~R0VU~TGV2ZWw=~dXNiX21hc3Nfc3RvcmFnZV9lbmFibGVk~c3RhdHVz~Ymx1ZXRvb3RoX2FkZHJlc3M=~YW5kcm9pZC5wZXJtaXNzaW9uLkJMVUVUT09USF9BRE1JTg==~YnNzaWQ=~SzI=~SzM=~SzQ=~c3NpZA==~cG93ZXI=~cGx1Z2dlZA==~Q2RtYUxldmVs~aGVhbHRo~c2NyZWVuX2JyaWdodG5lc3M=~XHMr~VGFj~QXN1TGV2ZWw=~aHR0cC5wcm94eUhvc3Q=~SzE3MjQ=~Ki8q~SzE3MjM=~SzE3MjI=~SzE3MjE=~bWNj~RGJt~bGFj~SzE3MjA=~VGltaW5nQWR2YW5jZQ==~Y2RtYQ==~c2lnbmFsX3N0cmVuZ3Ro~SzE3MTY=~L2dvZGluc2Vj~SzE3MTU=~YXBwbGljYXRpb24vb2N0ZXQtc3RyZWFt~SzE3MTQ=~LTE=~SzE3MTM=~SzE3MTI=~bGV2ZWw=~RXZkb1Nucg==~SzE3MTE=~SzE3MTA=~bG9ja19wYXR0ZXJuX2F1dG9sb2Nr~SzIwMw==~SzIwNA==~SzEx~SzIwMQ==~SzEz~TmV0d29ya0lk~SzEy~SzE1~SzE0~SzE3~SzE2~SzE5~SzE4~Qnd0aA==~YW5kcm9pZC5pbnRlbnQuZXh0cmEuVEVNUExBVEU=~c2Vuc29y~Y3Fp~YWNjZWxlcm9tZXRlcl9yb3RhdGlvbg==~cHJlc2VudA==~YW5kcm9pZC5pbnRlbnQuY2F0ZWdvcnkuTEFVTkNIRVI=~aHR0cC5hZ2VudA==~SzExMQ==~SzE1MDQ=~SzE1MDM=~SzE1MDI=~SzE1MDE=~SzExNQ==~SzIw~c2NhbGU=~SzIy~SzExNA==~SzIx~SzI0~SzIz~SzI2~SzI1~bmV0d29yaw==~SzI4~SzI3~SzI5~bVNlcnZpY2U=~YW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF~SzE1MDA=~bHRl~Iy4wMDAwMDA=~L3NkY2FyZA==~ZHhDUk14aFFrZEdlUEducA==~cnNzbnI=~SzkwMA==~SzkwMQ==~YW5kcm9pZC5pbnRlbnQuYWN0aW9uLk1BSU4=~SzkwNA==~SzkwNQ==~SzkwMg==~SzkwMw==~cHBwMA==~SzkwOA==~dHVuMA==~SzkwNg==~SzkwNw==~KD88PS4qPykoLT9cZCsp~YW5kcm9pZF9pZA==~";
			initialized = false;
			// The decryption key is derived from the length of the internal class path.
			decoded = StringEncryptUtils._dx_data_decrypt(ENCODED_STRINGS,
					"com/obrevo/mobile/risk/dx/h".length() ^ 0x19e).toString();
			// Native call made during class initialisation, so the native library must be loaded
			// before any member of h is first used.
			a();
		} catch (Throwable error) {
			// rethrow throws the original Throwable itself. An Error such as UnsatisfiedLinkError
			// passes out of the initializer unchanged, while any other throwable gets wrapped by
			// the JVM in ExceptionInInitializerError. After that failure, later uses of h get
			// NoClassDefFoundError.
			throw rethrow(error);
		}
	}

	@JXC_RISK
	public static native String A();

	@JXC_RISK
	public static native String B();

	@JXC_RISK
	public static native String C();

	@JXC_RISK
	public static native String D();

	@JXC_RISK
	public static native String E();

	@JXC_RISK
	public static native String F();

	@JXC_RISK
	public static native String G();

	@JXC_RISK
	public static native String H();

	public static native String I();

	@JXC_RISK
	public static native String J();

	@JXC_RISK
	public static native String K();

	@JXC_RISK
	public static native String L();

	@JXC_RISK
	public static native String M();

	@JXC_RISK
	public static native String N();

	@JXC_RISK
	public static native String O();

	@JXC_RISK
	public static native String P();

	/**
	 * Takes no arguments and returns nothing; it is the only native call made from the static
	 * initializer.
	 */
	@JXC_RISK
	public native static void a();

	@JXC_RISK
	public native static void a(int paramInt1, String param1,
			byte[] param2, boolean param22, String param3);

	@JXC_RISK
	public native static void a(JSONObject jsonObject,
			String param1, Object obj);

	@JXC_RISK
	private native static boolean a(int state);

	@JXC_RISK
	public static native String b();

	@JXC_RISK
	public native static byte[] b(int paramInt1,
			String param1, byte[] param2, boolean param22, String param3);

	@JXC_RISK
	public static native String c();

	@JXC_RISK
	public native static byte[] c(int paramInt1,
			String param1, byte[] param2, boolean param22, String param3);

	@JXC_RISK
	public static native String d();

	@JXC_RISK
	public native static byte[] d(int paramInt1,
			String param1, byte[] param2, boolean param22, String param3);

	@JXC_RISK
	public native static int e();

	public native static String f();

	@JXC_RISK
	public static native String g();

	@JXC_RISK
	public static native String h();

	@JXC_RISK
	public static native String i();

	public native static int j();

	@JXC_RISK
	public static native String k();

	@JXC_RISK
	public native static boolean l();

	@JXC_RISK
	public static native String m();

	@JXC_RISK
	public static native String n();

	@JXC_RISK
	public static native String o();

	@JXC_RISK
	public static native String p();

	@JXC_RISK
	public static native String q();

	@JXC_RISK
	public static native String r();

	@JXC_RISK
	public static native String s();

	@JXC_RISK
	public static native String t();

	@JXC_RISK
	public static native String u();

	@JXC_RISK
	public static native String v();

	@JXC_RISK
	public static native String w();

	@JXC_RISK
	public static native String x();

	@JXC_RISK
	public static native String y();

	@JXC_RISK
	public static native String z();

	/**
	 * Because the cast to the type parameter T is erased, the compiler treats a checked Throwable
	 * as unchecked, and the original object is thrown untouched. Declaring a RuntimeException
	 * return lets a caller write "throw rethrow(e)", which closes the path for the compiler; the
	 * method never actually returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable obj) throws T {
		throw (T) obj;
	}
}
