// Stand-in for the obfuscated Z.bM: Compose's State; b() reads its value.
package Z

import androidx.compose.runtime.State

class bM<T>(val state: State<T>) {
    fun b(): T = state.value
}
