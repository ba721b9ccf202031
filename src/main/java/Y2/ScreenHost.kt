package Y2

/** A screen and what holds its activity. */
class ScreenHost(val holder: Any)
