package com.pelbemex.module.chat.friend

import reflect.TypeTokenBase

// Captures the generic type List<String>
class StringListTypeToken : TypeTokenBase<List<String>>()
