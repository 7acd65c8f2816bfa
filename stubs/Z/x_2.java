// Stand-in for the obfuscated Z.x_2: Compose's CompositionLocalKt; a is CompositionLocalProvider.
package Z;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class x_2 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(ProvidedValue<?> value, Function2 content, n composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer.getComposer(), changed);
    }
}
