/*
 * Inflates the ad_slot layout from the stored Context when invoked and returns the root view, for
 * use as a no-argument function.
 */
package app.player.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.aio.wallpaper.live.video.R;

public final class LayoutInflateAction implements Function0 {
    public final int kind;
    public final Context context;

    public LayoutInflateAction(Context context, int i) {
        kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        View viewInflate;
        // Both kind values inflate the same layout. Passing a null parent means the view comes
        // back unattached, and the not-null check throws if inflate returns null.
        switch (kind) {
            case 0: {
                // The captured context is null-checked before LayoutInflater.from uses it.
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                viewInflate = LayoutInflater.from(context).inflate(R.layout.ad_slot, null);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
                return viewInflate;
            }
            default: {
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                viewInflate = LayoutInflater.from(context).inflate(R.layout.ad_slot, null);
                Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
                return viewInflate;
            }
        }
    }
}
