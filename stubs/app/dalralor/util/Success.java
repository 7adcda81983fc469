// Stand-in: a successful kotlin.Result under the name the decompiled code uses.
package app.dalralor.util;

public final class Success implements Outcome {
    private final Object value;

    public Success(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
