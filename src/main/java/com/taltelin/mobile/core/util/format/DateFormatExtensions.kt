/*
 * String and Date helpers that parse and reformat dates with SimpleDateFormat, using yyyy-MM-dd
 * unless another format is passed.
 */
package com.taltelin.mobile.core.util.format

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

fun String.reformatDateToPattern(context: Context, originalPattern: String, newPattern: String): String {
    // Uses the first configured locale on API 24 and later, and the single legacy locale before
    // that.
    val locale = with (context.resources.configuration) { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) locales.get(0) else locale }

    return try {
        val originalFormat = SimpleDateFormat(originalPattern, locale)
        val parsedDate = originalFormat.parse(this)

        val newFormat = SimpleDateFormat(newPattern, locale)
        newFormat.format(parsedDate)
    } catch (e: ParseException) {
        this
    }
}

fun String.toEpochMillis(): Long {
    // One day is 24*60*60*1000 = 86,400,000 ms, so the result is the start of the day after the
    // parsed date, in the default time zone.
    val milliseconds: Long = 24 * 60 * 60 * 1000
    return this.toDate().time + milliseconds
}

/**
 * parse throws ParseException when the text does not match the pattern.
 */
fun String.toDate(@SuppressLint("SimpleDateFormat") format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")): Date = format.parse(this)

fun Date.toFormattedString(@SuppressLint("SimpleDateFormat") format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")): String = format.format(this)
