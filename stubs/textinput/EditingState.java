// Stand-in for a library internal: only what this project's unreached code calls.
package textinput;

public class EditingState {
    public String text;
    public int composingStart;
    public int composingEnd;
}
