package push;

import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSTurnCallBack;

/**
 * Receives UPS token results; the cast throws if value is not a TokenResult.
 */
public final class UpsTokenCallback implements UPSTurnCallBack {

    @Override
    public final void onResult(Object value) {
        // The token result is received but not used.
        TokenResult result = (TokenResult) value;
    }
}
