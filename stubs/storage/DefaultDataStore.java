// Stand-in for the Flutter engine's assets implementation (host engine); only its type is named.
package storage;

import app.valvono.engine.DataStore;

public class DefaultDataStore implements DataStore {
}
