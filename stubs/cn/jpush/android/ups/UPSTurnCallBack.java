// Stand-in for JPush's UPS turn-on/off callback (outside library).
package cn.jpush.android.ups;

public interface UPSTurnCallBack {
    void onResult(Object result);
}
