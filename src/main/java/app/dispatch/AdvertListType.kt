/*
 * Gson TypeToken subclass that keeps the List<Advert> element type for parsing.
 */
package app.dispatch

import com.pelbemex.service.entity.Advert
import com.google.gson.reflect.TypeToken

class AdvertListType : TypeToken<List<Advert>>()
