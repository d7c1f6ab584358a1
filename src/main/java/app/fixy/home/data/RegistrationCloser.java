/*
 * Zero-argument callback that holds one listener registration and, when invoked, passes it to the
 * removal function of the flow chosen by kind: categories, history, proposals, purchase, tips or
 * workers.
 */
package app.fixy.home.data;

import app.fixy.home.data.fs.ListenerRegistration;

import functions.Function0;

public final class RegistrationCloser implements Function0 {
   public final int kind;
   public final ListenerRegistration registration;

   public RegistrationCloser(ListenerRegistration registration, int kind) {
      this.kind = kind;
      this.registration = registration;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 to 4 map to the first five flows in that order; 5 and every other value fall
      // through to workers.
      switch(this.kind) {
      case 0:
         return SyncRepository$categoriesFlowForHome$1.removeCategoriesListener(this.registration);
      case 1:
         return SyncRepository$historyFlowForHome$1.removeHistoryListener(this.registration);
      case 2:
         return SyncRepository$proposalsFlowForHome$1.removeListener(this.registration);
      case 3:
         return SyncRepository$purchaseFlowForHome$1.removeListener(this.registration);
      case 4:
         return SyncRepository$tipsFlowForHome$1.removeRegistration(this.registration);
      default:
         return SyncRepository$workersFlowForHome$1.removeRegistration(this.registration);
      }
   }
}
