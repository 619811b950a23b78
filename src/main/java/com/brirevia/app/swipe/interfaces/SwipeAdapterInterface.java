/*
 * Contract for a swipe adapter: a layout id for each position and a data-refresh call.
 */
package com.brirevia.app.swipe.interfaces;

public interface SwipeAdapterInterface {

	int getSwipeLayoutResourceId(int position);

	void notifyDatasetChanged();
}
