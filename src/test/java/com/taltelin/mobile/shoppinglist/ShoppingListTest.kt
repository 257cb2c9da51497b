/*
 * Drives ShoppingListActivity under Robolectric the way a user would: checking items, changing
 * quantities with undo, menu actions that ask for confirmation, the empty view, the subtotal and
 * its disclaimer, swipe to delete, the no-store banner and opening product detail. Most tests
 * first pick a store with selectStore and seed the default list with addToDefaultList, and only
 * then build the activity, so the first load already sees the data. openList bundles that order.
 * List updates arrive asynchronously, so each check waits with idleUntil on a condition over the
 * visible texts and does not assert right after a click.
 */
package com.taltelin.mobile.shoppinglist

import android.support.v7.widget.RecyclerView
import android.widget.CheckBox
import android.widget.TextView
import com.dormerex.mobile.testing.addToDefaultList
import com.dormerex.mobile.testing.idleUntil
import com.dormerex.mobile.testing.rowWithText
import com.dormerex.mobile.testing.selectStore
import com.dormerex.mobile.testing.texts
import com.taltelin.mobile.db.shoppinglist.ShoppingListItemEntity
import com.taltelin.mobile.shoppinglist.ui.ShoppingListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShoppingListTest {

    @Test
    fun showsTheDefaultListAndMovesACheckedItemToTheCheckedSection() {
        // The store and the items are set up before the activity is built, so setup loads a list
        // that already holds the item.
        selectStore("00101")
        // addToDefaultList takes a function from list id to entity, so the entity gets the id of
        // the default list, which the test does not know in advance.
        addToDefaultList({ listId -> ShoppingListItemEntity(shoppingListId = listId, name = "Whole Milk", description = "", source = "productSearch", price = "3.49") })

        val activity = Robolectric.buildActivity(ShoppingListActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.shopping_list_items)
        idleUntil { texts(list).contains("Whole Milk") }

        // Child 0 is the only row at this point, the Whole Milk item.
        list.getChildAt(0).findViewById<CheckBox>(com.dormerex.mobile.R.id.shopping_list_item_checkbox).performClick()
        idleUntil { texts(list).contains("Checked items") }
        // Filtering down to the two texts ignores prices and other labels. The assertion then
        // checks only their order: the header comes before the item, so the item now sits in the
        // checked section.
        assertEquals(listOf("Checked items", "Whole Milk"), texts(list).filter { it == "Checked items" || it == "Whole Milk" })
    }

    /**
     * Returns a builder rather than an entity, matching what addToDefaultList expects. cents feeds
     * regularUnitPrice while price stays fixed, and the subtotal test shows the total follows
     * regularUnitPrice and quantity.
     */
    private fun item(name: String, cents: Int = 0, quantity: Int = 1): (Long) -> ShoppingListItemEntity = { listId ->
        ShoppingListItemEntity(shoppingListId = listId, name = name, description = "", source = "productSearch",
            price = "1.00", regularUnitPrice = cents, quantity = quantity)
    }

    /**
     * Default items: price 0 cents and quantity 1.
     */
    private fun openListWith(vararg names: String) = openList(*names.map { item(it) }.toTypedArray())

    private fun openList(vararg items: (Long) -> ShoppingListItemEntity): Pair<ShoppingListActivity, RecyclerView> {
        selectStore("00101")
        addToDefaultList(*items)
        val activity = Robolectric.buildActivity(ShoppingListActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.shopping_list_items)
        // Both the adapter count and the laid-out child count must reach the item count, because
        // callers then look rows up through their views. With no items the condition already
        // holds, 0 >= 0.
        idleUntil { list.adapter!!.itemCount >= items.size && list.childCount >= items.size }
        return activity to list
    }

    @Test
    fun quantityGoesUpAndTakingTheLastOneAwayRemovesTheItemUntilUndone() {
        val (activity, list) = openListWith("Eggs")
        // The row is looked up again on each call because it may be rebound after each quantity
        // change.
        val quantity = { rowWithText(list, "Eggs").findViewById<TextView>(com.dormerex.mobile.R.id.shopping_list_item_quantity).text.toString() }
        rowWithText(list, "Eggs").findViewById<android.view.View>(com.dormerex.mobile.R.id.shopping_list_item_quantity_increase).performClick()
        idleUntil { quantity() == "2" }
        rowWithText(list, "Eggs").findViewById<android.view.View>(com.dormerex.mobile.R.id.shopping_list_item_quantity_decrease).performClick()
        idleUntil { quantity() == "1" }
        // Decreasing from 1 removes the item, and the list then stops being shown.
        rowWithText(list, "Eggs").findViewById<android.view.View>(com.dormerex.mobile.R.id.shopping_list_item_quantity_decrease).performClick()
        idleUntil { !list.isShown }

        // The snackbar's action restores the removed item, and the list is shown again.
        activity.findViewById<android.view.View>(android.support.design.R.id.snackbar_action).performClick()
        idleUntil { list.isShown && texts(list).contains("Eggs") }
    }

    @Test
    fun removeAllItemsAsksFirst() {
        val (activity, list) = openListWith("Eggs")
        // Calling onOptionsItemSelected with a RoboMenuItem triggers the handler without inflating
        // or opening the menu.
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(com.dormerex.mobile.R.id.menu_shopping_list_remove_all_items))
        val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        // The positive button confirms. The removal only happens after this click.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { list.adapter!!.itemCount == 0 }
    }

    private fun menu(activity: ShoppingListActivity, id: Int) =
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(id))

    @Test
    fun menuChecksAllUnchecksAllAndRemovesTheCheckedItemsAfterAsking() {
        val (activity, list) = openListWith("Eggs", "Bread")
        menu(activity, com.dormerex.mobile.R.id.menu_shopping_list_check_all)
        // Once every item is checked, no unchecked row remains above the header, so the header's
        // text comes first.
        idleUntil { texts(list).firstOrNull() == "Checked items" }
        menu(activity, com.dormerex.mobile.R.id.menu_shopping_list_uncheck_all)
        idleUntil { !texts(list).contains("Checked items") }

        rowWithText(list, "Eggs").findViewById<CheckBox>(com.dormerex.mobile.R.id.shopping_list_item_checkbox).performClick()
        idleUntil { texts(list).contains("Checked items") }
        menu(activity, com.dormerex.mobile.R.id.menu_shopping_list_remove_checked_items)
        // Only Eggs is checked, so confirming removes it and leaves Bread, as the next two lines
        // check.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !texts(list).contains("Eggs") }
        assertEquals(true, texts(list).contains("Bread"))
    }

    @Test
    fun anEmptyListShowsItsEmptyView() {
        // With no items, the wait in openList ends at once, and this test waits on the empty view
        // instead.
        val (activity, _) = openList()
        val empty = activity.findViewById<android.view.View>(R.id.shopping_list_empty_layout)
        idleUntil { empty.visibility == android.view.View.VISIBLE }
        assertEquals(listOf("Your shopping list is empty.", "Search above to add items."), texts(empty))
    }

    @Test
    fun theSubtotalCountsEveryQuantityAndATapShowsTheFullDisclaimer() {
        val (activity, _) = openList(item("Milk", cents = 349, quantity = 2), item("Bread", cents = 100))
        val subtotal = activity.findViewById<TextView>(R.id.shopping_list_subtotal_text)
        // Traced: Milk 349 cents × 2 = 698, plus Bread 100 × 1 = 798 cents, shown as $7.98. The
        // count is the sum of quantities, 2 + 1 = 3, not the number of rows.
        idleUntil { subtotal.text.toString() == "3 items: $7.98" }

        (subtotal.parent.parent as android.view.View).performClick()
        // getLatestDialog can be null before the click's work runs, hence the safe call.
        idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals(true, texts(dialog.window!!.decorView).contains("About the subtotal"))
    }

    @Test
    fun swipingARowTowardTheStartDeletesIt() {
        val (_, list) = openListWith("Eggs", "Bread")
        val eggs = rowWithText(list, "Eggs")
        // The gesture runs along the vertical middle of the Eggs row, so every event hits that
        // row.
        val y = eggs.top + eggs.height / 2f
        // All events share this down time, so they form one gesture.
        val start = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) =
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(start, android.os.SystemClock.uptimeMillis(), action, x, y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, list.width - 10f)
        // Moves from near the right edge to 0 in steps of 40 px, that is, toward the start in a
        // left-to-right layout.
        for (x in list.width - 20 downTo 0 step 40) {
            touch(android.view.MotionEvent.ACTION_MOVE, x.toFloat())
        }
        touch(android.view.MotionEvent.ACTION_UP, 0f)
        // Each poll advances the main looper by 100 ms, so the swipe's timed work can finish
        // before the row disappears.
        idleUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); !texts(list).contains("Eggs") }
        assertEquals(true, texts(list).contains("Bread"))
    }

    @Test
    fun withoutAStoreTheBannerAsksForOneAndOpensTheLocatorThatComesBackToTheList() {
        // No store is selected in this test, so the activity shows the no-store banner.
        val activity = Robolectric.buildActivity(ShoppingListActivity::class.java).setup().visible().get()
        idleUntil { texts(activity.window.decorView).contains("Select a store to build your shopping list") }
        // Without a store, the item text input is not shown.
        assertEquals(false, activity.findViewById<android.view.View>(R.id.shopping_list_text_input).isShown)

        activity.findViewById<android.view.View>(com.dormerex.mobile.R.id.my_store_banner_no_store_clickable_layout).performClick()
        // A condition that is always true runs a single idle pass, letting the click start the
        // locator.
        idleUntil { true }
        val locator = shadowOf(activity).nextStartedActivity
        assertEquals(com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorActivity::class.java.name, locator.component!!.className)
        // The locator receives, under this extra, the intent it should start once a store is
        // chosen, and that intent targets the shopping list.
        val back = locator.getParcelableExtra<android.content.Intent>("store_locator_change_store_intent")!!
        assertEquals(ShoppingListActivity::class.java.name, back.component!!.className)
    }

    @Test
    fun aTappedRowOpensItsProductDetailWithSizeAndUpcAlsoOnceChecked() {
        val (activity, list) = openList({ listId ->
            ShoppingListItemEntity(shoppingListId = listId, name = "Whole Milk", description = "", source = "productSearch",
                price = "3.49", size = "1 gal", upcNumber = "000000000001")
        })
        // The item is checked first, so the test shows that detail still opens from the checked
        // section.
        rowWithText(list, "Whole Milk").findViewById<CheckBox>(com.dormerex.mobile.R.id.shopping_list_item_checkbox).performClick()
        idleUntil { texts(list).contains("Checked items") }

        // The click goes to the view with id swipe_to_start inside the row, and this click opens
        // the detail.
        rowWithText(list, "Whole Milk").findViewById<android.view.View>(com.dormerex.mobile.R.id.swipe_to_start).performClick()
        idleUntil { true }
        // The intent the list started is used to build the detail activity, so the detail gets
        // exactly what the list sent.
        val detail = Robolectric.buildActivity(com.taltelin.mobile.product.ui.productdetail.ProductDetailActivity::class.java,
            shadowOf(activity).nextStartedActivity).setup().visible().get()
        val size = detail.findViewById<TextView>(com.dormerex.mobile.R.id.product_detail_size)
        val upc = detail.findViewById<TextView>(com.dormerex.mobile.R.id.product_detail_upc)
        idleUntil { size.isShown && size.text.toString() == "1 gal" }
        assertEquals("000000000001", upc.text.toString())
    }
}
