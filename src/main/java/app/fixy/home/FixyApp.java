package app.fixy.home;

import android.app.Application;

import geometry.AppGlobals;

import common.Lazies;

import factories.IntFactory;

import runtime.DispatchingFunction2;

import appsetup.AppLazyFactory;

import appsetup.RepositoryProvider;

import core.CacheEntry;

/**
 * The holders are created at construction, but the global context and the repository factory are
 * set only in onCreate.
 */
public final class FixyApp extends Application {
   public static final int SCHEMA_VERSION = 0;
   public final CacheEntry firestore;
   public final CacheEntry analytics;
   public final CacheEntry remoteConfig;
   public final CacheEntry authHolder;
   public final CacheEntry cloudHolder;

   public FixyApp() {
      this.firestore = Lazies.lazy(new IntFactory(15));
      this.analytics = Lazies.lazy(new IntFactory(16));
      // Created but never kept.
      Lazies.lazy(new IntFactory(17));
      this.remoteConfig = Lazies.lazy(new IntFactory(18));
      this.authHolder = Lazies.lazy(new AppLazyFactory(this, 0));
      this.cloudHolder = Lazies.lazy(new AppLazyFactory(this, 1));
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // This is set before the cloud holder is read below, so anything built there that reads this
      // global already sees the application.
      AppGlobals.context = this;
      // Forces the provider to be created before its factory is set.
      this.cloudHolder.getValue();
      RepositoryProvider.factory = new DispatchingFunction2(this, 21);
   }
}
