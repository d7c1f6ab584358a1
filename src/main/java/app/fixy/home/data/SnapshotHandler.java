/*
 * Routes a listener's snapshot and error to the categories, history, workers or tips handler,
 * chosen by kind, together with the stored producer scope. For kinds 0 to 2 the shared context
 * object is the SyncRepository, but for the tips case it is a String key. The constructor's
 * context argument therefore has to match the kind given.
 */
package app.fixy.home.data;

import app.fixy.home.data.fs.QuerySnap;

import channels.ProducerScope;

import functions.Function2;

public final class SnapshotHandler implements Function2 {
   public final int kind;
   /**
    * Holds a SyncRepository for kinds 0 to 2 and a String otherwise; a mismatch only shows up as a
    * ClassCastException when invoke runs.
    */
   public final Object context;
   public final ProducerScope continuation;

   public SnapshotHandler(ProducerScope continuation, Object context, int kind) {
      this.kind = kind;
      this.continuation = continuation;
      this.context = context;
   }

   @Override
   public final Object invoke(Object snapshot, Object failure) {
      switch(this.kind) {
      case 0: {
         SyncRepository repository = (SyncRepository)this.context;
         QuerySnap snap = (QuerySnap)snapshot;
         Throwable error = (Throwable)failure;
         return SyncRepository$categoriesFlowForHome$1.onCategoriesSnapshot(this.continuation, repository, snap, error);
      }
      case 1: {
         SyncRepository repository = (SyncRepository)this.context;
         QuerySnap snap = (QuerySnap)snapshot;
         Throwable error = (Throwable)failure;
         return SyncRepository$historyFlowForHome$1.onHistorySnapshot(this.continuation, repository, snap, error);
      }
      case 2: {
         SyncRepository repository = (SyncRepository)this.context;
         QuerySnap snap = (QuerySnap)snapshot;
         Throwable error = (Throwable)failure;
         return SyncRepository$workersFlowForHome$1.onWorkersSnapshot(this.continuation, repository, snap, error);
      }
      // Kind 3 and any other value go here, and the tips handler receives the key string instead
      // of a repository.
      default: {
         String key = (String)this.context;
         QuerySnap snap = (QuerySnap)snapshot;
         Throwable error = (Throwable)failure;
         return SyncRepository$tipsFlowForHome$1.onTipsSnapshot(this.continuation, key, snap, error);
      }
      }
   }
}
