// Stand-in for a library internal: only what this project's unreached code calls.
package proto;

import com.google.crypto.tink.shaded.protobuf.a0_2;

public class KeysetKey {
    private KeyData keyData;
    private int keyId;
    private KeyStatusType status;
    private OutputPrefixType outputPrefixType;

    public static a0_2 newBuilder() {
        a0_2 builder = new a0_2();
        builder.c = new KeysetKey();
        return builder;
    }

    public static void setKeyData(KeysetKey key, KeyData keyData) {
        key.keyData = keyData;
    }

    public static void setKeyId(KeysetKey key, int keyId) {
        key.keyId = keyId;
    }

    public static void setStatus(KeysetKey key, KeyStatusType status) {
        key.status = status;
    }

    public static void setOutputPrefixType(KeysetKey key, OutputPrefixType outputPrefixType) {
        key.outputPrefixType = outputPrefixType;
    }

    public int getKeyId() {
        return keyId;
    }
}
