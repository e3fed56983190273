// Stand-in for Firebase's app (not reachable here), shrunk name.
package l7

class g_2 {
    companion object {
        private val default = g_2()
        fun b() = default
    }
}
