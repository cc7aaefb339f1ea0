/*
 * Flattens one SeedBeanGameResponse into one SeedBeanBroadcastResponse per element of items, each
 * copying the response's shared user and game fields, so an empty items gives an empty list.
 */
package com.pelbemex.service.entity.app

fun SeedBeanGameResponse.toSeedBeanBroadcastResponseList(): List<SeedBeanBroadcastResponse> {
    return this.items
        .map {
            SeedBeanBroadcastResponse(
                avatarurl = this.avatarurl,
                duid = this.duid,
                gameName = this.gameName,
                nickname = this.nickname,
                uid = this.uid,
                gameId = this.gameId,
                role = this.role,
                gid = this.gid,
                item = it
            )
        }
}
