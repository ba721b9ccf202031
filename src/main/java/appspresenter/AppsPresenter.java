/*
 * Builds the apps screen's list once, when the presenter is made. It reads four string arrays from
 * the activity's resources and pairs them by index into AppInfo records. The records are kept in
 * apps, which the screen renders.
 */
package appspresenter;

import android.content.res.Resources;

import appsdata.AppInfo;

import appsui.AppsMvp;

import com.aio.wallpaper.live.video.R;

import java.util.ArrayList;
import java.util.List;

/** Gives the apps screen its apps, read from the app's own more_apps_* arrays. */
public final class AppsPresenter {
    public final AppsMvp mvp;
    public final List<AppInfo> apps = new ArrayList<>();

    public AppsPresenter(AppsMvp mvp) {
        this.mvp = mvp;
        // mvp.activity must already be set here; AppsMvp assigns it before it makes this
        // presenter.
        Resources resources = mvp.activity.getResources();
        String[] ids = resources.getStringArray(R.array.more_apps_ids);
        String[] titles = resources.getStringArray(R.array.more_apps_titles);
        String[] descriptions = resources.getStringArray(R.array.more_apps_descriptions);
        String[] icons = resources.getStringArray(R.array.more_apps_icons);
        // The count comes from ids. Extra entries in a longer array are dropped, and a shorter
        // array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ids.length; i++) {
            apps.add(new AppInfo(ids[i], titles[i], descriptions[i], icons[i]));
        }
    }
}
