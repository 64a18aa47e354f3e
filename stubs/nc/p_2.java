// Stand-in for the Flutter engine's reply to a method call (host): records the answer and hands it to the caller.
package nc;

import oc.n_2;

public class p_2 implements n_2 {
    public String kind;
    public Object value;
    public String errorCode;
    public Runnable listener;

    public void success(Object result) {
        answer("success", result);
    }

    public void error(String code, String message, Object details) {
        errorCode = code;
        answer("error", message);
    }

    public void notImplemented() {
        answer("notImplemented", null);
    }

    private void answer(String answerKind, Object answerValue) {
        kind = answerKind;
        value = answerValue;
        if (listener != null) listener.run();
    }
}
