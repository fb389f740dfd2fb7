/*
 * Checks that each listed JukeboxAction survives a JSON round trip through its polymorphic
 * serializer, and that a short Skip decodes with its defaults.
 */
package dev.zt64.subsonic.api.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.serialization.json.Json

class JukeboxActionTest {
    @Test
    fun everyActionRoundTrips() {
        val serializer = JukeboxAction.serializer()
        for (action in listOf(JukeboxAction.Status, JukeboxAction.Start, JukeboxAction.Stop, JukeboxAction.Skip(2),
            JukeboxAction.Skip(1, 30), JukeboxAction.Remove(3), JukeboxAction.Clear, JukeboxAction.Shuffle,
            JukeboxAction.SetGain(0.5f), JukeboxAction.Add(7), JukeboxAction.Set(8))) {
            // Encoding then decoding must give back an equal value.
            assertEquals(action, Json.decodeFromString(serializer, Json.encodeToString(serializer, action)))
        }
        // Only the type discriminator and index are given, so Skip's second argument must default
        // to 0.
        val skip = """{"type":"dev.zt64.subsonic.api.model.JukeboxAction.Skip","index":4}"""
        assertEquals(JukeboxAction.Skip(4, 0), Json.decodeFromString(serializer, skip))
    }
}
