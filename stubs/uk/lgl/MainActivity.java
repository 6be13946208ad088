// Stand-in for an outside library: it logs that it ran.
package uk.lgl;

import android.content.Context;
import android.util.Log;

public class MainActivity {
	public static void Start(Context context) {
		Log.i("MainActivity", "Start ran");
	}
}
