package dev.zt64.subsonic.api.model.serializer

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes a duration as the API gives it: a whole number of seconds.
 */
public object SubsonicDurationSerializer : KSerializer<Duration> {
    override val descriptor = PrimitiveSerialDescriptor("SubsonicDuration", PrimitiveKind.LONG)

    /**
     * Truncates toward zero, so 1.9 seconds encodes as 1; an infinite Duration encodes as
     * Long.MAX_VALUE.
     */
    override fun serialize(encoder: Encoder, value: Duration): Unit = encoder.encodeLong(value.inWholeSeconds)

    /**
     * Reads whole seconds only; a fractional number here fails to decode.
     */
    override fun deserialize(decoder: Decoder): Duration = decoder.decodeLong().seconds
}
