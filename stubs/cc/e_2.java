package cc;

/** Stand-in for kotlin.coroutines.ContinuationInterceptor under its R8 name; its key is d_2.a. */
public interface e_2 extends f_2 {
}
