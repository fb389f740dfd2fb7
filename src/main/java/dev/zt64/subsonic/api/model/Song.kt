/*
 * Serializable song id and title; constructor and copy stay module-internal.
 */
package dev.zt64.subsonic.api.model

import kotlinx.serialization.Serializable

@Serializable
@ConsistentCopyVisibility
public data class Song internal constructor(
    val id: String,
    val title: String
)
