/*
 * Serves as the single callback function for GroupRecommendFragment: the integer type, fixed at
 * construction, decides how the argument is read and what happens. Type 0 treats the argument as a
 * click index and routes to a screen. Types 1 to 5 push data into the fragment's adapters, banner
 * view or rank fields. Type 6 builds and returns an avatar list for one rank section. Any other
 * type stores the rank fragment. Types 4 and 5 store bannerList and activeInfo and then rebuild
 * the banners, and type 6 later reads those same fields. Every branch except 6 returns Unit.
 */
package com.pelbemex.module.group.fragments

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.InnerRankItem
import com.pelbemex.service.entity.Broadcast
import com.pelbemex.service.entity.RecommendActiveInfo
import com.pelbemex.service.entity.RecommendRankNewItem
import router.AppRouter
import java.lang.ref.WeakReference

class GroupRecommendCallback(val fragment: GroupRecommendFragment, val type: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                // Index 0 opens the rank screen on page 0, index 1 opens it on page 6, and index 2
                // follows the active event's link. Other indices do nothing, and a non-Int
                // argument throws ClassCastException.
                when (p1 as Int) {
                    0 -> {
                        AppRouter.navigate("/module_group/AppRankActivity", SharedHelpers.singleEntryMap("page_change_index", 0))
                    }
                    1 -> {
                        AppRouter.navigate("/module_group/AppRankActivity", SharedHelpers.singleEntryMap("page_change_index", 6))
                    }
                    2 -> {
                        LinkManager.instance.routeByScheme(fragment.activeInfo?.link)
                    }
                }
                Unit
            }

            1 -> {
                fragment.broadcastAdapter.setList(p1 as List<Broadcast>)
                Unit
            }

            2 -> {
                fragment.rankAdapter.setList(p1 as List<Group>)
                Unit
            }

            3 -> {
                fragment.showBanners(p1 as List<Banner>)
                Unit
            }

            4 -> {
                // The list is stored before the rebuild so that buildBannerList and a later type 6
                // call both see the new rank items.
                fragment.bannerList = p1 as List<RecommendRankNewItem>
                fragment.buildBannerList()
                Unit
            }

            5 -> {
                fragment.activeInfo = p1 as RecommendActiveInfo
                fragment.buildBannerList()
                Unit
            }

            6 -> {
                // The argument picks the section: 2 uses the active event's avatars, 1 matches
                // rankType 3, and 0 matches rankType 1.
                val type = (p1 as Int)
                val bannerList = fragment.bannerList
                // The last matching rank section wins; unknown indices give null
                var rankItem: InnerRankItem? = null
                when (type) {
                    2 -> {
                        val avatarUrls = ArrayList<String>()

                        // A missing activeInfo or avatar list still produces an item, holding an
                        // empty list.
                        fragment.activeInfo?.avatarurls?.apply {
                            avatarUrls.addAll(this)
                        }

                        rankItem = InnerRankItem(
                            avatarUrls
                        )
                    }

                    1 -> {
                        bannerList?.forEach {
                            // Sections with empty lists are skipped. A missing avatarurl becomes
                            // an empty string, so a section with three entries, one of them
                            // lacking a URL, still yields three URLs with one of them empty.
                            if (it.rankType == 3 && it.list.size > 0) {
                                val avatarUrls = ArrayList<String>()
                                it.list.forEach {
                                    avatarUrls.add(it.avatarurl ?: "")
                                }
                                rankItem = InnerRankItem(
                                    avatarUrls
                                )
                            }
                        }
                    }

                    0 -> {
                        bannerList?.forEach {
                            if (it.rankType == 1 && it.list.size > 0) {
                                val avatarUrls = ArrayList<String>()
                                it.list.forEach {
                                    avatarUrls.add(it.avatarurl ?: "")
                                }
                                rankItem = InnerRankItem(
                                    avatarUrls
                                )
                            }
                        }
                    }
                }
                rankItem
            }

            else -> {
                // Held weakly, so this reference does not keep the rank fragment from being
                // garbage collected.
                fragment.rankVapFragmentRef = WeakReference(p1 as RecommendRankVapFragment)
                Unit
            }
        }
    }
}
