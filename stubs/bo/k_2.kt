// Stand-in for the obfuscated bo.k_2: Compose's FrameWindowScope.
package bo

typealias k_2 = androidx.compose.ui.window.FrameWindowScope
