// Stand-in for a library internal (web message): only what this project's unreached code calls.
package webmessage;

public class MessagePort {
}
