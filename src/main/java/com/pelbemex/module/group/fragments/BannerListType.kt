/*
 * Captures the generic type List<Banner> at runtime so Gson can deserialize a list of banners.
 */
package com.pelbemex.module.group.fragments

import com.pelbemex.service.entity.Banner
import com.google.gson.reflect.TypeToken

class BannerListType : TypeToken<List<Banner>>()
