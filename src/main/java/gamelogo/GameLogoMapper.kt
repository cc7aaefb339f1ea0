package gamelogo

import com.pelbemex.service.entity.GameType
import java.util.concurrent.ConcurrentHashMap

/**
 * The logo of each multiplayer game, by game id, as the server's game list names it. The list is
 * handed in whenever it is loaded; a game not seen yet has no logo.
 */
object GameLogoMapper {

    private val logos = ConcurrentHashMap<String, String>()

    /** Keeps the logo of every game in [types]; a game without an image keeps its earlier one. */
    fun update(types: List<GameType>) {
        types.forEach {
            if (it.gameId.isNotEmpty() && it.image.isNotEmpty()) {
                logos[it.gameId] = it.image
            }
        }
    }

    /** The logo to load for [gameId]: its image address, or null when the game is not known. */
    fun getLogoRes(gameId: String): String? = logos[gameId]
}
