/*
 * FileStore that passes every delete and upload call, with its arguments and continuation,
 * straight to a platform store and returns that store's result unchanged.
 */
package app.fixy.home.data;

import app.fixy.home.data.fs.Cloud_androidKt;
import app.fixy.home.data.fs.FileStore;

import kotlin.coroutines.Continuation;

public final class StorageRepository implements FileStore {
   public static final int $stable = 8;
   /**
    * Each repository gets its own delegate, obtained once when the instance is constructed.
    */
   private final FileStore delegate = Cloud_androidKt.platformFileStore();

   @Override
   public Object delete(String path, Continuation continuation) {
      return this.delegate.delete(path, continuation);
   }

   @Override
   public Object uploadAttachment(String path, String source, String name, Continuation continuation) {
      return this.delegate.uploadAttachment(path, source, name, continuation);
   }

   @Override
   public Object uploadLocalFile(String path, String source, String name, Continuation continuation) {
      return this.delegate.uploadLocalFile(path, source, name, continuation);
   }

   @Override
   public Object uploadToPath(String path, String source, String name, Continuation continuation) {
      return this.delegate.uploadToPath(path, source, name, continuation);
   }
}
