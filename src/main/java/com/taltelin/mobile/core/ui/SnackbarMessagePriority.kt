/*
 * Snackbar priorities with numeric ranks, where RESET_ONGOING uses Int.MAX_VALUE and so outranks
 * every other.
 */
package com.taltelin.mobile.core.ui

enum class SnackbarMessagePriority(val priorityIndex: Int) {
    RESET_ONGOING(Int.MAX_VALUE),
    ONGOING(1000),
    HIGH(100),
    NORMAL(10),
    LOW(1)
}
