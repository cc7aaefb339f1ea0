package app.dispatch

import com.pelbemex.service.entity.Advert
import types.TypeTokenBase

/**
 * Keeps the List<Advert> element type, which a plain class literal would erase.
 */
class AdvertListType : TypeTokenBase<List<Advert>>()
