// Stand-in for the Flutter engine's reply to a method call (host): records the answer and hands it to the caller.
package dispatch;

import io.flutter.plugin.common.MethodChannel;

public class MethodReply implements MethodChannel.Result {
    public String kind;
    public Object value;
    public String errorCode;
    public Runnable listener;

    @Override
    public void success(Object result) {
        answer("success", result);
    }

    @Override
    public void error(String code, String message, Object details) {
        errorCode = code;
        answer("error", message);
    }

    @Override
    public void notImplemented() {
        answer("notImplemented", null);
    }

    private void answer(String answerKind, Object answerValue) {
        kind = answerKind;
        value = answerValue;
        if (listener != null) listener.run();
    }
}
