// Stand-in for the obfuscated bo.K_2: Compose's Window_desktopKt; a is Window, its changed flags and defaults mask handed on as they are.
package bo;

import Z.n;
import androidx.compose.ui.window.WindowState;
import androidx.compose.ui.window.Window_desktopKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class K_2 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Function0 onCloseRequest, WindowState state, boolean visible, String title, aE.c icon,
            boolean undecorated, boolean transparent, boolean resizable, boolean enabled, boolean focusable,
            boolean alwaysOnTop, Function1 onPreviewKeyEvent, Function1 onKeyEvent, Function3 content, n composer,
            int changed, int changed1, int defaults) {
        Window_desktopKt.Window(onCloseRequest, state, visible, title, icon == null ? null : icon.getPainter(),
                undecorated, transparent, resizable, enabled, focusable, alwaysOnTop, onPreviewKeyEvent, onKeyEvent,
                content, composer.getComposer(), changed, changed1, defaults);
    }
}
