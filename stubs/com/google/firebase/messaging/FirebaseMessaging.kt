// Stand-in for Firebase Cloud Messaging (not reachable here): it keeps the topics subscribed.
package com.google.firebase.messaging

import l7.g_2

class FirebaseMessaging private constructor() {
    val topics = mutableSetOf<String>()

    inner class Task {
        fun onSuccessTask(continuation: (FirebaseMessaging) -> Unit) = continuation(this@FirebaseMessaging)
    }

    val g = Task()

    fun subscribeToTopic(topic: String) = topics.add(topic)

    companion object {
        private val instances = HashMap<g_2, FirebaseMessaging>()
        fun getInstance(app: g_2) = instances.getOrPut(app) { FirebaseMessaging() }
    }
}
