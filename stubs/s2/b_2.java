// Stand-in: MediaPipe BaseVisionTaskApi (a closable vision task) under its obfuscated name (GUIDE decision 5).
package s2;

public interface b_2 extends AutoCloseable {
    @Override
    void close();
}
