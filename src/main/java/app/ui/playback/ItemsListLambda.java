/*
 * Renders the list entry at a given index by taking the AppInfo at that position from the captured
 * list and drawing it through UiHelpers.appItem with the captured presenter and modifier, unless
 * the composer can skip.
 */
package app.ui.playback;

import appsdata.AppInfo;

import appsui.AppsMvp;

import runtime.UiComposer;

import kotlin.Unit;

import uicore.UiModifier;

import kotlin.jvm.functions.Function4;

import java.util.List;

import uihelpers.UiHelpers;

public final class ItemsListLambda implements Function4 {
    public final AppsMvp mvp;
    public final List items;
    public final UiModifier modifier;

    public ItemsListLambda(AppsMvp mvp, List items, UiModifier modifier) {
        this.mvp = mvp;
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object flagsObject) {
        int index = ((Number) indexObject).intValue();
        UiComposer composer = (UiComposer) composerObject;
        // Worked case: flags 128 with an unchanged index give 128 | 16 = 144, which passes the
        // mask test, so the group is skipped if the composer allows it.
        int changedFlags = ((Number) flagsObject).intValue();
        // Skip when the index is unchanged and the composer allows skipping.
        if ((((changedFlags & 0x70) == 0 ? changedFlags | (composer.changed(index) ? 32 : 16) : changedFlags) & 0x2d1) == 144 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            // items.get throws if the index is outside the list.
            UiHelpers.appItem(this.mvp, (AppInfo) this.items.get(index), this.modifier, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
