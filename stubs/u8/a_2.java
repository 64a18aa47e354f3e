// Stand-in for ML Kit's TextRecognizerOptions (outside library).
package u8;

public class a_2 {
    public static final a_2 d = new a_2();
}
