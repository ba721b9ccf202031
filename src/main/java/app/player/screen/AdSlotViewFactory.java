/*
 * Builds the view for an ad slot from a Context, for use as a one-argument function. It asks the
 * slot to bind its layout through a LayoutInflateAction and then returns the slot's layoutView.
 * Kind 0 gives the inflater kind 1, and every other kind gives it kind 0.
 */
package app.player.screen;

import android.content.Context;
import android.view.View;
import app.ads.AdViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdSlotViewFactory implements Function1 {
    public final int kind;
    public final AdViewHolder adSlot;

    public AdSlotViewFactory(AdViewHolder adSlot, int i) {
        this.kind = i;
        this.adSlot = adSlot;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        View view = null;
        final AdViewHolder adSlot = this.adSlot;
        // The argument must be a Context, or the cast throws ClassCastException.
        final Context context = (Context) obj;
        // Neither branch reaches the final return of null, because the uninitialized-property call
        // always throws when layoutView is null.
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(adSlot, "$adSlot");
                Intrinsics.checkNotNullParameter(context, "context");
                adSlot.bindLayout(new LayoutInflateAction(context, 1));
                // The slot's layout field is expected to be set by bindLayout. If it is still
                // null, Kotlin's uninitialized-property exception is thrown.
                View layoutView = adSlot.layoutView;
                if (layoutView != null) {
                    return layoutView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("layout");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(adSlot, "$adSlot");
                Intrinsics.checkNotNullParameter(context, "context");
                adSlot.bindLayout(new LayoutInflateAction(context, 0));
                View layoutView = adSlot.layoutView;
                if (layoutView != null) {
                    return layoutView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("layout");
                break;
            }
        }
        return view;
    }
}
