// Stand-in for a CameraView internal (outside library): the picture result being filled.
package n9;

public class k_2 {
    public byte[] data;
}
