/*
 * Runs onVisible each time the collected Boolean flow emits true and ignores false values.
 */
package ui.videoviewer

import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityCollector(
    private val onVisible: () -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleVisibility(value)
    }

    private suspend fun handleVisibility(visible: Boolean) {
        if (visible) {
            onVisible()
        }
    }
}
