// Stand-in for the obfuscated Z.c: Compose's Applier.
package Z

typealias c = androidx.compose.runtime.Applier<*>
