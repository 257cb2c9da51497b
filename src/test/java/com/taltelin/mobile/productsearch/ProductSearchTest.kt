/*
 * Drives the product search screen against the in-process stub server, from typing and submitting
 * to adding results to the shopping list, filtering, sorting and restoring after the process ends.
 * The app under test is SearchApplication, which swaps in a search module with a fixed catalog
 * token. Store "00101" is picked before each search, and test data is put in through the shared
 * helpers. Each test waits with idleUntil because network and database work finishes off the main
 * thread. After each test the server is stopped and RxJavaPlugins is reset, which clears any error
 * handler that undeliveredErrors set.
 */
package com.taltelin.mobile.productsearch

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import com.dormerex.mobile.ApplicationComponent
import com.dormerex.mobile.DaggerApplicationComponent
import com.dormerex.mobile.MainApplication
import com.dormerex.mobile.testing.addToDefaultList
import com.dormerex.mobile.testing.idleUntil
import com.dormerex.mobile.testing.rowWithText
import com.dormerex.mobile.testing.restartFromSavedState
import com.dormerex.mobile.testing.selectStore
import com.dormerex.mobile.testing.snackbarShows
import com.dormerex.mobile.testing.startStubServer
import com.dormerex.mobile.testing.texts
import com.taltelin.mobile.core.app.AndroidModule
import com.taltelin.mobile.product.ui.productdetail.ProductDetailActivity
import com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchActivity
import com.taltelin.mobile.productsearch.ui.searchfilter.SearchFilterActivity
import com.taltelin.mobile.shoppinglist.ui.ShoppingListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Robolectric builds SearchApplication instead of the app's normal application class for every
 * test in this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductSearchTest.SearchApplication::class)
class ProductSearchTest {

    /**
     * The app as MainApplication joins it, but with a catalog token of our own: the one that
     * ProductSearchModule assembles is not a valid HTTP header value, so OkHttp sends no search.
     */
    class SearchApplication : MainApplication() {
        /**
         * The component is put together the same way MainApplication's is, except that the
         * builder's private productSearchModule field is set by reflection first. build() then
         * uses the subclass with the fixed token. Injecting the application afterwards keeps the
         * app's fields filled as usual.
         */
        override fun buildComponentAndInject(): ApplicationComponent {
            val builder = DaggerApplicationComponent.builder().androidModule(AndroidModule(this))
            builder.javaClass.getDeclaredField("productSearchModule").apply { isAccessible = true }
                .set(builder, object : ProductSearchModule() { override fun provideAuthToken() = "test-catalog-token" })
            val component = builder.build()
            component.inject(this)
            return component
        }
    }

    /**
     * JUnit makes a new instance for each test, so each test starts its own server on the default
     * port. stop() must free that port before the next test.
     */
    private val server = startStubServer()

    @After
    fun stop() {
        // stop(0) closes the server without waiting for exchanges that are still open.
        server.stop(0)
        io.reactivex.plugins.RxJavaPlugins.reset()
    }

    private fun search(): ProductSearchActivity {
        selectStore("00101")
        return Robolectric.buildActivity(ProductSearchActivity::class.java).setup().visible().get()
    }

    private fun results(activity: Activity) = activity.findViewById<RecyclerView>(R.id.product_list_items)

    @Test
    fun theListsSearchFieldOpensSearchWhereTypingFindsProductsToAddOrOpen() {
        selectStore("00101")
        val shoppingList = Robolectric.buildActivity(ShoppingListActivity::class.java).setup().visible().get()
        // Tapping the list's search field should start the search screen, and the test takes that
        // intent to build the next activity.
        shoppingList.findViewById<View>(com.taltelin.mobile.shoppinglist.R.id.shopping_list_text_input).performClick()
        val intent = shadowOf(shoppingList).nextStartedActivity
        assertEquals(ProductSearchActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ProductSearchActivity::class.java, intent).setup().visible().get()
        // Passing false sets the query without submitting it, so these results come from typing
        // alone.
        activity.findViewById<SearchView>(R.id.product_search_bar_input).setQuery("milk", false)
        val list = results(activity)
        idleUntil { texts(list).contains("Milk Bread Rolls - 12 ct") }
        assertEquals("Suggested results for \"milk\"", activity.findViewById<TextView>(R.id.product_search_header).text.toString())

        rowWithText(list, "Whole Milk - 1 gal").findViewById<View>(R.id.product_add_to_list).performClick()
        idleUntil { texts(rowWithText(list, "Whole Milk - 1 gal")).contains("In list (1)") }
        // A second tap on the same product adds to its count, so the row goes from "In list (1)"
        // to "In list (2)" instead of showing two rows.
        rowWithText(list, "Whole Milk - 1 gal").findViewById<View>(R.id.product_add_to_list).performClick()
        idleUntil { texts(rowWithText(list, "Whole Milk - 1 gal")).contains("In list (2)") }
        // the first row is the typed text itself, added to the list as it is
        list.getChildAt(0).findViewById<View>(R.id.product_add_to_list).performClick()
        // The first row shows the typed "milk" itself, and after one tap it shows a count of one.
        idleUntil { texts(list.getChildAt(0)).containsAll(listOf("milk", "In list (1)")) }

        rowWithText(list, "Whole Milk - 1 gal").performClick()
        assertEquals(ProductDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSearchWithoutAStoreAndAListThatCantBeChangedTellSoInsteadOfEndingTheApp() {
        // The collector catches Rx errors that no subscriber handled. An empty list at the end
        // shows that no failure would have crashed the app.
        val errors = com.dormerex.mobile.testing.undeliveredErrors()
        val failed = "Something went wrong. Please try again."
        // No store is selected yet, so the first search has to fail with the generic message.
        val activity = Robolectric.buildActivity(ProductSearchActivity::class.java).setup().visible().get()
        val input = activity.findViewById<SearchView>(R.id.product_search_bar_input)
        input.setQuery("milk", false)
        snackbarShows(activity, failed)

        selectStore("00101")
        input.setQuery("whole milk", false)
        val list = results(activity)
        idleUntil { texts(list).contains("Whole Milk - 1 gal") }
        // These triggers abort every insert, update and delete on the shopping list item table
        // until they are dropped again.
        com.dormerex.mobile.testing.shoppingListWritesFail(true)
        rowWithText(list, "Whole Milk - 1 gal").findViewById<View>(R.id.product_add_to_list).performClick()
        snackbarShows(activity, failed)
        com.dormerex.mobile.testing.shoppingListWritesFail(false)
        rowWithText(list, "Whole Milk - 1 gal").findViewById<View>(R.id.product_add_to_list).performClick()
        idleUntil { texts(rowWithText(list, "Whole Milk - 1 gal")).contains("In list (1)") }
        com.dormerex.mobile.testing.shoppingListWritesFail(true)
        // With writes failing again, a tap after a successful add must keep the count at one, as
        // the next assertion checks.
        rowWithText(list, "Whole Milk - 1 gal").findViewById<View>(R.id.product_add_to_list).performClick()
        snackbarShows(activity, failed)
        assertEquals(true, texts(rowWithText(list, "Whole Milk - 1 gal")).contains("In list (1)"))
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun aSearchWithoutResultsSaysSo() {
        val activity = search()
        val input = activity.findViewById<SearchView>(R.id.product_search_bar_input)
        // Passing true submits the query, so an empty result shows the message for that term.
        input.setQuery("durian", true)
        val message = activity.findViewById<TextView>(R.id.product_search_message)
        idleUntil { message.text.toString() == "No results found for \"durian\"" }
    }

    /** Submits "milk", then changes the search filter screen that it opens and applies it. */
    private fun filterMilk(change: (SearchFilterActivity) -> Unit): Pair<ProductSearchActivity, RecyclerView> {
        val activity = search()
        activity.findViewById<SearchView>(R.id.product_search_bar_input).setQuery("milk", true)
        val list = results(activity)
        idleUntil { texts(list).contains("Milk Bread Rolls - 12 ct") }

        activity.findViewById<View>(R.id.product_search_filter).performClick()
        // The filter screen is started for a result, and the request gives the intent the filter
        // activity is built with.
        val request = shadowOf(activity).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(SearchFilterActivity::class.java, request.intent).setup().visible().get()
        change(filter)
        filter.findViewById<View>(R.id.search_filter_apply).performClick()
        // Robolectric does not pass results between activities built separately, so the filter's
        // result code and intent are handed to the search screen by hand.
        shadowOf(activity).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        return activity to list
    }

    @Test
    fun theFilterKeepsOneDepartmentAndSearchesAgainWithIt() {
        val (activity, list) = filterMilk { filter ->
            val departments = filter.findViewById<RecyclerView>(R.id.departments)
            // A CheckBox is a TextView, so each row gives two texts: its checkbox's empty label
            // and then its department name.
            idleUntil { texts(departments) == listOf("", "Dairy (3)", "", "Bakery (1)") }
            rowWithText(departments, "Dairy (3)").findViewById<CheckBox>(R.id.department_checkbox).performClick()
            rowWithText(departments, "Bakery (1)").findViewById<CheckBox>(R.id.department_checkbox).performClick()
            // After both taps the first row, Dairy, must end up unchecked, which leaves Bakery as
            // the department that is kept.
            idleUntil { departments.getChildAt(0).findViewById<CheckBox>(R.id.department_checkbox).isChecked.not() }
            assertEquals("Clear", filter.findViewById<TextView>(R.id.applied_category_filter).text.toString())
        }
        // Bakery is the only department kept, so the bread rolls stay in the results and the whole
        // milk drops out.
        idleUntil { texts(list).contains("Milk Bread Rolls - 12 ct") && !texts(list).contains("Whole Milk - 1 gal") }
        assertEquals("Filtered", activity.findViewById<TextView>(R.id.product_search_filter).text.toString())
    }

    @Test
    fun sortingByPriceOrdersTheResultsFromTheCheapest() {
        val (activity, list) = filterMilk { filter ->
            filter.findViewById<Spinner>(R.id.search_filter_sort_by_selected_option).setSelection(2)
            // The condition is always true, so this just runs the main looper once to let the
            // spinner's selection go through.
            idleUntil { true }
        }
        // The titles are picked out by their size suffixes, which leaves out the row's other
        // texts, such as the "In list" labels.
        val titles = { texts(list).filter { it.endsWith(" gal") || it.endsWith(" ct") } }
        idleUntil { activity.findViewById<TextView>(R.id.product_search_header).text.toString() == "Sorted by Price" && titles().size == 4 }
        // All four products that "milk" finds must come in this order, cheapest first.
        assertEquals(listOf("Milk Bread Rolls - 12 ct", "Chocolate Milk - 0.5 gal", "Reduced Fat Milk - 1 gal", "Whole Milk - 1 gal"), titles())
    }

    @Test
    fun aSubmittedSearchAndAFilterSelectionComeBackAfterTheProcessEnds() {
        selectStore("00101")
        val controller = Robolectric.buildActivity(ProductSearchActivity::class.java).setup().visible()
        controller.get().findViewById<SearchView>(R.id.product_search_bar_input).setQuery("milk", true)
        idleUntil { texts(results(controller.get())).contains("Milk Bread Rolls - 12 ct") }

        controller.get().findViewById<View>(R.id.product_search_filter).performClick()
        val request = shadowOf(controller.get()).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(SearchFilterActivity::class.java, request.intent).setup().visible()
        idleUntil { texts(filter.get().findViewById(R.id.departments)).contains("Bakery (1)") }
        rowWithText(filter.get().findViewById(R.id.departments), "Bakery (1)").findViewById<CheckBox>(R.id.department_checkbox).performClick()
        // The filter is restored from its saved state before Apply is pressed, so the Bakery tick
        // has to survive the Parcel.
        val restoredFilter = restartFromSavedState(filter).get()
        assertEquals("Clear", restoredFilter.findViewById<TextView>(R.id.applied_category_filter).text.toString())
        restoredFilter.findViewById<View>(R.id.search_filter_apply).performClick()
        // The result carries the chosen filter under this extra key as the string "30".
        assertEquals("30", shadowOf(restoredFilter).resultIntent.getStringExtra("_search_filter_bundle_key_filter"))

        // The search screen is restored without ever receiving that result, so it must run the
        // submitted "milk" search again with the default relevance sort.
        val activity = restartFromSavedState(controller).get()
        idleUntil { texts(results(activity)).contains("Milk Bread Rolls - 12 ct") }
        assertEquals("Sorted by Relevance", activity.findViewById<TextView>(R.id.product_search_header).text.toString())
    }

    @Test
    fun anItemAlreadyAtTheMaximumQuantityGetsTheWarningInstead() {
        // The whole milk item is put in the default list at quantity 100 before the search screen
        // opens, so the row shows that count from the start.
        addToDefaultList({ listId ->
            com.taltelin.mobile.db.shoppinglist.ShoppingListItemEntity(shoppingListId = listId, name = "Whole Milk",
                description = "", source = "productSearch", weeklyAdId = -1L, quantity = 100)
        })
        val activity = search()
        activity.findViewById<SearchView>(R.id.product_search_bar_input).setQuery("milk", false)
        val list = results(activity)
        idleUntil { texts(list).contains("In list (100)") }

        rowWithText(list, "Whole Milk - 1 gal").findViewById<View>(R.id.product_add_to_list).performClick()
        // The tap gives the maximum-quantity warning instead of adding to the item, and the count
        // stays at 100.
        snackbarShows(activity, "You have reached the maximum quantity of 100.")
        assertEquals(true, texts(rowWithText(list, "Whole Milk - 1 gal")).contains("In list (100)"))
    }
}
