// Stand-in for a library internal (camera picture result holder): only what this project's unreached code calls.
package camera;

public class PictureCallback {
}
