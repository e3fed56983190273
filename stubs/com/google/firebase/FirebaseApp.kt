// Stand-in for Firebase's app (not reachable here).
package com.google.firebase

class FirebaseApp {
    companion object {
        private val default = FirebaseApp()
        /**
         * This never throws, unlike Firebase, which throws until the default app is initialized.
         */
        fun getInstance() = default
    }
}
