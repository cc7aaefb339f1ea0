/*
 * RxJava predicate that passes only dog head rain models whose base is zero.
 */
package com.pelbemex.module.group

import com.pelbemex.service.entity.DogHeadRainModel
import io.reactivex.rxjava3.functions.Predicate

object DogHeadRainFilter : Predicate<DogHeadRainModel>
{
    override fun test(it: DogHeadRainModel): Boolean
    {
        return it.base == 0
    }
}
