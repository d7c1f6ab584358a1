/*
 * Android application class that keeps five holders built by Lazies.lazy and, on start-up,
 * publishes itself as the global context, reads the cloud holder and installs a two-argument
 * function on RepositoryProvider.factory. getAuth and getRepositoryProvider only cast the values
 * those holders return. refreshWidgetData depends on that start-up order: it takes the
 * repositories from the cloud holder, loads the user's profile, tasks and homes one after another,
 * and passes the plain task list and a home id to name map to the function onCreate installed.
 */
package app.fixy.home;

import android.app.Application;

import geometry.AppGlobals;

import common.Lazies;

import factories.IntFactory;

import runtime.DispatchingFunction2;

import appsetup.AppLazyFactory;

import appsetup.RepositoryProvider;

import core.CacheEntry;

import app.fixy.home.data.Home;

import app.fixy.home.data.Task;

import app.fixy.home.data.TaskWithCategory;

import app.fixy.home.data.UserProfile;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FixyApp extends Application {
   public static final int SCHEMA_VERSION = 0;
   public final CacheEntry firestore;
   public final CacheEntry analytics;
   public final CacheEntry remoteConfig;
   public final CacheEntry authHolder;
   public final CacheEntry cloudHolder;

   /**
    * Each holder is made from a factory tagged with a number or with this app and an index, and
    * its value is read later through getValue.
    */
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
      // Assigned before the holder below is read, so code that runs during that read already finds
      // this context.
      AppGlobals.context = this;
      // Forces the provider to be created before its factory is set.
      this.cloudHolder.getValue();
      // refreshWidgetData calls this function with the task list and the home name map.
      RepositoryProvider.factory = new DispatchingFunction2(this, 21);
   }

   /** The signed-in user's account: the lazy named analytics holds FirebaseAuth. */
   public final FirebaseAuth getAuth() {
      return (FirebaseAuth) this.analytics.getValue();
   }

   /** The repositories, which the cloud holder makes. */
   public final app.fixy.home.data.RepositoryProvider getRepositoryProvider() {
      return (app.fixy.home.data.RepositoryProvider) this.cloudHolder.getValue();
   }

   /** Loads the open tasks and the home names of the user's homes and hands them to the widget writer. */
   public final void refreshWidgetData(String uid) throws InterruptedException {
      app.fixy.home.data.RepositoryProvider provider = this.getRepositoryProvider();
      // Each runBlocking call blocks the current thread until its load finishes, so the profile,
      // task and home loads run strictly in sequence.
      UserProfile profile = (UserProfile) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> provider.getFirestoreRepository().loadProfile(uid, continuation));
      // Without a profile there are no home ids, so nothing reaches the widget function.
      if (profile == null) {
         return;
      }
      List<TaskWithCategory> rows = (List<TaskWithCategory>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> provider.getSyncRepository().loadTasksOnceAllHomes(profile.getHomeIds(), continuation));
      List<Home> homes = (List<Home>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> provider.getFirestoreRepository().loadHomes(profile.getHomeIds(), continuation));
      ArrayList<Task> tasks = new ArrayList<>();
      for (TaskWithCategory row : rows) {
         tasks.add(row.getTask());
      }
      // If two homes share an id, the later one's name wins, because put replaces the earlier
      // value.
      HashMap<String, String> names = new HashMap<>();
      for (Home home : homes) {
         names.put(home.getId(), home.getName());
      }
      RepositoryProvider.factory.invoke(tasks, names);
   }
}
