/*
 * Pairs a string resource id for a title with a Locale.
 */
package com.pelbemex.service.entity

import androidx.annotation.StringRes
import java.util.Locale

data class LanguageModel(@StringRes val titleStrId: Int,val locale: Locale)
