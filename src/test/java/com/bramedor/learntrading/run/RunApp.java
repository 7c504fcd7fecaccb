package com.bramedor.learntrading.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app as Android would, without a device: mvn -q test-compile exec:exec@run-app
 * (see pom.xml and README). Robolectric only works inside its JUnit runner, so main() hands over
 * to JUnitCore.
 */
public final class RunApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
