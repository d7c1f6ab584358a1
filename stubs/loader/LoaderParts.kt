// Stand-in for the image loader's parts that androidx.lifecycle.HomeCoroutine kind 13 reaches (the app starts it not).
package loader

import common.InterceptorChain

fun interface Interceptor { suspend fun intercept(chain: InterceptorChain): Any? }

class LoaderComponents(val interceptors: List<Interceptor>)

class Loader(val components: LoaderComponents)

/** Told of a load's steps. */
interface LoadListener

/** A memory-cached image, given as the placeholder. */
class CachedImage(val image: Any?)
