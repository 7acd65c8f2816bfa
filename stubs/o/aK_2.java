// Stand-in for the obfuscated o.aK_2: Compose's SpacerKt; a is Spacer.
package o;

import Z.n;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

public final class aK_2 {
    public static void a(Modifier modifier, n composer, int changed) {
        SpacerKt.Spacer(modifier, composer.getComposer(), changed);
    }
}
