package dev.zt64.subsonic.api.model

import kotlin.time.Duration

/**
 * A named list of songs, such as a playlist.
 */
public interface SongCollection {
    public val id: String
    public val name: String
    public val coverArtId: String?
    public val songCount: Int
    /**
     * The API sends this as whole seconds, so sub-second parts are lost.
     */
    public val duration: Duration
    public val songs: List<Song>
}
