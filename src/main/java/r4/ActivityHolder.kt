/*
 * Keeps a reference to one activity and does nothing else.
 */
package r4

import android.app.Activity

class ActivityHolder(val activity: Activity)
