// Stand-in for an image loader's fetch result: the source, its MIME type and its origin.
package fetch

import source.BufferSource
import source.DataOrigin

class FetchedSource(val source: BufferSource, val mimeType: String?, val dataSource: DataOrigin)
