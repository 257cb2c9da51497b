package com.taltelin.mobile.core.app

import android.util.Base64

/**
 * Helper for turning scrambled auth token pieces back into one token.
 */
object AuthToken {

    /**
     * Unscrambles an auth token given as scrambled pieces:
     *      1. Swap the 3rd char with the 5th char of each piece.
     *      2. Base64 decode the piece.
     *      3. Join the pieces in their original order with '-'.
     *
     * @param token Scrambled auth token pieces
     * @return Unscrambled auth token
     */
    fun decode(vararg token: String): String {
        // An empty array gives an empty string.
        return token.joinToString(separator = "-") {
            // Every piece needs at least 5 chars, or the swap throws IndexOutOfBoundsException.
            // For example, "abcdef" becomes "abedcf" before decoding.
            val chars = CharArray(it.length) { i -> it[i] }
            val temp = chars[2]
            chars[2] = chars[4]
            chars[4] = temp
            val tempString = String(chars)
            val tempBytes = tempString.toByteArray(charset = Charsets.UTF_8)
            // Throws IllegalArgumentException if the swapped piece is not valid Base64.
            val tempBytes2 = Base64.decode(tempBytes, Base64.DEFAULT)
            String(tempBytes2, charset = Charsets.UTF_8)
        }
    }
}
