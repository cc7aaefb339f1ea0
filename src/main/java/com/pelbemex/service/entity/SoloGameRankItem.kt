/*
 * Groups a list of user items with an optional name and integer game id.
 */
package com.pelbemex.service.entity

class SoloGameRankItem(
        val list: List<SoloGameUserItem>,
        val name: String?,
        val gameId: Int
) {

}
