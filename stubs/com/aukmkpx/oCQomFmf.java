// Stand-in for an outside library: it logs that it ran.
package com.aukmkpx;

import android.content.Context;
import android.util.Log;

public class oCQomFmf {
	public static void DoSmth(Context context) {
		Log.i("oCQomFmf", "DoSmth ran");
	}
}
