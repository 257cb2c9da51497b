/*
 * Hosts the shopping list screen. onCreate injects dependencies, gets ShoppingListViewModel and
 * restores its state, inflates the data-bound layout, then sets up the toolbar and drawer. It then
 * observes the view model's snackbar messages and navigation events, turning each event into an
 * activity start, a navigator call or a dialog. Menu actions call the view model directly, but the
 * two removal actions wait for a yes/no dialog. The view model saves state into the same Bundle it
 * later restores from, and onResume is forwarded to it.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.app.AlertDialog
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.widget.ListView
import com.taltelin.mobile.core.ui.DrawerActivity
import com.taltelin.mobile.core.ui.PrioritySnackbarLiveDataObserver
import com.taltelin.mobile.product.ui.productdetail.ProductDetailActivity
import com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchActivity
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.ShoppingListComponent
import javax.inject.Inject

class ShoppingListActivity : DrawerActivity<ShoppingListComponent>(),
    ShoppingListFragment.ShoppingListFragmentHost {

    companion object {
        /**
         * Builds a plain intent with no extras or flags. Callers add their own flags, as the
         * store-locator branch does with FLAG_ACTIVITY_CLEAR_TOP.
         */
        fun buildIntent(context: Context): Intent {
            return Intent(context, ShoppingListActivity::class.java)
        }
    }

    @Inject
    lateinit var drawerItem: ShoppingListDrawerItem

    @Inject
    lateinit var navigator: ShoppingListNavigator

    /**
     * This is assigned in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ShoppingListViewModel
    private lateinit var binding: ShoppingListActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(ShoppingListViewModel::class)
        // Restore runs before the layout is bound to the view model, so the first binding already
        // sees the restored state. On a fresh start savedInstanceState is null.
        viewModel.restoreState(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_list)
        binding.vm = viewModel
        // Forces the vm binding to apply now, before binding.toolbar is handed to the action bar.
        binding.executePendingBindings()

        setSupportActionBar(binding.toolbar)
        // The !! holds because setSupportActionBar was just given a toolbar.
        supportActionBar!!.title = getString(R.string.lbl_shopping_list)

        setupNavigationDrawer(drawerItem)

        // Snackbars for the view model's messages are anchored to the drawer layout.
        val messageObserver = PrioritySnackbarLiveDataObserver(this, binding.drawerLayout)
        messageObserver.observe(viewModel.snackbarMessage)

        // With this activity as lifecycle owner, LiveData delivers events only while the activity
        // is started. A null or unlisted value falls into the empty else branch.
        viewModel.navigation.observe(this, Observer { navigation ->
            when (navigation) {
                is ShoppingListViewModel.Navigation.StoreLocator -> {
                    // The navigator gets an intent back to this screen. FLAG_ACTIVITY_CLEAR_TOP
                    // finishes any activities above an existing instance of this screen in the
                    // task when that intent is launched.
                    navigator.navigateToStoreLocator(
                        this,
                        buildIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                }
                is ShoppingListViewModel.Navigation.MyStoreDetails -> {
                    navigator.navigateToStoreDetails(this, navigation.store)
                }
                is ShoppingListViewModel.Navigation.ItemDetail -> {
                    // The shopping list item is converted to the product-detail model before the
                    // intent is built.
                    startActivity(
                        ProductDetailActivity.buildIntent(this, navigation.item.toProductDetail())
                    )
                }
                is ShoppingListViewModel.Navigation.ProductSearch -> {
                    startActivity(
                        ProductSearchActivity.buildIntent(this)
                    )
                }
                is ShoppingListViewModel.Navigation.SubtotalDisclaimer -> {
                    // With a null tag, this dialog fragment cannot later be looked up by tag.
                    ShoppingListSubtotalDisclaimerFragment().show(supportFragmentManager, null)
                }
                else -> {}
            }
        })
    }

    override fun getDrawerLayout(): DrawerLayout {
        return binding.drawerLayout
    }

    override fun getDrawerListView(): ListView {
        return binding.drawerList
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * The superclass saves first, then the view model adds its own entries to the same Bundle that
     * restoreState reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.shopping_list_options_menu, menu)
        return true
    }

    /**
     * Every branch falls through to the superclass call, and its result is returned even for ids
     * handled here. A null item matches no branch.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_shopping_list_check_all -> {
                viewModel.checkAllShoppingListItems()
            }
            R.id.menu_shopping_list_uncheck_all -> {
                viewModel.uncheckAllShoppingListItems()
            }
            R.id.menu_shopping_list_remove_checked_items -> {
                showRemoveCheckedItemsPrompt()
            }
            R.id.menu_shopping_list_remove_all_items -> {
                showRemoveAllItemsPrompt()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checked items are removed only on the positive button. Pressing no or dismissing the dialog
     * changes nothing.
     */
    private fun showRemoveCheckedItemsPrompt() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.lbl_remove_checked_items_dialog_title))
            .setMessage(getString(R.string.lbl_remove_checked_items_dialog_message))
            .setPositiveButton(getString(R.string.lbl_yes)) { _, _ ->
                viewModel.removeAllCheckedItemsFromShoppingList()
            }
            .setNegativeButton(getString(R.string.lbl_no)) { _, _ -> }
            .show()
    }

    /**
     * Same confirmation flow as above, except that the positive button clears the whole list.
     */
    private fun showRemoveAllItemsPrompt() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.lbl_remove_all_items_dialog_title))
            .setMessage(getString(R.string.lbl_remove_all_items_dialog_message))
            .setPositiveButton(getString(R.string.lbl_yes)) { _, _ ->
                viewModel.removeAllItemsFromShoppingList()
            }
            .setNegativeButton(getString(R.string.lbl_no)) { _, _ -> }
            .show()
    }
}
