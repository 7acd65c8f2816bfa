// Stand-in for the obfuscated kotlinx.coroutines.aV: SupervisorKt; a is SupervisorJob().
package kotlinx.coroutines

object aV {
    fun a() = SupervisorJob()
}
