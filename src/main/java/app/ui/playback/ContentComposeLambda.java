/*
 * Holds one of two composable item renderers behind a single Function2, chosen by kind. The first
 * constructor sets kind 0 and captures an AppsMvp and an AppInfo for UiHelpers.appItem. The second
 * sets kind 1 and captures a VideoItem and a VideoMvp for VideoUiHelpers.videoItem. invoke reads
 * only the composer argument and derives the flags it passes on from the captured value.
 */
package app.ui.playback;

import appsdata.AppInfo;

import appsui.AppsMvp;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.ComposeHelpers;
import runtime.UiComposer;

import uicore.UiModifier;

import uihelpers.UiHelpers;

import wallpaper.ui.VideoUiHelpers;

import videoitems.VideoItem;

import videoui.VideoMvp;

public final class ContentComposeLambda implements Function2 {
    /**
     * Flags captured at construction; invoke uses these instead of its second argument.
     */
    public final int flags;
    /**
     * 0 from the app constructor, 1 from the video constructor; it decides how primary and
     * secondary are cast.
     */
    public final int kind;

    public final UiModifier modifier;

    /**
     * AppsMvp when kind is 0, VideoItem when kind is 1.
     */
    public final Object primary;

    /**
     * AppInfo when kind is 0, VideoMvp when kind is 1.
     */
    public final Object secondary;

    public ContentComposeLambda(AppsMvp appsMvp, AppInfo app, UiModifier modifier, int flags) {
        this.kind = 0;
        this.primary = appsMvp;
        this.secondary = app;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int i = this.kind;
        UiComposer composer = (UiComposer) composerObject;
        switch (i) {
            case 0:
                AppsMvp appsMvp = (AppsMvp) this.primary;
                AppInfo app = (AppInfo) this.secondary;
                // The low bit is set on the captured flags before they go through
                // ComposeHelpers.updateFlags.
                int updatedFlags = ComposeHelpers.updateFlags(this.flags | 1);
                UiHelpers.appItem(appsMvp, app, this.modifier, composer, updatedFlags);
                break;
            // Any kind other than 0 takes this branch; the constructors only produce 1.
            default:
                VideoItem item = (VideoItem) this.primary;
                VideoMvp videoMvp = (VideoMvp) this.secondary;
                int updatedFlags2 = ComposeHelpers.updateFlags(this.flags | 1);
                VideoUiHelpers.videoItem(this.modifier, item, videoMvp, composer, updatedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }

    public ContentComposeLambda(UiModifier modifier, VideoItem item, VideoMvp videoMvp, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.primary = item;
        this.secondary = videoMvp;
        this.flags = flags;
    }
}
