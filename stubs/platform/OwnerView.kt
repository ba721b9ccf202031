// Stand-in for Compose's AndroidComposeView, the view that owns the layers' render nodes.
package platform

import android.content.Context
import android.view.View

class OwnerView(context: Context) : View(context)
