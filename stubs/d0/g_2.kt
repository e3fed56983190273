// Stand-in: Firebase Messaging's topic continuation, shrunk name.
package d0

import com.google.firebase.messaging.FirebaseMessaging

fun g_2(topic: String, kind: Int): (FirebaseMessaging) -> Unit = { it.subscribeToTopic(topic) }
