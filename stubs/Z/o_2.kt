// Stand-in for the obfuscated Z.o_2: the source-information and trace calls of Compose's ComposerKt.
package Z

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object o_2 {
    fun a(composer: n, info: String) = sourceInformation(composer.composer, info)
    fun a(composer: n, key: Int, info: String) = sourceInformationMarkerStart(composer.composer, key, info)
    fun a(composer: n) = sourceInformationMarkerEnd(composer.composer)
    fun b() = isTraceInProgress()
    fun a(key: Int, dirty1: Int, dirty2: Int, info: String) = traceEventStart(key, dirty1, dirty2, info)
    fun c() = traceEventEnd()
}
