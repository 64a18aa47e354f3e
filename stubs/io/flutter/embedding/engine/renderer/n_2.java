// Stand-in for Flutter's renderer (host engine); only its type is named.
package io.flutter.embedding.engine.renderer;

import io.flutter.view.u_2;

public class n_2 implements u_2 {
}
