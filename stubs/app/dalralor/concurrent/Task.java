// Stand-in: kotlin.jvm.functions.Function0 under the name the decompiled code uses (call() = invoke); hands on to it.
package app.dalralor.concurrent;

public interface Task extends kotlin.jvm.functions.Function0<Object> {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
