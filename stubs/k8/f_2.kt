// Stand-in for R8 class k8.f_2 (an image loader's fetcher factory, paired with its data type by be.n_2 case 4).
package k8

open class f_2
