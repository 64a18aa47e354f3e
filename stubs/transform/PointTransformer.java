// Stand-in for a library internal: only what this project's unreached code calls.
package transform;

import io.flutter.plugin.editing.j_2;

public class PointTransformer {
    private final boolean affine;
    private final double[] matrix;
    private final double[] bounds;

    public PointTransformer(j_2 plugin, boolean affine, double[] matrix, double[] bounds) {
        this.affine = affine;
        this.matrix = matrix;
        this.bounds = bounds;
    }

    public void inspect(double x, double y) {
        double w = affine ? 1.0d : matrix[3] * x + matrix[7] * y + matrix[15];
        double px = (matrix[0] * x + matrix[4] * y + matrix[12]) / w;
        double py = (matrix[1] * x + matrix[5] * y + matrix[13]) / w;
        bounds[0] = Math.min(bounds[0], px);
        bounds[1] = Math.max(bounds[1], px);
        bounds[2] = Math.min(bounds[2], py);
        bounds[3] = Math.max(bounds[3], py);
    }
}
