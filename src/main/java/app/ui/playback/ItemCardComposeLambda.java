/*
 * Draws one of two composable cards, chosen by kind. For kind 0 it builds a row node holding a
 * remote app icon and a nested column node with the title, a spacer and the description. For kind
 * 1 it hands the captured VideoMvp to VideoUiHelpers.videoContent. Each layout node follows the
 * same order: read the compound key and locals, materialize the modifier, start the node, create
 * or reuse it, then set the measure policy, locals, composite key and modifier. The image fetcher
 * comes from a composition local, or else from a lazily created shared instance.
 */
package app.ui.playback;

import layoutpolicy.Arrangements;
import layoutpolicy.ColumnPolicies;
import layoutpolicy.ColumnPolicy;
import layoutpolicy.RowPolicies;
import layoutpolicy.RowPolicy;

import imaging.ImageLocals;
import imaging.ImageTransforms;
import imaging.RemoteImage;

import text.TextLook;

import material.ColorLocals;
import material.Palette;
import material.TextViews;
import material.TypeScale;
import material.TypeScaleLocals;

import runtime.ComposeHelpers;
import runtime.LocalKey;
import runtime.LocalsMap;
import runtime.UiComposer;

import kotlin.Unit;

import wallpaper.ui.VideoUiHelpers;

import uicore.Alignments;
import uicore.EmptyModifier;
import uicore.ModifierMaterializer;
import uicore.PlaneAlignment;
import uicore.UiModifier;
import uicore.VerticalAlignment;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import appsdata.AppInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import shared.SharedCode;

import imagebuild.ImageFetcherBuilder;

import imageloading.ImageFetcher;
import imageloading.ImageFetchers;

import scaling.ScaleMode;
import scaling.ScaleModes;

import nodes.NodeFactory;
import nodes.NodeOps;
import nodes.NodeSetter;

import platform.PlatformLocals;

import spacing.Spacing;

import videoui.VideoMvp;

public final class ItemCardComposeLambda implements Function2 {
    /**
     * 0 from the AppInfo constructor, 1 from the VideoMvp constructor; it selects the branch in
     * invoke.
     */
    public final int kind;

    public final UiModifier modifier;
    /**
     * AppInfo when kind is 0, VideoMvp when kind is 1; invoke casts it to match.
     */
    public final Object captured;

    public ItemCardComposeLambda(AppInfo app, UiModifier modifier) {
        this.kind = 0;
        this.captured = app;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        UiComposer composer = (UiComposer) composerObject;
        switch (this.kind) {
            case 0:
                int changedFlags = ((Number) flagsObject).intValue();
                ScaleMode scaleMode = ScaleModes.IMAGE;
                // The flags are masked with 11, and the earlier output is reused only when the
                // result is exactly 2 and the composer reports that it may skip.
                if ((changedFlags & 11) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    VerticalAlignment rowAlignment = Alignments.ROW_VERTICAL;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    AppInfo app = (AppInfo) this.captured;
                    // The captured modifier goes on the inner text column, not on the row, which
                    // uses fillElement.
                    UiModifier columnModifier = this.modifier;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW, rowAlignment, composer, 48);
                    // The key is read before the node starts, so it can later be compared with the
                    // remembered value.
                    int rowKey = composer.compoundKey;
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer, fillElement);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // On first composition a node is created from the factory; on recomposition
                    // the existing one is reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    ComposeHelpers.set(composer, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    ComposeHelpers.set(composer, setLocals, rowLocals);
                    NodeSetter setCompositeKey = NodeOps.SET_COMPOSITE_KEY;
                    // The composite key is written only when inserting or when the remembered
                    // value differs from rowKey.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKey))) {
                        SharedCode.updateCompositeKey(rowKey, composer, rowKey, setCompositeKey);
                    }
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    ComposeHelpers.set(composer, setModifier, rowModifier);
                    String iconUrl = app.iconUrl();
                    String iconDescription = app.description();
                    UiModifier iconModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 96);
                    // The group wraps only the icon and is closed by end(false) after
                    // RemoteImage.show.
                    composer.startGroup(-941517612);
                    ImageTransforms transform = ImageTransforms.DEFAULT;
                    PlaneAlignment imageAlignment = Alignments.IMAGE;
                    // A fetcher provided through the composition local takes precedence over the
                    // shared instance.
                    ImageFetcher fetcher = (ImageFetcher) composer.consume(ImageLocals.LOADER);
                    if (fetcher == null) {
                        // Lazily create the shared image fetcher when none is provided.
                        Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
                        fetcher = ImageFetchers.instance;
                        if (fetcher == null) {
                            // The instance is read again inside the lock, so threads racing past
                            // the first null check still build only one fetcher.
                            synchronized (ImageFetchers.LOCK) {
                                fetcher = ImageFetchers.instance;
                                if (fetcher == null) {
                                    context.getApplicationContext();
                                    fetcher = new ImageFetcherBuilder(context).build();
                                    ImageFetchers.instance = fetcher;
                                }
                            }
                        }
                    }
                    RemoteImage.show(iconUrl, iconDescription, fetcher, iconModifier, transform, null, imageAlignment, scaleMode, 1.0f, null, 1, composer, 12586504, 0);
                    composer.end(false);
                    // The row node is still open here, so this column becomes its child, placed
                    // after the icon.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN, Alignments.COLUMN_HORIZONTAL, composer, 0);
                    int columnKey = composer.compoundKey;
                    LocalsMap columnLocals = composer.currentLocals();
                    UiModifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy);
                    ComposeHelpers.set(composer, setLocals, columnLocals);
                    // The same key check as for the row, applied to columnKey.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                        SharedCode.updateCompositeKey(columnKey, composer, columnKey, setCompositeKey);
                    }
                    ComposeHelpers.set(composer, setModifier, materializedColumn);
                    String title = app.title();
                    LocalKey colorsKey = ColorLocals.LOCAL;
                    // The title and the description both take the palette's contentColor and
                    // differ only in text style.
                    long titleColor = ((Palette) composer.consume(colorsKey)).contentColor;
                    LocalKey typeScaleKey = TypeScaleLocals.LOCAL;
                    TextLook titleStyle = ((TypeScale) composer.consume(typeScaleKey)).titleStyle;
                    // The same 8 goes to both text padding modifiers and to the spacer.
                    float padding = 8;
                    TextViews.text(title, androidx.compose.foundation.layout.a_2.f(emptyModifier, padding, 0.0f, 2), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
                    Spacing.spacer(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, padding));
                    String description = app.description();
                    long descriptionColor = ((Palette) composer.consume(colorsKey)).contentColor;
                    TextLook bodyStyle = ((TypeScale) composer.consume(typeScaleKey)).bodyStyle;
                    TextViews.text(description, androidx.compose.foundation.layout.a_2.f(emptyModifier, padding, 0.0f, 2), descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65528);
                    // The first end(true) closes the column node and the second closes the row;
                    // dropping or reordering one would leave the node nesting unbalanced.
                    composer.end(true);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            default:
                // This is the same masked-flag skip test as in the app branch.
                if ((((Number) flagsObject).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    VideoUiHelpers.videoContent(0, composer, this.modifier, (VideoMvp) this.captured);
                }
                return Unit.INSTANCE;
        }
    }

    public ItemCardComposeLambda(UiModifier modifier, VideoMvp videoMvp) {
        this.kind = 1;
        this.modifier = modifier;
        this.captured = videoMvp;
    }
}
