package o4

import app.preferences.PermissionEntry

/** Both screens' settings as the repository loads them. */
class WallpaperSettings(val home: PermissionEntry, val lock: PermissionEntry)
