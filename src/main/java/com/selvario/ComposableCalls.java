/*
 * Gives the package's own code static entry points to Composable functions of Compose and of this
 * app. Each one forwards its arguments, in order and unchanged, to the matching Kotlin facade
 * class such as AppKt or ColumnKt. The Composer, changed and defaults values a caller passes reach
 * the target as they are, so their meaning is the target's. Two constants copy the stability flags
 * of Painter and ProvidedValue for the same callers. The class and its methods are
 * package-private, so only code in com.selvario reaches them.
 */
package com.selvario;

import actions.LandingActionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.window.ApplicationScope;
import androidx.compose.ui.window.Application_desktopKt;
import androidx.compose.ui.window.WindowState;
import androidx.compose.ui.window.Window_desktopKt;
import extras.ApplicationExtrasKt;
import header.LandingHeaderKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The @Composable calls of the compiler-lowered code in this package, by their compiled signatures:
 * Kotlin source can't hand a Composer on to a @Composable function itself, nor read a class's
 * $stable flag.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class ComposableCalls {
    // Copies of the static $stable fields, fixed when this class is first loaded.
    static final int PAINTER_STABLE = Painter.$stable;
    static final int PROVIDED_VALUE_STABLE = ProvidedValue.$stable;

    // No instances: everything is static.
    private ComposableCalls() {
    }

    /** application(content) with exitProcessOnExit at its default, true. */
    static void application(Function3 content) {
        // With the first argument true, the JVM process ends once the application's content
        // finishes, so code after this call does not run in the normal case.
        Application_desktopKt.application(true, content);
    }

    // Returns the State wrapper; reading its value inside composition is what subscribes to the
    // flow's updates.
    static <T> State<T> collectAsState(StateFlow<? extends T> flow, CoroutineContext context, Composer composer,
            int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, context, composer, changed, defaults);
    }

    // Takes a single ProvidedValue, so each provided local needs its own call with nested content.
    static void CompositionLocalProvider(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    static void Spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    // Eighteen parameters in the target's own order. Swapping two of the many boolean flags still
    // compiles but changes the window, so keep the order exactly.
    static void Window(Function0 onCloseRequest, WindowState state, boolean visible, String title, Painter icon,
            boolean undecorated, boolean transparent, boolean resizable, boolean enabled, boolean focusable,
            boolean alwaysOnTop, Function1 onPreviewKeyEvent, Function1 onKeyEvent, Function3 content,
            Composer composer, int changed, int changed1, int defaults) {
        Window_desktopKt.Window(onCloseRequest, state, visible, title, icon, undecorated, transparent, resizable,
                enabled, focusable, alwaysOnTop, onPreviewKeyEvent, onKeyEvent, content, composer, changed, changed1,
                defaults);
    }

    static void App(Modifier modifier, Composer composer, int changed, int defaults) {
        AppKt.App(modifier, composer, changed, defaults);
    }

    static void MessageOverlay(String message, Composer composer, int changed) {
        AppKt.MessageOverlay(message, composer, changed);
    }

    static void LandingHeader(String title, String subtitle, Composer composer, int changed, int defaults) {
        LandingHeaderKt.LandingHeader(title, subtitle, composer, changed, defaults);
    }

    static void LandingActions(Modifier modifier, Composer composer, int changed, int defaults) {
        LandingActionsKt.LandingActions(modifier, composer, changed, defaults);
    }

    // The ApplicationScope receiver of ApplicationExtras becomes the first argument here.
    static void ApplicationExtras(ApplicationScope scope, Composer composer, int changed) {
        ApplicationExtrasKt.ApplicationExtras(scope, composer, changed);
    }
}
