package androidx.recyclerview.widget;

import com.callevio.flutter_doc_scanner.entity.EventLogEntity;

/**
 * The event reporter under the names the screens call it by.
 */
public class l0_2 extends EventReporter {
    private static final l0_2 instance = new l0_2(null, 0);

    public l0_2(Object owner, int kind) {
    }

    public static l0_2 d() {
        return instance;
    }

    public void h(EventLogEntity entity) {
        report(entity);
    }
}
