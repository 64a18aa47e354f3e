// Stand-in for the Flutter engine object a plugin binding carries (host engine); only its type is named.
package messaging;

public interface Messenger {
}
