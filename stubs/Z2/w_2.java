// Stand-in: kotlinx.coroutines.internal.ThreadState under its obfuscated name (type only; only StepFunction's R8-merged coroutine kinds, never created by the app, name it).
package Z2;

public final class w_2 {
}
