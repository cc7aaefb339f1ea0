package com.pelbemex.module.chat.friend

import com.google.gson.reflect.TypeToken

// Captures the generic type List<String>
class StringListTypeToken : TypeToken<List<String>>()
