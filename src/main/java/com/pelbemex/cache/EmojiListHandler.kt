package com.pelbemex.cache

import com.pelbemex.service.entity.Emoji

import com.pelbemex.base.exts.removeCachedValue
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.utils.KvStore

// kind 1 hands the list to the cache for transformation; other kinds forward it and store its JSON
class EmojiListHandler(
    private val success: (List<Any?>) -> Unit,
    private val owner: EmojiCache,
    private val kind: Int
) : (List<Any?>) -> Unit {

    /**
     * Uses kind 1, so lists go to dataTransform.
     */
    constructor(owner: EmojiCache, success: (List<Any?>) -> Unit) : this(success, owner, 1)

    /**
     * When it is called, kind decides the path; any value other than 0 or 1 uses the VIP key.
     */
    override fun invoke(emojis: List<Any?>) {
        when (kind) {
            0     -> {
                // The caller gets the list before anything is stored, so a failed write never
                // holds it back.
                success(emojis)

                // An empty list removes the key instead of storing an empty array.
                if (emojis.isEmpty()) {
                    removeCachedValue("cache_group_emojis")
                } else {
                    val json = emojis.toJsonSafe()
                    // If serialization returns null or empty, the stale entry is removed rather
                    // than left in place.
                    if (!json.isNullOrEmpty()) {
                        KvStore.putString("cache_group_emojis", json)
                    } else {
                        removeCachedValue("cache_group_emojis")
                    }
                }
            }
            1     -> {
                // The cast is unchecked, so a non-Emoji element fails only when dataTransform
                // reads it.
                @Suppress("UNCHECKED_CAST")
                owner.dataTransform(emojis as List<Emoji>, success)
            }
            else  -> {
                success(emojis)

                // Same rules as kind 0, but under the VIP key.
                if (emojis.isEmpty()) {
                    removeCachedValue("cache_group_vip_emojis")
                } else {
                    val json = emojis.toJsonSafe()
                    if (!json.isNullOrEmpty()) {
                        KvStore.putString("cache_group_vip_emojis", json)
                    } else {
                        removeCachedValue("cache_group_vip_emojis")
                    }
                }
            }
        }
    }
}
