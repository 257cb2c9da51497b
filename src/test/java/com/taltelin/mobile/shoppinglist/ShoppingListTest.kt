package com.taltelin.mobile.shoppinglist

import android.support.v7.widget.RecyclerView
import android.widget.CheckBox
import android.widget.TextView
import com.dormerex.mobile.testing.idleUntil
import com.dormerex.mobile.testing.selectStore
import com.dormerex.mobile.testing.texts
import com.taltelin.mobile.db.AppDatabaseModule
import com.taltelin.mobile.db.shoppinglist.ShoppingListItemEntity
import com.taltelin.mobile.db.shoppinglist.findDefaultShoppingList
import com.taltelin.mobile.shoppinglist.ui.ShoppingListActivity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShoppingListTest {

    @Test
    fun showsTheDefaultListAndMovesACheckedItemToTheCheckedSection() {
        selectStore("00101")
        val repository = AppDatabaseModule().provideAppDatabase(RuntimeEnvironment.getApplication()).shoppingListDao()
        Completable.fromAction {
            val list = repository.findDefaultShoppingList().blockingFirst()
            repository.insert(ShoppingListItemEntity(shoppingListId = list.id, name = "Whole Milk", description = "", source = "productSearch", price = "3.49"))
        }.subscribeOn(Schedulers.io()).blockingAwait()

        val activity = Robolectric.buildActivity(ShoppingListActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.shopping_list_items)
        idleUntil { texts(list).contains("Whole Milk") }

        list.getChildAt(0).findViewById<CheckBox>(com.dormerex.mobile.R.id.shopping_list_item_checkbox).performClick()
        idleUntil { texts(list).contains("Checked items") }
        assertEquals(listOf("Checked items", "Whole Milk"), texts(list).filter { it == "Checked items" || it == "Whole Milk" })
    }

    private fun openListWith(vararg names: String): Pair<ShoppingListActivity, RecyclerView> {
        selectStore("00101")
        val repository = AppDatabaseModule().provideAppDatabase(RuntimeEnvironment.getApplication()).shoppingListDao()
        Completable.fromAction {
            val list = repository.findDefaultShoppingList().blockingFirst()
            names.forEach { repository.insert(ShoppingListItemEntity(shoppingListId = list.id, name = it, description = "", source = "productSearch", price = "1.00")) }
        }.subscribeOn(Schedulers.io()).blockingAwait()
        val activity = Robolectric.buildActivity(ShoppingListActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.shopping_list_items)
        idleUntil { names.all { texts(list).contains(it) } }
        return activity to list
    }

    private fun row(list: RecyclerView, name: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }

    @Test
    fun quantityGoesUpAndTakingTheLastOneAwayRemovesTheItemUntilUndone() {
        val (activity, list) = openListWith("Eggs")
        val quantity = { row(list, "Eggs").findViewById<TextView>(com.dormerex.mobile.R.id.shopping_list_item_quantity).text.toString() }
        row(list, "Eggs").findViewById<android.view.View>(com.dormerex.mobile.R.id.shopping_list_item_quantity_increase).performClick()
        idleUntil { quantity() == "2" }
        row(list, "Eggs").findViewById<android.view.View>(com.dormerex.mobile.R.id.shopping_list_item_quantity_decrease).performClick()
        idleUntil { quantity() == "1" }
        row(list, "Eggs").findViewById<android.view.View>(com.dormerex.mobile.R.id.shopping_list_item_quantity_decrease).performClick()
        idleUntil { !texts(list).contains("Eggs") }

        activity.findViewById<android.view.View>(android.support.design.R.id.snackbar_action).performClick()
        idleUntil { texts(list).contains("Eggs") }
    }

    @Test
    fun removeAllItemsAsksFirst() {
        val (activity, list) = openListWith("Eggs")
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(com.dormerex.mobile.R.id.menu_shopping_list_remove_all_items))
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { list.adapter!!.itemCount == 0 }
    }
}
