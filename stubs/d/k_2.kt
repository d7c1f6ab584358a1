// Stand-in (R8 name) for CameraX's ImageReaderProxy as the wrapped reader is cast: the same type as a0.b1_2.
package d

typealias k_2 = a0.b1_2
