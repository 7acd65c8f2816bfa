// Stand-in for the obfuscated Z.bE: Compose's SnapshotStateKt; a is StateFlow.collectAsState.
package Z;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class bE {
    public static <T> bM<T> a(StateFlow<? extends T> flow, CoroutineContext context, n composer, int changed, int defaults) {
        return new bM<>(SnapshotStateKt.collectAsState(flow, context, composer.getComposer(), changed, defaults));
    }
}
