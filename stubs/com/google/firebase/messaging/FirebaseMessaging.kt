// Stand-in for Firebase Cloud Messaging (not reachable here): it keeps the topics subscribed.
package com.google.firebase.messaging

import com.google.firebase.FirebaseApp

class FirebaseMessaging private constructor() {
    val topics = mutableSetOf<String>()

    inner class Task {
        fun onSuccessTask(continuation: (FirebaseMessaging) -> Unit) = continuation(this@FirebaseMessaging)
    }

    val topicsSubscriberTask = Task()

    /**
     * Subscribes at once and returns a Boolean, while Firebase returns a Task and subscribes
     * later.
     */
    fun subscribeToTopic(topic: String) = topics.add(topic)

    companion object {
        private val instances = HashMap<FirebaseApp, FirebaseMessaging>()
        fun getInstance(app: FirebaseApp) = instances.getOrPut(app) { FirebaseMessaging() }
    }
}
