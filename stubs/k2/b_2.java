// Stand-in: MediaPipe MediaPipeException under its obfuscated name (MediaPipe is not served; GUIDE decision 5).
package k2;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
