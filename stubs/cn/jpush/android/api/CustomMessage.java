// Stand-in for JPush's custom message (outside library).
package cn.jpush.android.api;

public class CustomMessage {
    public String title;
    public String message;
    public String extra;
}
