/*
 * Checks that onNewToken posts the token as JSON to /token and logs the server's result. Also
 * checks that a data message is logged as a PUSH entry whose text is its data map.
 */
package com.lorbeno

import com.google.firebase.messaging.RemoteMessage
import com.lorbeno.data.repository.Kind
import com.lorbeno.service.MessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class MessagingTest : ServerTest() {
    @Test
    fun postsANewTokenAndLogsAMessagesData() {
        answer("token", """{"result": "Token stored"}""")
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onNewToken("abc")
        assertEquals("""{"token":"abc"}""", request("token").body.readUtf8())
        // The newest log entry's result must become the server's answer.
        waitFor { service.repository.log.value!!.firstOrNull()?.result == "Token stored" }

        service.onMessageReceived(RemoteMessage.Builder("app").addData("text", "Hello").build())
        waitFor { service.repository.log.value!!.first().kind == Kind.PUSH }
        // The text is the data map's toString.
        assertEquals("{text=Hello}", service.repository.log.value!!.first().text)
    }
}
