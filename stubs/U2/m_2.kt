// Stand-in: kotlinx.coroutines.CompletableDeferred under its obfuscated name (S(v) = complete); a0_2 is the instance, handing on to a real one.
package U2

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

@OptIn(InternalForInheritanceCoroutinesApi::class)
interface m_2 : CompletableDeferred<Any?> {
    fun S(value: Any?): Boolean = complete(value)
}

@OptIn(InternalForInheritanceCoroutinesApi::class)
class a0_2 private constructor(deferred: CompletableDeferred<Any?>) : m_2, CompletableDeferred<Any?> by deferred {
    constructor() : this(CompletableDeferred())
}
