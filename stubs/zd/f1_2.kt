// Stand-in (R8 name) for kotlinx.serialization's primitive-element descriptor: a serial descriptor (xd.g_2).
package zd

interface f1_2 : xd.g_2
