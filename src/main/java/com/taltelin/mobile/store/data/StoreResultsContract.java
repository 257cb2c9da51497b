package com.taltelin.mobile.store.data;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Used to wrap results within the backend response
 */
@Keep
public class StoreResultsContract {
    @Expose
    private List<StoreContract> results;

    /**
     * Returns the parsed results list itself, or null when the response has no results key.
     */
    public List<StoreContract> getStoreContracts() {
        return results;
    }
}
