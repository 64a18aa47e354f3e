/*
 * Empty type that serves as an OptionsBuilder parameter to pick TextBlock's overload.
 */
package app.ocr.proto;

public abstract class Target {
}
