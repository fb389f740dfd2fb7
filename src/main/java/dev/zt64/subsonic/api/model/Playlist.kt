/*
 * Decodes a playlist with kotlinx.serialization, mapping the wire names coverArt, created,
 * changed, readonly and entry to the Kotlin property names; duration goes through
 * SubsonicDurationSerializer, and absent optional fields become null or empty lists.
 */
package dev.zt64.subsonic.api.model

import dev.zt64.subsonic.api.model.serializer.SubsonicDurationSerializer
import kotlin.time.Duration
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The internal constructor confines creation to this module, and songCount comes from the payload
 * rather than from songs.size, so the two can differ.
 */
@Serializable
public data class Playlist internal constructor(
    override val id: String,
    override val name: String,
    public val owner: String,
    public val comment: String? = null,
    @SerialName("coverArt")
    override val coverArtId: String? = null,
    public override val songCount: Int,
    @Serializable(SubsonicDurationSerializer::class)
    override val duration: Duration,
    @SerialName("created")
    public val createdAt: Instant,
    @SerialName("changed")
    public val modifiedAt: Instant,
    public val `public`: Boolean? = null,
    @SerialName("readonly")
    public val readOnly: Boolean? = null,
    public val allowedUsers: List<String> = emptyList(),
    public val validUntil: Instant? = null,
    @SerialName("entry")
    override val songs: List<Song> = emptyList()
) : SongCollection
