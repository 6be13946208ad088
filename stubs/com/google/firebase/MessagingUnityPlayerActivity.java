// Stand-in for the Unity player activity: the engine is not rebuilt.
package com.google.firebase;

import android.app.Activity;

public class MessagingUnityPlayerActivity extends Activity {
}
