// Stand-in: kotlinx.coroutines.ThreadContextElement under its obfuscated name (type only; only StepFunction's R8-merged coroutine kinds, never created by the app, name it).
package U2;

public interface j0_2 extends B2.g_2 {
}
