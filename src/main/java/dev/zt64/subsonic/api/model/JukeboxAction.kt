package dev.zt64.subsonic.api.model

import kotlinx.serialization.Serializable

/**
 * An action for the Jukebox API.
 */
@Serializable
public sealed class JukeboxAction {
    /**
     * Get the status of the Jukebox.
     */
    @Serializable
    public data object Status : JukeboxAction()

    /**
     * Start playing in the Jukebox.
     */
    @Serializable
    public data object Start : JukeboxAction()

    /**
     * Stop playing in the Jukebox.
     */
    @Serializable
    public data object Stop : JukeboxAction()

    /**
     * Skip to a position in the Jukebox.
     * @param index The index of the song to start from.
     * @param offset The time offset.
     */
    @Serializable
    public data class Skip(val index: Int, val offset: Int = 0) : JukeboxAction() {
        /**
         * Empty companion objects give callers a place to hang extension functions such as factory
         * helpers; removing one breaks any extension declared on it.
         */
        public companion object
    }

    /**
     * Remove a song from the Jukebox.
     * @param index The index of the song to remove.
     */
    @Serializable
    public data class Remove(val index: Int) : JukeboxAction() {
        public companion object
    }

    /**
     * Clear the Jukebox.
     */
    @Serializable
    public data object Clear : JukeboxAction()

    /**
     * Shuffle the Jukebox.
     */
    @Serializable
    public data object Shuffle : JukeboxAction()

    /**
     * Set the volume of the Jukebox.
     */
    @Serializable
    public data class SetGain(val gain: Float) : JukeboxAction() {
        /**
         * The range of gain is not checked here; any Float, including negative or NaN, is accepted
         * as given.
         */
        public companion object
    }

    /**
     * An action that refers to a song by its id.
     */
    public sealed interface ActionId {
        /**
         * Implemented by Add and Set, so code can read the song id without first checking which of
         * the two actions it has.
         */
        public val id: Long
    }

    /**
     * Add a song to the Jukebox.
     */
    @Serializable
    public data class Add(override val id: Long) : JukeboxAction(), ActionId {
        public companion object
    }

    /**
     * Set the song in the Jukebox.
     */
    @Serializable
    public data class Set(override val id: Long) : JukeboxAction(), ActionId {
        public companion object
    }
}
