// Stand-in for Compose UI's FocusRequester under a made-up name; the engine has no focus system, so a request is
// only counted.
package b3;

public class FocusRequester {
    public int requests;

    public static void requestFocus(FocusRequester requester) {
        requester.requests++;
    }
}
