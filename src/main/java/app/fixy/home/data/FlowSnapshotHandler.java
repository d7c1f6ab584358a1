/*
 * Adapts a two-argument listener callback to one of two SyncRepository flows. It stores the
 * producer scope, repository and owner id, then passes the snapshot and error on to the proposals
 * handler for kind 0, or to the purchase handler for any other kind.
 */
package app.fixy.home.data;

import app.fixy.home.data.fs.QuerySnap;

import channels.ProducerScope;

import functions.Function2;

public final class FlowSnapshotHandler implements Function2 {
   public final SyncRepository repository;
   public final int kind;
   public final String ownerId;
   public final ProducerScope continuation;

   public FlowSnapshotHandler(ProducerScope continuation, SyncRepository repository, String ownerId, int kind) {
      this.kind = kind;
      this.continuation = continuation;
      this.repository = repository;
      this.ownerId = ownerId;
   }

   @Override
   public final Object invoke(Object snapshot, Object failure) {
      int kind = this.kind;
      // The arguments must be a QuerySnap and a Throwable; a null value passes either cast
      // unchanged.
      QuerySnap snap = (QuerySnap)snapshot;
      Throwable error = (Throwable)failure;
      switch(kind) {
      case 0:
         return SyncRepository$proposalsFlowForHome$1.onProposalsSnapshot(this.continuation, this.repository, this.ownerId, snap, error);
      // Every kind other than 0, not only 1, reaches the purchase handler.
      default:
         return SyncRepository$purchaseFlowForHome$1.onPurchaseSnapshot(this.continuation, this.repository, this.ownerId, snap, error);
      }
   }
}
