/*
 * Closed set of cache write modes, each carrying the protobuf wire number that getNumber reports
 * and EnumVerifier accepts.
 */
package tflite.gpu.options;

import com.google.protobuf.Internal;

public enum CacheWriteMode implements Internal.EnumLite {
    NO_WRITE(0),
    TRY_WRITE(1),
    WRITE_OR_ERROR(2);
    
    public final int number;

    private CacheWriteMode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
