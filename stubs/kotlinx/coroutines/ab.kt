// Stand-in for the obfuscated kotlinx.coroutines.ab: Dispatchers; d is Dispatchers.Default.
package kotlinx.coroutines

object ab {
    fun d() = Dispatchers.Default
}
