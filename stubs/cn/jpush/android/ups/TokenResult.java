// Stand-in for JPush's UPS token result (outside library).
package cn.jpush.android.ups;

public class TokenResult {
}
