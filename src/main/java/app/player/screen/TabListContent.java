/*
 * Kind 0 walks the LockType entries in order and calls D0_2.b once per entry. Each call gets
 * whether the entry's index equals the shared selectedIndex, a TabSelectAction for that index and
 * tab, and a kind 0 TabLabelContent as the label. Kind 1 reads a loaded Boolean and a VideoState
 * from two MutableStates inside the body and passes them to videoDetails. The state field holds
 * the MutableIntState for kind 0 and the VideoState holder for kind 1.
 */
package app.player.screen;

import L.D0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function2;

import model.LockType;
import t4.VideoState;

import app.player.mvp.MvpPresenter;

public final class TabListContent implements Function2 {

   public final int kind;
   public final Object items;
   public final Modifier modifier;
   public final MvpPresenter presenter;
   public final MutableState state;

   /**
    * selectedIndex is stored in the MutableState field and cast back to MutableIntState while the
    * tabs are built.
    */
   public TabListContent(EnumEntries entries, Modifier modifier, MutableIntState selectedIndex, MvpPresenter presenter) {
      this.kind = 0;
      this.items = entries;
      this.modifier = modifier;
      this.state = selectedIndex;
      this.presenter = presenter;
   }

   /**
    * Kind 1 reuses the items field for the Boolean loaded state, so items is not a list for this
    * kind.
    */
   public TabListContent(Modifier modifier, MvpPresenter presenter, MutableState loadedState, MutableState videoState) {
      this.kind = 1;
      this.modifier = modifier;
      this.presenter = presenter;
      this.items = loadedState;
      this.state = videoState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      switch (this.kind) {
         case 0:
            if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               EnumEntries entries = (EnumEntries) this.items;
               // The index counts from 0 in iteration order, so it matches each entry's position;
               // with selectedIndex 1, only the second entry is passed as selected.
               Iterator iterator = entries.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  int nextIndex = index + 1;
                  // index overflow guard
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  LockType tab = (LockType) item;
                  MutableIntState selectedIndex = (MutableIntState) this.state;
                  boolean selected = selectedIndex.getIntValue() == index;
                  // Each tab gets its own TabSelectAction, which writes this same index into
                  // selectedIndex when invoked, so a later pass marks that tab as selected.
                  TabSelectAction onClick = new TabSelectAction(index, this.presenter, tab, selectedIndex);
                  Modifier modifier = this.modifier;
                  D0_2.b(selected, onClick, modifier, false, W.f.b(91900966, new TabLabelContent(tab, modifier, 0), composer), null, 0L, 0L, null, composer,
                          24576);
                  index = nextIndex;
               }
            }
            return Unit.INSTANCE;
         default:
            if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Both states are read here, so for this kind items must hold a Boolean and state
               // must hold a VideoState.
               boolean loaded = (Boolean) ((MutableState) this.items).getValue();
               VideoState videoInfo = (VideoState) this.state.getValue();
               S6.AppComposables.videoDetails(this.modifier, this.presenter, loaded, videoInfo, composer, 4096);
            }
            return Unit.INSTANCE;
      }
   }
}
