// Stand-in for the obfuscated o.aq: Compose's PaddingValues.
package o

typealias aq = androidx.compose.foundation.layout.PaddingValues
