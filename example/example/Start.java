/*
 * Hands the method and JSON text to StartRun through system properties, since JUnit creates the
 * test itself and passes it no arguments. The exit code is 0 when the run passed, 1 when it failed
 * and 2 when no method was given.
 */
package example;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: {@code java example.Start <method> [<JSON arguments>]}, e.g.
 * {@code java example.Start scanDocument '{"scanDocMode":"camera","folderPath":"/tmp/scan","languageCode":"en"}'}.
 * Runs {@link StartRun} inside Robolectric, which plays Android.
 */
public class Start {
    public static void main(String[] args) {
        if (args.length == 0) {
            System.out.println("usage: example.Start <method> [<JSON arguments>]");
            System.exit(2);
        }
        System.setProperty("example.method", args[0]);
        System.setProperty("example.arguments", args.length > 1 ? args[1] : "{}");
        Result result = JUnitCore.runClasses(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("failed: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
