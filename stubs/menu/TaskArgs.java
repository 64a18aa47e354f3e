// Stand-in for a library internal (camera engine task arguments): only what this project's unreached code calls.
package menu;

public class TaskArgs {
    public Object owner;
    public Object firstArg;
    public Object secondArg;
}
