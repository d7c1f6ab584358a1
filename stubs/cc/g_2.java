package cc;

/** Stand-in for kotlin.coroutines.CoroutineContext.Key under its R8 name, as the library copies in ad/ use it. */
public interface g_2 {
}
