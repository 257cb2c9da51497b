/*
 * Shows a flyer as a zoomable, scrollable view. setFlyerId fetches the flyer's JSON description
 * off the main thread, and the view then draws it from square image tiles, with badge,
 * highlight-shade and edge-glow layers stacked on top. Scroll position is kept in flyer content
 * units, and mZoomScale holds screen pixels per unit. Each scroll change passes the offset to the
 * tile, badge and highlight layers; these are laid out at the scroll position so they stay put on
 * screen, and they draw content through a scaled, translated canvas. Drags, pinches, flings and
 * arrow keys all end in scrollTo and setZoomScale, which clamp to the content bounds and zoom
 * range and report through FlyerViewListener.onScroll. No tiles are drawn until data loads, since
 * the content size, minimum zoom and tile resolutions all come from it.
 */
package com.fenrolor.flyerkit;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;
import android.widget.OverScroller;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * FlyerView provides an easy way to manage and display a Flyer.
 * <p/>
 * A {@code FlyerView} can be created from this library or via an xml layout.
 * {@code FlyerView} handles Flyer dimension and display management for you. Once the
 * Flyer has been loaded all you need after that is to keep a reference to the
 * FlyerView and invoke any of the public methods defined here. Your application will
 * be notified of {@code FlyerView} lifecycle and state changes through
 * the {@code FlyerViewListener} interface.
 * <p/>
 * To set flyer id - use {@link com.fenrolor.flyerkit.FlyerView#setFlyerId(int, String, String, String)}
 * Use {@link com.fenrolor.flyerkit.FlyerView#setFlyerViewListener(FlyerViewListener)} for listening to flyer events.
 * <p/>
 * FlyerView depends on the Picasso library and uses it to load the flyer tile images.
 */
public final class FlyerView extends ViewGroup {

  /**
   * A rectangle in content coordinates that taps, double taps and long presses are hit-tested
   * against. A rect with left >= right or top >= bottom is never matched.
   */
  public interface TapAnnotation {

    RectF getTapRect();
  }

  /**
   * An image the badge layer draws in content coordinates. Its drawable's bounds are set from
   * getBadgeRect only when the list is passed to setBadgeAnnotations.
   */
  public interface BadgeAnnotation {
    RectF getBadgeRect();

    Drawable getBadgeDrawable();
  }

  /**
   * Receives load and gesture events. The x and y given to the tap callbacks are content
   * coordinates, not screen pixels, and tapAnnotation is null when no tap rect contains the point.
   */
  public interface FlyerViewListener {

    /**
     * Called synchronously from setFlyerId, before the background fetch starts. The matching
     * onFlyerLoaded or onFlyerLoadError call comes later from onPostExecute.
     */
    void onFlyerLoading(FlyerView flyerView);

    void onFlyerLoaded(FlyerView flyerView);

    void onFlyerLoadError(FlyerView flyerView, Exception e);

    /**
     * Fired after drags, pinch steps, fling steps, each zoomToRect frame, size changes and state
     * restore. Read getVisibleRect here for the new position.
     */
    void onScroll(FlyerView flyerView);

    void onSingleTap(FlyerView flyerView, TapAnnotation tapAnnotation, int x, int y);

    void onDoubleTap(FlyerView flyerView, TapAnnotation tapAnnotation, int x, int y);

    void onLongPress(FlyerView flyerView, TapAnnotation tapAnnotation, int x, int y);

  }

  // Edge length of a flyer tile image in pixels.
  private static final int TILE_SIZE = 256;

  /**
   * Set as soon as setFlyerId is called, so it names the requested flyer even while loading or
   * after a failed load.
   */
  private int mFlyerId;

  /**
   * Restored scroll state waiting for the next onLayout, which applies it once and then sets this
   * back to null.
   */
  private SavedState mSavedState;

  private FlyerViewListener mFlyerViewListener;

  private final View mBackgroundView;

  private final SimpleFlyerView mTileLayer;

  private final FlyerViewBadges mBadgesLayer;

  private final FlyerViewHighlights mHighlightsLayer;

  private final EdgeEffects mEffectsLayer;

  /**
   * Hit-test list, searched in order; the first rect containing the point wins.
   */
  private final List<TapAnnotation> mTapAnnotations = new ArrayList<TapAnnotation>();

  private final ScaleGestureDetector mScaleGestureDetector;

  private final GestureDetector mGestureDetector;

  /**
   * Runs in screen pixels. fling multiplies content positions by the zoom going in, and
   * computeScroll divides by it coming out.
   */
  private final OverScroller mScroller;


  /**
   * Screen pixels per content unit. setZoomScale keeps it within mMinZoomScale and mMaxZoomScale
   * and pushes it to the drawing layers.
   */
  private float mZoomScale = 1.0f;
  private float mMinZoomScale = 1.0f;
  private float mMaxZoomScale = 1.0f;

  /**
   * Flyer size in content units from the loaded data; both stay 0 until setData runs.
   */
  private int mContentWidth;
  private int mContentHeight;

  /**
   * True from the start until the end or cancel of a zoomToRect animation. zoomToRect returns at
   * once while it is set.
   */
  private boolean mAnimating;

  public void setFlyerViewListener(FlyerViewListener mFlyerViewListener) {
    this.mFlyerViewListener = mFlyerViewListener;
  }

  public FlyerViewListener getFlyerViewListener() {
    return mFlyerViewListener;
  }

  /**
   * Copies the annotation references into the internal list. A null argument just leaves the list
   * empty.
   */
  public void setTapAnnotations(List<TapAnnotation> tapAnnotations) {
    mTapAnnotations.clear();

    if (tapAnnotations == null) {
      return;
    }

    for (TapAnnotation annotation : tapAnnotations) {
      mTapAnnotations.add(annotation);
    }
  }

  /**
   * Returns the internal list itself, so edits to it are seen by the next tap.
   */
  public List<TapAnnotation> getTapAnnotations() {
    return mTapAnnotations;
  }

  public void setBadgeAnnotations(List<BadgeAnnotation> badgeAnnotations) {
    mBadgesLayer.setBadgeAnnotations(badgeAnnotations);
  }

  public List<BadgeAnnotation> getBadgeAnnotations() {
    return mBadgesLayer.getBadgeAnnotations();
  }

  /**
   * A null list turns the shade layer off. An empty list dims the whole flyer with no holes.
   */
  public void setHighlightAnnotations(List<RectF> highlightAnnotations) {
    mHighlightsLayer.setHighlightAnnotations(highlightAnnotations);
  }

  public List<RectF> getHighlightAnnotations() {
    return mHighlightsLayer.getHighlightAnnotations();
  }

  public FlyerView(Context context) {
    this(context, null);
  }

  public FlyerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Builds the child layers and gesture handlers. Nothing but the background shows until
   * setFlyerId has loaded data.
   */
  public FlyerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    setFocusable(true);
    setHorizontalScrollBarEnabled(true);
    setVerticalScrollBarEnabled(true);
    setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
    // ViewGroups are flagged not to draw by default. Clearing the flag lets this view run its own
    // draw pass, where the scrollbars enabled above are painted.
    setWillNotDraw(false);

    // Children are added back to front: background, tiles, badges, highlight shade, then edge
    // glows. Each later layer therefore paints over the earlier ones.
    mBackgroundView = new View(context);
    mBackgroundView.setBackgroundResource(R.drawable.flyer_background_tiled);
    addView(mBackgroundView);

    mTileLayer = new SimpleFlyerView(context);
    addView(mTileLayer);

    mBadgesLayer = new FlyerViewBadges(context);
    addView(mBadgesLayer);

    mHighlightsLayer = new FlyerViewHighlights(context);
    addView(mHighlightsLayer);

    mEffectsLayer = new EdgeEffects(context);
    addView(mEffectsLayer);


    // Pinch zoom keeps the content point under the fingers' focus fixed on screen. It also pans by
    // however far the focus itself moved since the last step.
    mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
      float mLastFocusX;
      float mLastFocusY;

      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        final float lastFocusX = mLastFocusX;
        final float lastFocusY = mLastFocusY;
        final float focusX = detector.getFocusX();
        final float focusY = detector.getFocusY();
        final float percentX = detector.getFocusX() / getWidth();
        final float percentY = detector.getFocusY() / getHeight();
        // Content point under the focus, measured with the zoom from before this step.
        final float focusContentX = detector.getFocusX() / mZoomScale + getScrollX();
        final float focusContentY = detector.getFocusY() / mZoomScale + getScrollY();

        final float currentScale = mZoomScale;
        // setZoomScale clamps, so at either limit the zoom may not change. Tiles switch to the
        // base-only zooming mode only when it does change.
        setZoomScale(detector.getScaleFactor() * mZoomScale);
        if (currentScale != mZoomScale) {
          mTileLayer.setZooming(true);
        }

        // Worked example: zoom goes from 1 to 2, scroll is 0, and the focus is at 200 and unmoved.
        // focusContentX is 200 and the delta is 0, so scrollX is 200 - 200 / 2 = 100. Screen x 200
        // still shows content 100 + 200 / 2 = 200.
        final float deltaX = (lastFocusX - focusX) / mZoomScale;
        final float deltaY = (lastFocusY - focusY) / mZoomScale;
        final int scrollX = (int) (focusContentX + deltaX - percentX * getWidth() / mZoomScale);
        final int scrollY = (int) (focusContentY + deltaY - percentY * getHeight() / mZoomScale);

        // Clamps to the range from 0 to contentWidth minus the visible width in content units.
        // When the content is narrower than the view, that upper bound is negative and the result
        // is 0.
        scrollTo(
            (int) Math.max(0, Math.min(scrollX, mContentWidth - getWidth() / mZoomScale)),
            (int) Math.max(0, Math.min(scrollY, mContentHeight - getHeight() / mZoomScale)));

        if (mFlyerViewListener != null) {
          mFlyerViewListener.onScroll(FlyerView.this);
        }

        mLastFocusX = focusX;
        mLastFocusY = focusY;

        return true;
      }

      @Override
      public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Seeds the last focus so the first onScale step has no pan delta.
        mLastFocusX = detector.getFocusX();
        mLastFocusY = detector.getFocusY();

        return true;
      }

      @Override
      public void onScaleEnd(ScaleGestureDetector detector) {
        // Clearing the flag lets the tile layer pick a resolution for the new zoom on its next
        // draw.
        mTileLayer.setZooming(false);
      }
    });

    // setQuickScaleEnabled only exists from API 19. Turning it off stops the scale detector from
    // zooming on a double-tap-and-drag.
    if (Build.VERSION.SDK_INT >= 19) {
      //noinspection NewApi
      mScaleGestureDetector.setQuickScaleEnabled(false);
    }

    mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        // A new touch stops any fling and lets go of the edge glows. Returning true keeps the
        // detector sending the rest of the gesture.
        mEffectsLayer.releaseEdgeEffects();
        mScroller.forceFinished(true);

        return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        final float zoomScale = mZoomScale;

        // Horizontal gutter: half the width that the scaled content leaves empty, as in
        // layoutChildren. Example: a 1080 pixel view showing 1000 units at zoom 0.5 leaves 580, so
        // the gutter is 290. Tap x 490 then maps to content (490 - 290) / 0.5 = 400, plus the
        // scroll.
        final int focusX = (int) Math.max(0, getWidth() - mContentWidth * mZoomScale) / 2;
        final int focusContentX = getScrollX() + (int) ((e.getX() - focusX) / zoomScale);
        final int focusContentY = getScrollY() + (int) (e.getY() / zoomScale);

        // Annotations are tried in list order and the first whose rect holds the point wins. Left
        // and top edges count as inside; right and bottom edges do not.
        for (TapAnnotation tapAnnotation : mTapAnnotations) {
          final RectF tapRect = tapAnnotation.getTapRect();

          if (tapRect.left >= tapRect.right || tapRect.top >= tapRect.bottom) {
            continue;
          }

          if (focusContentX >= tapRect.left && focusContentX < tapRect.right &&
              focusContentY >= tapRect.top && focusContentY < tapRect.bottom) {
            if (mFlyerViewListener != null) {
              mFlyerViewListener.onSingleTap(FlyerView.this, tapAnnotation, focusContentX, focusContentY);
            }

            return true;
          }
        }

        // No rect matched, but the listener still hears the tap, with a null annotation.
        if (mFlyerViewListener != null) {
          mFlyerViewListener.onSingleTap(FlyerView.this, null, focusContentX, focusContentY);
        }

        return true;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        // Same hit test as a single tap, reported through onDoubleTap.
        final float zoomScale = mZoomScale;

        final int focusX = (int) Math.max(0, getWidth() - mContentWidth * mZoomScale) / 2;
        final int focusContentX = getScrollX() + (int) ((e.getX() - focusX) / zoomScale);
        final int focusContentY = getScrollY() + (int) (e.getY() / zoomScale);

        for (TapAnnotation tapAnnotation : mTapAnnotations) {
          final RectF tapRect = tapAnnotation.getTapRect();

          if (tapRect.left >= tapRect.right || tapRect.top >= tapRect.bottom) {
            continue;
          }

          if (focusContentX >= tapRect.left && focusContentX < tapRect.right &&
              focusContentY >= tapRect.top && focusContentY < tapRect.bottom) {
            if (mFlyerViewListener != null) {
              mFlyerViewListener.onDoubleTap(FlyerView.this, tapAnnotation, focusContentX, focusContentY);
            }

            return true;
          }
        }

        if (mFlyerViewListener != null) {
          mFlyerViewListener.onDoubleTap(FlyerView.this, null, focusContentX, focusContentY);
        }

        return true;
      }

      @Override
      public void onLongPress(MotionEvent e) {
        final float zoomScale = mZoomScale;

        final int focusX = (int) Math.max(0, getWidth() - mContentWidth * mZoomScale) / 2;
        final int focusContentX = (int) (getScrollX() + (e.getX() - focusX) / zoomScale);
        final int focusContentY = (int) (getScrollY() + e.getY() / zoomScale);

        for (TapAnnotation tapAnnotation : mTapAnnotations) {
          final RectF tapRect = tapAnnotation.getTapRect();

          if (tapRect.left >= tapRect.right || tapRect.top >= tapRect.bottom) {
            continue;
          }

          if (focusContentX >= tapRect.left && focusContentX < tapRect.right &&
              focusContentY >= tapRect.top && focusContentY < tapRect.bottom) {
            if (mFlyerViewListener != null) {
              mFlyerViewListener.onLongPress(FlyerView.this, tapAnnotation, focusContentX, focusContentY);
            }

            return;
          }
        }

        if (mFlyerViewListener != null) {
          mFlyerViewListener.onLongPress(FlyerView.this, null, focusContentX, focusContentY);
        }
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        final float zoomScale = mZoomScale;

        // Finger distance is in screen pixels; dividing by the zoom turns it into content units.
        // At zoom 2, a 40 pixel drag moves 20 units.
        final int scrollX = (int) (getScrollX() + distanceX / zoomScale);
        final int scrollY = (int) (getScrollY() + distanceY / zoomScale);

        // Glows start from the unclamped target. A drag past the left or right bound pulls that
        // edge by the drag's share of the view width.
        if (scrollX < 0) {
          mEffectsLayer.onPullLeft(distanceX / getWidth());
        }

        if (scrollX > mContentWidth - getWidth() / mZoomScale) {
          mEffectsLayer.onPullRight(distanceX / getWidth());
        }

        // Top and bottom glows need zoom above the minimum. At minimum zoom the flyer's full
        // height fits, so there is no vertical scroll.
        if (scrollY < 0 && mZoomScale > mMinZoomScale) {
          mEffectsLayer.onPullTop(distanceY / getHeight());
        }

        if (scrollY > mContentHeight - getHeight() / mZoomScale && mZoomScale > mMinZoomScale) {
          mEffectsLayer.onPullBottom(distanceY / getHeight());
        }


        scrollTo(
            (int) Math.max(0, Math.min(scrollX, mContentWidth - getWidth() / mZoomScale)),
            (int) Math.max(0, Math.min(scrollY, mContentHeight - getHeight() / mZoomScale)));

        if (mFlyerViewListener != null) {
          mFlyerViewListener.onScroll(FlyerView.this);
        }

        return true;
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mEffectsLayer.releaseEdgeEffects();
        // Velocities are negated because content moves with the finger, so the scroll position
        // moves the other way.
        fling((int) -velocityX, (int) -velocityY);

        return true;
      }
    });


    mScroller = new OverScroller(context);
    mScroller.setFriction(0.03f);

  }

  /**
   * Each scroll change is forwarded as the content offset of the three drawing layers. The layers
   * are then moved to the new scroll position so they stay fixed on screen.
   */
  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);

    mTileLayer.setContentOffset(l, t);
    mBadgesLayer.setContentOffset(l, t);
    mHighlightsLayer.setContentOffset(l, t);

    layoutChildren();
  }

  /**
   * Adds the generic SHIFT and ALT flags whenever a left or right variant is set. The Tab
   * handler's single META_SHIFT_ON test then covers both Shift keys.
   */
  private int normalizeMetaState(int metaState) {
    if ((metaState & (KeyEvent.META_SHIFT_LEFT_ON | KeyEvent.META_SHIFT_RIGHT_ON)) != 0) {
      metaState |= KeyEvent.META_SHIFT_ON;
    }

    if ((metaState & (KeyEvent.META_ALT_LEFT_ON | KeyEvent.META_ALT_RIGHT_ON)) != 0) {
      metaState |= KeyEvent.META_ALT_ON;
    }

    // Keep the low byte of the meta state, without the SYM flag.
    metaState &= 0xf7;

    return metaState;
  }

  /**
   * Page moves slide the visible rect by its own width or height. zoomToRect then clamps to the
   * content, so a page past an edge stops at that edge.
   */
  private void pageLeft() {
    final RectF visibleRect = getVisibleRect();
    visibleRect.set(
        visibleRect.left - visibleRect.width(),
        visibleRect.top,
        visibleRect.left,
        visibleRect.bottom);
    zoomToRect(visibleRect, true);
  }

  private void pageRight() {
    final RectF visibleRect = getVisibleRect();
    visibleRect.set(
        visibleRect.right,
        visibleRect.top,
        visibleRect.right + visibleRect.width(),
        visibleRect.bottom);
    zoomToRect(visibleRect, true);
  }

  private void pageDown() {
    final RectF visibleRect = getVisibleRect();
    visibleRect.set(
        visibleRect.left,
        visibleRect.bottom,
        visibleRect.right,
        visibleRect.bottom + visibleRect.height());
    zoomToRect(visibleRect, true);
  }

  private void pageUp() {
    final RectF visibleRect = getVisibleRect();
    visibleRect.set(
        visibleRect.left,
        visibleRect.top - visibleRect.height(),
        visibleRect.right,
        visibleRect.top);
    zoomToRect(visibleRect, true);
  }

  /**
   * Asks for a 500 by 500 unit square around the center. zoomToRect caps scale at 1.0, so on a
   * 1000 by 2000 pixel view the square grows to 1000 by 2000 units and the zoom lands on 1.0.
   */
  private void zoomIn() {
    final RectF visibleRect = getVisibleRect();
    final float centerX = visibleRect.centerX();
    final float centerY = visibleRect.centerY();
    visibleRect.set(centerX - 250.0f, centerY - 250.0f, centerX + 250.0f, centerY + 250.0f);
    zoomToRect(visibleRect, true);
  }

  /**
   * Asks for the view's size in units at minimum zoom, centered as before. zoomToRect computes a
   * scale equal to mMinZoomScale and snaps to it.
   */
  private void zoomOut() {
    final RectF visibleRect = getVisibleRect();
    final float centerX = visibleRect.centerX();
    final float centerY = visibleRect.centerY();
    visibleRect.set(
        centerX - getWidth() * 0.5f / mMinZoomScale,
        centerY - getHeight() * 0.5f / mMinZoomScale,
        centerX + getWidth() * 0.5f / mMinZoomScale,
        centerY + getHeight() * 0.5f / mMinZoomScale);
    zoomToRect(visibleRect, true);
  }

  /**
   * Arrow keys page only when the view is not already within 0.001 of that edge. At the edge they
   * fall through to super.onKeyDown.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_DPAD_UP:
        if (getScrollY() > 0.001) {
          pageUp();
          return true;
        }
        break;

      case KeyEvent.KEYCODE_DPAD_DOWN:
        if (getScrollY() < mContentHeight - getHeight() / mZoomScale - 0.001) {
          pageDown();
          return true;
        }
        break;

      case KeyEvent.KEYCODE_DPAD_LEFT:
        if (getScrollX() > 0.001) {
          pageLeft();
          return true;
        }
        break;

      case KeyEvent.KEYCODE_DPAD_RIGHT:
        if (getScrollX() < mContentWidth - getWidth() / mZoomScale - 0.001) {
          pageRight();
          return true;
        }
        break;

      // Toggles between minimum zoom and zoomIn, then breaks rather than returning, so the key is
      // also passed to super.onKeyDown.
      case KeyEvent.KEYCODE_DPAD_CENTER:
        if (mZoomScale > mMinZoomScale) {
          zoomOut();
        } else {
          zoomIn();
        }
        break;

      case KeyEvent.KEYCODE_EQUALS:
        zoomIn();
        return true;

      case KeyEvent.KEYCODE_MINUS:
        zoomOut();
        return true;

      // Tab with no remaining modifiers moves focus down, and with Shift moves it up. Any other
      // modifier does nothing, and the key is consumed in every case.
      case KeyEvent.KEYCODE_TAB:
        final int metaState = normalizeMetaState(event.getMetaState());
        if ((metaState & 0xf7) == 0) {
          View v = focusSearch(FOCUS_DOWN);
          if (v != null) {
            v.requestFocus();
          }
        } else if ((metaState & KeyEvent.META_SHIFT_ON) != 0) {
          View v = focusSearch(FOCUS_UP);
          if (v != null) {
            v.requestFocus();
          }
        }

        return true;

    }

    return super.onKeyDown(keyCode, event);
  }

  /**
   * Places the children in scroll coordinates so they stay on screen while the view scrolls.
   * Tiles, badges and highlights are inset by the gutter to center narrow content, while the glow
   * layer fills the view.
   */
  private void layoutChildren() {

    final int gutterX = (int) Math.max(0, getWidth() - mContentWidth * mZoomScale) / 2;

    final int left = getScrollX();
    final int containerLeft = left + gutterX;

    final int top = getScrollY();

    final int right = getWidth() + left;
    final int containerRight = getWidth() + left - gutterX;

    final int bottom = getHeight() + top;

    // With no gutter, the tiled background spans the content area and scrolls with it. With a
    // gutter, or in the layout editor, it fills the visible view.
    if (gutterX == 0 && !isInEditMode()) {
      mBackgroundView.layout(0, 0, mContentWidth, mContentHeight);
    } else {
      mBackgroundView.layout(left, top, right, bottom);
    }

    mTileLayer.layout(containerLeft, top, containerRight, bottom);
    mBadgesLayer.layout(containerLeft, top, containerRight, bottom);
    mHighlightsLayer.layout(containerLeft, top, containerRight, bottom);
    mEffectsLayer.layout(left, top, right, bottom);
  }

  /**
   * After a restore, this returns to minimum zoom and scrolls so the saved midpoint sits at the
   * horizontal center, clamped to the content; the vertical scroll goes to 0. Example: a saved 100
   * and 700 give midpoint 400, so at zoom 1 on a 400 pixel view it scrolls to 200 if the content
   * is wide enough.
   */
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    layoutChildren();

    if (mSavedState != null) {
      final int left = mSavedState.getLeft();
      final int right = left + (mSavedState.getRight() - left) / 2;

      setZoomScale(mMinZoomScale);
      scrollTo((int) Math.max(0, Math.min(right - getWidth() * 0.5 / mZoomScale, mContentWidth - getWidth() / mZoomScale)), 0);
      if (mFlyerViewListener != null) {
        mFlyerViewListener.onScroll(FlyerView.this);
      }

      // Clearing it means later layouts keep the current position.
      mSavedState = null;
    }
  }

  public int getFlyerId() {
    return mFlyerId;
  }

  /**
   * Starts an asynchronous load. onFlyerLoading fires now, the JSON is fetched off the main
   * thread, and onPostExecute applies it and reports loaded or error. Each call starts its own
   * task, and each result is applied when it arrives.
   */
  public void setFlyerId(final int aFlyerId, final String access_token, final String rootUrl, final String sdkVersion) {
    mFlyerId = aFlyerId;

    if (mFlyerViewListener != null) {
      mFlyerViewListener.onFlyerLoading(this);
    }

    new AsyncTask<Integer, Void, JSONObject>() {
      @Override
      protected JSONObject doInBackground(Integer... params) {
        try {
          final int flyerId = params[0];
          // The query carries the access token; the logged URL leaves it out.
          final String url = rootUrl + "flyerkit/" + sdkVersion + "/publication/" + flyerId + "/internal?access_token="+ access_token;
          Log.i("FlyerActivity", "Flyer URL: " + rootUrl + "flyerkit/" + sdkVersion + "/publication/" + flyerId + "/internal");
          final HttpURLConnection httpConnection = (HttpURLConnection) new URL(url).openConnection();

          httpConnection.setDoInput(true);
          httpConnection.setUseCaches(false);
          httpConnection.setRequestProperty("Accept", "application/json");

          // Any status other than 200 ends with a null result, which onPostExecute reports as a
          // load error.
          final int status = httpConnection.getResponseCode();
          if (status != HttpURLConnection.HTTP_OK) {
            httpConnection.disconnect();
            return null;
          }

          final BufferedReader reader = new BufferedReader(new InputStreamReader(httpConnection.getInputStream()));
          final StringBuilder builder = new StringBuilder();

          final char[] buffer = new char[4096];
          int len;

          // Reads the body in 4096 character chunks until the reader signals end of stream with
          // -1.
          for (; ; ) {
            len = reader.read(buffer);

            if (len == -1) {
              break;
            }

            builder.append(new String(buffer, 0, len));
          }
          reader.close();

          // A body that is not a JSON object throws JSONException. That exception, like any
          // IOException, ends with a null result.
          return new JSONObject(builder.toString());

        } catch (IOException e) {
          return null;

        } catch (JSONException e) {
          return null;
        }
      }

      @Override
      protected void onPostExecute(JSONObject flyerData) {
        // A null result is logged and reported to the listener, as is JSON that lacks the
        // expected fields.
        if (flyerData == null) {
          if (mFlyerViewListener != null) {
            final String message = "Flyer Load Error: Call to "
                + rootUrl + "flyerkit/" + sdkVersion + "/publication/" + aFlyerId + "/internal"
                + " failed! Check that flyerId and access_token are valid.";
            Log.e("FlyerView", message);
            mFlyerViewListener.onFlyerLoadError(FlyerView.this, new IOException(message));
          }

          return;
        }

        // Requires a resolutions array of numbers plus path, width and height. A missing or
        // mistyped field throws before onFlyerLoaded is called.
        try {
          final JSONArray jsonResolutions = flyerData.getJSONArray("resolutions");
          final float[] resolutions = new float[jsonResolutions.length()];

          for (int i = 0, len = jsonResolutions.length(); i < len; ++i) {
            resolutions[i] = (float) jsonResolutions.getDouble(i);
          }

          setData(flyerData.getString("path"), resolutions, flyerData.getInt("width"), flyerData.getInt("height"));

          if (mFlyerViewListener != null) {
            mFlyerViewListener.onFlyerLoaded(FlyerView.this);
          }

        } catch (JSONException e) {
          if (mFlyerViewListener != null) {
            mFlyerViewListener.onFlyerLoadError(FlyerView.this, e);
          }
        }
      }
    }.execute(aFlyerId);
  }

  /**
   * Content size must be stored before onSizeChanged runs, since the minimum zoom is derived from
   * mContentHeight. That call then resets zoom to its minimum and clamps the scroll.
   */
  private void setData(String path, float[] resolutions, int contentWidth, int contentHeight) {
    mContentWidth = contentWidth;
    mContentHeight = contentHeight;


    mTileLayer.setData(path, resolutions, mContentWidth, mContentHeight);

    onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
    invalidate();
  }

  /**
   * Recomputes the zoom range and resets the zoom to its minimum on every size change. A rotation
   * or a new flyer therefore returns to the fitted view.
   */
  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    final Resources resources = getResources();
    final float density = resources != null ? resources.getDisplayMetrics().density : 1.0f;

    // Minimum zoom fits the full content height in the view: 1000 pixels tall over 2000 units
    // gives 0.5. Maximum is the display density, so a content unit never shows larger than one
    // density-independent pixel.
    mMinZoomScale = (float) h / (float) mContentHeight;
    mMaxZoomScale = density;

    setZoomScale(mMinZoomScale);
    scrollTo(
        (int) Math.max(0, Math.min(getScrollX(), mContentWidth - getWidth() / mZoomScale)),
        (int) Math.max(0, Math.min(getScrollY(), mContentHeight - getHeight() / mZoomScale)));

    if (mFlyerViewListener != null) {
      mFlyerViewListener.onScroll(FlyerView.this);
    }
  }

  /**
   * Clamps to the range, with the minimum winning if it exceeds the maximum. It then hands the
   * zoom to the drawing layers and re-lays the children, whose gutter depends on it.
   */
  private void setZoomScale(float zoomScale) {
    mZoomScale = Math.max(mMinZoomScale, Math.min(zoomScale, mMaxZoomScale));

    mTileLayer.setZoomScale(mZoomScale);
    mBadgesLayer.setZoomScale(mZoomScale);
    mHighlightsLayer.setZoomScale(mZoomScale);

    layoutChildren();
  }

  /**
   * Both detectors see every event. The gesture detector is called first in the OR, so the scale
   * detector's result cannot skip it.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean handled;

    handled = mScaleGestureDetector.onTouchEvent(event);
    handled = mGestureDetector.onTouchEvent(event) || handled;

    return handled || super.onTouchEvent(event);
  }

  /**
   * Flings in scaled pixel space, with bounds of the content size times the zoom minus the view.
   * Example: at zoom 2, scrollX 100 starts at 200 with maxX 2 * 1000 - 1080 = 920. Overscroll of a
   * quarter width and half height lets computeScroll see the position pass an edge.
   */
  private void fling(int velocityX, int velocityY) {
    final float zoomScale = mZoomScale;

    mScroller.forceFinished(true);

    mScroller.fling(
        (int) (getScrollX() * zoomScale),
        (int) (getScrollY() * zoomScale),
        velocityX,
        velocityY,
        0,
        (int) (mContentWidth * zoomScale - getWidth()),
        0,
        (int) (mContentHeight * zoomScale - getHeight()),
        getWidth() / 4,
        getHeight() / 2);

    // Schedules the first computeScroll pass, which advances the fling.
    postInvalidateOnAnimation();
  }

  /**
   * Visible area in content units. Example: scroll 100, 50 on a 1080 by 1920 view at zoom 2 gives
   * 100, 50, 640, 1010. A zoom of 0 gives an empty rect.
   */
  public RectF getVisibleRect() {
    if (mZoomScale == 0.0f) {
      return new RectF();
    }

    return new RectF(
        getScrollX(),
        getScrollY(),
        getScrollX() + getWidth() / mZoomScale,
        getScrollY() + getHeight() / mZoomScale);
  }

  public PointF getContentSize() {
    return new PointF(mContentWidth, mContentHeight);
  }

  /**
   * Moves to show rect, given in content units. The rect is fitted to the view's aspect ratio, the
   * scale is snapped to the minimum or capped at 1.0, and the position is clamped to the content.
   * The result is applied at once or over 400 ms, and calls made during an animation are dropped.
   */
  public void zoomToRect(RectF rect, boolean animated) {
    if (mAnimating) {
      return;
    }

    final RectF finalRect = new RectF(rect);

    // Keeps the longer side and sets the other to match the view's aspect ratio, about the same
    // center.
    if (finalRect.width() > finalRect.height()) {
      final float width = finalRect.width();
      final float height = width * getHeight() / getWidth();
      finalRect.set(
          finalRect.centerX() - width * 0.5f,
          finalRect.centerY() - height * 0.5f,
          finalRect.centerX() + width * 0.5f,
          finalRect.centerY() + height * 0.5f);

    } else {
      final float height = finalRect.height();
      final float width = height * getWidth() / getHeight();
      finalRect.set(
          finalRect.centerX() - width * 0.5f,
          finalRect.centerY() - height * 0.5f,
          finalRect.centerX() + width * 0.5f,
          finalRect.centerY() + height * 0.5f);
    }

    // Scale that makes the fitted rect fill the view; with matching aspect, both ratios are about
    // equal.
    float scale = Math.max(getWidth() / finalRect.width(), getHeight() / finalRect.height());

    // Within 0.001 of the minimum, the scale snaps to it and the rect is resized to exactly the
    // view's size in units at that zoom.
    if (Math.abs(scale - mMinZoomScale) < 0.001) {
      scale = mMinZoomScale;

      if (getWidth() / finalRect.width() > getHeight() / finalRect.height()) {
        final float width = getWidth() / mMinZoomScale;
        final float height = width * finalRect.height() / finalRect.width();
        finalRect.set(
            finalRect.centerX() - width * 0.5f,
            finalRect.centerY() - height * 0.5f,
            finalRect.centerX() + width * 0.5f,
            finalRect.centerY() + height * 0.5f);
      } else {
        final float height = getHeight() / mMinZoomScale;
        final float width = height * finalRect.width() / finalRect.height();
        finalRect.set(
            finalRect.centerX() - width * 0.5f,
            finalRect.centerY() - height * 0.5f,
            finalRect.centerX() + width * 0.5f,
            finalRect.centerY() + height * 0.5f);
      }
    } else if (scale >= 1.0f) {
      // Zooms of 1.0 or more are capped at 1.0. The rect is resized to the view's pixel size, so
      // one content unit becomes one pixel.
      if (getWidth() / finalRect.width() > getHeight() / finalRect.height()) {
        final float width = getWidth();
        final float height = width * finalRect.height() / finalRect.width();
        finalRect.set(
            finalRect.centerX() - width * 0.5f,
            finalRect.centerY() - height * 0.5f,
            finalRect.centerX() + width * 0.5f,
            finalRect.centerY() + height * 0.5f);
      } else {
        final float height = getHeight();
        final float width = height * finalRect.width() / finalRect.height();
        finalRect.set(
            finalRect.centerX() - width * 0.5f,
            finalRect.centerY() - height * 0.5f,
            finalRect.centerX() + width * 0.5f,
            finalRect.centerY() + height * 0.5f);
      }

      scale = 1.0f;
    }

    final float width = finalRect.width();
    final float height = finalRect.height();

    // Clamps the corner with the final scale so the rect stays inside the content, keeping width
    // and height. If the content is smaller than the view at that scale, the corner goes to 0.
    finalRect.left = Math.max(0, Math.min(finalRect.left, mContentWidth - getWidth() / scale));
    finalRect.right = finalRect.left + width;
    finalRect.top = Math.max(0, Math.min(finalRect.top, mContentHeight - getHeight() / scale));
    finalRect.bottom = finalRect.top + height;

    // Stops a running fling so it cannot keep scrolling against the new position.
    mScroller.forceFinished(true);

    if (!animated) {
      scrollTo((int) finalRect.left, (int) finalRect.top);
      setZoomScale(scale);

      if (mFlyerViewListener != null) {
        mFlyerViewListener.onScroll(this);
      }

      return;
    }

    final float targetZoomScale = scale;

    // Animates from the current visible rect to the target; RectFEvaluator interpolates each side
    // linearly.
    final ValueAnimator rectAnimator = ValueAnimator.ofObject(
        new RectFEvaluator(), getVisibleRect(), finalRect);

    rectAnimator.setDuration(400);
    rectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        final RectF rect = (RectF) animation.getAnimatedValue();

        if (rect == null) {
          return;
        }

        scrollTo((int) rect.left, (int) rect.top);
        // Zoom for each frame is derived from the interpolated rect, so position and scale move
        // together. setZoomScale still clamps it.
        setZoomScale(Math.max(getWidth() / rect.width(), getHeight() / rect.height()));

        if (mFlyerViewListener != null) {
          mFlyerViewListener.onScroll(FlyerView.this);
        }
      }
    });

    rectAnimator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
        // Base-only tile mode is used only when the zoom actually changes; a pure pan keeps the
        // current resolution.
        mTileLayer.setZooming(Math.abs(mZoomScale - targetZoomScale) >= 0.001);
        mAnimating = true;
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        mTileLayer.setZooming(false);
        mAnimating = false;
      }

      @Override
      public void onAnimationCancel(Animator animator) {
        mTileLayer.setZooming(false);
        mAnimating = false;
      }

      @Override
      public void onAnimationRepeat(Animator animator) {
      }
    });

    rectAnimator.start();
  }

  /**
   * Draws the flyer from 256 pixel image tiles fetched with Picasso. Each idle draw picks a
   * resolution index, drops tiles no longer needed, draws index 0 over a padded area as a base,
   * and draws the chosen index over the visible area. Tiles move from loading to visible when
   * their bitmap arrives, and dropped tiles are recycled.
   */
  private static final class SimpleFlyerView extends View {

    public SimpleFlyerView(Context context) {
      super(context);

      if (!isInEditMode()) {
        mPicasso = Picasso.with(context);
      } else {
        setBackgroundResource(R.drawable.flyer_background_tiled);
      }
    }

    public void setZoomScale(float zoomScale) {
      mZoomScale = zoomScale;
      invalidate();
    }

    /**
     * Redraws only on a real change.
     */
    public void setZooming(boolean zooming) {
      if (mZooming == zooming) {
        return;
      }

      mZooming = zooming;
      invalidate();
    }

    public void setContentOffset(float contentOffsetX, float contentOffsetY) {
      mContentOffsetX = contentOffsetX;
      mContentOffsetY = contentOffsetY;

      invalidate();
    }

    /**
     * Clones the resolutions so later edits to the caller's array have no effect. The zoom reset
     * to 1.0 here is replaced once FlyerView reapplies its own zoom through onSizeChanged.
     */
    public void setData(String path, float[] resolutions, float contentWidth, float contentHeight) {
      mResolutions = resolutions.clone();
      mContentWidth = contentWidth;
      mContentHeight = contentHeight;
      mZoomScale = 1.0f;

      // Tile URLs are this prefix plus resolution, column and row.
      mHost = getContext().getString(com.dormerex.mobile.R.string.flyer_tile_host) + path;

      invalidate();
    }

    /**
     * Returns the index whose tile span in content units, TILE_SIZE times the resolution, is
     * closest to TILE_SIZE / zoom, so one tile pixel lands near one screen pixel. Example:
     * resolutions 4, 2, 1 at zoom 0.5 target 512, and spans 1024, 512, 256 pick index 1. Ties keep
     * the earlier index, and null gives 0.
     */
    private int getPreferredResolution() {
      if (mResolutions == null) {
        return 0;
      }

      int index = 0;

      float scale = Float.POSITIVE_INFINITY;
      float preferredDensity = TILE_SIZE / mZoomScale;

      for (int i = 0, len = mResolutions.length; i < len; ++i) {
        final float density = TILE_SIZE * mResolutions[i];
        final float deltaScale = Math.abs(density - preferredDensity);

        if (deltaScale < scale) {
          scale = deltaScale;
          index = i;
        }
      }

      return index;
    }

    /**
     * Source rect covering a whole tile bitmap.
     */
    private final Rect mTileRect = new Rect(0, 0, TILE_SIZE, TILE_SIZE);

    private final RectF mDrawingRect = new RectF();

    /**
     * Tiles whose bitmap has arrived, keyed by row, column and resolution; only these are drawn.
     */
    private final Map<TileKey, Tile> mVisibleTiles = new HashMap<TileKey, Tile>();

    /**
     * Tiles with a request in flight. Holding them here keeps each Target referenced until its
     * callback runs.
     */
    private final Map<TileKey, Tile> mLoadingTiles = new HashMap<TileKey, Tile>();

    /**
     * Recycled Tile objects, reused so their keys and rects need no new allocation.
     */
    private final Stack<Tile> mTileCache = new Stack<Tile>();

    private String mHost;
    private Picasso mPicasso;

    private float mResolutions[];

    private float mZoomScale;

    private boolean mZooming;

    private float mContentOffsetX;
    private float mContentOffsetY;
    private float mContentWidth;
    private float mContentHeight;

    /**
     * Scratch key for map lookups. It is never put in a map, so mutating it is harmless.
     */
    private final TileKey mQueryTileKey = new TileKey(0, 0, 0);

    /**
     * Returns the tile's bitmap if loaded. Otherwise it starts a load unless one is already in
     * flight, and returns null so the caller skips the tile until onBitmapLoaded triggers a
     * redraw.
     */
    private Bitmap loadImage(int row, int column, int resolution, float left, float top, float right, float bottom) {


      mQueryTileKey.set(row, column, resolution);

      final Tile visibleTile = mVisibleTiles.get(mQueryTileKey);
      if (visibleTile != null) {
        return visibleTile.mBitmap;
      }

      if (mLoadingTiles.containsKey(mQueryTileKey)) {
        return null;
      }

      // A recycled tile keeps its old bitmap, but that bitmap is only read once the tile is back
      // in mVisibleTiles after a new load.
      Tile loadingTile = mTileCache.empty() ? null : mTileCache.pop();
      if (loadingTile == null) {
        loadingTile = new Tile(row, column, resolution, left, top, right, bottom);

      } else {
        loadingTile.set(row, column, resolution, left, top, right, bottom);
      }

      mLoadingTiles.put(loadingTile.mTileKey, loadingTile);

      String url = mHost + resolution + "_" + column + "_" + row + ".jpg";
      mPicasso.load(url).into(loadingTile);

      return null;
    }

    /**
     * Draws every tile overlapping the given content rect at one resolution. The grid is anchored
     * to the content's bottom edge: rows start lastRowPadding above 0, so the last row ends
     * exactly at mContentHeight.
     */
    private void draw(Canvas canvas, float visibleLeft, float visibleTop, float visibleRight, float visibleBottom,
                      int resolution) {
      final float tileSize = TILE_SIZE * mResolutions[resolution];

      // Example: height 1000 and tile span 256 give 4 rows covering 1024. The padding is 24,
      // lastRow is 3, and the first row spans -24 to 232.
      final float lastRowPadding = (float) (Math.ceil(mContentHeight / tileSize) * tileSize - mContentHeight);
      final int lastRow = (int) Math.ceil(mContentHeight / tileSize) - 1;
      final int lastColumn = (int) Math.ceil(mContentWidth / tileSize) - 1;

      final int visibleRowStart = (int) Math.max(0, Math.floor(visibleTop / tileSize));
      final int visibleRowEnd = (int) Math.min(lastRow, Math.floor((lastRowPadding + visibleBottom) / tileSize));
      final int visibleColumnStart = (int) Math.max(0, Math.floor(visibleLeft / tileSize));
      final int visibleColumnEnd = (int) Math.min(lastColumn, Math.floor(visibleRight / tileSize));


      float left = visibleColumnStart * tileSize;
      float right = left + tileSize;

      for (int column = visibleColumnStart; column <= visibleColumnEnd; ++column) {
        float top = visibleRowStart * tileSize - lastRowPadding;
        float bottom = top + tileSize;

        for (int row = visibleRowStart; row <= visibleRowEnd; ++row) {
          // Rows are numbered from the bottom in the tile key and URL, hence lastRow - row.
          final Bitmap bitmap = loadImage(lastRow - row, column, resolution, left, top, right, bottom);
          if (bitmap != null) {
            mDrawingRect.set(left, top, right, bottom);
            canvas.drawBitmap(bitmap, mTileRect, mDrawingRect, null);
          }

          top += tileSize;
          bottom += tileSize;
        }

        left += tileSize;
        right += tileSize;
      }
    }

    /**
     * Drops three kinds of tile: those whose resolution is neither index 0 nor the current one,
     * current-resolution tiles outside the visible rect, and index-0 tiles outside the padded
     * rect. When the current index is 0, index-0 tiles face both the visible and padded checks.
     */
    private void cull(float visibleLeft, float visibleTop, float visibleRight, float visibleBottom,
                      float paddedLeft, float paddedTop, float paddedRight, float paddedBottom, int resolution) {
      for (final Iterator<Map.Entry<TileKey, Tile>> iterator = mVisibleTiles.entrySet().iterator();
           iterator.hasNext(); ) {
        final Tile tile = iterator.next().getValue();

        if (tile.mResolution != 0 && tile.mResolution != resolution ||
            !tile.mRect.intersects(visibleLeft, visibleTop, visibleRight, visibleBottom) && tile.mResolution == resolution ||
            !tile.mRect.intersects(paddedLeft, paddedTop, paddedRight, paddedBottom) && tile.mResolution == 0) {
          mTileCache.push(tile);
          iterator.remove();
        }
      }

      for (final Iterator<Map.Entry<TileKey, Tile>> iterator = mLoadingTiles.entrySet().iterator();
           iterator.hasNext(); ) {
        final Tile tile = iterator.next().getValue();

        if (tile.mResolution != 0 && tile.mResolution != resolution ||
            !tile.mRect.intersects(visibleLeft, visibleTop, visibleRight, visibleBottom) && tile.mResolution == resolution ||
            !tile.mRect.intersects(paddedLeft, paddedTop, paddedRight, paddedBottom) && tile.mResolution == 0) {
          // In-flight loads being dropped are cancelled with Picasso before the Tile goes back to
          // the cache.
          tile.mBitmapVersion.incrementAndGet();
          mPicasso.cancelRequest(tile);
          mTileCache.push(tile);
          iterator.remove();
        }
      }
    }

    @Override
    protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      // Nothing is drawn in the editor, before data arrives, or when the content size is zero.
      if (isInEditMode() || mResolutions == null || mContentWidth == 0 || mContentHeight == 0) {
        return;
      }

      final float visibleWidth = getWidth() / mZoomScale;
      final float visibleHeight = getHeight() / mZoomScale;

      final float visibleLeft = mContentOffsetX;
      final float visibleTop = mContentOffsetY;
      final float visibleRight = visibleLeft + visibleWidth;
      final float visibleBottom = visibleTop + visibleHeight;

      // Padded rect reaches two view sizes beyond the left and top, and three beyond the right and
      // bottom. Example: visible 0 to 100 gives -200 to 400.
      final float paddedLeft = visibleLeft - visibleWidth * 2;
      final float paddedTop = visibleTop - 2 * visibleHeight;
      final float paddedRight = visibleLeft + visibleWidth * 4;
      final float paddedBottom = visibleTop + visibleHeight * 4;

      final int saveCount = canvas.save();
      // Scale then translate, so tiles are drawn in content units at the current offset.
      canvas.scale(mZoomScale, mZoomScale);
      canvas.translate(-mContentOffsetX, -mContentOffsetY);

      // While zooming, only index-0 tiles are drawn, and nothing is culled or newly chosen. Idle
      // draws cull first, so stale tiles are gone before drawing.
      if (!mZooming) {
        int resolution = getPreferredResolution();

        cull(visibleLeft, visibleTop, visibleRight, visibleBottom,
            paddedLeft, paddedTop, paddedRight, paddedBottom, resolution);

        // Index 0 goes underneath as a fallback, and the chosen resolution draws over it where
        // loaded.
        draw(canvas, paddedLeft, paddedTop, paddedRight, paddedBottom, 0);
        if (resolution != 0) {
          draw(canvas, visibleLeft, visibleTop, visibleRight, visibleBottom, resolution);
        }

      } else {
        draw(canvas, paddedLeft, paddedTop, paddedRight, paddedBottom, 0);
      }

      canvas.restoreToCount(saveCount);
    }

    /**
     * A recyclable tile slot that is also the Picasso target for its own image.
     */
    private class Tile implements Target {
      public final byte[] mTempStorage = new byte[TILE_SIZE * TILE_SIZE / 4];
      public final TileKey mTileKey;
      public final AtomicInteger mBitmapVersion = new AtomicInteger(0);
      public final RectF mRect;
      public int mResolution;
      public Bitmap mBitmap;

      public Tile(int row, int column, int resolution, float left, float top, float right, float bottom) {
        mResolution = resolution;
        mTileKey = new TileKey(row, column, resolution);
        mRect = new RectF(left, top, right, bottom);
        // Blank 256 by 256 bitmap until a load replaces it.
        mBitmap = Bitmap.createBitmap(TILE_SIZE, TILE_SIZE, Bitmap.Config.RGB_565);
      }

      /**
       * Rekeys a recycled tile. It must be out of both maps when called, since changing mTileKey
       * would break their hashing; cull and onBitmapFailed remove a tile before pushing it to the
       * cache.
       */
      public void set(int row, int column, int resolution, float left, float top, float right, float bottom) {
        mResolution = resolution;
        mTileKey.set(row, column, resolution);
        mRect.set(left, top, right, bottom);
      }

      /**
       * Moves the tile from loading to visible and requests a redraw, so draw picks up the bitmap.
       */
      @Override
      public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        mBitmap = bitmap;
        mVisibleTiles.put(mTileKey, this);

        postInvalidateOnAnimation();
        invalidate();


        mLoadingTiles.remove(this.mTileKey);
      }

      /**
       * A failed tile is forgotten and recycled. The next draw that needs it starts a new request.
       */
      @Override
      public void onBitmapFailed(Drawable errorDrawable) {
        mLoadingTiles.remove(mTileKey);
        mTileCache.push(this);
      }

      @Override
      public void onPrepareLoad(Drawable placeHolderDrawable) {
      }

    }

    /**
     * Mutable map key. equals compares all three fields, and equal keys give equal hashes.
     */
    public static final class TileKey {
      private int mRow;
      private int mColumn;
      private int mResolution;

      public TileKey(int row, int column, int resolution) {
        mRow = row;
        mColumn = column;
        mResolution = resolution;
      }

      public void set(int row, int column, int resolution) {
        mRow = row;
        mColumn = column;
        mResolution = resolution;
      }

      @Override
      public boolean equals(Object o) {
        if (!(o instanceof TileKey)) {
          return false;
        }

        final TileKey tileKey = (TileKey) o;

        return mRow == tileKey.mRow && mColumn == tileKey.mColumn && mResolution == tileKey.mResolution;
      }

      @Override
      public int hashCode() {
        return (mRow << mColumn + 11) << mResolution + 3;
      }
    }

  }

  /**
   * Draws badge drawables over the flyer in content coordinates, using the zoom and offset that
   * FlyerView pushes in.
   */
  private static final class FlyerViewBadges extends View {

    public FlyerViewBadges(Context context) {
      super(context);
    }

    public final void setZoomScale(float zoomScale) {
      mZoomScale = zoomScale;
      invalidate();
    }

    public final void setContentOffset(float contentOffsetX, float contentOffsetY) {
      mContentOffsetX = contentOffsetX;
      mContentOffsetY = contentOffsetY;
      invalidate();
    }

    public void setBadgeAnnotations(List<BadgeAnnotation> badgeAnnotations) {
      mBadges.clear();

      if (badgeAnnotations == null) {
        return;
      }

      for (BadgeAnnotation badgeAnnotation : badgeAnnotations) {
        final RectF rect = badgeAnnotation.getBadgeRect();
        // Bounds are set once here, truncated to ints. A rect changed later is not seen until the
        // list is set again.
        badgeAnnotation.getBadgeDrawable().setBounds((int)rect.left, (int)rect.top, (int)rect.right, (int)rect.bottom);
        mBadges.add(badgeAnnotation);
      }

      invalidate();
    }

    public List<BadgeAnnotation> getBadgeAnnotations() {
      return mBadges;
    }

    private float mZoomScale;
    private float mContentOffsetX;
    private float mContentOffsetY;

    private final List<BadgeAnnotation> mBadges = new ArrayList<BadgeAnnotation>();

    @Override
    protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      final int saveCount = canvas.save();
      canvas.scale(mZoomScale, mZoomScale);
      canvas.translate(-mContentOffsetX, -mContentOffsetY);

      // Drawn in list order, so later badges paint over earlier ones.
      for (BadgeAnnotation badgeAnnotation : mBadges) {
        badgeAnnotation.getBadgeDrawable().draw(canvas);
      }

      canvas.restoreToCount(saveCount);
    }
  }

  /**
   * Dims the flyer except under the highlight rects. It draws into a half-size alpha mask and
   * scales the mask up when drawing.
   */
  private static final class FlyerViewHighlights extends View {

    private final Paint mShadePaint = new Paint();
    private final Paint mClearPaint = new Paint();
    private final Matrix mDrawingMatrix = new Matrix();

    private Canvas mCanvas;
    private Bitmap mBitmap;

    public FlyerViewHighlights(Context context) {
      super(context);

      // Shade alpha 0x80 paints a half-opaque dim, and the CLEAR paint cuts holes.
      mShadePaint.setARGB(0x80, 0, 0, 0);
      mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

      // The shade mask is drawn at half resolution and scaled up.
      mDrawingMatrix.setScale(2.0f, 2.0f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);

      // A view under 2 pixels in either direction gets no mask, and onDraw then skips.
      if (w / 2 <= 0 || h / 2 <= 0) {
        mBitmap = null;
        mCanvas = null;
        return;
      }

      // ALPHA_8 keeps only an alpha channel per pixel.
      mBitmap = Bitmap.createBitmap(w / 2, h / 2, Bitmap.Config.ALPHA_8);
      mCanvas = new Canvas(mBitmap);
    }

    public final void setZoomScale(float zoomScale) {
      mZoomScale = zoomScale;
      invalidate();
    }

    public final void setContentOffset(float contentOffsetX, float contentOffsetY) {
      mContentOffsetX = contentOffsetX;
      mContentOffsetY = contentOffsetY;
      invalidate();
    }

    /**
     * Copies the list but shares the RectF objects, so later edits to a rect show on the next
     * redraw.
     */
    public void setHighlightAnnotations(List<RectF> highlights) {
      invalidate();

      if (highlights == null) {
        mHighlightAnnotations = null;
        return;
      }

      mHighlightAnnotations = new ArrayList<RectF>();

      for (RectF rect : highlights) {
        mHighlightAnnotations.add(rect);
      }
    }

    public List<RectF> getHighlightAnnotations() {
      return mHighlightAnnotations;
    }


    private float mZoomScale;
    private float mContentOffsetX;
    private float mContentOffsetY;

    private List<RectF> mHighlightAnnotations;

    @Override
    protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      if (mHighlightAnnotations == null || mBitmap == null || mCanvas == null) {
        return;
      }

      // Each frame, the mask scale includes 0.5 for its half size. The visible area is cleared and
      // refilled with shade, then each highlight is cut out as a rounded rect with a 10 unit
      // corner radius.
      final int saveCount = mCanvas.save();
      mCanvas.scale(mZoomScale * 0.5f, mZoomScale * 0.5f);
      mCanvas.translate(-mContentOffsetX, -mContentOffsetY);
      mCanvas.drawRect(mContentOffsetX, mContentOffsetY,
          mContentOffsetX + getWidth() / mZoomScale, mContentOffsetY + getHeight() / mZoomScale, mClearPaint);
      mCanvas.drawRect(mContentOffsetX, mContentOffsetY,
          mContentOffsetX + getWidth() / mZoomScale, mContentOffsetY + getHeight() / mZoomScale, mShadePaint);

      for (RectF highlightAnnotation : mHighlightAnnotations) {
        mCanvas.drawRoundRect(highlightAnnotation, 10.0f, 10.0f, mClearPaint);
      }
      mCanvas.restoreToCount(saveCount);

      // The 2x matrix stretches the half-size mask back over the full view.
      canvas.drawBitmap(mBitmap, mDrawingMatrix, null);
    }
  }

  /**
   * Overscroll glows for the four edges, fed by drags (pull) and flings (absorb).
   * releaseEdgeEffects clears them on touch down and at fling start.
   */
  private final class EdgeEffects extends View {

    private final EdgeEffect mEdgeEffectLeft;
    private final EdgeEffect mEdgeEffectRight;
    private final EdgeEffect mEdgeEffectTop;
    private final EdgeEffect mEdgeEffectBottom;

    private boolean mEdgeEffectLeftActive;
    private boolean mEdgeEffectTopActive;
    private boolean mEdgeEffectRightActive;
    private boolean mEdgeEffectBottomActive;

    public EdgeEffects(Context context) {
      super(context);

      mEdgeEffectLeft = new EdgeEffect(context);
      mEdgeEffectRight = new EdgeEffect(context);
      mEdgeEffectTop = new EdgeEffect(context);
      mEdgeEffectBottom = new EdgeEffect(context);

      mEdgeEffectLeftActive = false;
      mEdgeEffectTopActive = false;
      mEdgeEffectRightActive = false;
      mEdgeEffectBottomActive = false;
    }

    public void onPullLeft(float deltaDistance) {
      mEdgeEffectLeft.onPull(deltaDistance);
      mEdgeEffectLeftActive = true;
      invalidate();
    }

    /**
     * Only absorbs when that edge is idle and has not fired since the last release. A fling that
     * overshoots for many frames triggers it once.
     */
    public void onAbsorbLeft(int finalVelocity) {
      if (mEdgeEffectLeft.isFinished() && !mEdgeEffectLeftActive) {
        mEdgeEffectLeft.onAbsorb(finalVelocity);
        mEdgeEffectLeftActive = true;
        invalidate();
      }
    }

    public void onPullRight(float deltaDistance) {
      mEdgeEffectRight.onPull(deltaDistance);
      mEdgeEffectRightActive = true;
      invalidate();
    }

    public void onAbsorbRight(int finalVelocity) {
      if (mEdgeEffectRight.isFinished() && !mEdgeEffectRightActive) {
        mEdgeEffectRight.onAbsorb(finalVelocity);
        mEdgeEffectRightActive = true;
        invalidate();
      }
    }

    public void onPullTop(float deltaDistance) {
      mEdgeEffectTop.onPull(deltaDistance);
      mEdgeEffectTopActive = true;
      invalidate();
    }

    public void onAbsorbTop(int finalVelocity) {
      if (mEdgeEffectTop.isFinished() && !mEdgeEffectTopActive) {
        mEdgeEffectTop.onAbsorb(finalVelocity);
        mEdgeEffectTopActive = true;
        invalidate();
      }
    }

    public void onPullBottom(float deltaDistance) {
      mEdgeEffectBottom.onPull(deltaDistance);
      mEdgeEffectBottomActive = true;
      invalidate();
    }

    public void onAbsorbBottom(int finalVelocity) {
      if (mEdgeEffectBottom.isFinished() && !mEdgeEffectBottomActive) {
        mEdgeEffectBottom.onAbsorb(finalVelocity);
        mEdgeEffectBottomActive = true;
        invalidate();
      }
    }

    /**
     * Starts each glow fading and rearms the absorb calls.
     */
    public void releaseEdgeEffects() {
      mEdgeEffectLeft.onRelease();
      mEdgeEffectRight.onRelease();
      mEdgeEffectTop.onRelease();
      mEdgeEffectBottom.onRelease();

      mEdgeEffectLeftActive =
          mEdgeEffectTopActive =
              mEdgeEffectRightActive =
                  mEdgeEffectBottomActive = false;
    }

    /**
     * EdgeEffect draws along the top of its canvas, so every other edge rotates the canvas. Left
     * uses -90 degrees from the bottom-left corner, right 90 from the top-right, and bottom 180
     * from the bottom-right, with width and height swapped for the sides. A true return from draw
     * asks for another frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      if (!mEdgeEffectLeft.isFinished()) {
        final int restoreCount = canvas.save();
        canvas.translate(0, getHeight());
        canvas.rotate(-90, 0, 0);
        mEdgeEffectLeft.setSize(getHeight(), getWidth());
        if (mEdgeEffectLeft.draw(canvas)) {
          postInvalidateOnAnimation();
        }
        canvas.restoreToCount(restoreCount);
      }

      if (!mEdgeEffectRight.isFinished()) {
        final int restoreCount = canvas.save();
        canvas.translate(getWidth(), 0);
        canvas.rotate(90, 0, 0);
        mEdgeEffectRight.setSize(getHeight(), getWidth());
        if (mEdgeEffectRight.draw(canvas)) {
          postInvalidateOnAnimation();
        }
        canvas.restoreToCount(restoreCount);
      }

      if (!mEdgeEffectTop.isFinished()) {
        final int restoreCount = canvas.save();
        mEdgeEffectTop.setSize(getWidth(), getHeight());
        if (mEdgeEffectTop.draw(canvas)) {
          postInvalidateOnAnimation();
        }
        canvas.restoreToCount(restoreCount);
      }

      if (!mEdgeEffectBottom.isFinished()) {
        final int restoreCount = canvas.save();
        canvas.translate(getWidth(), getHeight());
        canvas.rotate(180, 0, 0);
        mEdgeEffectBottom.setSize(getWidth(), getHeight());
        if (mEdgeEffectBottom.draw(canvas)) {
          postInvalidateOnAnimation();
        }
        canvas.restoreToCount(restoreCount);
      }
    }
  }

  /**
   * Linear interpolation of each side. It returns a new RectF, so the animator's start and end
   * rects are left untouched.
   */
  private final class RectFEvaluator implements TypeEvaluator<RectF> {

    @Override
    public RectF evaluate(float fraction, RectF startValue, RectF endValue) {
      return new RectF(
          startValue.left + (endValue.left - startValue.left) * fraction,
          startValue.top + (endValue.top - startValue.top) * fraction,
          startValue.right + (endValue.right - startValue.right) * fraction,
          startValue.bottom + (endValue.bottom - startValue.bottom) * fraction
      );
    }

  }

  /**
   * Scrollbar math in content units: range is the content size, extent the visible size at the
   * current zoom, and offset the scroll. At zoom 1, a 540 pixel view over 1000 units shows a thumb
   * 54 percent long.
   */
  @Override
  protected int computeHorizontalScrollRange() {
    return mContentWidth;
  }

  @Override
  protected int computeHorizontalScrollExtent() {
    return (int) (getWidth() / mZoomScale);
  }

  @Override
  protected int computeHorizontalScrollOffset() {
    return getScrollX();
  }

  @Override
  protected int computeVerticalScrollRange() {
    return mContentHeight;
  }

  @Override
  protected int computeVerticalScrollExtent() {
    return (int) (getHeight() / mZoomScale);
  }

  @Override
  protected int computeVerticalScrollOffset() {
    return getScrollY();
  }

  /**
   * Advances a fling. The scroller's pixel position is divided by the zoom into content units,
   * edges past the bounds trigger an absorb glow, and the position is clamped.
   */
  @Override
  public void computeScroll() {
    super.computeScroll();

    if (mScroller.computeScrollOffset()) {
      final float zoomScale = mZoomScale;

      final int scrollX = (int) (mScroller.getCurrX() / zoomScale);
      final int scrollY = (int) (mScroller.getCurrY() / zoomScale);

      final int velocity = (int) mScroller.getCurrVelocity();

      if (scrollX < 0) {
        mEffectsLayer.onAbsorbLeft(velocity);
      }

      if (scrollX > mContentWidth - getWidth() / mZoomScale) {
        mEffectsLayer.onAbsorbRight(velocity);
      }

      if (scrollY < 0 && mZoomScale > mMinZoomScale) {
        mEffectsLayer.onAbsorbTop(velocity);
      }

      if (scrollY > mContentHeight - getHeight() / mZoomScale && mZoomScale > mMinZoomScale) {
        mEffectsLayer.onAbsorbBottom(velocity);
      }


      scrollTo(
          (int) Math.max(0, Math.min(scrollX, mContentWidth - getWidth() / mZoomScale)),
          (int) Math.max(0, Math.min(scrollY, mContentHeight - getHeight() / mZoomScale)));

      if (mFlyerViewListener != null) {
        mFlyerViewListener.onScroll(FlyerView.this);
      }

      // awakenScrollBars returns true when it has already scheduled a redraw. Otherwise one is
      // posted so the fling keeps running.
      if (!awakenScrollBars()) {
        postInvalidateOnAnimation();
      }
    }

  }

  /**
   * Keeps the saved state until the layout pass, since content size and view width are needed to
   * apply it.
   */
  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    final SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());

    mSavedState = savedState;
    requestLayout();
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    final Parcelable parcelable = super.onSaveInstanceState();

    // Saves the scroll left, and that left plus a view width at minimum zoom. onLayout reads both
    // back.
    return new SavedState(parcelable, getScrollX(), getScrollX() + (int) (getWidth() / mMinZoomScale));
  }

  /**
   * Parcelable scroll state: left is the scroll x, and right is that x plus the view width at
   * minimum zoom.
   */
  static class SavedState extends BaseSavedState {

    public int getLeft() {
      return mLeft;
    }

    public int getRight() {
      return mRight;
    }

    SavedState(Parcelable superState, int left, int right) {
      super(superState);
      mLeft = left;
      mRight = right;
    }

    public SavedState(Parcel in) {
      super(in);
      mLeft = in.readInt();
      mRight = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(mLeft);
      out.writeInt(mRight);
    }

    @Override
    public String toString() {
      return "FlyerView.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " mLeft =" + mLeft + " mRight =" + mRight +
          "}";
    }

    /**
     * Android rebuilds SavedState from a Parcel through this field.
     */
    public static final Parcelable.Creator<SavedState> CREATOR
        = new Parcelable.Creator<SavedState>() {
      @Override
      public SavedState createFromParcel(Parcel in) {
        return new SavedState(in);
      }

      @Override
      public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };


    private final int mLeft;
    private final int mRight;

  }
}
