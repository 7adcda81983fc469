// Stand-in: kotlin.coroutines.CoroutineContext under its obfuscated name (m = plus); compile-only, only StepFunction's R8-merged coroutine kinds (3-8, never created by the app) name it (GUIDE decision 6).
package B2;

public interface i_2 {
    i_2 m(g_2 element);
}
