package app.fixy.home.data.fs;

import coroutines.Continuation;

/**
 * Storage operations in continuation-passing form, where the Continuation is always the last
 * parameter.
 */
public interface FileStore {
   Object delete(String path, Continuation continuation);

   Object uploadAttachment(String path, String source, String name, Continuation continuation);

   Object uploadLocalFile(String path, String source, String name, Continuation continuation);

   Object uploadToPath(String path, String source, String name, Continuation continuation);
}
