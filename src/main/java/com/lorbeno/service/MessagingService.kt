/*
 * Receives Firebase Cloud Messaging callbacks. A new token is posted to the server, and each
 * incoming message becomes a PUSH entry in the log, which the call log shows. A failed token send
 * is logged like any other call and not retried.
 */
package com.lorbeno.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorbeno.component
import com.lorbeno.data.repository.APIModelRepository
import com.lorbeno.data.repository.Kind
import com.lorbeno.data.repository.LogEntry
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Sends a new push token to the server and logs each push message that arrives.
 */
class MessagingService : FirebaseMessagingService() {
    lateinit var repository: APIModelRepository

    override fun onCreate() {
        super.onCreate()
        component.injectMessagingService(this)
    }

    override fun onNewToken(token: String) {
        MainScope().launch { repository.sendToken(token) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Uses the notification body when there is one. Otherwise it uses the data map's toString,
        // such as {key=value}; log(entry) may be called from any thread.
        repository.log(LogEntry(Kind.PUSH, message.notification?.body ?: message.data.toString()))
    }
}
