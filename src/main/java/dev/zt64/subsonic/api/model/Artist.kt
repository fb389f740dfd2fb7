/*
 * Serializable artist id and name; constructor and copy stay module-internal.
 */
package dev.zt64.subsonic.api.model

import kotlinx.serialization.Serializable

@Serializable
@ConsistentCopyVisibility
public data class Artist internal constructor(
    val id: String,
    val name: String
)
