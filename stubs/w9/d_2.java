// Stand-in for a CameraView internal (outside library): the camera states, in order.
package w9;

public enum d_2 {
    OFF,
    BIND
}
