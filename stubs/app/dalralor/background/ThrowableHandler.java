// Stand-in: kotlinx.coroutines CompletionHandler ((Throwable?) -> Unit) under the name the decompiled code uses.
package app.dalralor.background;

public interface ThrowableHandler extends kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
}
