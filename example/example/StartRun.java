/*
 * Drives one call from start to finish: run builds an Engine, rebuilds the arguments from the
 * system properties Start set, sends the call and waits for a screen or a reply. It then starts
 * any screen the plugin opened and prints the reply and the collected events.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import dispatch.MethodReply;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sends the method call that Start names, with its JSON arguments turned into the maps, lists and
 * numbers Flutter's codec gives, and prints the reply, the opened screen and every event.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        Engine engine = new Engine();
        String method = System.getProperty("example.method");
        // The JSON must be an object, since the converted value is cast to a map; with no property
        // set the text is {} and the map is empty.
        Object arguments = toCodecValue(new JSONTokener(System.getProperty("example.arguments", "{}")).nextValue());
        MethodReply reply = engine.call(method, (Map<String, Object>) arguments);
        Intent screen = engine.openedScreen();
        // A call that opens no screen may answer from a background task: wait for it a little.
        for (int i = 0; screen == null && reply.kind == null && i < 200; i++) {
            // The wait is at most 200 rounds of 50 ms, about ten seconds, and each round drains
            // the main looper so a reply posted there is delivered.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (screen != null) {
            System.out.println("opened " + screen.getComponent().getClassName() + " with extras " + extras(screen));
            // The screen is started before the reply and events are printed, so anything it
            // answers or reports while starting up is included.
            engine.start(screen);
        }
        if (reply.kind == null) {
            System.out.println("no reply yet");
        } else {
            System.out.println("reply " + reply.kind + ": " + (reply.errorCode != null ? reply.errorCode + " " : "") + reply.value);
        }
        for (Object event : engine.events) {
            System.out.println("event " + event);
        }
    }

    /**
     * Copies each extra into a plain map so the printed line lists keys and values; an intent
     * without extras gives an empty map.
     */
    private static Map<String, Object> extras(Intent intent) {
        Map<String, Object> extras = new HashMap<>();
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                extras.put(key, intent.getExtras().get(key));
            }
        }
        return extras;
    }

    /**
     * Objects become HashMaps and arrays become ArrayLists, converted at every depth; JSON null
     * becomes Java null and other values pass through as parsed.
     */
    private static Object toCodecValue(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toCodecValue(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toCodecValue(array.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
