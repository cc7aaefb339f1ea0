/*
 * Scores and masks text against leveled keyword lists from AppResourcesSensitiveCache, returning
 * the highest level hit along with the original and masked text. filterText runs each keyword of
 * each level, in list order, through Marker.hitOrMaskKeyword on the text as masked so far. A hit
 * at level 0 or below is recorded but not masked, and levels 1 and 2 replace the match with one
 * asterisk. Level 3 or above turns the whole text into five asterisks and ends the scan.
 */
package app.provider

import android.content.Context
import app.chat.message.TextFilterResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.provider.ITextFilterProvider
import com.pelbemex.cache.AppResourcesSensitiveCache
import java.util.Locale

@Route(path = "/module_group/TextFilterProviderImpl")
class TextFilterProviderImpl : ITextFilterProvider {

    companion object {
        const val DEFAULT_LEVEL = 0
    }

    override fun init(context: Context?) {
    }

    override fun filterText(sensitiveString: String?): TextFilterResult {
        var str: String? = sensitiveString ?: return TextFilterResult(0, sensitiveString, sensitiveString)
        val sensitiveWord = AppResourcesSensitiveCache.getSensitiveWords()
        // With no rules, a refresh is requested and this call returns the text unfiltered at level
        // 0; only later calls can see the refreshed list.
        if (sensitiveWord.isNullOrEmpty()) {
            //规则为空说明有问题
            AppResourcesSensitiveCache.refreshSensitiveWords()
            return TextFilterResult(0, sensitiveString, str)
        }
        var maxLevel = DEFAULT_LEVEL
        AppResourcesSensitiveCache.getSensitiveWords()?.let { sensitiveLevelList ->
            loop@ for (sensitiveLevel in sensitiveLevelList) {
                val level = sensitiveLevel.level
                for (keyword in sensitiveLevel.list) {
                    val sensitiveWords = str ?: ""
                    val sensitiveResult =
                        Marker.hitOrMaskKeyword(sensitiveWords, keyword, level)
                    if (sensitiveResult.first) {
                        maxLevel = maxLevel.coerceAtLeast(level)
                        // Masked text feeds the next keyword, so later keywords are matched
                        // against asterisks rather than the original words.
                        str = sensitiveResult.second
                        // The scan stops here, so levels later in the list are neither matched nor
                        // recorded in maxLevel.
                        if (level >= 3)
                            break@loop
                    }
                }
            }
        }

        return TextFilterResult(maxLevel, sensitiveString, str)

    }


    private object Marker {

        fun hitOrMaskKeyword(inputText: String, keyword: String, level: Int): Pair<Boolean, String> {
            val sensitiveKeyword = keyword.trim()
            if (sensitiveKeyword.isBlank()) {
                return false to inputText
            }

            var hit = false
            var str: String = inputText
            val keywordLower = sensitiveKeyword.lowercase(Locale.ROOT)

            // Whole-text match ignoring case: "Bad" against keyword "bad" returns (true, "*") at
            // level 2 and (true, "Bad") at level 0.
            if (inputText.lowercase(Locale.ROOT) == keywordLower) {
                if (level >= 3) {
                    return true to "*****"
                } else if (level >= 1) {
                    str = "*"
                }
                return true to str

            }

            val targetString1 = " $sensitiveKeyword "
            val containsFirst = inputText.contains(targetString1, ignoreCase = true)
            if (containsFirst) {
                hit = true
                if (level >= 3) {
                    return true to "*****"
                } else if (level >= 1) {
                    // The replace runs left to right without overlap, so "x bad bad y" becomes "x
                    // * bad y", and the regex step below then masks the second word.
                    str = str.replace(" $sensitiveKeyword ", " * ", ignoreCase = true)
                }
            }
            val targetString2 = "$sensitiveKeyword "
            val containsSecond = str.startsWith(targetString2, ignoreCase = true)
            if (containsSecond) {
                hit = true
                if (level >= 3) {
                    return true to "*****"
                } else if (level >= 1) {
                    str = str.replaceFirst("$sensitiveKeyword ", "* ", ignoreCase = true)
                }
            }
            val targetString3 = " $sensitiveKeyword"
            val containsThird = str.endsWith(targetString3, ignoreCase = true)
            if (containsThird) {
                hit = true
                if (level >= 3) {
                    return true to "*****"
                } else if (level >= 1) {
                    // This replaces every space-led occurrence, not only the one at the end, so "a
                    // bad, b bad" becomes "a *, b *".
                    str = str.replace(" $sensitiveKeyword", " *", ignoreCase = true)
                }
            }
            // keyword as a whole word, bounded by whitespace, punctuation or the ends of the text
            val keyEscape = Regex.escape(sensitiveKeyword)
            val wordBoundaryWildcardRegex =
                """(^|[\s\p{P}])$keyEscape(?=${'$'}|[\s\p{P}])""".toRegex(RegexOption.IGNORE_CASE)
            val containsFourth = wordBoundaryWildcardRegex.containsMatchIn(str)
            if (containsFourth) {
                hit = true
                if (level >= 3) {
                    return true to "*****"
                } else if (level >= 1) {
                    // Group 1 puts back the character before the match and the lookahead leaves
                    // the one after in place, so "hi,bad!" becomes "hi,*!" while "badly" is
                    // untouched.
                    str = wordBoundaryWildcardRegex.replace(str) {
                        "${it.groupValues.getOrElse(1) { "" }}*"
                    }
                }
            }
            return hit to str

        }

    }


}
