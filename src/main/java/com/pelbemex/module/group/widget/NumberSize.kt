package com.pelbemex.module.group.widget

// Simple container for each number's geometry
data class NumberSize(val width: Int, val height: Int, val margin: Int = 0)
