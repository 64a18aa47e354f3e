/*
 * Static helpers with no state: both logging methods wrap their arguments in one EventLogEntity
 * and hand it to the given reporter, buildPath appends onto the caller's builder, and castCheck
 * throws on null.
 */
package analytics;

import androidx.recyclerview.widget.EventReporter;

import com.callevio.flutter_doc_scanner.entity.EventLogEntity;

import java.util.Objects;

/**
 * Small shared helpers: event logging and path joining.
 */
public final class GroupSpec {

    public static void logEvent(String module, String type, String event, String param, EventReporter reporter) {
        reporter.report(new EventLogEntity(module, type, event, param));
    }

    public static void LogEvent_FirebaseAndLocal(String module, String type, String event, String param, EventReporter reporter) {
        logEvent(module, type, event, param, reporter);
    }

    /**
     * No separator is added and earlier builder content is kept: an empty builder with "/a" and
     * "/b" gives "/a/b".
     */
    public static String buildPath(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static void castCheck(Object value) {
        Objects.requireNonNull(value);
    }
}
