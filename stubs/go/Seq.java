// Stand-in for the V2Ray gomobile core (AndroidLibV2rayLite AAR, not served here): the gomobile
// runtime entry that hands the Android context to the Go side.
package go;

public class Seq {
    private static Object sContext;

    public static void setContext(Object context) {
        // Only stored here; the gomobile runtime passes it on to Go.
        sContext = context;
    }
}
