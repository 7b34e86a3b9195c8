/*
 * Runs AppLauncher through JUnitCore, prints each failure's stack trace to standard error, and
 * exits with 0 on success and 1 otherwise, so a calling script sees the outcome.
 */
package com.telrovex.songbeishop.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main(): runs AppLauncher under the Robolectric runner, outside the test suite. */
public final class RunApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
