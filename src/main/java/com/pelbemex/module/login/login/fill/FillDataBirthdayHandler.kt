/*
 * Writes the date string chosen in the birthday picker into the activity's birthday field.
 */
package com.pelbemex.module.login.login.fill

internal class FillDataBirthdayHandler(
    private val activity: FillDataActivity
) : (String) -> Unit {

    override fun invoke(birthday: String) {
        activity.birthday.set(birthday)
    }
}
