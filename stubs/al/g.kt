// Stand-in for the obfuscated al.g: Compose's composableLambdaInstance. The block takes the
// stand-in Composer (Z.n), so the real lambda hands it the wrapped Composer. A lambda with a
// parameter is handed out as a plain Function3 over the real one, as the callers cast it to that arity.
package al

import Z.n
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object g {
    @Suppress("UNCHECKED_CAST")
    fun a(key: Int, tracked: Boolean, block: Any): Any {
        if (block !is Function3<*, *, *, *>) {
            return composableLambdaInstance(key, tracked) { composer: Composer, changed: Int ->
                (block as (n, Int) -> Unit)(n(composer), changed)
            }
        }
        val lambda = composableLambdaInstance(key, tracked) { p: Any?, composer: Composer, changed: Int ->
            (block as (Any?, n, Int) -> Unit)(p, n(composer), changed)
        }
        return { p: Any?, composer: Composer, changed: Int -> lambda(p, composer, changed) }
    }
}
