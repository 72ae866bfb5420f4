/*
 * Drives the plug-in outside a device. main hands its arguments to a JUnit run of this class
 * through a system property. The Robolectric test method parses them into PluginCall objects and
 * feeds each to onCall in turn. It then pumps the main looper until that call's CallResult fires,
 * so one answer is awaited, or given up on, before the next call goes out.
 */
package app.p2p.example;

import app.p2p.P2pSdkPlugin;

import callresult.CallResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import methodcall.PluginCall;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * An example host: under Robolectric it creates the plug-in, sends the method calls given on the
 * command line ("method key=value ... method ..."), runs the main looper until each call is
 * answered, and prints every answer and every event the plug-in sends back.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
    public static void main(String[] args) {
        // JUnitCore builds the test instance itself, so the arguments can reach run only through
        // this property.
        System.setProperty("example.calls", String.join(" ", args));
        Result result = JUnitCore.runClasses(ExampleHost.class);
        result.getFailures().forEach(f -> System.out.println("failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws InterruptedException {
        P2pSdkPlugin plugin = new P2pSdkPlugin(RuntimeEnvironment.getApplication());
        plugin.link = (method, arguments) -> System.out.println("<- event " + method + " " + arguments);
        for (PluginCall call : parse(System.getProperty("example.calls", "").trim())) {
            List<String> answer = new ArrayList<>();
            plugin.onCall(call, new CallResult() {
                @Override
                public void success(Object value) {
                    answer.add("success " + value);
                }

                @Override
                public void error(String code, String message, Object details) {
                    answer.add("error " + code + ": " + message);
                }

                @Override
                public void notImplemented() {
                    answer.add("notImplemented");
                }
            });
            // Up to 500 rounds of a 10 ms sleep plus a looper idle, about five seconds, so answers
            // posted to the main handler get delivered.
            for (int i = 0; i < 500 && answer.isEmpty(); i++) {
                Thread.sleep(10);
                ShadowLooper.shadowMainLooper().idle();
            }
            // Only the first answer is printed; an empty list after the loop means the call timed
            // out.
            System.out.println("-> " + call.method + ": " + (answer.isEmpty() ? "no answer" : answer.get(0)));
        }
    }

    /** A word without '=' names a method; key=value words are its arguments. */
    private static List<PluginCall> parse(String line) {
        List<PluginCall> calls = new ArrayList<>();
        String method = null;
        Map<String, Object> arguments = null;
        // Without the emptiness check, split would return one empty word and create a call with an
        // empty method name.
        for (String word : line.isEmpty() ? new String[0] : line.split("\\s+")) {
            int eq = word.indexOf('=');
            if (eq < 0) {
                // Example: "start port=8080 stats" gives start{port=8080} and then stats{}; each
                // method word closes the call before it, and pairs before any method word are
                // dropped.
                if (method != null) calls.add(new PluginCall(method, arguments));
                method = word;
                arguments = new LinkedHashMap<>();
            } else if (method != null) {
                arguments.put(word.substring(0, eq), value(word.substring(eq + 1)));
            }
        }
        if (method != null) calls.add(new PluginCall(method, arguments));
        return calls;
    }

    private static Object value(String text) {
        if (text.equals("true") || text.equals("false")) return Boolean.parseBoolean(text);
        // Example: "true" gives a Boolean, "-12" an Integer, ".5" a Double and "1e3" stays a
        // String; a digit run beyond int range makes parseInt throw NumberFormatException.
        if (text.matches("-?\\d+")) return Integer.parseInt(text);
        if (text.matches("-?\\d*\\.\\d+")) return Double.parseDouble(text);
        return text;
    }
}
