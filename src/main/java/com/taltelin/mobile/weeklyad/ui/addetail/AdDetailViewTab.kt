/*
 * Lists the ad detail tabs in order, each pairing a title string with a builder that creates its
 * fragment.
 */
package com.taltelin.mobile.weeklyad.ui.addetail

import android.support.v4.app.Fragment
import com.taltelin.mobile.weeklyad.R

enum class AdDetailViewTab(
    val tabTitleResId: Int,
    val fragmentBuilder: () -> Fragment
) {
    LIST(R.string.lbl_ad_detail_tab_title_item_view, { AdDetailListFragment() }),
    PAGE(R.string.lbl_ad_detail_tab_title_page_view, { AdDetailPageFragment() })
}
