// Stand-in for a library internal (ML Kit text proto builder overload marker): only what this project's unreached code calls.
package app.ocr.proto;

public interface FontSpec {
}
