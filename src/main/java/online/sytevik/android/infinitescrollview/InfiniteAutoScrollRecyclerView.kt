/*
 * Holds default constants for a scroll speed and an item margin.
 */
package online.sytevik.android.infinitescrollview

const val DEFAULT_SCROLL_SPEED = 9500.0f
const val DEFAULT_ITEM_MARGIN = 12
