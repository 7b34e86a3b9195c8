/*
 * Declares native helpers that take a command, a command with an extra string, or a command array
 * and return a string, plus one that takes a Process.
 */
package com.obrevo.mobile.risk.core;

import com.obrevo.mobile.annotation.JXC_RISK;

public class ProcessUtil {

	private final static String ENCODED_SEPARATOR = "~";

	public static native String a(String cmd);

	@JXC_RISK
	public static native String a(String cmd, String str);

	public static native String a(String[] cmds);

	public static native void a(Process process);
}
