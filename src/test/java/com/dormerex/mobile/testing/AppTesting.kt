package com.dormerex.mobile.testing

import android.os.Looper.getMainLooper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.taltelin.mobile.db.AppDatabaseModule
import com.taltelin.mobile.db.shoppinglist.ShoppingListItemEntity
import com.taltelin.mobile.db.shoppinglist.findDefaultShoppingList
import com.taltelin.mobile.store.data.Store
import com.taltelin.mobile.store.data.StoreContract
import com.taltelin.mobile.store.repository.MyStoreRepository
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.nio.file.Files

/** The stub server's data, copied so that a test can change it. */
fun stubData(): File {
    val copy = Files.createTempDirectory("stub-data").toFile()
    File("stubs/server/data").copyRecursively(copy)
    return copy
}

/** Starts the stub server in-process on the port that the app's settings name. */
fun startStubServer(data: File = File("stubs/server/data")): HttpServer = StubServer.start(StubServer.DEFAULT_PORT, data)

/** Runs the main looper until [done] holds; background work (network, database) goes on meanwhile. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "Timed out waiting" }
        Thread.sleep(20)
    }
}

/** Selects the store of the stub data with this number as the user's store. */
fun selectStore(storeNumber: String): Store {
    val stores = JsonParser().parse(File("stubs/server/data/stores.json").readText()).asJsonArray
    val json = stores.first { it.asJsonObject["storeNumber"].asString == storeNumber }
    val store = Store.from(Gson().fromJson(json, StoreContract::class.java))
    MyStoreRepository(RuntimeEnvironment.getApplication()).updateMyStore(store)
    return store
}


/** The device's sticky connectivity broadcast, which the app reads the network state from. */
fun networkState(connected: Boolean) {
    RuntimeEnvironment.getApplication().sendStickyBroadcast(
        android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION)
            .putExtra(android.net.ConnectivityManager.EXTRA_NO_CONNECTIVITY, !connected))
}

/** The texts of the view and of every view in it. */
fun texts(view: android.view.View): List<String> = when (view) {
    is android.widget.TextView -> listOf(view.text.toString())
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Starts the activity anew from the state it saves, passed through a Parcel as when the system
 * ends the app's process in the background and brings it back.
 */
fun <T : android.app.Activity> restartFromSavedState(
    controller: org.robolectric.android.controller.ActivityController<T>
): org.robolectric.android.controller.ActivityController<T> {
    val state = android.os.Bundle()
    controller.saveInstanceState(state)
    val parcel = android.os.Parcel.obtain()
    parcel.writeBundle(state)
    parcel.setDataPosition(0)
    val restored = parcel.readBundle(controller.get().classLoader)
    parcel.recycle()
    controller.pause().stop().destroy()
    return org.robolectric.Robolectric.buildActivity(controller.get().javaClass, controller.get().intent).setup(restored).visible()
}

/** The first row of the list whose texts hold [text]. */
fun rowWithText(list: android.view.ViewGroup, text: String): android.view.View =
    (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

/** Puts items, each built for the list's id, into the user's default shopping list in Room. */
fun addToDefaultList(vararg items: (listId: Long) -> ShoppingListItemEntity) {
    val repository = AppDatabaseModule().provideAppDatabase(RuntimeEnvironment.getApplication()).shoppingListDao()
    Completable.fromAction {
        val list = repository.findDefaultShoppingList().blockingFirst()
        items.forEach { repository.insert(it(list.id)) }
    }.subscribeOn(Schedulers.io()).blockingAwait()
}

/** Makes every write to shopping list items fail, as broken storage does, or works again. */
fun shoppingListWritesFail(fail: Boolean) {
    val db = AppDatabaseModule().provideAppDatabase(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
    listOf("INSERT", "UPDATE", "DELETE").forEach {
        db.execSQL(if (fail) "CREATE TRIGGER fail_$it BEFORE $it ON shoppingListItem BEGIN SELECT RAISE(ABORT, 'storage failed'); END"
            else "DROP TRIGGER fail_$it")
    }
}

/**
 * Collects the errors that no subscriber takes, which end the app on a device; the caller resets
 * RxJavaPlugins after the test.
 */
fun undeliveredErrors(): List<Throwable> =
    java.util.Collections.synchronizedList(mutableListOf<Throwable>()).also { RxJavaPlugins.setErrorHandler(it::add) }

/** Waits for the snackbar with [text], then lets it time out. */
fun snackbarShows(activity: android.app.Activity, text: String) {
    idleUntil { activity.findViewById<android.widget.TextView>(android.support.design.R.id.snackbar_text)?.text?.toString() == text }
    shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
}
