/*
 * Hosts the more-apps screen: onCreate builds the AppsMvp, whose presenter reads the app list at
 * once, then sets Compose content that renders it.
 */
package com.aio.play;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import appsui.AppsMvp;

import kotlin.Unit;

import runtime.UiComposer;

/** The "more apps" screen. */
public class PlayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mvp is made once per onCreate, outside the content lambda, so recompositions reuse the
        // same list instead of reading the resources again.
        AppsMvp mvp = new AppsMvp(this);
        ComponentActivityKt.setContent(this, (composer, changed) -> {
            mvp.render((UiComposer) composer);
            return Unit.INSTANCE;
        });
    }
}
