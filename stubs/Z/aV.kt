// Stand-in for the obfuscated Z.aV: Compose's ProvidedValue; a is its stability flag.
package Z

import androidx.compose.runtime.ProvidedValue

object aV {
    val a: Int = ProvidedValue::class.java.getField("\$stable").getInt(null)
}
