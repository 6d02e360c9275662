/*
 * Pairs a text string with an Int color value, as an immutable data class.
 */
package com.lorbeno.utils

data class TempModel(
    val text:String,
    val color:Int
)
