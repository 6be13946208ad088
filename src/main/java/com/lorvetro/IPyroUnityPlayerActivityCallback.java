/*
 * Lets other code receive the host activity's creation and activity-result events.
 */
package com.lorvetro;

import android.content.Intent;
import android.os.Bundle;

public interface IPyroUnityPlayerActivityCallback {
	public void onCreate(Bundle savedInstanceState);

	public void onActivityResult(int requestCode, int resultCode, Intent data);
}
