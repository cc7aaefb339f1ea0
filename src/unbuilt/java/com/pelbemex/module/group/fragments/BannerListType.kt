package com.pelbemex.module.group.fragments

import com.pelbemex.service.entity.Banner
import reflect.TypeTokenBase

/**
 * The subclass fixes List<Banner> in its superclass signature, which erasure would otherwise drop
 * at runtime.
 */
class BannerListType : TypeTokenBase<List<Banner>>()
