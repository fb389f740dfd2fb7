/*
 * Tests Playlist and Contributor JSON handling with a Json that skips unknown keys: full and bare
 * playlists, round trips, an optional subRole, and refusal when required data is missing.
 */
package dev.zt64.subsonic.api.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class ModelTest {
    /**
     * Lets the stray "x" key in the full playlist decode without throwing.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * The instants are interpolated into JSON through toString, an ISO-8601 form the decoder reads
     * back.
     */
    private val t1 = Instant.parse("2024-01-02T03:04:05Z")
    private val t2 = Instant.parse("2024-02-03T04:05:06Z")

    @Test
    fun playlistDecodesAndEncodesBack() {
        val full: SongCollection = json.decodeFromString(Playlist.serializer(), """{"id":"1","name":"Mix",
            "owner":"ann","comment":"c","coverArt":"pl","songCount":2,"duration":421,"created":"$t1",
            "changed":"$t2","public":true,"readonly":false,"allowedUsers":["bob"],"x":0,
            "entry":[{"id":"s1","title":"One"},{"id":"s2","title":"Two"}]}""")
        // The null argument has no matching key in the JSON, so decoding must leave it null.
        val expected = Playlist("1", "Mix", "ann", "c", "pl", 2, 421.seconds, t1, t2, true, false, listOf("bob"), null, listOf(Song("s1", "One"), Song("s2", "Two")))
        assertEquals(expected, full)
        val encoded = json.encodeToString(Playlist.serializer(), expected)
        // Duration 421.seconds must be written back as the plain number 421.
        assertEquals(true, "\"duration\":421," in encoded)
        assertEquals(expected, json.decodeFromString(Playlist.serializer(), encoded))

        // Omitted comment, cover art, flags and entries must equal the constructor defaults.
        val bare = json.decodeFromString(Playlist.serializer(), """{"id":"2","name":"E","owner":"ann",
            "songCount":0,"duration":0,"created":"$t1","changed":"$t1"}""")
        assertEquals(Playlist("2", "E", "ann", songCount = 0, duration = Duration.ZERO, createdAt = t1, modifiedAt = t1), bare)
    }

    @Test
    fun contributorsDecodeWithAndWithoutSubRole() {
        // subRole is absent in the first entry, so it must decode to null.
        val list = json.decodeFromString(ListSerializer(Contributor.serializer()), """[
            {"role":"composer","artist":{"id":"a1","name":"Ann"}},
            {"role":"performer","subRole":"Bass","artist":{"id":"a2","name":"Bob"}}]""")
        assertEquals(listOf(Contributor("composer", null, Artist("a1", "Ann")), Contributor("performer", "Bass", Artist("a2", "Bob"))), list)
    }

    @Test
    fun missingCreatedOrArtistIsRefused() {
        // The bare playlist without created still fails, because ignoreUnknownKeys does not relax
        // required keys.
        assertFailsWith<SerializationException> {
            json.decodeFromString(Playlist.serializer(), """{"id":"2","name":"E","owner":"ann","songCount":0,"duration":0,"changed":"$t1"}""")
        }
        assertFailsWith<SerializationException> { json.decodeFromString(Contributor.serializer(), """{"role":"composer"}""") }
    }
}
