package com.pelbemex.module.group.dialog

import app.functions.Consumer2

class DialogDismissConsumer<T>(
        private val dialogOwner: MagicBoxRulesBottomSheetBuilder
) : Consumer2<T>
{
    /**
     * The value is ignored; any emission dismisses the owner's bottom sheet.
     */
    override fun accept(
            value: T
    )
    {
        dialogOwner.bottomSheet.dismiss()
    }
}
