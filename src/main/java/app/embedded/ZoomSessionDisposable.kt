/*
 * Disposal handle that switches LiveClassBridge off when its Compose effect leaves composition.
 */
package app.embedded

import androidx.compose.runtime.DisposableEffectResult

class ZoomSessionDisposable : DisposableEffectResult {
    override fun dispose() {
        LiveClassBridge.setEnabled(false)
    }
}
