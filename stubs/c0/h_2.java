// Stand-in for the host's merged static holder: the app language setting and ML Kit's text-recognizer factory.
package c0;

public class h_2 {
    public static String d = "";

    public static u8.TextRecognizer Z(u8.a_2 options) {
        return new u8.TextRecognizer();
    }
}
