/*
 * Hosts a VideoGridFragment that fills the activity's content view. onCreate adds it under a tag
 * only when no fragment with that tag exists, so after the activity is recreated the fragment
 * restored by the fragment manager is kept and no second copy is added.
 */
package com.brirevia.app.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

public class VideoGridActivity extends FragmentActivity {
	private static final String TAG = "VideoGridActivity";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getSupportFragmentManager().findFragmentByTag("VideoGridActivity") == null) {
			FragmentTransaction fragmentTransaction = getSupportFragmentManager()
					.beginTransaction();
			Fragment fragment = new VideoGridFragment();
			fragmentTransaction.add(android.R.id.content, fragment, "VideoGridActivity");
			fragmentTransaction.commit();
		}
	}

}
