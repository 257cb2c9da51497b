/*
 * Maps layout resource ids and view tags to the binding classes for the app's data-bound layouts,
 * in both directions. getDataBinder first checks the layout id against a fixed list of 41 layouts.
 * Only then does it read the root view's tag and construct the binding whose expected tag string
 * matches, throwing when the tag is absent or different. getLayoutId goes the other way, turning a
 * tag string into its layout id, with 0 for null or unknown tags. For each tag getLayoutId
 * accepts, getDataBinder accepts the same tag under the returned id, including the two tags of
 * fragment_store_details, which select a default and a layout-land binding.
 */
package android.databinding;

import android.view.View;

import com.taltelin.mobile.home.ui.HomeActivityBinding;
import com.taltelin.mobile.home.ui.HomeFragmentBinding;
import com.taltelin.mobile.product.ui.productdetail.ProductDetailActivityBinding;
import com.taltelin.mobile.product.ui.productdetail.ProductDetailFragmentBinding;
import com.taltelin.mobile.productsearch.ui.ProductListItemBinding;
import com.taltelin.mobile.productsearch.ui.ProductSearchActivityBinding;
import com.taltelin.mobile.productsearch.ui.ProductSearchFragmentBinding;
import com.taltelin.mobile.productsearch.ui.searchfilter.CategoryItemBinding;
import com.taltelin.mobile.productsearch.ui.searchfilter.DepartmentItemBinding;
import com.taltelin.mobile.productsearch.ui.searchfilter.SearchFilterActivityBinding;
import com.taltelin.mobile.productsearch.ui.searchfilter.SearchFilterFragmentBinding;
import com.taltelin.mobile.shoppinglist.ui.ShoppingListActivityBinding;
import com.taltelin.mobile.shoppinglist.ui.ShoppingListFragmentBinding;
import com.taltelin.mobile.shoppinglist.ui.shopping.ShoppingListItemBinding;
import com.taltelin.mobile.shoppinglist.ui.shopping.ShoppingListItemHeaderBinding;
import com.taltelin.mobile.store.ui.views.MyStoreViewBinding;
import com.taltelin.mobile.storelocator.databinding.MapInfoWindowBinding;
import com.taltelin.mobile.storelocator.ui.StoreDetailsActivityBinding;
import com.taltelin.mobile.storelocator.ui.StoreDetailsFragmentBindingImpl;
import com.taltelin.mobile.storelocator.ui.StoreDetailsFragmentBindingLandImpl;
import com.taltelin.mobile.storelocator.ui.StoreItemBinding;
import com.taltelin.mobile.storelocator.ui.StoreLocatorActivityBinding;
import com.taltelin.mobile.storelocator.ui.StoreLocatorFragmentBinding;
import com.taltelin.mobile.storelocator.ui.StoreLocatorListFragmentBinding;
import com.taltelin.mobile.storelocator.ui.storelocator.EmptyStoreItemBinding;
import com.taltelin.mobile.storelocator.ui.storelocator.StoreItemFooterBinding;
import com.taltelin.mobile.storelocator.ui.storelocator.StoreItemHeaderBinding;
import com.taltelin.mobile.weeklyad.ui.addetail.AdDetailActivityBinding;
import com.taltelin.mobile.weeklyad.ui.addetail.AdDetailFragmentBinding;
import com.taltelin.mobile.weeklyad.ui.addetail.AdDetailItemBinding;
import com.taltelin.mobile.weeklyad.ui.addetail.AdDetailListFragmentBinding;
import com.taltelin.mobile.weeklyad.ui.addetail.AdDetailPageFragmentBinding;
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdActivityBinding;
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdFragmentBinding;
import com.dormerex.mobile.R;
import com.dormerex.mobile.about.ui.AboutActivityBinding;
import com.dormerex.mobile.about.ui.AboutDetailActivityBinding;
import com.dormerex.mobile.about.ui.AboutDetailFragmentBinding;
import com.dormerex.mobile.about.ui.AboutFragmentBinding;
import com.dormerex.mobile.feedback.ui.FeedbackActivityBinding;
import com.dormerex.mobile.feedback.ui.FeedbackFragmentBinding;
import com.dormerex.mobile.onboarding.ui.OnboardingActivityBinding;
import com.dormerex.mobile.onboarding.ui.OnboardingFragmentBinding;

/**
 * Overrides the three lookup methods of DataBinderMapper. It declares no fields, so every answer
 * depends only on the arguments passed in.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing needs setting up, and one instance can serve any number of lookups, since no call
   * changes any state.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a single root view in two passes over the same ids. The first pass
   * decides whether the id is known, and the second compares the view's tag with the string
   * expected for that layout. A match returns a new binding, an unknown id returns null, a missing
   * tag throws RuntimeException and a wrong tag throws IllegalArgumentException. The
   * bindingComponent is passed unchanged to the chosen binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unknown layouts get no binding, without looking at the view's tag
    switch (layoutId) {
      // These 41 ids are the same ones handled by the second switch below. A layout added to the
      // second switch but not here is still answered with null before its tag is read, so the two
      // switches and getLayoutId must be kept in step.
      case R.layout.activity_about:
      case R.layout.activity_about_detail:
      case R.layout.activity_ad_detail:
      case R.layout.activity_feedback:
      case R.layout.activity_home:
      case R.layout.activity_onboarding:
      case R.layout.activity_product_detail:
      case R.layout.activity_product_search:
      case R.layout.activity_search_filter:
      case R.layout.activity_shopping_list:
      case R.layout.activity_store_details:
      case R.layout.activity_store_locator:
      case R.layout.activity_weekly_ad:
      case R.layout.fragment_about:
      case R.layout.fragment_about_detail:
      case R.layout.fragment_ad_detail:
      case R.layout.fragment_ad_detail_list:
      case R.layout.fragment_ad_detail_page:
      case R.layout.fragment_feedback:
      case R.layout.fragment_home:
      case R.layout.fragment_onboarding:
      case R.layout.fragment_product_detail:
      case R.layout.fragment_product_search:
      case R.layout.fragment_search_filter:
      case R.layout.fragment_shopping_list:
      case R.layout.fragment_store_details:
      case R.layout.fragment_store_locator:
      case R.layout.fragment_store_locator_list:
      case R.layout.fragment_weekly_ad:
      case R.layout.item_ad:
      case R.layout.item_category:
      case R.layout.item_department:
      case R.layout.item_product_search:
      case R.layout.item_shopping_list:
      case R.layout.item_shopping_list_header:
      case R.layout.item_store:
      case R.layout.item_store_empty:
      case R.layout.item_store_footer:
      case R.layout.item_store_header:
      case R.layout.map_info_window:
      case R.layout.view_my_store:
        // Known ids break out of the switch so that control continues to the tag checks below.
        break;
      // Any id not listed above ends here. It yields null even when the view has no tag, because
      // the tag has not been read yet.
      default:
        return null;
    }
    // The tag is read as a plain Object, and nothing here requires it to be a String.
    // String.equals returns false for a non-String argument, so such a tag counts as a mismatch
    // and reaches the per-layout throw.
    final Object tag = view.getTag();
    // This single check covers all layouts before the per-layout switch. An untagged view of a
    // known layout fails here with one generic message rather than with the per-layout
    // IllegalArgumentException.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case in this switch either returns a new binding or throws, so every id admitted by the
    // first switch finishes inside its own case.
    switch(layoutId) {
      case  R.layout.activity_about: {
        // Calling equals on the literal keeps the comparison exact and case-sensitive. For
        // example, "layout/activity_about_0" builds AboutActivityBinding, while
        // "layout/activity_about_1" or "Layout/activity_about_0" reaches the throw below.
        if ("layout/activity_about_0".equals(tag)) {
          return new AboutActivityBinding(bindingComponent, view);
        }
        // String concatenation calls the tag's toString, so the wrong value shows up in the
        // exception message. Every following case uses this same match-or-throw shape.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  R.layout.activity_about_detail: {
        if ("layout/activity_about_detail_0".equals(tag)) {
          return new AboutDetailActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_ad_detail: {
        if ("layout/activity_ad_detail_0".equals(tag)) {
          return new AdDetailActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_feedback: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new FeedbackActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  R.layout.activity_home: {
        if ("layout/activity_home_0".equals(tag)) {
          return new HomeActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  R.layout.activity_onboarding: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new OnboardingActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  R.layout.activity_product_detail: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ProductDetailActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_product_search: {
        if ("layout/activity_product_search_0".equals(tag)) {
          return new ProductSearchActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_search is invalid. Received: " + tag);
      }
      case  R.layout.activity_search_filter: {
        if ("layout/activity_search_filter_0".equals(tag)) {
          return new SearchFilterActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_filter is invalid. Received: " + tag);
      }
      case  R.layout.activity_shopping_list: {
        if ("layout/activity_shopping_list_0".equals(tag)) {
          return new ShoppingListActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_list is invalid. Received: " + tag);
      }
      // Unlike fragment_store_details further down, the store details activity layout accepts only
      // its default tag. A "layout-land/activity_store_details_0" tag would reach the throw below.
      case  R.layout.activity_store_details: {
        if ("layout/activity_store_details_0".equals(tag)) {
          return new StoreDetailsActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_details is invalid. Received: " + tag);
      }
      case  R.layout.activity_store_locator: {
        if ("layout/activity_store_locator_0".equals(tag)) {
          return new StoreLocatorActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_locator is invalid. Received: " + tag);
      }
      case  R.layout.activity_weekly_ad: {
        if ("layout/activity_weekly_ad_0".equals(tag)) {
          return new WeeklyAdActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_weekly_ad is invalid. Received: " + tag);
      }
      // The fragment layouts start here. Each case returns one fixed class, chosen per case rather
      // than derived from the layout name at run time.
      case  R.layout.fragment_about: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new AboutFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  R.layout.fragment_about_detail: {
        if ("layout/fragment_about_detail_0".equals(tag)) {
          return new AboutDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_detail is invalid. Received: " + tag);
      }
      case  R.layout.fragment_ad_detail: {
        if ("layout/fragment_ad_detail_0".equals(tag)) {
          return new AdDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ad_detail is invalid. Received: " + tag);
      }
      // Matching is by whole string, not by prefix. A view tagged
      // "layout/fragment_ad_detail_page_0" but passed with the fragment_ad_detail_list id, or with
      // the fragment_ad_detail id, throws instead of being bound.
      case  R.layout.fragment_ad_detail_list: {
        if ("layout/fragment_ad_detail_list_0".equals(tag)) {
          return new AdDetailListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ad_detail_list is invalid. Received: " + tag);
      }
      case  R.layout.fragment_ad_detail_page: {
        if ("layout/fragment_ad_detail_page_0".equals(tag)) {
          return new AdDetailPageFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ad_detail_page is invalid. Received: " + tag);
      }
      case  R.layout.fragment_feedback: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FeedbackFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  R.layout.fragment_home: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  R.layout.fragment_onboarding: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new OnboardingFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  R.layout.fragment_product_detail: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new ProductDetailFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case  R.layout.fragment_product_search: {
        if ("layout/fragment_product_search_0".equals(tag)) {
          return new ProductSearchFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_search is invalid. Received: " + tag);
      }
      case  R.layout.fragment_search_filter: {
        if ("layout/fragment_search_filter_0".equals(tag)) {
          return new SearchFilterFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_filter is invalid. Received: " + tag);
      }
      case  R.layout.fragment_shopping_list: {
        if ("layout/fragment_shopping_list_0".equals(tag)) {
          return new ShoppingListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
      }
      // This is the only layout with two accepted tags. Here the view's tag, not the layout id,
      // decides which of two binding classes is built, so both resource variants share one id.
      case  R.layout.fragment_store_details: {
        // Worked case: a view tagged "layout-land/fragment_store_details_0" gets
        // StoreDetailsFragmentBindingLandImpl. The order of the two checks does not change the
        // result, because one tag can never equal both strings.
        if ("layout-land/fragment_store_details_0".equals(tag)) {
          return new StoreDetailsFragmentBindingLandImpl(bindingComponent, view);
        }
        // A view tagged "layout/fragment_store_details_0" gets StoreDetailsFragmentBindingImpl.
        // Both classes are returned here only as ViewDataBinding.
        if ("layout/fragment_store_details_0".equals(tag)) {
          return new StoreDetailsFragmentBindingImpl(bindingComponent, view);
        }
        // Reached when the tag matches neither variant, for example when a view tagged for another
        // layout is passed with this layout's id.
        throw new IllegalArgumentException("The tag for fragment_store_details is invalid. Received: " + tag);
      }
      case  R.layout.fragment_store_locator: {
        if ("layout/fragment_store_locator_0".equals(tag)) {
          return new StoreLocatorFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_locator is invalid. Received: " + tag);
      }
      case  R.layout.fragment_store_locator_list: {
        if ("layout/fragment_store_locator_list_0".equals(tag)) {
          return new StoreLocatorListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_locator_list is invalid. Received: " + tag);
      }
      case  R.layout.fragment_weekly_ad: {
        if ("layout/fragment_weekly_ad_0".equals(tag)) {
          return new WeeklyAdFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_ad is invalid. Received: " + tag);
      }
      // The item layouts start here. The binding class is not always named after its layout:
      // item_ad builds AdDetailItemBinding and item_product_search builds ProductListItemBinding,
      // so trace a binding by its case rather than by its name.
      case  R.layout.item_ad: {
        if ("layout/item_ad_0".equals(tag)) {
          return new AdDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
      }
      case  R.layout.item_category: {
        if ("layout/item_category_0".equals(tag)) {
          return new CategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  R.layout.item_department: {
        if ("layout/item_department_0".equals(tag)) {
          return new DepartmentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_department is invalid. Received: " + tag);
      }
      case  R.layout.item_product_search: {
        if ("layout/item_product_search_0".equals(tag)) {
          return new ProductListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_search is invalid. Received: " + tag);
      }
      // item_shopping_list and item_shopping_list_header are separate layouts with separate tags.
      // A header view passed with the item id throws, with no fallback to the other binding.
      case  R.layout.item_shopping_list: {
        if ("layout/item_shopping_list_0".equals(tag)) {
          return new ShoppingListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_list is invalid. Received: " + tag);
      }
      case  R.layout.item_shopping_list_header: {
        if ("layout/item_shopping_list_header_0".equals(tag)) {
          return new ShoppingListItemHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_list_header is invalid. Received: " + tag);
      }
      // The four store item layouts (item_store, item_store_empty, item_store_footer and
      // item_store_header) each check their own tag and build their own class. A header-tagged
      // view passed with the item_store id throws rather than falling back.
      case  R.layout.item_store: {
        if ("layout/item_store_0".equals(tag)) {
          return new StoreItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
      }
      case  R.layout.item_store_empty: {
        if ("layout/item_store_empty_0".equals(tag)) {
          return new EmptyStoreItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_store_empty is invalid. Received: " + tag);
      }
      case  R.layout.item_store_footer: {
        if ("layout/item_store_footer_0".equals(tag)) {
          return new StoreItemFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_store_footer is invalid. Received: " + tag);
      }
      case  R.layout.item_store_header: {
        if ("layout/item_store_header_0".equals(tag)) {
          return new StoreItemHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_store_header is invalid. Received: " + tag);
      }
      // map_info_window is matched exactly like the other layouts, even though its binding class
      // comes from a different package than the other store locator bindings.
      case  R.layout.map_info_window: {
        if ("layout/map_info_window_0".equals(tag)) {
          return new MapInfoWindowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for map_info_window is invalid. Received: " + tag);
      }
      // This is the last case, and view_my_store builds MyStoreViewBinding. Any new layout needs a
      // case here, an entry in the first switch and an entry in getLayoutId.
      case  R.layout.view_my_store: {
        if ("layout/view_my_store_0".equals(tag)) {
          return new MyStoreViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_store is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * This overload receives several root views for one layout. It builds nothing and returns null
   * for every layout id, so no layout in this mapper can be bound from a view array through it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Does the reverse lookup, from a root view's tag string to its layout id, over the same 42 tag
   * strings that getDataBinder accepts. The id returned can be passed back to getDataBinder with
   * the same view, and that view's tag will then pass the tag check.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 rather than throwing. Without this check, switching on a null String
    // would raise NullPointerException.
    if (tag == null) {
      return 0;
    }
    // A String switch compares by hashCode and then by equals, so lookups are exact and
    // case-sensitive. The order of the cases has no effect on the result.
    switch(tag) {
      // These cases are in a different order from the id switches in getDataBinder, which does not
      // matter for a String switch. Keep exactly one entry per accepted tag.
      case "layout/item_shopping_list_header_0": {
        return com.dormerex.mobile.R.layout.item_shopping_list_header;
      }
      case "layout/activity_onboarding_0": {
        return com.dormerex.mobile.R.layout.activity_onboarding;
      }
      case "layout/activity_about_0": {
        return com.dormerex.mobile.R.layout.activity_about;
      }
      case "layout/activity_search_filter_0": {
        return com.dormerex.mobile.R.layout.activity_search_filter;
      }
      case "layout/item_store_0": {
        return com.dormerex.mobile.R.layout.item_store;
      }
      case "layout/fragment_about_detail_0": {
        return com.dormerex.mobile.R.layout.fragment_about_detail;
      }
      case "layout/activity_about_detail_0": {
        return com.dormerex.mobile.R.layout.activity_about_detail;
      }
      case "layout/activity_weekly_ad_0": {
        return com.dormerex.mobile.R.layout.activity_weekly_ad;
      }
      case "layout/map_info_window_0": {
        return com.dormerex.mobile.R.layout.map_info_window;
      }
      case "layout/fragment_onboarding_0": {
        return com.dormerex.mobile.R.layout.fragment_onboarding;
      }
      case "layout/item_product_search_0": {
        return com.dormerex.mobile.R.layout.item_product_search;
      }
      case "layout/item_ad_0": {
        return com.dormerex.mobile.R.layout.item_ad;
      }
      case "layout/item_shopping_list_0": {
        return com.dormerex.mobile.R.layout.item_shopping_list;
      }
      case "layout/fragment_home_0": {
        return com.dormerex.mobile.R.layout.fragment_home;
      }
      case "layout/fragment_weekly_ad_0": {
        return com.dormerex.mobile.R.layout.fragment_weekly_ad;
      }
      case "layout/activity_shopping_list_0": {
        return com.dormerex.mobile.R.layout.activity_shopping_list;
      }
      // This tag and the layout-land tag further down both return the same fragment_store_details
      // id.
      case "layout/fragment_store_details_0": {
        return com.dormerex.mobile.R.layout.fragment_store_details;
      }
      case "layout/item_store_header_0": {
        return com.dormerex.mobile.R.layout.item_store_header;
      }
      case "layout/item_department_0": {
        return com.dormerex.mobile.R.layout.item_department;
      }
      case "layout/fragment_ad_detail_list_0": {
        return com.dormerex.mobile.R.layout.fragment_ad_detail_list;
      }
      case "layout/fragment_ad_detail_page_0": {
        return com.dormerex.mobile.R.layout.fragment_ad_detail_page;
      }
      case "layout/fragment_store_locator_0": {
        return com.dormerex.mobile.R.layout.fragment_store_locator;
      }
      case "layout/activity_product_search_0": {
        return com.dormerex.mobile.R.layout.activity_product_search;
      }
      case "layout/item_store_empty_0": {
        return com.dormerex.mobile.R.layout.item_store_empty;
      }
      case "layout/activity_product_detail_0": {
        return com.dormerex.mobile.R.layout.activity_product_detail;
      }
      case "layout/fragment_product_search_0": {
        return com.dormerex.mobile.R.layout.fragment_product_search;
      }
      case "layout/activity_feedback_0": {
        return com.dormerex.mobile.R.layout.activity_feedback;
      }
      // Example: "layout-land/fragment_store_details_0" returns R.layout.fragment_store_details.
      // Passing that id to getDataBinder with the same view re-reads this tag and yields
      // StoreDetailsFragmentBindingLandImpl, so the variant choice survives the round trip.
      case "layout-land/fragment_store_details_0": {
        return com.dormerex.mobile.R.layout.fragment_store_details;
      }
      case "layout/activity_home_0": {
        return com.dormerex.mobile.R.layout.activity_home;
      }
      case "layout/fragment_product_detail_0": {
        return com.dormerex.mobile.R.layout.fragment_product_detail;
      }
      case "layout/item_category_0": {
        return com.dormerex.mobile.R.layout.item_category;
      }
      case "layout/fragment_store_locator_list_0": {
        return com.dormerex.mobile.R.layout.fragment_store_locator_list;
      }
      case "layout/activity_ad_detail_0": {
        return com.dormerex.mobile.R.layout.activity_ad_detail;
      }
      case "layout/activity_store_details_0": {
        return com.dormerex.mobile.R.layout.activity_store_details;
      }
      case "layout/item_store_footer_0": {
        return com.dormerex.mobile.R.layout.item_store_footer;
      }
      case "layout/view_my_store_0": {
        return com.dormerex.mobile.R.layout.view_my_store;
      }
      case "layout/fragment_ad_detail_0": {
        return com.dormerex.mobile.R.layout.fragment_ad_detail;
      }
      case "layout/fragment_search_filter_0": {
        return com.dormerex.mobile.R.layout.fragment_search_filter;
      }
      case "layout/activity_store_locator_0": {
        return com.dormerex.mobile.R.layout.activity_store_locator;
      }
      case "layout/fragment_about_0": {
        return com.dormerex.mobile.R.layout.fragment_about;
      }
      case "layout/fragment_feedback_0": {
        return com.dormerex.mobile.R.layout.fragment_feedback;
      }
      case "layout/fragment_shopping_list_0": {
        return com.dormerex.mobile.R.layout.fragment_shopping_list;
      }
    }
    // Any tag not listed, such as a misspelled one, gives 0. Null also gives 0, so the result
    // alone does not show which of the two cases occurred.
    return 0;
  }
}
