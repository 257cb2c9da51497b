package com.taltelin.mobile.store.ui.views

/**
 * Interface to facilitate communication from [MyStoreView] to a listener
 */
interface MyStoreListener {

    /**
     * Callback to tell the listener it should move to store locator to select a store
     */
    fun moveToStoreLocator()

    /**
     * Callback to tell the listener it should move to store details to view details of selected
     * store
     */
    fun moveToMyStoreDetails()
}
