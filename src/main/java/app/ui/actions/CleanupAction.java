/*
 * Runs one teardown step, picked by kind, on the target and payload given at construction. Each
 * case casts both objects to the types it expects, so a kind paired with other types fails with
 * ClassCastException when run. The steps can stop a recorder and delete its file, or detach view
 * listeners once a shared attach count falls to zero. Others remove an observer, listener, entry,
 * child or key from a collection, hand a held token on and clear it, or complete every back-stack
 * entry.
 */
package app.ui.actions;

import android.view.View;

import base.NamePair;
import interaction.Token;
import interaction.TokenListener;
import interaction.TokenRef;
import layout.ViewAttachState;
import navigation.BackStackEntry;
import navigator.EntryOwner;
import navigator.Listener;
import observers.ObserverHolder;
import registry.Entry;
import registry.EntryKey;
import registry.EntryState;
import registry.Item;
import registry.ItemHolder;
import registry.Registry;
import report.StopCallback;
import app.report.VoiceRecorder;
import runtime.CleanupCallback;
import runtime.MutableState;
import runtime.State;
import views.ViewBridge;
import views.ViewFields;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

public final class CleanupAction implements CleanupCallback {
   public final int kind;

   public final Object target;

   public final Object payload;

   public CleanupAction(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object payload = this.payload;
      Object target = this.target;
      switch(kind) {
      case 0: {
         // delete the recorded file, if any, before notifying the callback
         NamePair result = ((VoiceRecorder)target).stop();
         // stop() may return no result, or a result with no path. In both cases no file is
         // touched, but the callback below still runs.
         if(result != null) {
            String path = (String)result.first;
            if(path != null) {
               new File(path).delete();
            }
         }
         ((StopCallback)payload).run();
         return;
      }
      case 1: {
         ViewAttachState state = (ViewAttachState)target;
         View view = (View)payload;
         // The count is shared by every registration on this view, so teardown happens only on the
         // last one. For example, a count of 2 drops to 1 and the method returns; the next call
         // drops it to 0 and clears the listener, the callback and the attach listener.
         if(--state.attachCount == 0) {
            Field field = ViewFields.field;
            ViewBridge.setListener(view, null);
            ViewFields.setCallback(view, null);
            view.removeOnAttachStateChangeListener(state.attachListener);
         }
         return;
      }
      case 2:
         ((ObserverHolder)target).observers.remove(payload);
         return;
      case 3: {
         MutableState state = (MutableState)target;
         Token value = (Token)state.getValue();
         // With no token held, nothing is emitted and the state keeps its value. With a token, the
         // state is cleared even when no listener was supplied.
         if(value != null) {
            TokenRef ref = new TokenRef(value);
            TokenListener listener = (TokenListener)payload;
            if(listener != null) {
               listener.emit(ref);
            }
            state.setValue(null);
         }
         return;
      }
      case 4:
         ((BackStackEntry)target).registry.listeners.remove((Listener)payload);
         return;
      case 5:
         // Walks the list the state holds at this moment and completes each entry through the
         // owner's state.
         for(BackStackEntry entry : (List<BackStackEntry>)((State)target).getValue()) {
            ((EntryOwner)payload).state().complete(entry);
         }
         return;
      case 6: {
         Registry registry = (Registry)target;
         Entry entry = (Entry)payload;
         registry.entries.remove(entry);
         return;
      }
      case 7: {
         ItemHolder holder = (ItemHolder)target;
         ItemHolder child = (ItemHolder)payload;
         holder.children.remove(child);
         return;
      }
      case 8: {
         ItemHolder holder = (ItemHolder)target;
         EntryState state = (EntryState)payload;
         Item value = (Item)state.current.getValue();
         // Without a current item there is no key, so the holder's keys are left as they are.
         if(value != null) {
            EntryKey key = value.key;
            holder.keys.remove(key);
         }
         return;
      }
      default: {
         ItemHolder holder = (ItemHolder)target;
         EntryKey key = (EntryKey)payload;
         holder.keys.remove(key);
         return;
      }
      }
   }
}
