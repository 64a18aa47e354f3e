// Stand-in for Flutter's FlutterAssets (host engine); only its type is named.
package app.valvono.engine;

public interface DataStore {
}
