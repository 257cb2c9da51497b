/*
 * Base activity for screens with a navigation drawer: subclasses supply the layout, list and
 * toolbar, assign drawerItems, then call setupNavigationDrawer with the current screen's item.
 * That call wires the toggle and fills the list with an adapter that marks the current item, shows
 * badges and navigates on click. Back closes an open drawer first, and top-level screens go to the
 * background instead of finishing.
 */
package com.taltelin.mobile.core.ui

import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.taltelin.mobile.core.R

@Suppress("LateinitUsage")
abstract class DrawerActivity<Component> : BaseActivity<Component>() {

    /**
     * Set only by setupNavigationDrawer; onBackPressed reads it, so pressing back before setup
     * throws.
     */
    private lateinit var drawerItem: DrawerItem
    /**
     * Must be assigned before setupNavigationDrawer, which hands it to the adapter.
     */
    lateinit var drawerItems: List<DrawerItem>

    fun setupNavigationDrawer(item: DrawerItem) {
        drawerItem = item

        val drawerToggle = ActionBarDrawerToggle(
            this, getDrawerLayout(), getToolbar(),
            R.string.lbl_nav_drawer_open,
            R.string.lbl_nav_drawer_close
        )

        getDrawerLayout().addDrawerListener(drawerToggle)
        // Aligns the toggle icon with the drawer's current open or closed state.
        drawerToggle.syncState()

        getDrawerListView().adapter = NavDrawerAdapter(drawerItems, drawerItem)
    }

    abstract fun getDrawerLayout(): DrawerLayout

    abstract fun getDrawerListView(): ListView

    abstract fun getToolbar(): Toolbar?

    override fun onBackPressed() {
        if (getDrawerLayout().isDrawerOpen(Gravity.START)) {
            getDrawerLayout().closeDrawer(Gravity.START)
        } else {
            // A navigationParent screen moves the whole task to the background rather than
            // finishing, so it stays alive.
            if (drawerItem.navigationParent) {
                moveTaskToBack(true)
            } else {
                super.onBackPressed()
            }
        }
    }

    inner class NavDrawerAdapter constructor(
        private val drawerItems: List<DrawerItem>,
        val selectedDrawerItem: DrawerItem
    ) : BaseAdapter() {

        override fun getCount() = drawerItems.size

        override fun getItem(position: Int) = drawerItems[position]

        override fun getItemId(position: Int) = drawerItems.hashCode().toLong()

        @Suppress("NestedBlockDepth")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val inflater = LayoutInflater.from(this@DrawerActivity)
            // Rows are recycled through convertView, so each view below is reset in both branches.
            val rowView = convertView ?: inflater.inflate(R.layout.drawer_row, parent, false)
            val drawerItem = drawerItems[position]

            val selectedIndicator = rowView.findViewById<View>(R.id.nav_selected_indicator)
            if (drawerItem == selectedDrawerItem) {
                selectedIndicator.visibility = View.VISIBLE
            } else {
                selectedIndicator.visibility = View.GONE
            }

            val drawerLabel = rowView.findViewById<TextView>(R.id.navigation_text)
            drawerLabel.text = getString(drawerItem.labelResId)

            val drawerIcon = rowView.findViewById<ImageView>(R.id.navigation_icon_left)
            drawerIcon.setImageResource(drawerItem.iconResId)

            val drawerNotification = drawerItem.getNotificationCount()
            val drawerIndicator =
                rowView.findViewById<TextView>(R.id.navigation_menu_notification_indicator)
            // A count of 3 shows "3"; zero or a negative count hides the badge.
            if (drawerNotification > 0) {
                drawerIndicator.text = drawerNotification.toString()
                drawerIndicator.visibility = View.VISIBLE
            } else {
                drawerIndicator.visibility = View.GONE
            }

            rowView.setOnClickListener {
                if (selectedDrawerItem != drawerItem) {
                    // The current screen closes unless it is a navigation parent; finish() only
                    // schedules closing, so the navigation call after it still uses this activity.
                    if (!selectedDrawerItem.navigationParent) {
                        finish()
                    }
                    drawerItem.navigateToActivity(this@DrawerActivity)
                }
                // Runs on every click, so tapping the already selected item only closes the
                // drawer.
                getDrawerLayout().closeDrawer(Gravity.START)
            }

            return rowView
        }
    }
}
