/*
 * Immutable value holding one shopping list's fields; only name is required, and the rest default
 * to zero, null or false.
 */
package com.taltelin.mobile.db.shoppinglist

/**
 * As a data class it compares by value, so changes go through copy() rather than mutation.
 */
data class ShoppingListEntity(
    val id: Long = 0,
    val dateCreated: String? = null,
    val name: String,
    val notes: String? = null,
    val lastSync: String? = null,
    val nextSync: String? = null,
    val syncInProgress: Boolean = false,
    val defaultList: Boolean = false,
    val activeList: Boolean = false,
    val itemCount: Int = 0,
    val dirtyFlag: Boolean = false
)
