package com.taltelin.mobile.store

import android.content.Context
import com.taltelin.mobile.store.repository.MyStoreRepository
import dagger.Module
import dagger.Provides

/**
 * Providing dagger loaded items required by the store module
 */
@Module
open class StoreModule {

    /**
     * Not scoped, so each injection builds a new repository reading the same preferences file.
     */
    @Provides
    open fun provideMyStoreRepository(context: Context): MyStoreRepository {
        return MyStoreRepository(context)
    }
}
