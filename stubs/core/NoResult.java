// Stand-in: kotlin.Unit under the name the decompiled code uses; INSTANCE is Unit itself.
package core;

public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
