// Stand-in for a library internal (CameraX safe-close image reader): only what this project's unreached code calls.
package a0;

public final class j1_2 {
    public final app.misc.j1_2 reader;

    public j1_2(app.misc.j1_2 reader) {
        this.reader = reader;
    }

    public void a() {
        reader.reader.close();
    }
}
