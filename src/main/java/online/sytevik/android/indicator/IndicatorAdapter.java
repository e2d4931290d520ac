/*
 * Callback contract for building and restyling indicator views inside a LinearLayout: implementers
 * add one indicator per position and switch views between a selected look and an unselected look.
 */
package online.sytevik.android.indicator;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

public interface IndicatorAdapter {


	public void addIndicator(LinearLayout parentLayout, Drawable indicatorImage, int position, int totalSize);

	
	public void applySelectState(View indicator, View tvTabType, boolean isShowBadge);

	public void applyUnSelectState(View itemView);

	public boolean handleSpecial(LinearLayout parentLayout, int position);

}
