/*
 * Serializable record pairing an artist with a role and optional sub-role.
 */
package dev.zt64.subsonic.api.model

import kotlinx.serialization.Serializable

/**
 * copy() gets the constructor's internal visibility, so other modules cannot call either.
 */
@Serializable
@ConsistentCopyVisibility
public data class Contributor internal constructor(
    val role: String,
    val subRole: String? = null,
    val artist: Artist
)
