/*
 * Callbacks for picking an episode and for a change in list position.
 */
package app.episode

import com.lanlevel.ellatia.network.response.Episode

interface EpisodeListener {
    fun onEpisodeSelected(episode: Episode)
    fun onPositionChanged(position: Int)
}
