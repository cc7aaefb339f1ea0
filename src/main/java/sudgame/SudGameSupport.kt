package sudgame

import com.pelbemex.service.entity.GameType
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Which games the Sud game engine runs in the room. The server's multiplayer game list names them
 * (game platform 1); until that list was loaded, the games the app carries rules for count.
 */
object SudGameSupport {

    /** The game platform of the Sud engine in the server's game list. */
    const val PLATFORM_SUD = 1

    /** Ludo, OK 101, Domino and UNO: the games whose rules the game help page shows. */
    private val knownGames = setOf(
        "1468180338417074177",
        "1533746206861164546",
        "1537330258004504578",
        "1472142559912517633"
    )

    private val listedGames = CopyOnWriteArraySet<String>()

    /** Keeps the Sud games of the server's multiplayer game list. */
    fun update(types: List<GameType>) {
        val sudGames = types.filter { it.gamePlatform == PLATFORM_SUD && it.gameId.isNotEmpty() }.map { it.gameId }
        if (sudGames.isEmpty()) return
        listedGames.clear()
        listedGames.addAll(sudGames)
    }

    fun isGamePlatformSupport(gameId: String?): Boolean {
        if (gameId.isNullOrBlank()) return false
        val games = if (listedGames.isEmpty()) knownGames else listedGames
        return games.contains(gameId)
    }
}
